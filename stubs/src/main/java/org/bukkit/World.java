// Stand-in for the Bukkit API, not the real one: only what the plug-in calls.
package org.bukkit;

public class World {

	private long time;

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
		System.out.println("[world] time " + time);
	}

	public void strikeLightningEffect(Location location) {
		System.out.println("[world] lightning effect at " + location.getX() + " " + location.getY() + " " + location.getZ());
	}
}
