// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ShapedRecipe implements Recipe {
	private final ItemStack result;
	private String[] rows;
	private final Map<Character, MaterialData> ingredients = new HashMap<Character, MaterialData>();

	public ShapedRecipe(ItemStack result) {
		this.result = result.clone();
	}

	public ItemStack getResult() {
		return result.clone();
	}

	public ShapedRecipe shape(String... rows) {
		this.rows = rows.clone();
		return this;
	}

	public String[] getShape() {
		return rows.clone();
	}

	/** The material with data value 0. */
	public ShapedRecipe setIngredient(char key, Material ingredient) {
		return setIngredient(key, new MaterialData(ingredient, (byte) 0));
	}

	public ShapedRecipe setIngredient(char key, MaterialData ingredient) {
		// Accepts any key, unlike Bukkit, which rejects a symbol that is not in the shape.
		ingredients.put(key, ingredient);
		return this;
	}

	public Map<Character, MaterialData> getIngredientMap() {
		return new HashMap<Character, MaterialData>(ingredients);
	}
}
