/*
 * Bukkit plugin main class that, when enabled, registers configuration defaults, an event listener
 * and a set of shaped crafting recipes whose results are arrows tagged with one lore line, and
 * that removes those recipes again when disabled. The lore text is the shared marker: onEnable
 * puts it on recipe results, onCommand puts the same text on the 64-arrow stacks it gives, and
 * onDisable finds recipes by checking for arrow results that carry lore. onCommand also prints
 * help and listing messages, answers only player senders, and the give commands additionally need
 * the smartarrows.command permission.
 */
package me.lanbedex.SmartArrows;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SmartArrows extends JavaPlugin{	
    public static SmartArrows plugin;
    public final Logger logger = Logger.getLogger("Minecraft");
    /**
     * Listener built in onEnable with a reference to this plugin and registered with the plugin
     * manager right after; it stays null until onEnable has run.
     */
    private DataDetect playerListener;
 
    /**
     * Bukkit builds the plugin through this no-argument constructor; all setup waits for onEnable,
     * when the server and configuration are available.
     */
    public SmartArrows() {
    }
    
/**
 * Runs once when the plugin is enabled. Order matters: defaults are added before copyDefaults and
 * saveConfig so they reach the file, and the recipes are built and added after that, each with a
 * fresh ItemStack whose lore line names the arrow type.
 */
public void onEnable(){
	final FileConfiguration config = this.getConfig();
	// addDefault only supplies a value for a key the loaded file lacks; a value already in
	// config.yml wins. Dotted keys become nested sections, so Arrows.Wool Dye Arrows.Red sits
	// under Arrows and then under Wool Dye Arrows.
	config.addDefault("Explosion.Radius", 5);
	config.addDefault("Arrows.Smart Arrow TP", true);
	config.addDefault("Arrows.Smart Arrow Explosion", true);
	config.addDefault("Arrows.Smart Arrow Lightning", true);
	config.addDefault("Arrows.Secret Lightning Explosion", true);
	config.addDefault("Arrows.Smart Arrow Tree", true);
	config.addDefault("Arrows.Smart Arrow Creative", true);
	config.addDefault("Arrows.Smart Arrow Bedrock", true);
	config.addDefault("Arrows.Smart Arrow TP", true);
	config.addDefault("Arrows.Smart Arrow Tent", true);
	config.addDefault("Arrows.Mob Spawn Arrow", true);
	config.addDefault("Arrows.Wool Dye Arrows.Red", true);
	config.addDefault("Arrows.Wool Dye Arrows.Orange", true);
	config.addDefault("Arrows.Wool Dye Arrows.Cyan", true);
	config.addDefault("Arrows.Wool Dye Arrows.Purple", true);
	config.addDefault("Arrows.Wool Dye Arrows.Pink", true);
	// Stored as plain text rather than an enum value, so the entity type is written as a string in
	// the file.
	config.addDefault("MobArrow.Spawn", "CREEPER");
	
    // Events reach the listener only once registerEvents below has run with this plugin as owner.
    this.playerListener = new DataDetect(this);
	this.getLogger().info("Plugins Enabled");

	PluginManager pm = this.getServer().getPluginManager();
    pm.registerEvents(this.playerListener, this);
    // copyDefaults(true) copies every default added above into the live configuration for keys not
    // already set, and saveConfig then writes the result to config.yml, so a first start produces
    // a file listing all options and later starts keep values an admin has edited.
    getConfig().options().copyDefaults(true);
    saveConfig();
    
    // Each recipe block below repeats one pattern: build the result stack of plain arrows, attach
    // a one-line lore list as the type marker, wrap it in a ShapedRecipe, bind every shape
    // character to a material, then add the recipe. The stack amount is how many arrows one craft
    // yields, 6 here.
    ItemStack smartarrowTP = new ItemStack(Material.ARROW, 6);
	ItemMeta smartarrowTP1 = smartarrowTP.getItemMeta();
	ArrayList<String> Smart_ArrowTP_lore = new ArrayList<String>();
	Smart_ArrowTP_lore.add("Smart Arrow TP");
	smartarrowTP1.setLore(Smart_ArrowTP_lore);
	smartarrowTP.setItemMeta(smartarrowTP1);
	
	
	ShapedRecipe srSmartArrowTP = new ShapedRecipe(smartarrowTP);
	// Three strings of three characters describe the 3x3 crafting grid, and each character used
	// must be bound by setIngredient below. Here six ender pearls surround the arrow, with a
	// diamond above and redstone below, and one craft turns that into 6 tagged arrows.
	srSmartArrowTP.shape(new String[]{"EDE", "EAE", "ERE"});
	srSmartArrowTP.setIngredient('E', Material.ENDER_PEARL);
	srSmartArrowTP.setIngredient('D', Material.DIAMOND);
	srSmartArrowTP.setIngredient('A', Material.ARROW);
	srSmartArrowTP.setIngredient('R', Material.REDSTONE);
	
	// This adds the recipe to the server, and onDisable removes it again.
	Bukkit.addRecipe(srSmartArrowTP);
	
	ItemStack smartarrowEXPLOSION = new ItemStack(Material.ARROW, 6);
	ItemMeta smartarrowEXPLOSION1 = smartarrowEXPLOSION.getItemMeta();
	
	ArrayList<String> Smart_ArrowEXPLOSION_lore = new ArrayList<String>();
	Smart_ArrowEXPLOSION_lore.add("Smart Arrow Explosion");
	smartarrowEXPLOSION1.setLore(Smart_ArrowEXPLOSION_lore);
	smartarrowEXPLOSION.setItemMeta(smartarrowEXPLOSION1);
	
	ShapedRecipe srSmartArrowEXPLOSION = new ShapedRecipe(smartarrowEXPLOSION);
	// Same layout as the TP recipe with TNT in place of ender pearls: six TNT, a diamond on top,
	// the arrow in the middle and redstone at the bottom.
	srSmartArrowEXPLOSION.shape(new String[]{"TDT", "TAT", "TRT"});
	srSmartArrowEXPLOSION.setIngredient('T', Material.TNT);
	srSmartArrowEXPLOSION.setIngredient('D', Material.DIAMOND);
	srSmartArrowEXPLOSION.setIngredient('A', Material.ARROW);
	srSmartArrowEXPLOSION.setIngredient('R', Material.REDSTONE);
	
	Bukkit.addRecipe(srSmartArrowEXPLOSION);
	
	ItemStack smartarrowLIGHTNING = new ItemStack(Material.ARROW, 6);
	ItemMeta smartarrowLIGHTNING1 = smartarrowLIGHTNING.getItemMeta();
	ArrayList<String> Smart_ArrowLIGHTNING_lore = new ArrayList<String>();
	Smart_ArrowLIGHTNING_lore.add("Smart Arrow Lightning");
	smartarrowLIGHTNING1.setLore(Smart_ArrowLIGHTNING_lore);
	smartarrowLIGHTNING.setItemMeta(smartarrowLIGHTNING1);
	
	ShapedRecipe srSmartArrowLIGHTNING = new ShapedRecipe(smartarrowLIGHTNING);
	// Seven torches fill every slot except the top middle, which takes a diamond, and the centre,
	// which takes the arrow.
	srSmartArrowLIGHTNING.shape(new String[]{"TDT", "TAT", "TTT"});
	srSmartArrowLIGHTNING.setIngredient('A', Material.ARROW);
	srSmartArrowLIGHTNING.setIngredient('D', Material.DIAMOND);
	srSmartArrowLIGHTNING.setIngredient('T', Material.TORCH);
	
	Bukkit.addRecipe(srSmartArrowLIGHTNING);
	
    ItemStack smartarrowLE = new ItemStack(Material.ARROW, 6);
    ItemMeta smartarrowLE1 = smartarrowLE.getItemMeta();
    ArrayList<String> Smart_ArrowLE_lore = new ArrayList<String>();
    Smart_ArrowLE_lore.add("Secret Lightning Explosion");
    smartarrowLE1.setLore(Smart_ArrowLE_lore);
    smartarrowLE.setItemMeta(smartarrowLE1);
	
    ShapedRecipe srSmartArrowLE = new ShapedRecipe(smartarrowLE);
	// E is bound to TNT in this recipe, not to ender pearls as in the TP recipe; shape characters
	// are local to each ShapedRecipe. The grid is a row of three TNT, a row of three arrows and a
	// row of three torches, so one craft uses 3 arrows and returns 6.
	srSmartArrowLE.shape(new String[]{"EEE", "AAA", "TTT"});
	srSmartArrowLE.setIngredient('A', Material.ARROW);
	srSmartArrowLE.setIngredient('T', Material.TORCH);
	srSmartArrowLE.setIngredient('E', Material.TNT);
    
	Bukkit.addRecipe(srSmartArrowLE);
	
	ItemStack smartarrowTREE = new ItemStack(Material.ARROW, 6);
	ItemMeta smartarrowTREE1 = smartarrowTREE.getItemMeta();
	ArrayList<String> Smart_ArrowTREE_lore = new ArrayList<String>();
	Smart_ArrowTREE_lore.add("Smart Arrow Tree");
	smartarrowTREE1.setLore(Smart_ArrowTREE_lore);
	smartarrowTREE.setItemMeta(smartarrowTREE1);
	
	ShapedRecipe srSmartArrowTREE = new ShapedRecipe(smartarrowTREE);
	srSmartArrowTREE.shape(new String[]{"SBS", "SAS", "SSS"});
	
	// getMaterial with an int looks the material up by numeric id and yields null when no material
	// has that id. B is the top middle slot, with seven sticks around the arrow.
	srSmartArrowTREE.setIngredient('B', Material.getMaterial(6));
	srSmartArrowTREE.setIngredient('S', Material.STICK);
	srSmartArrowTREE.setIngredient('A', Material.ARROW);
	
	Bukkit.addRecipe(srSmartArrowTREE);
	
	ItemStack smartarrowCREATIVE = new ItemStack(Material.ARROW, 6);
	ItemMeta smartarrowCREATIVE1 = smartarrowCREATIVE.getItemMeta();
	ArrayList<String> Smart_ArrowCREATIVE_lore = new ArrayList<String>();
	Smart_ArrowCREATIVE_lore.add("Smart Arrow Creative");
	smartarrowCREATIVE1.setLore(Smart_ArrowCREATIVE_lore);
	smartarrowCREATIVE.setItemMeta(smartarrowCREATIVE1);
	
	ShapedRecipe srSmartArrowCREATIVE = new ShapedRecipe(smartarrowCREATIVE);
	srSmartArrowCREATIVE.shape(new String[]{"III", "IAI", "III"});
	
	// Another lookup by numeric id; that one material fills all eight slots around the arrow.
	srSmartArrowCREATIVE.setIngredient('I', Material.getMaterial(42));
	srSmartArrowCREATIVE.setIngredient('A', Material.ARROW);
	
	Bukkit.addRecipe(srSmartArrowCREATIVE);
	
	ItemStack smartarrowBEDROCK = new ItemStack(Material.ARROW, 6);
	ItemMeta smartarrowBEDROCK1 = smartarrowBEDROCK.getItemMeta();
	ArrayList<String> Smart_ArrowBEDROCK_lore = new ArrayList<String>();
	Smart_ArrowBEDROCK_lore.add("Smart Arrow Bedrock");
	smartarrowBEDROCK1.setLore(Smart_ArrowBEDROCK_lore);
	smartarrowBEDROCK.setItemMeta(smartarrowBEDROCK1);
	
	ShapedRecipe srSmartArrowBEDROCK = new ShapedRecipe(smartarrowBEDROCK);
	// Eight obsidian surround one arrow.
	srSmartArrowBEDROCK.shape(new String[]{"SSS", "SAS", "SSS"});
 
	srSmartArrowBEDROCK.setIngredient('S', Material.OBSIDIAN);
	srSmartArrowBEDROCK.setIngredient('A', Material.ARROW);
	
	Bukkit.addRecipe(srSmartArrowBEDROCK);
	
	// Dye arrow recipes yield 8 instead of 6, one arrow per dye ingredient in the ring around the
	// centre arrow.
	ItemStack redarrow = new ItemStack(Material.ARROW, 8);
	ItemMeta redarrow1 = redarrow.getItemMeta();
	ArrayList<String> Red_Arrow_lore = new ArrayList<String>();
	Red_Arrow_lore.add("Red Wool Dye");
	redarrow1.setLore(Red_Arrow_lore);
	redarrow.setItemMeta(redarrow1);
	
	ShapedRecipe srRedArrow = new ShapedRecipe(redarrow);
	srRedArrow.shape(new String[]{"BBB", "BAB", "BBB"});
 
 
	// The ink sack item carries its variant in the durability value. Setting it and then passing
	// red.getData() makes the ingredient a MaterialData holding that value, so B matches only ink
	// sacks with data 1 rather than any ink sack. The colour blocks below repeat this with 14, 6,
	// 5 and 9.
	short redDamage = 1;
	ItemStack red = new ItemStack(Material.INK_SACK);
	red.setDurability(redDamage);
 
	srRedArrow.setIngredient('B', red.getData());
	srRedArrow.setIngredient('A', Material.ARROW);
	
	Bukkit.addRecipe(srRedArrow);
	
	ItemStack orangearrow = new ItemStack(Material.ARROW, 8);
	ItemMeta orangearrow1 = orangearrow.getItemMeta();
	ArrayList<String> Orange_Arrow_lore = new ArrayList<String>();
	Orange_Arrow_lore.add("Orange Wool Dye");
	orangearrow1.setLore(Orange_Arrow_lore);
	orangearrow.setItemMeta(orangearrow1);
	
	ShapedRecipe srOrangeArrow = new ShapedRecipe(orangearrow);
	srOrangeArrow.shape(new String[]{"BBB", "BAB", "BBB"});
 
	// Changing this number changes which ink sack variant the recipe accepts; the lore of the
	// result stays Orange Wool Dye either way.
	short orangeDamage = 14;
	ItemStack orange = new ItemStack(Material.INK_SACK);
	orange.setDurability(orangeDamage);
 
	srOrangeArrow.setIngredient('B', orange.getData());
	srOrangeArrow.setIngredient('A', Material.ARROW);
	
	Bukkit.addRecipe(srOrangeArrow);
	
	ItemStack cyanarrow = new ItemStack(Material.ARROW, 8);
	ItemMeta cyanarrow1 = cyanarrow.getItemMeta();
	ArrayList<String> Cyan_Arrow_lore = new ArrayList<String>();
	Cyan_Arrow_lore.add("Cyan Wool Dye");
	cyanarrow1.setLore(Cyan_Arrow_lore);
	cyanarrow.setItemMeta(cyanarrow1);
	
	ShapedRecipe srCyanArrow = new ShapedRecipe(cyanarrow);
	srCyanArrow.shape(new String[]{"BBB", "BAB", "BBB"});
 
	short cyanDamage = 6;
	ItemStack cyan = new ItemStack(Material.INK_SACK);
	cyan.setDurability(cyanDamage);
 
	srCyanArrow.setIngredient('B', cyan.getData());
	srCyanArrow.setIngredient('A', Material.ARROW);
	
	Bukkit.addRecipe(srCyanArrow);
	
	ItemStack purplearrow = new ItemStack(Material.ARROW, 8);
	ItemMeta purplearrow1 = purplearrow.getItemMeta();
	ArrayList<String> Purple_Arrow_lore = new ArrayList<String>();
	Purple_Arrow_lore.add("Purple Wool Dye");
	purplearrow1.setLore(Purple_Arrow_lore);
	purplearrow.setItemMeta(purplearrow1);
	
	ShapedRecipe srPurpleArrow = new ShapedRecipe(purplearrow);
	srPurpleArrow.shape(new String[]{"BBB", "BAB", "BBB"});
 
	short purpleDamage = 5;
	ItemStack purple = new ItemStack(Material.INK_SACK);
	purple.setDurability(purpleDamage);
 
	srPurpleArrow.setIngredient('B', purple.getData());
	srPurpleArrow.setIngredient('A', Material.ARROW);
	
	Bukkit.addRecipe(srPurpleArrow);
	
	ItemStack pinkarrow = new ItemStack(Material.ARROW, 8);
	ItemMeta pinkarrow1 = pinkarrow.getItemMeta();
	ArrayList<String> Pink_Arrow_lore = new ArrayList<String>();
	Pink_Arrow_lore.add("Pink Wool Dye");
	pinkarrow1.setLore(Pink_Arrow_lore);
	pinkarrow.setItemMeta(pinkarrow1);
	
	ShapedRecipe srPinkArrow = new ShapedRecipe(pinkarrow);
	srPinkArrow.shape(new String[]{"BBB", "BAB", "BBB"});
 
	short pinkDamage = 9;
	ItemStack pink = new ItemStack(Material.INK_SACK);
	pink.setDurability(pinkDamage);
 
	srPinkArrow.setIngredient('B', pink.getData());
	srPinkArrow.setIngredient('A', Material.ARROW);
	
	Bukkit.addRecipe(srPinkArrow);
	
	// The tent recipe uses six kinds of ingredient: wool in the four corners, a workbench above
	// the arrow, a chest on its left, a furnace on its right and a bed below. It yields 6 arrows.
	ItemStack tentarrow = new ItemStack(Material.ARROW, 6);
	ItemMeta tentarrow1 = tentarrow.getItemMeta();
	ArrayList<String> Tent_Arrow_lore = new ArrayList<String>();
	Tent_Arrow_lore.add("Smart Arrow Tent");
	tentarrow1.setLore(Tent_Arrow_lore);
	tentarrow.setItemMeta(tentarrow1);
	
	ShapedRecipe srTentArrow = new ShapedRecipe(tentarrow);
	srTentArrow.shape(new String[]{"WNW", "CAF", "WBW"});
	srTentArrow.setIngredient('W', Material.WOOL);
	srTentArrow.setIngredient('A', Material.ARROW);
	srTentArrow.setIngredient('B', Material.BED);
	srTentArrow.setIngredient('C', Material.CHEST);
	srTentArrow.setIngredient('N', Material.WORKBENCH);
	srTentArrow.setIngredient('F', Material.FURNACE);
	Bukkit.addRecipe(srTentArrow);
	
	
	
}


/**
 * Runs when the plugin is disabled, which includes server shutdown and reload.
 */
public void onDisable(){

  this.getLogger().info("Disabled or error has occured.");
  // Removes only this plugin's recipes, the ones whose result is an arrow with lore, so the
  // server's own recipes stay. Enabling again registers this plugin's recipes afresh.
  Iterator<Recipe> recipes = this.getServer().recipeIterator();
  while (recipes.hasNext()) {
	  ItemStack result = recipes.next().getResult();
	  // Removing through the iterator keeps the server's recipe collection consistent while it is
	  // being walked. The match looks only at the result: type ARROW and lore present on its meta.
	  if (result.getType() == Material.ARROW && result.getItemMeta().hasLore()) recipes.remove();
  }
  
}



/**
 * Called by Bukkit for commands sent to this plugin. Each command name is tested
 * case-insensitively in its own if block rather than an else-if chain, and since the names differ
 * at most one block fires. Non-player senders get an error and an early true. The args array is
 * never read, so extra words after a command are ignored, and every path returns true, so Bukkit
 * never prints a usage message.
 */
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	 if(cmd.getName().equalsIgnoreCase("smartinfo")) {
		 // The info, help and list commands check only that the sender is a player; no permission
		 // is needed.
		 if (sender instanceof Player) {
			 
		 Player player = (Player) sender;
	      player.sendMessage(ChatColor.RED + "[" + ChatColor.AQUA +  "You're running SmartArrows. " + ChatColor.YELLOW + "Created by Arrowsmith" + ChatColor.RED + "]");
	      player.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_GREEN + "-------------------------------------------------------------------------" + ChatColor.RED + "]");
	      player.sendMessage(ChatColor.RED + "[" + ChatColor.GREEN +  "Version 3.9.2 : Fixed grammatical errors and changed arrow size amounts." + ChatColor.RED + "]");
	      player.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_GREEN + "-------------------------------------------------------------------------" + ChatColor.RED + "]");
	   } else {
		     // Returning here skips the remaining name tests; the player branch instead falls
		     // through those tests, which cannot match, to the final return.
		     sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
		     return true;
		   }
	}
	 // The give list is fixed text, so a give command added further down also needs its own line
	 // here to appear in this list.
	 if (cmd.getName().equalsIgnoreCase("smartgive")) {
		 if (sender instanceof Player) {
			 Player player = (Player)sender;
			 
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.YELLOW + "Command Give" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_BLUE + "-------------------------------------------------------------------------" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smart1 : Smart Arrow TP" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smart2 : Smart Arrow Explosion" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smart3 : Smart Arrow Lightning" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smart4 : Secret Lightning Explosion" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smart5 : SmartArrow Tree" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smart6 : Smart Arrow Creative" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smart7 : Smart Arrow Bedrock" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smart8 : Smart Arrow Tent" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smart9 : Mob Spawn Arrow(Not Craftable)" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_AQUA + "Wool Dye Arrows" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smartcyan : Cyan Wool Dye" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smartorange : Orange Wool Dye" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smartpurple : Purple Wool Dye" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smartpink : Pink Wool Dye" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smartred : Red Wool Dye" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_BLUE + "-------------------------------------------------------------------------" + ChatColor.RED + "]");
		   } else {
		     sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
		     return true;
		   }
		 }
	 if (cmd.getName().equalsIgnoreCase("smartarrows")) {
	    if ((sender instanceof Player)) {
	      Player player = (Player)sender;
 
	      player.sendMessage(ChatColor.RED + "[" + ChatColor.YELLOW + "Commands for SmartArrows 2.94" + ChatColor.RED + "]");
	      player.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_BLUE + "-------------------------------------------------------------------------" + ChatColor.RED + "]");
	      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smartarrows : Shows all commands" + ChatColor.RED + "]");
	      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smartinfo : Shows plugin information" + ChatColor.RED + "]");
	      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smartlist : Shows types of arrows with SmartArrows 2.94" + ChatColor.RED + "]");
	      player.sendMessage(ChatColor.RED + "[" + ChatColor.BLUE + "/smartgive : Shows a list of arrows you can give with commands." + ChatColor.RED + "]");
	      player.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_BLUE + "-------------------------------------------------------------------------" + ChatColor.RED + "]");
	    } else {
	      sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
	      return true;
	    }
	 }
	 // These type names are plain message text, separate from the lore strings used by the recipes
	 // and give commands, so editing one does not change the other.
	 if (cmd.getName().equalsIgnoreCase("smartlist")) {
		 if ((sender instanceof Player)) {
		      Player player = (Player)sender;
	 
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_GREEN + "-------------------------------------------------------------------------" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.AQUA + "Smart Arrow TP" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.AQUA + "Smart Arrow Explosion" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.AQUA + "Smart Arrow Lightning" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.AQUA + "Secret Lightning Explosion" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.AQUA + "Smart Arrow Tree" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.AQUA + "Smart Arrow Creative" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.AQUA + "Smart Arrow Bedrock" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.AQUA + "Wool Dye Arrows" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.AQUA + "Smart Arrow Tent" + ChatColor.RED + "]");
		      player.sendMessage(ChatColor.RED + "[" + ChatColor.DARK_GREEN + "-------------------------------------------------------------------------" + ChatColor.RED + "]"); 
		    } else {
		      sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
		      return true;
		    }
		 }
	 // Every give command from here on follows one shape: player check, then the
	 // smartarrows.command permission, then a 64-arrow stack with the type's lore line added to
	 // the inventory. The lore text must equal the recipe's exactly, since lore is what marks the
	 // stack as that arrow type. A player without the permission gets a message and the method
	 // still returns true.
	 if (cmd.getName().equalsIgnoreCase("smart1")) {
	    if ((sender instanceof Player)) {
	      Player player = (Player)sender;
	      if (player.hasPermission("smartarrows.command")) {
	      	PlayerInventory inventory = player.getInventory();
	          
	      	
	  		// 64 is a full arrow stack, far more than the 6 or 8 one craft yields.
	  		ItemStack smartarrowTP = new ItemStack(Material.ARROW, 64);
	  		ItemMeta smartarrowTP1 = smartarrowTP.getItemMeta();
	  		ArrayList<String> Smart_ArrowTP_lore = new ArrayList<String>();
	  		Smart_ArrowTP_lore.add("Smart Arrow TP");
	  		smartarrowTP1.setLore(Smart_ArrowTP_lore);
	  		smartarrowTP.setItemMeta(smartarrowTP1);
	    	// Because the meta equals the crafted result's meta, given arrows and crafted arrows
	    	// of the same type can stack together in the inventory.
	    	inventory.addItem(new ItemStack[] {smartarrowTP} );
	    player.sendMessage(ChatColor.BLUE + "You have recieved Smart Arrow TP");
	     
	      } else {
	        player.sendMessage(ChatColor.RED + "You do not have permission for this command");
	      }
	    } else {
	      sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
	      return true;
	    }
	 }
		 
	 // Same give pattern, with the Smart Arrow Explosion lore.
	 if (cmd.getName().equalsIgnoreCase("smart2")) {
			    if ((sender instanceof Player)) {
			      Player player = (Player)sender;
			      if (player.hasPermission("smartarrows.command")) {
			      	PlayerInventory inventory = player.getInventory();
			          
			      	
			  		ItemStack smartarrowEXPLOSION = new ItemStack(Material.ARROW, 64);
			  		ItemMeta smartarrowEXPLOSION1 = smartarrowEXPLOSION.getItemMeta();
			  		ArrayList<String> Smart_ArrowEXPLOSION_lore = new ArrayList<String>();
			  		Smart_ArrowEXPLOSION_lore.add("Smart Arrow Explosion");
			  		smartarrowEXPLOSION1.setLore(Smart_ArrowEXPLOSION_lore);
			  		smartarrowEXPLOSION.setItemMeta(smartarrowEXPLOSION1);
			    	inventory.addItem(new ItemStack[] {smartarrowEXPLOSION} );
			    player.sendMessage(ChatColor.BLUE + "You have recieved Smart Arrow Explosion");
			      } else {
				        player.sendMessage(ChatColor.RED + "You do not have permission for this command");
				      }
			    } else {
			      sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
			      return true;
			    }
			 }
	 if (cmd.getName().equalsIgnoreCase("smart3")) {
			    if ((sender instanceof Player)) {
			      Player player = (Player)sender;
			      if (player.hasPermission("smartarrows.command")) {
			      	PlayerInventory inventory = player.getInventory();
			          
			      	
			  		ItemStack smartarrowLIGHTNING = new ItemStack(Material.ARROW, 64);
			  		ItemMeta smartarrowLIGHTNING1 = smartarrowLIGHTNING.getItemMeta();
			  		ArrayList<String> Smart_ArrowLIGHTNING_lore = new ArrayList<String>();
			  		Smart_ArrowLIGHTNING_lore.add("Smart Arrow Lightning");
			  		smartarrowLIGHTNING1.setLore(Smart_ArrowLIGHTNING_lore);
			  		smartarrowLIGHTNING.setItemMeta(smartarrowLIGHTNING1);
			    	inventory.addItem(new ItemStack[] {smartarrowLIGHTNING} );
			    player.sendMessage(ChatColor.BLUE + "You have recieved Smart Arrow Lightning");
			      } else {
				        player.sendMessage(ChatColor.RED + "You do not have permission for this command");
				      }
			    } else {
			      sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
			      return true;
			    }
			 }
	 // The lore here is Secret Lightning Explosion, the same text as the result of the recipe made
	 // from TNT, arrows and torches.
	 if (cmd.getName().equalsIgnoreCase("smart4")) {
			    if ((sender instanceof Player)) {
			      Player player = (Player)sender;
			      if (player.hasPermission("smartarrows.command")) {
			      	PlayerInventory inventory = player.getInventory();
			      	
			  	    ItemStack smartarrowLE = new ItemStack(Material.ARROW, 64);
			  	    ItemMeta smartarrowLE1 = smartarrowLE.getItemMeta();
			  	    ArrayList<String> Smart_ArrowLE_lore = new ArrayList<String>();
			  	    Smart_ArrowLE_lore.add("Secret Lightning Explosion");
			  	    smartarrowLE1.setLore(Smart_ArrowLE_lore);
			  	    smartarrowLE.setItemMeta(smartarrowLE1);
			    	inventory.addItem(new ItemStack[] {smartarrowLE} );
			    player.sendMessage(ChatColor.BLUE + "You have recieved Secret Lightning Explosion");
			      } else {
				        player.sendMessage(ChatColor.RED + "You do not have permission for this command");
				      }
			    } else {
			      sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
			      return true;
			    }
			 }
	 // Smart Arrow Tree lore, matching the recipe made from sticks and the item looked up by
	 // numeric id.
	 if (cmd.getName().equalsIgnoreCase("smart5")) {
			    if ((sender instanceof Player)) {
			      Player player = (Player)sender;
			      if (player.hasPermission("smartarrows.command")) {
			      	PlayerInventory inventory = player.getInventory();
			          
			      	
			  		ItemStack smartarrowTREE = new ItemStack(Material.ARROW, 64);
			  		ItemMeta smartarrowTREE1 = smartarrowTREE.getItemMeta();
			  		ArrayList<String> Smart_ArrowTREE_lore = new ArrayList<String>();
			  		Smart_ArrowTREE_lore.add("Smart Arrow Tree");
			  		smartarrowTREE1.setLore(Smart_ArrowTREE_lore);
			  		smartarrowTREE.setItemMeta(smartarrowTREE1);
			    	inventory.addItem(new ItemStack[] {smartarrowTREE} );
			    player.sendMessage(ChatColor.BLUE + "You have recieved Smart Arrow Tree");
			      } else {
				        player.sendMessage(ChatColor.RED + "You do not have permission for this command");
				      }
			    } else {
			      sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
			      return true;
			    }
			 }
	 if (cmd.getName().equalsIgnoreCase("smart6")) {
			    if ((sender instanceof Player)) {
			      Player player = (Player)sender;
			      if (player.hasPermission("smartarrows.command")) {
			      	PlayerInventory inventory = player.getInventory();
			          
			      	
			  		ItemStack smartarrowCREATIVE = new ItemStack(Material.ARROW, 64);
			  		ItemMeta smartarrowCREATIVE1 = smartarrowCREATIVE.getItemMeta();
			  		ArrayList<String> Smart_ArrowCREATIVE_lore = new ArrayList<String>();
			  		Smart_ArrowCREATIVE_lore.add("Smart Arrow Creative");
			  		smartarrowCREATIVE1.setLore(Smart_ArrowCREATIVE_lore);
			  		smartarrowCREATIVE.setItemMeta(smartarrowCREATIVE1);
			    	inventory.addItem(new ItemStack[] {smartarrowCREATIVE} );
			    player.sendMessage(ChatColor.BLUE + "You have recieved Smart Arrow Creative");
			      } else {
				        player.sendMessage(ChatColor.RED + "You do not have permission for this command");
				      }
			    } else {
			      sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
			      return true;
			    }
			 }
	 if (cmd.getName().equalsIgnoreCase("smart7")) {
			    if ((sender instanceof Player)) {
			      Player player = (Player)sender;
			      if (player.hasPermission("smartarrows.command")) {
			      	PlayerInventory inventory = player.getInventory();
			          
			      	
			  		ItemStack smartarrowBEDROCK = new ItemStack(Material.ARROW, 64);
			  		ItemMeta smartarrowBEDROCK1 = smartarrowBEDROCK.getItemMeta();
			  		ArrayList<String> Smart_ArrowBEDROCK_lore = new ArrayList<String>();
			  		Smart_ArrowBEDROCK_lore.add("Smart Arrow Bedrock");
			  		smartarrowBEDROCK1.setLore(Smart_ArrowBEDROCK_lore);
			  		smartarrowBEDROCK.setItemMeta(smartarrowBEDROCK1);
			    	inventory.addItem(new ItemStack[] {smartarrowBEDROCK} );
			    player.sendMessage(ChatColor.BLUE + "You have recieved Smart Arrow Bedrock");
			      } else {
				        player.sendMessage(ChatColor.RED + "You do not have permission for this command");
				      }
			    } else {
			      sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
			      return true;
			    }
			 }
	 // Smart Arrow Tent lore, matching the six-ingredient tent recipe.
	 if (cmd.getName().equalsIgnoreCase("smart8")) {
			    if ((sender instanceof Player)) {
			      Player player = (Player)sender;
			      if (player.hasPermission("smartarrows.command")) {
			      	PlayerInventory inventory = player.getInventory();
			          
			      	
			  		ItemStack tentarrow = new ItemStack(Material.ARROW, 64);
			  		ItemMeta tentarrow1 = tentarrow.getItemMeta();
			  		ArrayList<String> Tent_Arrow_lore = new ArrayList<String>();
			  		Tent_Arrow_lore.add("Smart Arrow Tent");
			  		tentarrow1.setLore(Tent_Arrow_lore);
			  		tentarrow.setItemMeta(tentarrow1);
			    	inventory.addItem(new ItemStack[] {tentarrow} );
			    player.sendMessage(ChatColor.BLUE + "You have recieved Smart Arrow Tent");
			      } else {
				        player.sendMessage(ChatColor.RED + "You do not have permission for this command");
				      }
			    } else {
			      sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
			      return true;
			    }
			 }
	 // The dye give commands hand out arrows with only the lore line; the ink sack data value
	 // matters only as a recipe ingredient and plays no part here.
	 if (cmd.getName().equalsIgnoreCase("smartorange")) {
		    if ((sender instanceof Player)) {
		      Player player = (Player)sender;
		      if (player.hasPermission("smartarrows.command")) {
		      	PlayerInventory inventory = player.getInventory();
		          
		      	
		  		ItemStack orangearrow = new ItemStack(Material.ARROW, 64);
		  		ItemMeta orangearrow1 = orangearrow.getItemMeta();
		  		ArrayList<String> Orange_Arrow_lore = new ArrayList<String>();
		  		Orange_Arrow_lore.add("Orange Wool Dye");
		  		orangearrow1.setLore(Orange_Arrow_lore);
		  		orangearrow.setItemMeta(orangearrow1);
		    	inventory.addItem(new ItemStack[] {orangearrow} );
		    player.sendMessage(ChatColor.BLUE + "You have recieved Orange Wool Dye");
		      } else {
			        player.sendMessage(ChatColor.RED + "You do not have permission for this command");
			      }
		    } else {
		      sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
		      return true;
		    }
		 }
	 if (cmd.getName().equalsIgnoreCase("smartpurple")) {
		    if ((sender instanceof Player)) {
		      Player player = (Player)sender;
		      if (player.hasPermission("smartarrows.command")) {
		      	PlayerInventory inventory = player.getInventory();
		          
		      	
		  		ItemStack purplearrow = new ItemStack(Material.ARROW, 64);
		  		ItemMeta purplearrow1 = purplearrow.getItemMeta();
		  		ArrayList<String> Purple_Arrow_lore = new ArrayList<String>();
		  		Purple_Arrow_lore.add("Purple Wool Dye");
		  		purplearrow1.setLore(Purple_Arrow_lore);
		  		purplearrow.setItemMeta(purplearrow1);
		    	inventory.addItem(new ItemStack[] {purplearrow} );
		    player.sendMessage(ChatColor.BLUE + "You have recieved Purple Wool Dye");
		      } else {
			        player.sendMessage(ChatColor.RED + "You do not have permission for this command");
			      }
		    } else {
		      sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
		      return true;
		    }
		 }
	 if (cmd.getName().equalsIgnoreCase("smartpink")) {
		    if ((sender instanceof Player)) {
		      Player player = (Player)sender;
		      if (player.hasPermission("smartarrows.command")) {
		      	PlayerInventory inventory = player.getInventory();
		          
		      	
		  		ItemStack pinkarrow = new ItemStack(Material.ARROW, 64);
		  		ItemMeta pinkarrow1 = pinkarrow.getItemMeta();
		  		ArrayList<String> Pink_Arrow_lore = new ArrayList<String>();
		  		Pink_Arrow_lore.add("Pink Wool Dye");
		  		pinkarrow1.setLore(Pink_Arrow_lore);
		  		pinkarrow.setItemMeta(pinkarrow1);
		    	inventory.addItem(new ItemStack[] {pinkarrow} );
		    player.sendMessage(ChatColor.BLUE + "You have recieved Pink Wool Dye");
		      } else {
			        player.sendMessage(ChatColor.RED + "You do not have permission for this command");
			      }
		    } else {
		      sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
		      return true;
		    }
		 }
	 // Red gives use the same lore as the recipe built from ink sacks with data 1.
	 if (cmd.getName().equalsIgnoreCase("smartred")) {
		    if ((sender instanceof Player)) {
		      Player player = (Player)sender;
		      if (player.hasPermission("smartarrows.command")) {
		      	PlayerInventory inventory = player.getInventory();
		          
		      	
		  		ItemStack redarrow = new ItemStack(Material.ARROW, 64);
		  		ItemMeta redarrow1 = redarrow.getItemMeta();
		  		ArrayList<String> Red_Arrow_lore = new ArrayList<String>();
		  		Red_Arrow_lore.add("Red Wool Dye");
		  		redarrow1.setLore(Red_Arrow_lore);
		  		redarrow.setItemMeta(redarrow1);
		    	inventory.addItem(new ItemStack[] {redarrow} );
		    player.sendMessage(ChatColor.BLUE + "You have recieved Red Wool Dye");
		      } else {
			        player.sendMessage(ChatColor.RED + "You do not have permission for this command");
			      }
		    } else {
		      sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
		      return true;
		    }
		 }
	 if (cmd.getName().equalsIgnoreCase("smartcyan")) {
		    if ((sender instanceof Player)) {
		      Player player = (Player)sender;
		      if (player.hasPermission("smartarrows.command")) {
		      	PlayerInventory inventory = player.getInventory();
		          
		      	
		  		ItemStack cyanarrow = new ItemStack(Material.ARROW, 64);
		  		ItemMeta cyanarrow1 = cyanarrow.getItemMeta();
		  		ArrayList<String> Cyan_Arrow_lore = new ArrayList<String>();
		  		Cyan_Arrow_lore.add("Cyan Wool Dye");
		  		cyanarrow1.setLore(Cyan_Arrow_lore);
		  		cyanarrow.setItemMeta(cyanarrow1);
		    	inventory.addItem(new ItemStack[] {cyanarrow} );
		    player.sendMessage(ChatColor.BLUE + "You have recieved Cyan Wool Dye");
		      } else {
			        player.sendMessage(ChatColor.RED + "You do not have permission for this command");
			      }
		    } else {
		      sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
		      return true;
		    }
		 }
	 // No recipe added in onEnable has the Mob Spawn Arrow lore as its result, so this command is
	 // how that arrow is obtained here; the give list marks it as not craftable.
	 if (cmd.getName().equalsIgnoreCase("smart9")) {
		    if ((sender instanceof Player)) {
		      Player player = (Player)sender;
		      if (player.hasPermission("smartarrows.command")) {
		      	PlayerInventory inventory = player.getInventory();
		          
		      	
		  		ItemStack mobarrow = new ItemStack(Material.ARROW, 64);
		  		ItemMeta mobarrow1 = mobarrow.getItemMeta();
		  		ArrayList<String> Mob_Arrow_lore = new ArrayList<String>();
		  		Mob_Arrow_lore.add("Mob Spawn Arrow");
		  		mobarrow1.setLore(Mob_Arrow_lore);
		  		mobarrow.setItemMeta(mobarrow1);
		    	inventory.addItem(new ItemStack[] {mobarrow} );
		    player.sendMessage(ChatColor.BLUE + "You have recieved Mob Spawn Arrow");
		      } else {
			        player.sendMessage(ChatColor.RED + "You do not have permission for this command");
			      }
		    } else {
		      sender.sendMessage(ChatColor.RED + "This command must be done by a player in-game.");
		      return true;
		    }
		 }
	 // Reached after any matched block for a player and for any command name that none of the
	 // blocks handles; true means Bukkit shows no usage message in either case.
	 return true;
	 }
}
