// Stand-in for the Bukkit API: the base of a plug-in, given its name, data folder and commands by the host.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.command.PluginCommand;

public class JavaPlugin {

	private String name;
	private File dataFolder;
	private Map<String, PluginCommand> commands;

	/** What the host reads from plugin.yml before onEnable. */
	public final void init(String name, File dataFolder, Map<String, PluginCommand> commands) {
		this.name = name;
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	public void onEnable() {
	}

	public String getName() {
		return name;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/** Null for a command that plugin.yml does not declare. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
