/*
 * Logs the name of each player whose game mode changes to standard output; the constructor
 * registers the listener with the plugin manager, and the handler only prints, leaving the event
 * uncancelled.
 */
package de.DalsaLio.ServerGuard;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;

public class ServerGuardChangeListener implements Listener{

	private ServerGuard plugin;

	public ServerGuardChangeListener(ServerGuard plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);		
	}

	//Detect if a user changes his game mode

	@EventHandler
	public void onPlayerGameModeChange(PlayerGameModeChangeEvent event) {

		Player eventPlayer = event.getPlayer();
		String useplayer = eventPlayer.getName();

		System.out.println("[ServerGuard] The Player : " + useplayer + " Change his Gamemode!");

	}
}
