/*
 * Plugin entry point: on enable it writes config.yml with its defaults through ConfigUtil and then
 * builds the listeners that guard chat, TNT placement and other events. It also answers the /guard
 * command, which only operators may use, with kick, about and help subcommands.
 */
package de.DalsaLio.ServerGuard;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerGuard extends JavaPlugin
{ 
	private ServerGuardJoinListener sgjl;
	private ServerGuardChangeListener sgcl;
	private ServerGuardChatListener sgchl;
	private ServerGuardNoTNTListener sgtnt;
	private ServerGuardExplosionBlock sgeb;
	private ConfigUtil cU;
	
	
	/**
	 * ConfigUtil runs before the listeners are built, so config.yml on disk already holds its
	 * defaults before any listener exists.
	 */
	public  void  onEnable() 
	{
		System.out.println("[ServerGuard] Your protect has been enabled!");
		//Initialise Config
		new ConfigUtil(this);
		//Register Events
		registerEvent();
	
	}
	
	public void onLoad(){
		
		System.out.println(ChatColor.GREEN + "[ServerGuard] Load all the Components!");
	}
	
	public void onDisable()
	{
		System.out.println(ChatColor.GREEN + "[ServerGuard] Your protect has been disabled!");
	}
	
	/**
	 * The chat and TNT listeners register their own handlers with the plugin manager in their
	 * constructors, so building them here is what activates them; the fields only keep the
	 * references.
	 */
	public void registerEvent(){
		//register Listeners
		sgjl = new ServerGuardJoinListener(this);
		sgcl = new ServerGuardChangeListener(this);
		sgchl = new ServerGuardChatListener(this);
		sgtnt = new ServerGuardNoTNTListener(this);
		sgeb = new ServerGuardExplosionBlock(this);
	}
	
	/**
	 * Handles only the guard command and returns true on every path, so the server never prints
	 * the command's usage text. Non-operators get only the permission message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) 
	{
		if (cmd.getName().equalsIgnoreCase("guard")) //Start Check of the correct command syntax
		{
			if (sender.isOp())
			{
				if (args.length == 0)
				{
					sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.GRAY + " Unknown Command - Type /guard help  - for help!");
					return true; // If Error Happen in the Command output
				}	if (args[0].equalsIgnoreCase("kick"))
				{
					// Needs a name and a reason; every word from args[2] on is the reason. Fewer
					// arguments get the unknown-command message.
					if(args.length > 2){
					// For "/guard kick Steve spam links" args is [kick, Steve, spam, links], so
					// the reason becomes "spam links".
					String grund = String.join(" ", Arrays.copyOfRange(args, 2, args.length));
					try{
					// getPlayer returns null when no online player matches. The
					// NullPointerException from kickPlayer is then caught below, which sends the
					// unknown-command reply instead of the broadcast.
					Player ziel = getServer().getPlayer(args[1]);
					ziel.kickPlayer("[ServerGuard] - Kickreason:  " + grund);
					
					getServer().broadcastMessage(ChatColor.GREEN + "[ServerGuard] " +ChatColor.RED + "The Player: "+ ChatColor.WHITE + args[1] + ChatColor.RED + " has been kicked from this Server!" + ChatColor.WHITE + "   Reason:   "+ ChatColor.RED + grund);
					return true;  //If Player has been kicked
					
					}catch (NullPointerException e){
					sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.RED + " Unknow Command - Type /guard help - for help!");
					return true; //If the target player is not online
					}
					
					}
					// From here control skips the remaining branches and reaches the final return
					// true.
					sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.GRAY + " Unknown Command - Type /guard help  - for help!");
				} else if(args[0].equalsIgnoreCase("about")){
					sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.GRAY + " -- About --");
					sender.sendMessage(ChatColor.YELLOW + "[Author]" + ChatColor.GRAY + " SampleDev");
					sender.sendMessage(ChatColor.YELLOW + "[Version]" + ChatColor.GRAY + " [ALPHA] 1.0.0");
					sender.sendMessage(ChatColor.YELLOW + "[Description]" + ChatColor.GRAY + " This Plugin safes your server!");
					sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.GRAY + " ------------");
					return true; //If about command has been sended
					
				} else if (args[0].equalsIgnoreCase("help")){
					
					sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.GRAY + " - Help -");
					sender.sendMessage(ChatColor.YELLOW + " /guard help - for help");
					sender.sendMessage(ChatColor.YELLOW + " /guard kick <Name> <Reason> - to kick a Player and show all the other Users the Reason");
					sender.sendMessage(ChatColor.YELLOW + " /guard about - to see the Informations");
					sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.GRAY + " --------");
					
					return true; //If Help is send for commands
					
				}else {
					
					sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.GRAY + " Unknown Command - Type /guard help  - for help!");
					return true; // If Errors happens on entering Commands
				}
				
			}
			//Permission ERROR !
			if (!sender.isOp()) 
			{
				sender.sendMessage(ChatColor.GREEN + "[ServerGuard]" + ChatColor.RED + " You must be a Operator to do this OR You Dont have the Permissions!");
				
			}
			
		}
		
		return true;
	}
	
	
}
