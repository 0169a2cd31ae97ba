/*
 * Main class of a Bukkit plugin: on enable it writes the default settings through ConfigUtil and
 * then builds the listeners. It also answers the /guard command, which only operators may use,
 * with the subcommands kick, about and help, while any other first argument gets an
 * unknown-command message.
 */
package de.DalsaLio.ServerGuard;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerGuard extends JavaPlugin {

	private ServerGuardJoinListener sgjl;
	private ServerGuardChangeListener sgcl;
	private ServerGuardChatListener sgchl;
	private ServerGuardNoTNTListener sgtnt;
	private ServerGuardExplosionBlock sgeb;

	private ConfigUtil cU;

	@Override
	public void onEnable() {

		System.out.println("[ServerGuard] Your protect has been enabled!");

		// Runs before registerEvent so config.yml already holds the default keys, such as
		// Config.Protects.World.NoTNT, when a listener first reads the plugin configuration.
		new ConfigUtil(this);

		registerEvent(); //To register all Events
	}
	@Override
	public void onLoad() {

		System.out.println(ChatColor.GREEN + "[ServerGuard] Load all the Components!");  //Shows you when he is loading

	}
	@Override
	public void onDisable() {

		System.out.println(ChatColor.GREEN + "[ServerGuard] Your protect has been disabled!"); //Shows you when he is disabling
	}
	/**
	 * Creating the change and no-TNT listeners is enough to start their events, because their
	 * constructors register them with the plugin manager.
	 */
	public void registerEvent() {   //Register all EventListeners
		sgjl = new ServerGuardJoinListener(this);
		sgcl = new ServerGuardChangeListener(this);
		sgchl = new ServerGuardChatListener(this);
		sgtnt = new ServerGuardNoTNTListener(this);
		sgeb = new ServerGuardExplosionBlock(this);

	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {

		if(cmd.getName().equalsIgnoreCase("guard")) {
			// Non-operators get only the permission message below; their subcommand is never
			// looked at.
			if(sender.isOp()) {
				if(args.length == 0) {

					sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.GRAY + " Unknown Command - Type /guard help  - for help!");
					return true;
				}
				if(args[0].equalsIgnoreCase("kick")) {
					// Needs name and reason, so at least three arguments. Every word from args[2]
					// on is the reason. Fewer arguments get the unknown-command message.
					if(args.length > 2) {
						// For /guard kick Steve spam bot, args is [kick, Steve, spam, bot], so the
						// reason becomes "spam bot".
						String grund = String.join(" ", Arrays.copyOfRange(args, 2, args.length));
						try {
							// getPlayer returns null when no online player matches the name, so
							// kickPlayer throws NullPointerException and the catch below answers
							// with the unknown-command text instead of a broadcast.
							Player ziel = getServer().getPlayer(args[1]);
							ziel.kickPlayer("[ServerGuard]  " + grund);
							// The broadcast shows the name as typed in args[1], not the name of
							// the player that was found.
							getServer().broadcastMessage(ChatColor.GREEN + "[ServerGuard] " + ChatColor.RED + "The Player: " + ChatColor.WHITE + args[1] + ChatColor.RED 
									+ " has been kicked from this Server!" + ChatColor.WHITE + "   Reason:   " + ChatColor.RED + grund);
							return true;
						}
						catch (NullPointerException e) {
							sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.RED + " Unknow Command - Type /guard help - for help!");
							return true;
						}
					}
					sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.GRAY + " Unknown Command - Type /guard help  - for help!");
					return true;
				}
				if(args[0].equalsIgnoreCase("about")) {

					sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.GRAY  + " -- About --");
					sender.sendMessage(ChatColor.YELLOW + "[Author]" + ChatColor.GRAY + " ExampleAuthor");
					sender.sendMessage(ChatColor.YELLOW + "[Version]" + ChatColor.GRAY + " [ALPHA] 1.0.1.7");
					sender.sendMessage(ChatColor.YELLOW + "[Description]" + ChatColor.GRAY + " This Plugin safes your server!");
					sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.GRAY  + " ------------");
					return true;
				}
				// Help has no return of its own, so after its lines it reaches the final return
				// true.
				if(args[0].equalsIgnoreCase("help")) {

					sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.GRAY + " - Help -");
					sender.sendMessage(ChatColor.YELLOW + " /guard help - for help");
					sender.sendMessage(ChatColor.YELLOW + " /guard kick <Name> <Reason> - to kick a Player and show all the other Users the Reason");
					sender.sendMessage(ChatColor.YELLOW + " /guard about - to see the Informations");
					sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.GRAY + " --------");

				}
				else {

					sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.GRAY + " Unknown Command - Type /guard help  - for help!");
					return true;
				}
			}
			else if(sender.isOp() == false) {

				sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.RED + " You must be a Operator to do this OR You Dont have the Permissions!");
			}
		}
		// Returning true on every path means Bukkit never prints the command's usage text, even
		// for non-operators or unknown input.
		return true;
	}
}
