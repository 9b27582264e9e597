// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ItemMeta implements Cloneable {
	private List<String> lore;

	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	@Override
	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.setLore(lore);
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		// Compares only lore; real item meta also compares display name and enchantments.
		return other instanceof ItemMeta && Objects.equals(((ItemMeta) other).lore, lore);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(lore);
	}
}
