// Stand-in for the Bukkit API, not the real one: only what the plug-in calls.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** Null for a name that plugin.yml does not declare. */
	public PluginCommand getCommand(String name) {
		return getServer().getPluginCommand(name);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}
}
