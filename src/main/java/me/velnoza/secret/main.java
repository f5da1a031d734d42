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
		// Commands are registered before the banner, so if a command fails to register, onEnable
		// stops before "aktiviert" is printed.
		this.registerCommands();
		// These strings use '&' codes and need translating; the static prefix below is written
		// with '§' directly.
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m------------------------------"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&d"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&4         Server-Secruity!"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&f        Plugin by: ExampleDev"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&a              aktiviert"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&c"));
		Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&m------------------------------"));
	}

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
	
	public static String prefix = "§f[§c" + "Server-Secruity" + "§f] ";
	public static String nopermissions = prefix + "§7Du hast nicht die notwendigen Rechte!";
	public static String onlyplayers = prefix + "§7Diesen Befehl können nur Spieler ausführen!";
	public static String permissions = "server-secruity.admin";
	
	/**
	 * Static, so all holders of main share one copy. The pairs do not match by digit: high3 sits
	 * with countdown2 and high2 with countdown3.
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
        // Building the listener is what registers it, so calling this twice registers its events
        // twice.
        new Eventlistener(this);
    }
	
	// CMDS REGISTRY
   public void registerCommands() {
	   // Each name must be declared in plugin.yml. Otherwise getCommand returns null and
	   // setExecutor throws, so no later command is registered.
	   hack_COMMAND cmd0 = new hack_COMMAND(this);
       getCommand("hack").setExecutor(cmd0);
       hack_damage_COMMAND cmd1 = new hack_damage_COMMAND(this);
       getCommand("hack-damage").setExecutor(cmd1);
       hack_time_COMMAND cmd2 = new hack_time_COMMAND(this);
       getCommand("hack-time").setExecutor(cmd2);
       hack_hacked_COMMAND cmd3 = new hack_hacked_COMMAND(this);
       getCommand("hack-hacked").setExecutor(cmd3);
       hack_files_COMMAND cmd4 = new hack_files_COMMAND(this);
       getCommand("hack-files").setExecutor(cmd4);
       hack_files2_COMMAND cmd5 = new hack_files2_COMMAND(this);
       getCommand("hack-files2").setExecutor(cmd5);
       hack_download_COMMAND cmd6 = new hack_download_COMMAND(this);
       getCommand("hack-download").setExecutor(cmd6);
       hack_final_stop_COMMAND cmd7 = new hack_final_stop_COMMAND(this);
       getCommand("hack-stop").setExecutor(cmd7);
       // Each command name gets its own executor instance, so any state an instance holds is not
       // shared between these names.
       hack_breaks_COMMAND cmd8 = new hack_breaks_COMMAND(this);
       getCommand("hack-stop1").setExecutor(cmd8);
       hack_breaks_COMMAND cmd9 = new hack_breaks_COMMAND(this);
       getCommand("hack-stop2").setExecutor(cmd9);
       hack_breaks_COMMAND cmd10 = new hack_breaks_COMMAND(this);
       getCommand("hack-stop3").setExecutor(cmd10);
       hack_breaks_COMMAND cmd11 = new hack_breaks_COMMAND(this);
       getCommand("hack-stop4").setExecutor(cmd11);
       hack_breaks_COMMAND cmd12 = new hack_breaks_COMMAND(this);
       getCommand("hack-pause").setExecutor(cmd12);
       hack_aktionen_COMMAND cmd13 = new hack_aktionen_COMMAND(this);
       getCommand("hack-aktion1").setExecutor(cmd13);
       hack_aktionen_COMMAND cmd14 = new hack_aktionen_COMMAND(this);
       getCommand("hack-aktion2").setExecutor(cmd14);
       hack_aktionen_COMMAND cmd15 = new hack_aktionen_COMMAND(this);
       getCommand("hack-aktion3").setExecutor(cmd15);
       hack_aktionen_COMMAND cmd16 = new hack_aktionen_COMMAND(this);
       getCommand("hack-aktion4").setExecutor(cmd16);
   }
	
}
