// Stand-in for the Bukkit API, not the real thing: only what SmartArrows calls.
package org.bukkit.inventory;

import java.util.Collections;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack implements Cloneable {
	private final Material type;
	private int amount;
	private short durability;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	/** The type with the durability as its data value, such as a dye's colour. */
	public MaterialData getData() {
		return new MaterialData(type, (byte) durability);
	}

	/** A copy: changes reach this stack only through setItemMeta. */
	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		return true;
	}

	/** This stand-in has no enchanting, so a stack never holds an enchantment. */
	public Map<Object, Integer> getEnchantments() {
		return Collections.emptyMap();
	}

	/** The same item but for the amount. */
	public boolean isSimilar(ItemStack other) {
		return other != null && getData().equals(other.getData()) && meta.equals(other.meta);
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount);
		copy.durability = durability;
		copy.meta = meta.clone();
		return copy;
	}

	@Override
	public String toString() {
		return amount + " x " + type + (durability != 0 ? ":" + durability : "") + (meta.hasLore() ? " " + meta.getLore() : "");
	}
}
