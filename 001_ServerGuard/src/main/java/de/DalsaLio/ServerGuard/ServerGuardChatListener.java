/*
 * Filters chat from players who are not operators. A message containing any of ten configured
 * blacklist strings is cancelled, and the sender is warned and damaged. A per-player warning
 * counter in the plugin config is also raised. The single handler tests Config.Blacklist.1 to
 * Config.Blacklist.10 in order and acts only on the first match, so one message adds at most one
 * warning. The counter lives at Config.Memory.Userlist plus the player name, is shared by all ten
 * entries and is written by set, saveConfig and reloadConfig in that order. Once it reaches
 * Config.Settings.ValueOfWarnings, the player is kicked, the kick is broadcast to the server and
 * the counter drops to 0.
 */
package de.DalsaLio.ServerGuard;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

/**
 * Bukkit calls onPlayerChat for each chat event once an instance is registered, and the
 * constructor performs that registration itself.
 */
public class ServerGuardChatListener implements Listener
{

	/**
	 * Gives access to the configuration that is read on every chat message and written on every
	 * match; it is set only in the constructor.
	 */
	public ServerGuard plugin;
	public ServerGuardChatListener(ServerGuard plugin) 
	{
		// Registering inside the constructor means each new instance adds another handler, so two
		// instances would count every offending message twice.
		this.plugin = plugin; plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	/**
	 * HIGH priority runs this after LOWEST, LOW and NORMAL listeners, so HIGHEST and MONITOR
	 * listeners see the cancellation made here.
	 */
	@EventHandler (priority=EventPriority.HIGH)
	public void onPlayerChat(PlayerChatEvent event)
	{
		Player eventPlayer = event.getPlayer();
		String message = event.getMessage();
		// The player name, not a unique id, forms the counter key, so a different name maps to a
		// different counter.
		String useplayer = eventPlayer.getName();
		// Read once per message and reused by whichever blacklist branch matches.
		String warnmessage = plugin.getConfig().getString("Config.Settings.Warningmessage");
		// Operators skip every check: their messages are never cancelled and their counters never
		// change here.
		if(!eventPlayer.isOp())
		{
			// String.contains is a case-sensitive substring test, so an entry also matches inside
			// longer words, but not the same text in another letter case. Each entry that is
			// reached must be set, because getString gives null for a missing key without a
			// default, and contains throws NullPointerException on null.
			if(message.contains(plugin.getConfig().getString("Config.Blacklist.1")))
			{
				int AndroidWarn;
				// getInt returns 0 both for an absent key and for a counter reset after a kick, so
				// this value alone cannot tell the two apart; the isSet test below does that.
				AndroidWarn = plugin.getConfig().getInt("Config.Memory.Userlist." +useplayer);
				
				// The warning, the damage, the console line and the cancellation happen on every
				// match, whatever the counter holds.
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				// Two points of damage equal one heart.
				eventPlayer.damage(2);
				System.out.println(ChatColor.RED + " The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " says forbidden words!");
				// Cancelling keeps the message from reaching the other players.
				event.setCancelled(true);
				
				// First offence under this name: the key is created with 1, and unlike the later
				// branches no count message is sent.
				if(!plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer))
				{
					plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
					
					plugin.saveConfig();
					// Save comes before reload; reloading first would read the file back without
					// the new value and lose it.
					plugin.reloadConfig();
				}
				else if((plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer)))
				{
					// A value of 0 means the key exists after a kick reset. It goes back to 1
					// without a limit check, so even with a limit of 0 the player gets one more
					// warning before the next kick.
					if(AndroidWarn == 0)
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						// The count shown is read after the reload, so it is the value loaded back
						// from the saved file.
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(AndroidWarn == 1 && AndroidWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						// Reached only when the stored value is 1 and the limit is above 1. It
						// stores 2, the same result the general step below would give. With a
						// limit of 1, this branch and the next are skipped and the kick branch
						// runs.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 2);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(AndroidWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						// General step for values from 2 up to one below the limit: with a limit
						// of 5, a stored 3 becomes 4 and a stored 4 becomes 5.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, AndroidWarn + 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(AndroidWarn >= plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						// Reached once the counter has risen to Config.Settings.ValueOfWarnings.
						// With ValueOfWarnings at 3, offences one to three store 1, 2 and 3, the
						// fourth offence kicks and stores 0, and the fifth stores 1 again.
						plugin.getServer().broadcastMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + "The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " has been kicked from this Server!" + ChatColor.WHITE + " Reason: " + ChatColor.RED + " Insult ");
						// The broadcast is sent before the kick. The kick text comes from
						// Config.Settings.Kickmessage.
						eventPlayer.kickPlayer(plugin.getConfig().getString("Config.Settings.Kickmessage"));
						
						// The key is set to 0 rather than removed, so the next offence takes the
						// value-0 branch and does show a count message.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 0);
						
						plugin.saveConfig();
						// This reload also refreshes Warningmessage, ValueOfWarnings and the
						// blacklist from the file for the next chat event.
						plugin.reloadConfig();
					}
					
				}
				
			}
			else if(message.contains(plugin.getConfig().getString("Config.Blacklist.2")))
			{
				// Reached only when the message contains none of the first entry; it raises the
				// same shared counter, so matches of different entries add up toward one kick.
				int DumbWarn;
				// Read before any write, so the branches below compare against the count as it
				// stood before this message.
				DumbWarn = plugin.getConfig().getInt("Config.Memory.Userlist." +useplayer);
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				eventPlayer.damage(2);
				System.out.println(ChatColor.RED + " The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " says forbidden words!");
				// Cancellation and the warning already happened above, so the counter steps below
				// change only the stored count and the gray line.
				event.setCancelled(true);
				
				// With no key yet, the counter starts at 1 exactly as for the first entry.
				if(!plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer))
				{
					plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
					
					plugin.saveConfig();
					plugin.reloadConfig();
				}
				else if((plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer)))
				{
					// The reset value 0 returns to 1 and reports a count of 1.
					if(DumbWarn == 0)
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(DumbWarn == 1 && DumbWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						// With a limit of 4 and a stored 1, 1 < 4 holds, so 2 is stored and
						// reported.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 2);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(DumbWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						// With a limit of 4 and a stored 3, 3 < 4 holds and 4 is stored; the next
						// match then reads 4, fails the lower tests and is kicked.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, DumbWarn + 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(DumbWarn >= plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						// A stored value above the limit, for example after the limit was lowered
						// in the file, also lands here, since the test is >= and not ==.
						plugin.getServer().broadcastMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + "The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " has been kicked from this Server!" + ChatColor.WHITE + " Reason: " + ChatColor.RED + " Insult ");
						eventPlayer.kickPlayer(plugin.getConfig().getString("Config.Settings.Kickmessage"));
						
						// The reset is shared, so one kick clears the count built from every
						// blacklist entry.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 0);
						
						plugin.saveConfig();
						plugin.reloadConfig();
					}
					
				}
				
			}
			else if(message.contains(plugin.getConfig().getString("Config.Blacklist.3")))
			{
				// Third entry, tested only when entries one and two are absent from the message;
				// when several entries occur, the lowest-numbered one decides.
				int IdiotWarn;
				// The absent-key 0 and the reset 0 read alike here; the isSet test below separates
				// them.
				IdiotWarn = plugin.getConfig().getInt("Config.Memory.Userlist." +useplayer);
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				eventPlayer.damage(2);
				System.out.println(ChatColor.RED + " The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " says forbidden words!");
				// The message is cancelled before the counter is touched, so it stays undelivered
				// even if a later config write fails.
				event.setCancelled(true);
				
				if(!plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer))
				{
					// The new key holds 1, which the next match reads as the value-1 case.
					plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
					
					plugin.saveConfig();
					plugin.reloadConfig();
				}
				else if((plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer)))
				{
					if(IdiotWarn == 0)
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
						
						plugin.saveConfig();
						// The config is reloaded from file right after saving, so the in-memory
						// copy matches the file.
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(IdiotWarn == 1 && IdiotWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 2);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(IdiotWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						// The stored value plus one, written only while the old value is below the
						// limit.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, IdiotWarn + 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(IdiotWarn >= plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						plugin.getServer().broadcastMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + "The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " has been kicked from this Server!" + ChatColor.WHITE + " Reason: " + ChatColor.RED + " Insult ");
						// The player is kicked only after the warning, damage and console line
						// already sent above.
						eventPlayer.kickPlayer(plugin.getConfig().getString("Config.Settings.Kickmessage"));
						
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 0);
						
						plugin.saveConfig();
						plugin.reloadConfig();
					}
					
				}
				
			}
			else if(message.contains(plugin.getConfig().getString("Config.Blacklist.4")))
			{
				// Fourth entry; it follows the same count and kick flow as the earlier entries and
				// keeps the same key.
				int MoronWarn;
				MoronWarn = plugin.getConfig().getInt("Config.Memory.Userlist." +useplayer);
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				// Damage is dealt on every match, including the one that triggers the kick.
				eventPlayer.damage(2);
				System.out.println(ChatColor.RED + " The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " says forbidden words!");
				event.setCancelled(true);
				
				// isSet is true for a key holding 0, so a player kicked earlier never re-enters
				// this first-offence branch.
				if(!plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer))
				{
					plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
					
					plugin.saveConfig();
					plugin.reloadConfig();
				}
				else if((plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer)))
				{
					// After a kick reset, the count starts again at 1 with a count message.
					if(MoronWarn == 0)
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(MoronWarn == 1 && MoronWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 2);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(MoronWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						// With a limit of 2, a stored 1 goes through the value-1 branch above, so
						// this step is reached only when the limit is 3 or more.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, MoronWarn + 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(MoronWarn >= plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						plugin.getServer().broadcastMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + "The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " has been kicked from this Server!" + ChatColor.WHITE + " Reason: " + ChatColor.RED + " Insult ");
						eventPlayer.kickPlayer(plugin.getConfig().getString("Config.Settings.Kickmessage"));
						
						// The reset is written before saving, so a server restart after the kick
						// starts the player at 0.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 0);
						
						plugin.saveConfig();
						plugin.reloadConfig();
					}
					
				}
				
			}
			else if(message.contains(plugin.getConfig().getString("Config.Blacklist.5")))
			{
				// Fifth entry, reached when entries one to four are all absent from the message.
				int RetardWarn;
				RetardWarn = plugin.getConfig().getInt("Config.Memory.Userlist." +useplayer);
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				eventPlayer.damage(2);
				System.out.println(ChatColor.RED + " The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " says forbidden words!");
				// Only the chat line is cancelled; the player stays connected unless the kick
				// branch runs.
				event.setCancelled(true);
				
				if(!plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer))
				{
					// Same start value as every other entry, since all entries share the one
					// counter key.
					plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
					
					plugin.saveConfig();
					plugin.reloadConfig();
				}
				else if((plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer)))
				{
					if(RetardWarn == 0)
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						// Sent only on this reset path and the increment paths, never on the very
						// first offence.
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(RetardWarn == 1 && RetardWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 2);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(RetardWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						// With a limit of 6, a stored 5 becomes 6, and the next match kicks.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, RetardWarn + 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(RetardWarn >= plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						plugin.getServer().broadcastMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + "The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " has been kicked from this Server!" + ChatColor.WHITE + " Reason: " + ChatColor.RED + " Insult ");
						// The broadcast reason text is fixed and does not say which entry matched.
						eventPlayer.kickPlayer(plugin.getConfig().getString("Config.Settings.Kickmessage"));
						
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 0);
						
						plugin.saveConfig();
						plugin.reloadConfig();
					}
					
				}
				
			}
			else if(message.contains(plugin.getConfig().getString("Config.Blacklist.6")))
			{
				// Sixth entry; the order of the tests matters only for which branch runs, since
				// every branch has the same effect.
				int BiopsychoWarn;
				BiopsychoWarn = plugin.getConfig().getInt("Config.Memory.Userlist." +useplayer);
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				eventPlayer.damage(2);
				System.out.println(ChatColor.RED + " The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " says forbidden words!");
				// After the cancel, no other part of this message is inspected for further
				// entries.
				event.setCancelled(true);
				
				if(!plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer))
				{
					plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
					
					plugin.saveConfig();
					plugin.reloadConfig();
				}
				else if((plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer)))
				{
					// The reset branch does not compare against the limit, so the value after a
					// kick is always 1.
					if(BiopsychoWarn == 0)
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(BiopsychoWarn == 1 && BiopsychoWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 2);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(BiopsychoWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						// Reached for values from 2 upward while they stay below the limit.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, BiopsychoWarn + 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(BiopsychoWarn >= plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						plugin.getServer().broadcastMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + "The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " has been kicked from this Server!" + ChatColor.WHITE + " Reason: " + ChatColor.RED + " Insult ");
						eventPlayer.kickPlayer(plugin.getConfig().getString("Config.Settings.Kickmessage"));
						
						// The reset and the save run after kickPlayer in the same call.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 0);
						
						plugin.saveConfig();
						plugin.reloadConfig();
					}
					
				}
				
			}
			else if(message.contains(plugin.getConfig().getString("Config.Blacklist.7")))
			{
				// Seventh entry, tested only after entries one to six miss.
				int MoronicWarn;
				MoronicWarn = plugin.getConfig().getInt("Config.Memory.Userlist." +useplayer);
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				eventPlayer.damage(2);
				System.out.println(ChatColor.RED + " The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " says forbidden words!");
				// Cancellation here also hides the message from listeners that ignore cancelled
				// events.
				event.setCancelled(true);
				
				if(!plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer))
				{
					// A first offence gives no count line; the player sees only the red warning.
					plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
					
					plugin.saveConfig();
					plugin.reloadConfig();
				}
				else if((plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer)))
				{
					if(MoronicWarn == 0)
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(MoronicWarn == 1 && MoronicWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 2);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(MoronicWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						// With a limit of 10, a stored 9 becomes 10 on this path.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, MoronicWarn + 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(MoronicWarn >= plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						plugin.getServer().broadcastMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + "The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " has been kicked from this Server!" + ChatColor.WHITE + " Reason: " + ChatColor.RED + " Insult ");
						// Config.Settings.Kickmessage is read again at kick time, so an edited
						// file takes effect after the last reload.
						eventPlayer.kickPlayer(plugin.getConfig().getString("Config.Settings.Kickmessage"));
						
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 0);
						
						plugin.saveConfig();
						plugin.reloadConfig();
					}
					
				}
				
			}
			else if(message.contains(plugin.getConfig().getString("Config.Blacklist.8")))
			{
				// Eighth entry, following the shared counter logic.
				int FrikWarn;
				FrikWarn = plugin.getConfig().getInt("Config.Memory.Userlist." +useplayer);
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				eventPlayer.damage(2);
				System.out.println(ChatColor.RED + " The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " says forbidden words!");
				// The message is cancelled here whether or not a kick follows.
				event.setCancelled(true);
				
				if(!plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer))
				{
					plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
					
					plugin.saveConfig();
					plugin.reloadConfig();
				}
				else if((plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer)))
				{
					// After a kick the stored 0 is read as a reset, not as a missing key.
					if(FrikWarn == 0)
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(FrikWarn == 1 && FrikWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 2);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(FrikWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						// The incremented value is written through set, then saved and reloaded
						// before the count line reads it back.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, FrikWarn + 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(FrikWarn >= plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						plugin.getServer().broadcastMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + "The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " has been kicked from this Server!" + ChatColor.WHITE + " Reason: " + ChatColor.RED + " Insult ");
						// The kick disconnects the player; the config reset below still runs in
						// this call.
						eventPlayer.kickPlayer(plugin.getConfig().getString("Config.Settings.Kickmessage"));
						
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 0);
						
						plugin.saveConfig();
						plugin.reloadConfig();
					}
					
				}
				
			}
			else if(message.contains(plugin.getConfig().getString("Config.Blacklist.9")))
			{
				// Ninth entry, reached when entries one to eight are absent from the message.
				int AssholeWarn;
				AssholeWarn = plugin.getConfig().getInt("Config.Memory.Userlist." +useplayer);
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				eventPlayer.damage(2);
				System.out.println(ChatColor.RED + " The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " says forbidden words!");
				// The console line above is printed before cancelling, once per matched message.
				event.setCancelled(true);
				
				if(!plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer))
				{
					// New key at 1; the next match of any entry continues from here.
					plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
					
					plugin.saveConfig();
					plugin.reloadConfig();
				}
				else if((plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer)))
				{
					if(AssholeWarn == 0)
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(AssholeWarn == 1 && AssholeWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 2);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(AssholeWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						// For values 2 and up below the limit, one is added and the result is
						// reported.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, AssholeWarn + 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(AssholeWarn >= plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						plugin.getServer().broadcastMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + "The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " has been kicked from this Server!" + ChatColor.WHITE + " Reason: " + ChatColor.RED + " Insult ");
						eventPlayer.kickPlayer(plugin.getConfig().getString("Config.Settings.Kickmessage"));
						
						// After the reset, the next match on any entry restarts at 1.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 0);
						
						plugin.saveConfig();
						plugin.reloadConfig();
					}
					
				}
				
			}
			else if(message.contains(plugin.getConfig().getString("Config.Blacklist.10")))
			{
				// Tenth and last entry; a message containing none of the ten passes through
				// unchanged.
				int ArschlochWarn;
				ArschlochWarn = plugin.getConfig().getInt("Config.Memory.Userlist." +useplayer);
				
				eventPlayer.sendMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + warnmessage);
				eventPlayer.damage(2);
				System.out.println(ChatColor.RED + " The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " says forbidden words!");
				// Ends the delivery of this message regardless of the counter branch taken below.
				event.setCancelled(true);
				
				if(!plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer))
				{
					// The counter starts at 1 here, the same as in the nine branches above.
					plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
					
					plugin.saveConfig();
					plugin.reloadConfig();
				}
				else if((plugin.getConfig().isSet("Config.Memory.Userlist." + useplayer)))
				{
					if(ArschlochWarn == 0)
					{
						// A reset counter restarts at 1 and the player is told the new count.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(ArschlochWarn == 1 && ArschlochWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 2);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(ArschlochWarn < plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						// With a limit of 3, a stored 2 becomes 3; the next match reads 3 and is
						// kicked.
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, ArschlochWarn + 1);
						
						plugin.saveConfig();
						plugin.reloadConfig();
						
						eventPlayer.sendMessage(ChatColor.GRAY + " Be carefull! You have " + plugin.getConfig().getInt("Config.Memory.Userlist." + useplayer) + " Warnings!");
					}
					else if(ArschlochWarn >= plugin.getConfig().getInt("Config.Settings.ValueOfWarnings"))
					{
						plugin.getServer().broadcastMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + "The Player: " + ChatColor.WHITE + useplayer + ChatColor.RED + " has been kicked from this Server!" + ChatColor.WHITE + " Reason: " + ChatColor.RED + " Insult ");
						// The kick runs only once the stored count has reached the limit.
						eventPlayer.kickPlayer(plugin.getConfig().getString("Config.Settings.Kickmessage"));
						
						plugin.getConfig().set("Config.Memory.Userlist." + useplayer, 0);
						
						plugin.saveConfig();
						// This final save and reload leave the file holding 0 for the kicked
						// player.
						plugin.reloadConfig();
					}
					
				}
				
			}
		}
	}
}
