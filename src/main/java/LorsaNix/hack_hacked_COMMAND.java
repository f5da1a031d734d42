package LorsaNix;

import me.velnoza.secret.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /hack-hacked. Each second it counts main.high4 down, and at zero it broadcasts that the
 * server has been hacked.
 */
public class hack_hacked_COMMAND implements CommandExecutor {

    public static void main(String[] args) {
    }

    private main plugin;

    public hack_hacked_COMMAND(main plugin) {
	this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
	CommandSender p = sender;

	if (cmd.getName().equalsIgnoreCase("hack-hacked")) {
	    if (p.hasPermission(me.velnoza.secret.main.permissions)) {
		// The id is stored in main.countdown4, so the task can cancel itself and /hack-stop4,
		// /hack-files, /hack-pause, /hack-stop, /hack-aktion3 or /hack-aktion4 can end it.
		Bukkit.getScheduler().cancelTask(main.countdown4);
		main.countdown4 = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
		    @Override
		    public void run() {
			if (main.high4 != 0) {
			    main.high4--;
			}else {
			    Bukkit.broadcastMessage("§7§m-----------------------------------");
			    Bukkit.broadcastMessage("§4Der Server wurde erfolgreich gehackt!");
			    Bukkit.broadcastMessage("§6Alle Systeme stehen unter §cKontrolle §6des Hackers.");
			    Bukkit.broadcastMessage("§7§m-----------------------------------");
			    Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown4);
			}
		    }
		}, 0l, 20l);
	    }else {
		p.sendMessage(me.velnoza.secret.main.nopermissions);
	    }
	}
	return true;
    }
}
