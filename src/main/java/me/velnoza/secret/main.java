/*
 * Serves as the Bukkit plugin's entry point. On enable it binds each command name to a new
 * executor object that is given this plugin, then prints a coloured banner to the console; on
 * disable it prints a matching banner. Message strings, the permission node and the numbered
 * counter fields are public static, so every executor reads and changes the same copies.
 */
package me.velnoza.secret;

import LorsaNix.hack_COMMAND;
import LorsaNix.hack_aktionen_COMMAND;
import LorsaNix.hack_breaks_COMMAND;
import LorsaNix.hack_damage_COMMAND;
import LorsaNix.hack_download_COMMAND;
import LorsaNix.hack_files2_COMMAND;
import LorsaNix.hack_files_COMMAND;
import LorsaNix.hack_final_stop_COMMAND;
import LorsaNix.hack_hacked_COMMAND;
import LorsaNix.hack_time_COMMAND;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {
	
	public void onEnable() {
		// Commands are bound before the banner, so the banner appears only if every binding
		// succeeds.
		this.registerCommands();
		// The '&' codes become colour codes, and "&m" strikes the dashes through to draw a rule.
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m------------------------------"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&d"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4         Server-Secruity!"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&f        Plugin by: ExampleDev"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&a              aktiviert"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&c"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m------------------------------"));
	}

	/**
	 * Prints the same banner as onEnable, with only the status line changed.
	 */
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m------------------------------"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&d"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4         Server-Secruity!"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&f        Plugin by: ExampleDev"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&c              deaktiviert"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&c"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m------------------------------"));
	}
	public main plugin = this;
	
	/**
	 * This already uses '§' codes, so it needs no translation. The two messages below copy it when
	 * the class loads, so changing prefix later does not change them.
	 */
	public static String prefix = "§f[§c" + "Server-Secruity" + "§f] ";
	public static String nopermissions = prefix + "§7Du hast nicht die notwendigen Rechte!";
	public static String onlyplayers = prefix + "§7Diesen Befehl können nur Spieler ausführen!";
	public static String permissions = "server-secruity.admin";
	
	/**
	 * These static fields live as long as the loaded class, not a command run. Each countdown
	 * starts at 0.
	 */
	public static int high1 = 21;
	public static int countdown1 = 0;
	
	public static int high3 = 61;
	public static int countdown2 = 0;
	
	public static int high2 = 16;
	public static int countdown3 = 0;
	
	public static int high4 = 1;
	public static int countdown4 = 0;
	
	
	
	 // EVENT REGISTRY
    public void registerEvents() {
        // Each call builds a listener that registers itself, so calling this twice would handle
        // every event twice.
        new Eventlistener(this);
    }
	
	// CMDS REGISTRY
   public void registerCommands() {
	   // getCommand returns null for a name missing from the plugin's descriptor, so enabling then
	   // fails with an exception.
	   getCommand("hack").setExecutor(new hack_COMMAND(this));
       getCommand("hack-damage").setExecutor(new hack_damage_COMMAND(this));
       getCommand("hack-time").setExecutor(new hack_time_COMMAND(this));
       getCommand("hack-hacked").setExecutor(new hack_hacked_COMMAND(this));
       getCommand("hack-files").setExecutor(new hack_files_COMMAND(this));
       getCommand("hack-files2").setExecutor(new hack_files2_COMMAND(this));
       getCommand("hack-download").setExecutor(new hack_download_COMMAND(this));
       getCommand("hack-stop").setExecutor(new hack_final_stop_COMMAND(this));
       // Five names use this executor class, but each gets its own instance. Instance fields are
       // not shared between them, only the static fields above.
       getCommand("hack-stop1").setExecutor(new hack_breaks_COMMAND(this));
       getCommand("hack-stop2").setExecutor(new hack_breaks_COMMAND(this));
       getCommand("hack-stop3").setExecutor(new hack_breaks_COMMAND(this));
       getCommand("hack-stop4").setExecutor(new hack_breaks_COMMAND(this));
       getCommand("hack-pause").setExecutor(new hack_breaks_COMMAND(this));
       // Likewise, the four action commands each get their own executor instance.
       getCommand("hack-aktion1").setExecutor(new hack_aktionen_COMMAND(this));
       getCommand("hack-aktion2").setExecutor(new hack_aktionen_COMMAND(this));
       getCommand("hack-aktion3").setExecutor(new hack_aktionen_COMMAND(this));
       getCommand("hack-aktion4").setExecutor(new hack_aktionen_COMMAND(this));
   }
	
}
