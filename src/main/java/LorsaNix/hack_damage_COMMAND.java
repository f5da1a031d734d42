package LorsaNix;

import java.util.Random;

import me.velnoza.secret.main;

import org.bukkit.Bukkit;
import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Handles /hack-damage. Every 10 ticks it strikes lightning effects near each player, toggles
 * slowness and raises the shown percent by 2.
 */
public class hack_damage_COMMAND implements CommandExecutor {

    public static void main(String[] args) {
    }

    public hack_damage_COMMAND(main plugin) {
	this.plugin = plugin;
    }

    private main plugin;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
	if (!(sender instanceof Player)) {
	    sender.sendMessage(me.velnoza.secret.main.onlyplayers);
	    return true;
	}
	Player p = (Player) (sender);
	if (cmd.getName().equalsIgnoreCase("hack-damage")) {
	    if (p.hasPermission(me.velnoza.secret.main.permissions)) {


		Random r = new Random();
		final int[] offsets;

		// Possible lightning offsets around each player
		offsets = new int[]{5, 4, 3, 2, 1, 0, -1, -2, -3, -4, -5};

		Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
		    int i = 0;
		    int percent = 0;

		    @Override
		    public void run() {
			// r.nextInt(offsets.length) gives 0 to 10, a valid index into the 11 offsets, so x and z lie
			// between -5 and 5. They are picked once per run, so all players share the same
			// offset.
			int x = offsets[r.nextInt(offsets.length)];
			int z = offsets[r.nextInt(offsets.length)];



			for (Player players : Bukkit.getOnlinePlayers()) {
			    Location lightning = new Location(players.getWorld(), players.getLocation().getX() + x, players.getLocation().getY(), players.getLocation().getZ() + z);

			    players.getWorld().strikeLightningEffect(lightning);
			    players.getWorld().strikeLightningEffect(lightning);

			    // A player with slowness loses all active effects. Otherwise the player gets
			    // slowness at amplifier 3 for 20 ticks.
			    if (players.hasPotionEffect(PotionEffectType.SLOW)) {
				for (PotionEffect effect : players.getActivePotionEffects())
				    players.removePotionEffect(effect.getType());

			    }else {
				players.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 20, 3));
			    }
			    players.getPlayer().playEffect(EntityEffect.HURT);


			    // This is inside the player loop, so /hack-time is issued once per online player
			    // on every run.
			    p.chat("/hack-time");
			}
			Bukkit.broadcastMessage("§cDer Server wird gehackt: §7" + percent + " %");
			i++;
			percent+=2;

			// After the 51st run (percent shown 0 to 100), cancelTasks stops every task of this
			// plug-in, including this one and the /hack-time loops.
			if (i == 51) {
			    Bukkit.getScheduler().cancelTasks(plugin);
			    p.chat("/hack-hacked");
			}
		    }
		}, 0l, 10l);
	    }else {
		p.sendMessage(me.velnoza.secret.main.nopermissions);
	    }
	}
	return true;
    }
}
