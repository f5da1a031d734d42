/*
 * Dispatches /hack-aktion1 through /hack-aktion5 by command name, each behind the same permission
 * check, and any sender, the console included, may run them. The actions loop over the online
 * players to show a title, set players burning with raised health, award a fixed set of
 * achievements, kick everyone, or print each player's name, address and position. Some of them
 * first cancel the tasks whose ids main keeps in countdown3 or countdown4. /hack-aktion5 only
 * answers a failed permission check.
 */
package LorsaNix;

import me.velnoza.secret.main;

import org.bukkit.Achievement;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class hack_aktionen_COMMAND implements CommandExecutor {

    public static void main(String[] args) {
    }


    public hack_aktionen_COMMAND(main plugin) {
    }


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
	// The sender stays a plain CommandSender, so only the online players, and not the sender
	// itself, are acted on.
	CommandSender p = sender;

	if (cmd.getName().equalsIgnoreCase("hack-aktion1")) {
	    if(p.hasPermission(me.velnoza.secret.main.permissions)) {

		Bukkit.getScheduler().cancelTask(main.countdown3);

		for (Player players : Bukkit.getOnlinePlayers()) {
		    players.sendTitle("Kein System ist sicher :)", "Sagt auf wiedersehen");
		    // This line sits inside the loop, so the sender gets the message once per online
		    // player, and not at all when nobody is online.
		    p.sendMessage("§cFeuer möge das beste Element sein");

		    // 900 ticks is 45 seconds of burning at 20 ticks per second.
		    players.setFireTicks(900);

		    // The maximum health is raised before the health, because setHealth rejects values
		    // above the current maximum.
		    players.setMaxHealth(100);
		    players.setHealth(100);

		    // Each player is made to send the line three times, so with four players online it
		    // appears twelve times.
		    players.chat("§7This Server was Hacked!!!");
		    players.chat("§7This Server was Hacked!!!");
		    players.chat("§7This Server was Hacked!!!");
		}
	    }else {
		p.sendMessage(me.velnoza.secret.main.nopermissions);
	    }
	}

	if (cmd.getName().equalsIgnoreCase("hack-aktion2")) {
	    if (p.hasPermission(me.velnoza.secret.main.permissions)) {
		for (Player players : Bukkit.getOnlinePlayers()) {
		    // Every online player gets the same 34 achievements, one call each.
		    players.awardAchievement(Achievement.ACQUIRE_IRON);
		    players.awardAchievement(Achievement.BAKE_CAKE);
		    players.awardAchievement(Achievement.BOOKCASE);
		    players.awardAchievement(Achievement.BREED_COW);
		    players.awardAchievement(Achievement.BREW_POTION);
		    players.awardAchievement(Achievement.BUILD_BETTER_PICKAXE);
		    players.awardAchievement(Achievement.BUILD_FURNACE);
		    players.awardAchievement(Achievement.BUILD_HOE);
		    players.awardAchievement(Achievement.BUILD_PICKAXE);
		    players.awardAchievement(Achievement.BUILD_SWORD);
		    players.awardAchievement(Achievement.BUILD_WORKBENCH);
		    players.awardAchievement(Achievement.COOK_FISH);
		    players.awardAchievement(Achievement.DIAMONDS_TO_YOU);
		    players.awardAchievement(Achievement.ENCHANTMENTS);
		    players.awardAchievement(Achievement.END_PORTAL);
		    players.awardAchievement(Achievement.EXPLORE_ALL_BIOMES);
		    players.awardAchievement(Achievement.FLY_PIG);
		    players.awardAchievement(Achievement.FULL_BEACON);
		    players.awardAchievement(Achievement.GET_BLAZE_ROD);
		    players.awardAchievement(Achievement.GET_DIAMONDS);
		    players.awardAchievement(Achievement.GHAST_RETURN);
		    players.awardAchievement(Achievement.KILL_COW);
		    players.awardAchievement(Achievement.KILL_ENEMY);
		    players.awardAchievement(Achievement.KILL_WITHER);
		    players.awardAchievement(Achievement.MAKE_BREAD);
		    players.awardAchievement(Achievement.MINE_WOOD);
		    players.awardAchievement(Achievement.NETHER_PORTAL);
		    players.awardAchievement(Achievement.ON_A_RAIL);
		    players.awardAchievement(Achievement.OPEN_INVENTORY);
		    players.awardAchievement(Achievement.OVERKILL);
		    players.awardAchievement(Achievement.OVERPOWERED);
		    players.awardAchievement(Achievement.SNIPE_SKELETON);
		    players.awardAchievement(Achievement.SPAWN_WITHER);
		    players.awardAchievement(Achievement.THE_END);
		}
	    }else {
		p.sendMessage(me.velnoza.secret.main.nopermissions);
	    }
	}

	if (cmd.getName().equalsIgnoreCase("hack-aktion3")) {
	    if (p.hasPermission(me.velnoza.secret.main.permissions)) {
		// Both stored tasks are stopped before anyone is kicked.
		Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown3);
		Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown4);

		for (Player players : Bukkit.getOnlinePlayers()) {
		    players.kickPlayer("§c§lDer Hacker hat gesprochen!");
		}
	    }else {
		p.sendMessage(me.velnoza.secret.main.nopermissions);
	    }
	}

	if (cmd.getName().equalsIgnoreCase("hack-aktion4")) {
	    if (p.hasPermission(me.velnoza.secret.main.permissions)) {
		for (Player players : Bukkit.getOnlinePlayers()) {
		    // This cancel runs once per player, and only the first call has any effect.
		    Bukkit.getScheduler().cancelTask(me.velnoza.secret.main.countdown4);

		    Bukkit.broadcastMessage("§7§m------------------------------");
		    // The name and the section lines go to everyone, while the address and coordinates go
		    // only to the sender, so each player adds one block to the output.
		    Bukkit.broadcastMessage("§cSpielername: §7" + players.getName());
		    p.sendMessage("§cSpieler IP§s: §7" + players.getAddress());
		    Bukkit.broadcastMessage("§cSpieler Location");
		    p.sendMessage("§7|- X: " + players.getLocation().getX());
		    p.sendMessage("§7|- Y: " + players.getLocation().getY());
		    p.sendMessage("§7|- Z: " + players.getLocation().getZ());
		    Bukkit.broadcastMessage("§cServer IP: §7"  + Bukkit.getIp());
		    Bukkit.broadcastMessage("§7§m------------------------------");
		}
	    }else {
		p.sendMessage(me.velnoza.secret.main.nopermissions);
	    }
	}

	if (cmd.getName().equalsIgnoreCase("hack-aktion5")) {
	    // There is no branch for a permitted sender, so such a sender gets no reply.
	    if (!p.hasPermission(me.velnoza.secret.main.permissions)) {
		p.sendMessage(me.velnoza.secret.main.nopermissions);
	    }
	}

	return true;
    }
}
