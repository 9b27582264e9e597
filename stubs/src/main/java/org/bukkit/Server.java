// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
package org.bukkit;

import java.util.Iterator;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	boolean addRecipe(Recipe recipe);

	Iterator<Recipe> recipeIterator();
}
