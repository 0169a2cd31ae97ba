/*
 * Stops non-operators from placing TNT while Config.Protects.World.NoTNT reads "enabled" in any
 * letter case; any other string lets everyone place it. The setting is read again on each block
 * placement.
 */
package de.DalsaLio.ServerGuard;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class ServerGuardNoTNTListener implements Listener {
	
	/**
	 * Because the field is static, every instance shares the plugin passed to the most recent
	 * constructor.
	 */
	public static ServerGuard plugin;
	
	public ServerGuardNoTNTListener(ServerGuard plugin){
		
		ServerGuardNoTNTListener.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent event){
		
		Block block = event.getBlock();
		Player eventPlayer = event.getPlayer();
		
		String status = plugin.getConfig().getString("Config.Protects.World.NoTNT");
		
		if(status.equalsIgnoreCase("enabled")){
			
			if(block.getType() == Material.TNT){
				
				if(!eventPlayer.isOp()){
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.RED + " You are not allowed to place a TNT Block!");
				// Cancelling the place event keeps the TNT block from being set in the world.
				event.setCancelled(true);
				
				}else if(status.equalsIgnoreCase("disabled")){
					
					
					
				}
				
			}
			
		}
		
		
		
		
	}

}
