/*
 * Handles /hack for players who hold the configured permission by starting a once-a-second
 * countdown whose task id is kept in main.countdown1 and whose count lives in main.high1. When the
 * count reaches zero, the task makes the player run /hack-damage and then cancels itself.
 */
package LorsaNix;

import me.velnoza.secret.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class hack_COMMAND implements CommandExecutor {

    public static void main(String[] args) {
    }

    private main plugin;
    public hack_COMMAND(main plugin) {
	this.plugin = plugin;

    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
	// Console and other non-player senders are turned away first, because the countdown later
	// calls p.chat, which needs a Player.
	if (!(sender instanceof Player)) {
	    sender.sendMessage(me.velnoza.secret.main.onlyplayers);
	    return true;
	}
	Player p = (Player) (sender);

	if (cmd.getName().equalsIgnoreCase("hack")) {
	    if (p.hasPermission(me.velnoza.secret.main.permissions)) {
		if (cmd.getName().equalsIgnoreCase("hack")) {
		    // Cancelling the stored id first stops a repeated /hack from leaving a second task
		    // running that would lower high1 twice a second.
		    Bukkit.getScheduler().cancelTask(main.countdown1);
		    main.countdown1 = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
			@Override
			public void run() {
			    // With high1 at 3, the task broadcasts 2, 1 and 0, and the fourth run sends
			    // /hack-damage.
			    if (main.high1 != 0) {
				main.high1--;
				Bukkit.broadcastMessage("§7Hack Initiation in §c" + main.high1 + "§c Sekunden!");
			    }else {
				p.chat("/hack-damage");
				Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown1);
			    }
			}
		    }, 0l, 20l);
		}
	    }else {
		p.sendMessage(me.velnoza.secret.main.nopermissions);
	    }
	}

	return true;
    }
}
