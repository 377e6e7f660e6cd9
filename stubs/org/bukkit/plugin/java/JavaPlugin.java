// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.InputStreamReader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;

public class JavaPlugin {
	private final YamlConfiguration config = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml")));
	private final Command command = new Command();

	public YamlConfiguration getConfig() {
		return config;
	}

	/**
	 * This stub ignores the name; Bukkit returns null for an undeclared command.
	 */
	public Command getCommand(String name) {
		return command;
	}

	public void onEnable() {
	}
}
