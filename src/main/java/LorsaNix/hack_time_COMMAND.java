package LorsaNix;

import me.velnoza.secret.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class hack_time_COMMAND implements CommandExecutor {

    public static void main(String[] args) {
    }

    private main plugin;

    public hack_time_COMMAND(main plugin) {
	this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
	if (!(sender instanceof Player)) {
	    sender.sendMessage(me.velnoza.secret.main.onlyplayers);
	    return true;
	}
	Player p = (Player) (sender);

	// contentEquals is case-sensitive, unlike the equalsIgnoreCase checks in the other commands.
	if (cmd.getName().contentEquals("hack-time")) {
	    if (p.hasPermission(me.velnoza.secret.main.permissions)) {
		// Each call starts a new task that adds 50 to the world time every tick. No id is kept, so
		// only cancelling all of the plug-in's tasks ends it.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {

		    @Override
		    public void run() {
			p.getWorld().setTime(p.getWorld().getTime() + 50l);
		    }
		}, 1l, 1l);
	    }
	}

	return true;
    }
}
