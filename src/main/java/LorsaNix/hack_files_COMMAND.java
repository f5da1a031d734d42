/*
 * Handles /hack-files for players with the permission. It cancels the tasks stored in countdown1
 * and countdown4, broadcasts a block of connection lines to everyone, and then makes the sender
 * run /hack-files2, which carries the sequence on. Non-players are refused first, because p.chat
 * needs a Player.
 */
package LorsaNix;

import me.velnoza.secret.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class hack_files_COMMAND implements CommandExecutor {

    public static void main(String[] args) {
    }

    private main plugin;

    public hack_files_COMMAND(main plugin) {
	this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
	if (!(sender instanceof Player)) {
	    sender.sendMessage(me.velnoza.secret.main.onlyplayers);
	    return true;
	}
	Player p = (Player) (sender);

	if (cmd.getName().equalsIgnoreCase("hack-files")) {
	    if (p.hasPermission(me.velnoza.secret.main.permissions)) {
		Bukkit.getScheduler().cancelTask(main.countdown1);
		Bukkit.getScheduler().cancelTask(main.countdown4);

		Bukkit.broadcastMessage("§7§m-----------------------------------");
		Bukkit.broadcastMessage("§6Connecting to §5MYSQL Database...");
		Bukkit.broadcastMessage("§6Connecting to §fFileZilla Server...");
		Bukkit.broadcastMessage("§6Connecting to §4PuTTY and SSH Keys...");
		Bukkit.broadcastMessage("§7§m-----------------------------------");

		// The next step runs as a command typed by the player, so /hack-files2 checks the same
		// permission again.
		p.chat("/hack-files2");


	    }else {
		p.sendMessage(me.velnoza.secret.main.nopermissions);
	    }
	}
	return true;
    }
}
