/*
 * Sets up the plugin: when enabled it registers the DataDetect listener, writes the default config
 * and adds four shaped recipes, each yielding six arrows with a one-line lore tag, and when
 * disabled it removes those lored-arrow recipes. The lore strings set here are the tags DataDetect
 * copies from a player's inventory and later compares with equals on impact, so each recipe's lore
 * text must match the string checked in DataDetect.onHit character for character. The command
 * handler only answers the smartarrows command with an info message.
 */
package me.lanbedex.SmartArrows;

import java.util.ArrayList;
import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SmartArrows extends JavaPlugin {

	/**
	 * Listener that holds the per-player and per-arrow tag maps; one instance is created per
	 * enable and registered once.
	 */
	private DataDetect playerListener;
	
    public void onEnable() {
    	playerListener = new DataDetect(this);
    	
		getLogger().info("Plugins Enabled");
        PluginManager pm = getServer().getPluginManager();
        // From this point on, bow clicks, launches and hits are tracked, so the listener must
        // already be built.
        pm.registerEvents(playerListener, this);
        
        // copyDefaults followed by saveConfig writes any default keys from the bundled config into
        // the config file on disk.
        getConfig().options().copyDefaults(true);
		saveConfig();
		
        //SmartArrowTP
        ItemStack smartarrowTP = new ItemStack(Material.ARROW,6);
        // The lore list is the arrow's tag: DataDetect reads lore index 0 of the first arrow stack
        // in the inventory, so this single line alone decides which effect the arrow has.
        ItemMeta smartarrowTP1 = smartarrowTP.getItemMeta();
        ArrayList<String> Smart_ArrowTP_lore = new ArrayList<String>();
        Smart_ArrowTP_lore.add("Smart Arrow TP");
        smartarrowTP1.setLore(Smart_ArrowTP_lore);
        smartarrowTP.setItemMeta(smartarrowTP1);
        ShapedRecipe srSmartArrowTP = new ShapedRecipe(smartarrowTP);
        // Rows read top to bottom: ender pearls down both sides, a diamond top centre, an arrow in
        // the middle and redstone bottom centre; every letter used in the shape needs an
        // ingredient set below.
        srSmartArrowTP.shape(new String[]{"EDE", "EAE", "ERE"});
        srSmartArrowTP.setIngredient('E', Material.ENDER_PEARL);
        srSmartArrowTP.setIngredient('D', Material.DIAMOND);
        srSmartArrowTP.setIngredient('A', Material.ARROW);
        srSmartArrowTP.setIngredient('R', Material.REDSTONE);
        Bukkit.addRecipe(srSmartArrowTP);
        
        //SmartArrowExplosion
        ItemStack smartarrowEXPLOSION = new ItemStack(Material.ARROW,6);
        ItemMeta smartarrowEXPLOSION1 = smartarrowEXPLOSION.getItemMeta();
        ArrayList<String> Smart_ArrowEXPLOSION_lore = new ArrayList<String>();
        Smart_ArrowEXPLOSION_lore.add("Smart Arrow Explosion");
        smartarrowEXPLOSION1.setLore(Smart_ArrowEXPLOSION_lore);
        smartarrowEXPLOSION.setItemMeta(smartarrowEXPLOSION1);
        ShapedRecipe srSmartArrowEXPLOSION = new ShapedRecipe(smartarrowEXPLOSION);
        srSmartArrowEXPLOSION.shape(new String[]{"TDT", "TAT", "TRT"});
        srSmartArrowEXPLOSION.setIngredient('T', Material.TNT);
        srSmartArrowEXPLOSION.setIngredient('D', Material.DIAMOND);
        srSmartArrowEXPLOSION.setIngredient('A', Material.ARROW);
        srSmartArrowEXPLOSION.setIngredient('R', Material.REDSTONE);
        Bukkit.addRecipe(srSmartArrowEXPLOSION);
        
        //SmartArrowLightning
        ItemStack smartarrowLIGHTNING = new ItemStack(Material.ARROW,6);
        ItemMeta smartarrowLIGHTNING1 = smartarrowLIGHTNING.getItemMeta();
        ArrayList<String> Smart_ArrowLIGHTNING_lore = new ArrayList<String>();
        Smart_ArrowLIGHTNING_lore.add("Smart Arrow Lightning");
        smartarrowLIGHTNING1.setLore(Smart_ArrowLIGHTNING_lore);
        smartarrowLIGHTNING.setItemMeta(smartarrowLIGHTNING1);
        ShapedRecipe srSmartArrowLIGHTNING = new ShapedRecipe(smartarrowLIGHTNING);
        // Same layout as the explosion recipe, but torches replace TNT and the bottom centre is a
        // torch as well, giving seven torches, one diamond and one arrow.
        srSmartArrowLIGHTNING.shape(new String[]{"TDT", "TAT", "TTT"});
        srSmartArrowLIGHTNING.setIngredient('A', Material.ARROW);
        srSmartArrowLIGHTNING.setIngredient('D', Material.DIAMOND);
        srSmartArrowLIGHTNING.setIngredient('T', Material.TORCH);
        Bukkit.addRecipe(srSmartArrowLIGHTNING);
        
        //SecretLightningExplosion
        ItemStack smartarrowLE = new ItemStack(Material.ARROW,6);
        ItemMeta smartarrowLE1 = smartarrowLE.getItemMeta();
        ArrayList<String> Smart_ArrowLE_lore = new ArrayList<String>();
        Smart_ArrowLE_lore.add("Secret Lightning Explosion");
        smartarrowLE1.setLore(Smart_ArrowLE_lore);
        smartarrowLE.setItemMeta(smartarrowLE1);
        ShapedRecipe srSmartArrowLE = new ShapedRecipe(smartarrowLE);
        // Fills the whole grid with a row of TNT, a row of three arrows and a row of torches; here
        // the letter E means TNT, not ender pearl as in the first recipe.
        srSmartArrowLE.shape(new String[]{"EEE", "AAA", "TTT"});
        srSmartArrowLE.setIngredient('A', Material.ARROW);
        srSmartArrowLE.setIngredient('T', Material.TORCH);
        srSmartArrowLE.setIngredient('E', Material.TNT);
        Bukkit.addRecipe(srSmartArrowLE);
    }
    
    public void onDisable() {
    	getLogger().info("Disabled or error has occured.");
    	// Removes only the recipes added in onEnable, the ones whose result is an arrow with lore.
    	Iterator<Recipe> recipes = getServer().recipeIterator();
    	while (recipes.hasNext()) {
    		ItemStack result = recipes.next().getResult();
    		if (result.getType() == Material.ARROW && result.getItemMeta().hasLore()) recipes.remove();
    	}
    }
    
    /**
     * Returns true in every case, so the server never prints the command's usage text; console
     * senders get an error and a player gets the info line.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	if (cmd.getName().equalsIgnoreCase("smartarrows")) {
	    	if (!(sender instanceof Player)) {
	    		sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
	    		return true;
	    	}
	    	Player player = (Player) sender;
	    	player.sendMessage(ChatColor.RED + "[" + ChatColor.AQUA + "You're running SmartArrows. " +
	    			ChatColor.YELLOW + "Created by Tarvel, for 1.6.4/1.7.2. Use your Powers." +
	    					ChatColor.RED + "]");
    	}
		return true;
    }
}
