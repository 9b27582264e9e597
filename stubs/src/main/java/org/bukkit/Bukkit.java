// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
package org.bukkit;

import org.bukkit.inventory.Recipe;

public final class Bukkit {
	private static Server server;

	private Bukkit() {
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static boolean addRecipe(Recipe recipe) {
		return server.addRecipe(recipe);
	}
}
