// Stand-in for the Bukkit API: a configuration kept in a file; org.bspfsystems:yamlconfiguration does the work.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

/**
 * Forwards each call to the wrapped org.bspfsystems YamlConfiguration, which holds the values and
 * defaults.
 */
public abstract class FileConfiguration {

	final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

	FileConfiguration(org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml) {
		this.yaml = yaml;
	}

	public FileConfigurationOptions options() {
		return new FileConfigurationOptions(yaml.getOptions());
	}

	public void addDefault(String path, Object value) {
		yaml.addDefault(path, value);
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		yaml.save(file);
	}

	public Object get(String path) {
		return yaml.get(path);
	}

	public String getString(String path) {
		return yaml.getString(path);
	}

	public int getInt(String path) {
		return yaml.getInt(path);
	}

	public boolean isSet(String path) {
		return yaml.isSet(path);
	}

	public void set(String path, Object value) {
		yaml.set(path, value);
	}
}
