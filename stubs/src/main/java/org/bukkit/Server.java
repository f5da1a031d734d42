// Stand-in for the Bukkit server, not the real one: it holds the declared commands, the players,
// one world and the scheduler, and prints one line for each thing that happens.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Player> players = new ArrayList<>();
	private final World world = new World();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ConsoleCommandSender console = message -> System.out.println("[console] " + message);

	public Server(Collection<String> commandNames) {
		for (String name : commandNames) {
			commands.put(name, new PluginCommand(name));
		}
	}

	public Player addPlayer(String name, Set<String> permissions) {
		Player player = new Player(name, permissions, world, 50001 + players.size());
		players.add(player);
		System.out.println("[server] " + name + " joined the game");
		return player;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.stream().filter(Player::isOnline).toList();
	}

	public int broadcastMessage(String message) {
		System.out.println("[broadcast] " + message);
		return getOnlinePlayers().size() + 1;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null || command.getExecutor() == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
			return false;
		}
		return command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		// Listeners are only announced, never registered, so no event reaches them; Bukkit's
		// plugin manager would deliver events to their handlers.
		return (listener, plugin) -> System.out.println("[server] listener registered: " + listener.getClass().getName());
	}

	/** The server's address as its setting server-ip gives it, empty when unset. */
	public String getIp() {
		return System.getProperty("server-ip", "");
	}
}
