// Stand-in for the Bukkit API, not the real one: only what the plug-in calls.
package org.bukkit.potion;

public enum PotionEffectType {
	SLOW
}
