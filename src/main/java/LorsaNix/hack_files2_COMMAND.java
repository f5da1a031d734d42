/*
 * Handles /hack-files2 by running a task every second, stored in main.countdown2, that lowers
 * main.high2 without output. At zero, the task broadcasts a block of connection lines, cancels
 * itself and makes the player run /hack-download. Cancelling countdown2 first stops a repeated
 * call from leaving two tasks that lower the same shared high2.
 */
package LorsaNix;

import me.velnoza.secret.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class hack_files2_COMMAND implements CommandExecutor {

    public static void main(String[] args) {
    }

    private main plugin;

    public hack_files2_COMMAND(main plugin) {
	this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
	if (!(sender instanceof Player)) {
	    sender.sendMessage(me.velnoza.secret.main.onlyplayers);
	    return true;
	}
	Player p = (Player) (sender);

	if (cmd.getName().equalsIgnoreCase("hack-files2")) {
	    if (p.hasPermission(me.velnoza.secret.main.permissions)) {
		if (cmd.getName().equalsIgnoreCase("hack-files2")) {
		    Bukkit.getScheduler().cancelTask(main.countdown2);
		    main.countdown2 = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
			@Override
			public void run() {

			    // With high2 at 2, the first two runs only lower it, and the third run, two
			    // seconds after the start, prints the block.
			    if (main.high2 != 0) {
				main.high2--;
			    }else {
				Bukkit.broadcastMessage("§7§m-----------------------------------");
				Bukkit.broadcastMessage("§aErfolgreich §6verbunden mit §5MYSQL Database");
				Bukkit.broadcastMessage("§aErfolgreich §6verbunden mit §fFileZilla Server");
				Bukkit.broadcastMessage("§aErfolgreich §6verbunden mit §4PuTTY und SSH Keys");
				Bukkit.broadcastMessage("§7§m-----------------------------------");
				// The task stops itself through the id kept in countdown2, which has been assigned
				// before the first run on a later tick.
				Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown2);
				p.chat("/hack-download");
			    }
			}
		    }, 0l, 20l);
		}
		// This returns early, but the result is the same true as the final return.
		return true;
	    }else {
		p.sendMessage(me.velnoza.secret.main.nopermissions);
	    }
	}
	return true;
    }
}
