// Stand-in for the Bukkit API, not the real one: only what the plug-in calls.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {

	/** The console holds every permission. */
	@Override
	default boolean hasPermission(String permission) {
		return true;
	}
}
