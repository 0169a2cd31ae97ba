/*
 * Stops non-operators from placing TNT while Config.Protects.World.NoTNT reads enabled, ignoring
 * case; the listener registers itself in its constructor and checks the setting on each block
 * placement.
 */
package de.DalsaLio.ServerGuard;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class ServerGuardNoTNTListener implements Listener {

	/**
	 * Static, so the plugin set by the latest constructor call is shared by every instance.
	 */
	public static ServerGuard plugin;

	public ServerGuardNoTNTListener(ServerGuard pl) {
		plugin = pl;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);		
	}

	//Detect if a user places a TNT Block

	@EventHandler(priority = EventPriority.HIGH)
	public void onBlockPlace(BlockPlaceEvent event) {

		Block block = event.getBlock();
		Player eventPlayer = event.getPlayer();
		String status = plugin.getConfig().getString("Config.Protects.World.NoTNT");

		if(status.equalsIgnoreCase("enabled")) {
			if(block.getType() == Material.TNT) {
				// Operators are exempt; others get a message and the placement is cancelled, so
				// the block is not placed.
				if(eventPlayer.isOp() == false) {
					eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.RED + " You are not allowed to place a TNT Block!");
					event.setCancelled(true);
				}
				if(status.equalsIgnoreCase("disabled")) { }
			}
		}
	}
}
