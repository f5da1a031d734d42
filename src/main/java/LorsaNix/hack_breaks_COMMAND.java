/*
 * Handles the stop commands for the scheduled tasks whose ids main keeps. /hack-stop1 to
 * /hack-stop4 each cancel the task stored in the matching countdown field, and /hack-pause cancels
 * all four and tells the sender. Any sender with the permission may use them, the console
 * included. The counters high1 and high2 are left as they are, so a later /hack or /hack-files2
 * counts on from the value that remains.
 */
package LorsaNix;

import me.velnoza.secret.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class hack_breaks_COMMAND implements CommandExecutor {

    public static void main(String[] args) {
    }

    public hack_breaks_COMMAND(main plugin) {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
	CommandSender p = sender;

	// Each name is checked on its own, but a command has only one name, so at most one branch
	// runs.
	if (cmd.getName().equalsIgnoreCase("hack-stop1")) {
	    if(p.hasPermission(me.velnoza.secret.main.permissions)) {
		Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown1);
	    }else {
		p.sendMessage(me.velnoza.secret.main.nopermissions);
	    }
	}

	if (cmd.getName().equalsIgnoreCase("hack-stop2")) {
	    if (p.hasPermission(me.velnoza.secret.main.permissions)) {
		Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown2);
	    }else {
		p.sendMessage(me.velnoza.secret.main.nopermissions);
	    }
	}

	if (cmd.getName().equalsIgnoreCase("hack-stop3")) {
	    if (p.hasPermission(me.velnoza.secret.main.permissions)) {
		Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown3);
	    }else {
		p.sendMessage(me.velnoza.secret.main.nopermissions);
	    }
	}

	if (cmd.getName().equalsIgnoreCase("hack-stop4")) {
	    if (p.hasPermission(me.velnoza.secret.main.permissions)) {
		Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown4);

	    }else {
		p.sendMessage(me.velnoza.secret.main.nopermissions);
	    }
	}

	if (cmd.getName().equalsIgnoreCase("hack-pause")) {
	    if (p.hasPermission(me.velnoza.secret.main.permissions)) {
		// The confirmation goes out before the cancels and does not depend on whether any task was
		// running.
		p.sendMessage(me.velnoza.secret.main.prefix + "§7Du hast alle Prozesse pausiert.");

		Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown1);
		Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown2);
		Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown3);
		Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown4);
	    }else {
		p.sendMessage(me.velnoza.secret.main.nopermissions);
	    }

	}


	return true;
    }
}
