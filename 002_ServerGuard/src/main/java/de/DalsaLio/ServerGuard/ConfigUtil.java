/*
 * Loads config.yml from the plugin's data folder into its own YAML configuration and registers
 * defaults for the settings, the protection switches and ten blacklist slots. It then writes the
 * merged result back to disk, all from the constructor, and getConfigValue reads from that loaded
 * copy afterwards.
 */
package de.DalsaLio.ServerGuard;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigUtil {
	
	public ServerGuard plugin;
	/**
	 * This is a separate object from plugin.getConfig(); it is filled once in manageConfig and
	 * afterwards only read by getConfigValue.
	 */
	private FileConfiguration config;
	
	
	//Plugin Construktor für Config.yml
	public ConfigUtil(ServerGuard plugin){
		this.plugin = plugin;
		//Initialise Config
		manageConfig();	
	}
	
	//Setup Config.yml
	private void manageConfig(){
		// loadConfiguration yields an empty configuration when the file does not exist yet, so the
		// first start begins from the defaults alone.
		File configFile = new File(plugin.getDataFolder() + "/config.yml");
		config = YamlConfiguration.loadConfiguration(configFile);
		// With copyDefaults on, save writes every default whose key the file lacks and keeps
		// values already there, so an edited ValueOfWarnings of 5 stays 5.
		config.options().copyDefaults(true);
		config.addDefault("Config.Settings.Status", "Enabled");
		config.addDefault("Config.Settings.ValueOfWarnings", 3);
		config.addDefault("Config.Settings.Groupmanager_installed?", "Yes");
		config.addDefault("Config.Settings.Groupmanager_Groups", "Admin");
		config.addDefault("Config.Settings.Warningmessage", "Be carefull! You need 1 Warning to kick from the Server!" );
		config.addDefault("Config.Settings.Kickmessage", "Sorry but this Server dont need Insults!");
		config.addDefault("Config.Settings.After_the_warnings", "Kick/Mute");
		config.addDefault("Config.Protects.Mods.XRay", " [Coming Soon]");
		config.addDefault("Config.Protects.Mods.FlyMod", "[Coming Soon]");
		config.addDefault("Config.Protects.Mods.Spammer", "Enabled");
		config.addDefault("Config.Protects.World.Logger", "Enabled");
		config.addDefault("Config.Protects.World.NoTNT", "Enabled");
		config.addDefault("Config.Protects.World.NoExplosion", "Enabled");
		config.addDefault("Config.Protects.World.Insult", "Enabled");
		config.addDefault("Config.Blacklist.1", "WORD");
		config.addDefault("Config.Blacklist.2", "WORD");
		config.addDefault("Config.Blacklist.3", "WORD");
		config.addDefault("Config.Blacklist.4", "WORD");
		config.addDefault("Config.Blacklist.5", "WORD");
		config.addDefault("Config.Blacklist.6", "WORD");
		config.addDefault("Config.Blacklist.7", "WORD");
		config.addDefault("Config.Blacklist.8", "WORD");
		config.addDefault("Config.Blacklist.9", "WORD");
		config.addDefault("Config.Blacklist.10", "WORD");
		config.addDefault("Config.Memory", null);
		// A failed save only prints the stack trace; construction still finishes with the values
		// held in memory.
		try {
			config.save(configFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		//Konfiguration ende
	}
	
	public Object getConfigValue(String path){
				return config.get(path);
			
	}
	
	

}
