package de.DalsaLio.ServerGuard;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Ensures config.yml in the plugin data folder holds every key below, writing defaults for keys
 * the file lacks.
 */
public class ConfigUtil {

    public ServerGuard plugin;
    private FileConfiguration config;

    public ConfigUtil(ServerGuard plugin)
    {

        this.plugin = plugin;
        // The file is written during construction, so it exists with all keys as soon as this
        // object is created.
        manageConfig();
    }

    private void manageConfig() {
        File configFile = new File(this.plugin.getDataFolder() + "/config.yml");                                   //Loads the Config File
        // A missing file loads as an empty configuration, so the defaults below then supply every
        // key.
        config = YamlConfiguration.loadConfiguration(configFile);                                                  //Load the yml Configuration
        // Must be set before save so the defaults are written into the file. Values already in the
        // file are kept.
        this.config.options().copyDefaults(true);                                                                  //Copy the default Values
        this.config.addDefault("Config.Settings.Status", "Enabled");                                               //Set the Default of: Status
        // Stored as an integer. The switches are strings compared case-insensitively, so "Enabled"
        // and "enabled" both count.
        this.config.addDefault("Config.Settings.ValueOfWarnings", 3);                                          //Set the Default of: ValueOfWarnings
        this.config.addDefault("Config.Settings.Groupmanager_installed?", "No");                                   //Set the Default of: Groupmanager_installed?
        this.config.addDefault("Config.Settings.Groupmanager_Groups", "Administrator");                            //Set the Default of: Groupmanager_Groups
        this.config.addDefault("Config.Settings.Warningmessage", "Be carefull! You need 1 Warning to kick from the Server!");                                          //Set the Default of: Warningmessage
        this.config.addDefault("Config.Settings.Kickmessage", "Sorry but this Server dont need Insults!");         //Set the Default of: Kickmessage
        this.config.addDefault("Config.Settings.After_the_warnings", "Kick");                                      //Set the Default of: After_the_warnings
        this.config.addDefault("Config.Protects.Mods.XRay", " [Coming Soon]");                                     //Set the Default of: Protects - Mods - XRay
        this.config.addDefault("Config.Protects.Mods.FlyMod", "[Coming Soon]");                                    //Set the Default of: Protects - Mods - FlyMod
        this.config.addDefault("Config.Protects.Mods.Spammer", "Enabled");                                         //Set the Default of: Protects - Mods - Spammer
        this.config.addDefault("Config.Protects.World.Logger", "Enabled");                                         //Set the Default of: Protects - World - Logger
        this.config.addDefault("Config.Protects.World.NoTNT", "Enabled");                                          //Set the Default of: Protects - World - NoTNT
        this.config.addDefault("Config.Protects.World.NoExplosion", "Enabled");                                    //Set the Default of: Protects - World - NoExplosion
        this.config.addDefault("Config.Protects.World.Insult", "Enabled");                                         //Set the Default of: Protects - World - Insult
        // The blacklist is ten separate numbered string keys, not a YAML list. Adding an eleventh
        // word needs a new key here.
        this.config.addDefault("Config.Blacklist.1", "WORD");                                                      //Set the Default of: Blacklist
        this.config.addDefault("Config.Blacklist.2", "WORD");                                                      //Set the Default of: Blacklist
        this.config.addDefault("Config.Blacklist.3", "WORD");                                                      //Set the Default of: Blacklist
        this.config.addDefault("Config.Blacklist.4", "WORD");                                                      //Set the Default of: Blacklist
        this.config.addDefault("Config.Blacklist.5", "WORD");                                                      //Set the Default of: Blacklist
        this.config.addDefault("Config.Blacklist.6", "WORD");                                                      //Set the Default of: Blacklist
        this.config.addDefault("Config.Blacklist.7", "WORD");                                                      //Set the Default of: Blacklist
        this.config.addDefault("Config.Blacklist.8", "WORD");                                                      //Set the Default of: Blacklist
        this.config.addDefault("Config.Blacklist.9", "WORD");                                                      //Set the Default of: Blacklist
        this.config.addDefault("Config.Blacklist.10", "WORD");                                                     //Set the Default of: Blacklist
        try {
            // On failure only the stack trace is printed. The defaults still apply to this
            // in-memory config.
            this.config.save(configFile);                                                                          //Save all the Defaults list to the File
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns null when the path has neither a value nor a default.
     */
    public Object getConfigValue(String path) {

        return this.config.get(path);
    }
}
