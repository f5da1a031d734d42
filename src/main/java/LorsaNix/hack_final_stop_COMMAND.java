package LorsaNix;

import me.velnoza.secret.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /hack-stop. It ends every running step, clears the chat and resets all players to 20
 * health.
 */
public class hack_final_stop_COMMAND implements CommandExecutor {

    public static void main(String[] args) {
    }

    private main plugin;

    public hack_final_stop_COMMAND(main plugin) {
	this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
	CommandSender p = sender;

	if (cmd.getName().equalsIgnoreCase("hack-stop")) {
	    if(p.hasPermission(me.velnoza.secret.main.permissions)) {
		Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown1);
		Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown2);
		Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown3);
		Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown4);

		// The four cancels above only cover the stored ids. cancelTasks also stops the
		// /hack-damage and /hack-time loops, whose ids are not stored, and no other plug-in's tasks.
		Bukkit.getScheduler().cancelTasks(plugin);

		// Push the previous messages out of the chat
		for(int zaehler=0;zaehler<100;zaehler++){
		    Bukkit.broadcastMessage("");
		}

		for (Player players : Bukkit.getOnlinePlayers()) {
		    // Max health goes back to 20 before health does, since health may not exceed the
		    // maximum. This undoes the 100 set by /hack-aktion1.
		    players.setMaxHealth(20);
		    players.setHealth(20);
		}


		Bukkit.broadcastMessage("§7§m-----------------------------------");
		Bukkit.broadcastMessage("§c             Server-Secruity");
		Bukkit.broadcastMessage("");
		Bukkit.broadcastMessage("§7   Plugin by DevAlpha & DevBravo");
		Bukkit.broadcastMessage("§7§m-----------------------------------");

	    }else {
		p.sendMessage(me.velnoza.secret.main.nopermissions);
	    }
	}

	return true;
    }
}
