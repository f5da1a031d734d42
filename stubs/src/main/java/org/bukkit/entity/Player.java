// Stand-in for a Bukkit player, not the real one: each thing done to or by the player prints one line.
package org.bukkit.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.Achievement;
import org.bukkit.Bukkit;
import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {

	private final String name;
	private final Set<String> permissions;
	private final World world;
	private final Location location;
	private final InetSocketAddress address;
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private boolean online = true;
	private double maxHealth = 20, health = 20;

	public Player(String name, Set<String> permissions, World world, int port) {
		this.name = name;
		this.permissions = permissions;
		this.world = world;
		// Every player stands at this one spot for good; in Bukkit the location follows the
		// player's movement.
		this.location = new Location(world, 0.5, 64, 0.5);
		// Each player gets the loopback address with the port addPlayer hands out, not a real
		// client's address.
		this.address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
	}

	private void say(String what) {
		System.out.println("[" + name + "] " + what);
	}

	public String getName() {
		return name;
	}

	public Player getPlayer() {
		return this;
	}

	public boolean isOnline() {
		return online;
	}

	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		say("message: " + message);
	}

	/** A leading slash runs the command as this player; other text is broadcast as this player's chat line. */
	public void chat(String text) {
		if (text.startsWith("/")) {
			say("issued server command: " + text);
			Bukkit.getServer().dispatchCommand(this, text.substring(1));
		} else {
			Bukkit.broadcastMessage("<" + name + "> " + text);
		}
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public InetSocketAddress getAddress() {
		return address;
	}

	public void sendTitle(String title, String subtitle) {
		say("title: " + title + " / " + subtitle);
	}

	public void setFireTicks(int ticks) {
		// Fire ticks are only printed, not kept, so the player never burns, unlike in Bukkit.
		say("fire ticks " + ticks);
	}

	/** Health above the new maximum comes down to it. */
	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
		say("max health " + maxHealth);
	}

	public void setHealth(double health) {
		if (health < 0 || health > maxHealth) {
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", not " + health);
		}
		this.health = health;
		say("health " + health);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		say("effect added: " + effect);
		return true;
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
		say("effect removed: " + type);
	}

	public void playEffect(EntityEffect effect) {
		say("effect played: " + effect);
	}

	public void awardAchievement(Achievement achievement) {
		say("achievement: " + achievement);
	}

	public void kickPlayer(String message) {
		online = false;
		say("kicked: " + message);
	}
}
