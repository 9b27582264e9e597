// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
package org.bukkit.entity;

import org.bukkit.Location;

public class Arrow extends Projectile {
	public Arrow(Location location, Entity shooter) {
		super(location, shooter);
	}
}
