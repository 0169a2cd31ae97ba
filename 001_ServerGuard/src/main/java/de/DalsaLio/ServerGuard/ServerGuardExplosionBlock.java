/*
 * Cancels each entity explosion while Config.Protects.World.NoExplosion reads enabled in any
 * letter case; the constructor registers the listener itself, and the setting is read anew for
 * every explosion.
 */
package de.DalsaLio.ServerGuard;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;

public class ServerGuardExplosionBlock implements Listener {

	private ServerGuard plugin;

	public ServerGuardExplosionBlock(ServerGuard plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);		
	}

	//Block every explosion while NoExplosion is enabled

	@EventHandler
	public void onEntityExplode(EntityExplodeEvent event) {

		String status = plugin.getConfig().getString("Config.Protects.World.NoExplosion");

		if(status.equalsIgnoreCase("enabled")) {
			event.setCancelled(true);
		}
	}
}
