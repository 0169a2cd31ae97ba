/*
 * Chat filter for non-operators: each message is tested against the ten blacklist entries in
 * plugin.getConfig() in order. The first match cancels the message, warns and damages the sender
 * and logs the name to the console. Entries 1 and 2 match as case-sensitive substrings, while
 * entries 3 to 10 match only when the whole message equals them ignoring case. Only entry 1 also
 * counts warnings per player name under Config.Memory.Userlist and kicks the player once the count
 * passes ValueOfWarnings.
 */
package de.DalsaLio.ServerGuard;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ServerGuardChatListener implements Listener {
	
	public ServerGuard plugin;
	
	/**
	 * Registering in the constructor means creating the object is all it takes to receive chat
	 * events.
	 */
	public ServerGuardChatListener(ServerGuard plugin){
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerChat(PlayerChatEvent event){
		
		Player eventPlayer = event.getPlayer();
		String message = event.getMessage();
		String useplayer = eventPlayer.getName();
		// Read for every message, operators included, because it comes before the operator check.
		String warnmessage = plugin.getConfig().getString("Config.Settings.Warningmessage");
		
		if(!eventPlayer.isOp()){
			
			// Substring test: with the default entry WORD, "big WORDS" matches here, while
			// lowercase "word" does not and falls through to entry 3.
			if(message.contains(plugin.getConfig().getString("Config.Blacklist.1"))){
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				
				// damage(7) takes seven health points, three and a half hearts, on top of the
				// cancelled message.
				eventPlayer.damage(7); //Player habe Warning for insult
				
				System.out.println("[ServerGuard] The Player: " + useplayer + " says forbidden words!" );
				
				// Cancelling keeps the message from reaching other players.
				event.setCancelled(true);
				
				//Check Field for User insults
				plugin.getConfig().set("Config.Memory.Userlist." + useplayer, plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + 1);
				
				// getInt yields 0 for a name with no entry yet, so the increment above starts a
				// new player at 1.
				int value = plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer);
				int max = plugin.getConfig().getInt("Config.Settings.ValueOfWarnings");
				
				// The test is strictly greater, so with ValueOfWarnings 3 the first three offences
				// only get the count message and the fourth kicks.
				if(value > max){
					
					eventPlayer.kickPlayer(plugin.getConfig().getString("Config.Settings.Kickmessage"));
					// The reset after the kick lets a player who rejoins start again from zero
					// warnings.
					plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 0);
					
				}else {
				eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer ) + " Warnings!");
				
				}
				
			}
			
			else if(message.contains(plugin.getConfig().getString("Config.Blacklist.2"))){
				
				// Entry 2 uses the same substring test as entry 1, but like every later entry it
				// only warns, damages and cancels, without counting toward a kick.
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				
				eventPlayer.damage(7); //Player habe Warning for insult
				
				System.out.println("[ServerGuard] The Player: " + useplayer + " says forbidden words!" );
				
				event.setCancelled(true);
				
			}
			
			else if(message.equalsIgnoreCase(plugin.getConfig().getString("Config.Blacklist.3"))){
				
				// Entries 3 to 10 need the whole message to equal the entry ignoring case, so
				// "word" matches the default here but "a word" does not.
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				
				eventPlayer.damage(7); //Player habe Warning for insult
				
				System.out.println("[ServerGuard] The Player: " + useplayer + " says forbidden words!" );
				
				event.setCancelled(true);
				
			}
			
			else if(message.equalsIgnoreCase(plugin.getConfig().getString("Config.Blacklist.4"))){
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				
				eventPlayer.damage(7); //Player habe Warning for insult
				
				System.out.println("[ServerGuard] The Player: " + useplayer + " says forbidden words!" );
				
				event.setCancelled(true);
				
			}
			
			else if(message.equalsIgnoreCase(plugin.getConfig().getString("Config.Blacklist.5"))){
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				
				eventPlayer.damage(7); //Player habe Warning for insult
				
				System.out.println("[ServerGuard] The Player: " + useplayer + " says forbidden words!" );
				
				event.setCancelled(true);
				
			}
			
			else if(message.equalsIgnoreCase(plugin.getConfig().getString("Config.Blacklist.6"))){
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				
				eventPlayer.damage(7); //Player habe Warning for insult
				
				System.out.println("[ServerGuard] The Player: " + useplayer + " says forbidden words!" );
				
				event.setCancelled(true);
				
			}
			
			else if(message.equalsIgnoreCase(plugin.getConfig().getString("Config.Blacklist.7"))){
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				
				eventPlayer.damage(7); //Player habe Warning for insult
				
				System.out.println("[ServerGuard] The Player: " + useplayer + " says forbidden words!" );
				
				event.setCancelled(true);
				
			}
			
			else if(message.equalsIgnoreCase(plugin.getConfig().getString("Config.Blacklist.8"))){
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				
				eventPlayer.damage(7); //Player habe Warning for insult
				
				System.out.println("[ServerGuard] The Player: " + useplayer + " says forbidden words!" );
				
				event.setCancelled(true);
				
			}
			
			else if(message.equalsIgnoreCase(plugin.getConfig().getString("Config.Blacklist.9"))){
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				
				eventPlayer.damage(7); //Player habe Warning for insult
				
				System.out.println("[ServerGuard] The Player: " + useplayer + " says forbidden words!" );
				
				event.setCancelled(true);
				
			}
			
			else if(message.equalsIgnoreCase(plugin.getConfig().getString("Config.Blacklist.10"))){
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				
				eventPlayer.damage(7); //Player habe Warning for insult
				
				System.out.println(ChatColor.RED + "[ServerGuard]" + " The Player: " + useplayer + " says forbidden words!" );
				
				event.setCancelled(true);
				
			}else {
				
				if(eventPlayer.isOp()){
					
				}
				
			}
			
		}
		
	}

}
