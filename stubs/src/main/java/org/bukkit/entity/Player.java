// Stand-in for the Bukkit API: a player on the stand-in server, who prints what happens to him.
package org.bukkit.entity;

import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private final Map<String, Player> online;
	private double health = 20;

	public Player(String name, boolean op, Map<String, Player> online) {
		this.name = name;
		this.op = op;
		this.online = online;
	}

	public String getName() {
		return name;
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		Server.print("[to " + name + "] " + message);
	}

	public void damage(double amount) {
		health = Math.max(0, health - amount);
		Server.print("[health] " + name + ": " + health);
	}

	/**
	 * Only drops the player from the online map; Bukkit also fires PlayerKickEvent and disconnects
	 * him.
	 */
	public void kickPlayer(String reason) {
		online.remove(name);
		Server.print("[kick] " + name + ": " + reason);
	}
}
