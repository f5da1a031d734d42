package LorsaNix;

import me.velnoza.secret.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /hack-download. Each second it counts main.high3 down and broadcasts the download's
 * progress, and at zero it broadcasts that the download is complete.
 */
public class hack_download_COMMAND implements CommandExecutor {

    public static void main(String[] args) {
    }

    private main plugin;

    public hack_download_COMMAND(main plugin) {
	this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
	CommandSender p = sender;

	if (cmd.getName().equalsIgnoreCase("hack-download")) {
	    if (p.hasPermission(me.velnoza.secret.main.permissions)) {
		// The id is stored in main.countdown3, so the task can cancel itself and /hack-stop3,
		// /hack-pause, /hack-stop, /hack-aktion1 or /hack-aktion3 can end it.
		Bukkit.getScheduler().cancelTask(main.countdown3);
		main.countdown3 = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
		    @Override
		    public void run() {
			if (main.high3 != 0) {
			    main.high3--;
			    Bukkit.broadcastMessage("§7Download der Dateien fertig in §c" + main.high3 + "§c Sekunden!");
			}else {
			    Bukkit.broadcastMessage("§aDownload der Dateien §6abgeschlossen!");
			    Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown3);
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
