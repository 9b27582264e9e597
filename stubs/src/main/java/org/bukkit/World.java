// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
// Nothing is simulated: each effect is printed with where it happens.
package org.bukkit;

import java.io.PrintStream;

public class World {
	private final String name;
	private final PrintStream out;

	public World(String name, PrintStream out) {
		this.name = name;
		this.out = out;
	}

	public void playEffect(Location location, Effect effect, int data) {
		out.println(name + ": effect " + effect + " (" + data + ") at " + location);
	}

	public boolean createExplosion(Location location, float power) {
		out.println(name + ": explosion of power " + power + " at " + location);
		return true;
	}

	public void strikeLightning(Location location) {
		out.println(name + ": lightning strikes at " + location);
	}
}
