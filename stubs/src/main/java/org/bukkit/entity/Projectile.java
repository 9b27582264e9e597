// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Projectile extends Entity {
	private final Entity shooter;

	public Projectile(Location location, Entity shooter) {
		super(location);
		this.shooter = shooter;
	}

	public Entity getShooter() {
		return shooter;
	}
}
