// Stand-in for the Bukkit API: the options of a FileConfiguration.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	private final org.bspfsystems.yamlconfiguration.file.YamlConfigurationOptions options;

	FileConfigurationOptions(org.bspfsystems.yamlconfiguration.file.YamlConfigurationOptions options) {
		this.options = options;
	}

	public FileConfigurationOptions copyDefaults(boolean value) {
		options.setCopyDefaults(value);
		return this;
	}
}
