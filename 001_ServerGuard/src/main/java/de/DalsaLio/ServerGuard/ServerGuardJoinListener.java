/*
 * Prints the name of each player who joins to standard output; the constructor registers the
 * listener itself, so creating the object is the whole setup.
 */
package de.DalsaLio.ServerGuard;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class ServerGuardJoinListener implements Listener{

	private ServerGuard plugin;

	public ServerGuardJoinListener(ServerGuard plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);		
	}

	//Detect if a user joins the server

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {

		Player eventPlayer = event.getPlayer();
		String useplayer = eventPlayer.getName();

		System.out.println("[ServerGuard] The Player : " + useplayer + " joined the Server!");

	}
}
