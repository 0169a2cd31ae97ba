// Stand-in for the Bukkit API: whoever sends a command.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	boolean isOp();
}
