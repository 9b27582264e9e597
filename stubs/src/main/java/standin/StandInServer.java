// Stand-in for a Bukkit server, not the real thing: it loads one plugin and drives it from typed
// lines, and prints what would happen in the world instead of running one.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
	/** The words each player action takes, the player's name and the action included. */
	private static final Map<String, Integer> ACTIONS =
			Map.of("perm", 3, "give", 4, "hold", 3, "inv", 2, "craft", 11, "click", 3, "shoot", 5);

	private final PrintStream out;
	private final File pluginsFolder;
	private final PluginManager pluginManager = new PluginManager();
	private final List<Recipe> recipes = new ArrayList<Recipe>();
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final World world;
	private final CommandSender console;
	private JavaPlugin plugin;
	private Map<String, Object> commands;

	public StandInServer(PrintStream out, File pluginsFolder) {
		this.out = out;
		this.pluginsFolder = pluginsFolder;
		world = new World("world", out);
		console = message -> out.println(ChatColor.stripColor(message));
		// Replaces any server set before. Bukkit's setServer instead refuses a second server.
		Bukkit.setServer(this);
		// The server's own arrow recipe: flint over a stick over a feather makes 4 arrows.
		addRecipe(new ShapedRecipe(new ItemStack(Material.ARROW, 4)).shape(" F ", " S ", " E ")
				.setIngredient('F', Material.FLINT).setIngredient('S', Material.STICK).setIngredient('E', Material.FEATHER));
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 1) {
			System.out.println("Usage: java -jar bukkit-stand-in.jar <plugin jar>");
			System.exit(2);
		}
		StandInServer server = new StandInServer(System.out, new File("plugins"));
		try {
			server.load(new File(args[0]));
		} catch (Exception e) {
			System.out.println("Cannot load " + args[0] + ": " + e);
			System.exit(1);
		}
		server.run(new BufferedReader(new InputStreamReader(System.in)));
	}

	/** Reads plugin.yml from the jar or classes folder, creates the main class and enables it. */
	public void load(File pluginFile) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, getClass().getClassLoader());
		// A classes folder works here as well as a jar, while Bukkit loads plugins only from jar
		// files.
		URL descriptionFile = loader.findResource("plugin.yml");
		if (descriptionFile == null) throw new FileNotFoundException("no plugin.yml in " + pluginFile);
		Map<String, Object> description;
		try (InputStream in = descriptionFile.openStream()) {
			description = new Yaml().load(in);
		}
		String name = String.valueOf(description.get("name"));
		commands = description.containsKey("commands") ? (Map<String, Object>) description.get("commands") : Map.of();
		plugin = Class.forName(String.valueOf(description.get("main")), true, loader)
				.asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, name), logger(name));
		out.println("Enabling " + name + " v" + description.get("version"));
		plugin.onEnable();
	}

	/** Handles typed lines until "stop" or the end of input, then disables the plugin. */
	public void run(BufferedReader input) throws IOException {
		String line;
		while ((line = input.readLine()) != null && !line.trim().equals("stop")) {
			if (line.isBlank()) continue;
			try {
				handle(line.trim().split("\\s+"));
			} catch (IllegalArgumentException e) {
				out.println("Cannot read \"" + line.trim() + "\": " + e.getMessage());
			}
		}
		plugin.onDisable();
		out.println(recipes.size() + " recipes remain");
	}

	private void handle(String[] words) {
		if (words[0].equals("recipes")) {
			for (Recipe recipe : recipes) out.println(recipe.getResult());
			out.println(recipes.size() + " recipes");
		} else if (words[0].startsWith("/")) {
			command(console, words, 0);
		} else if (words.length > 1 && words[1].startsWith("/")) {
			command(player(words[0]), words, 1);
		} else {
			Integer count = ACTIONS.get(words.length > 1 ? words[1] : "");
			if (count == null || count != words.length) {
				throw new IllegalArgumentException("expected /<command>, recipes, stop, or <player> followed by /<command>, "
						+ "perm <node>, give <MATERIAL> <amount>, hold <MATERIAL>, inv, craft <nine ingredients>, "
						+ "click air|block|entity or shoot <x> <y> <z>");
			}
			act(player(words[0]), words);
		}
	}

	private void act(Player player, String[] words) {
		String action = words[1];
		if (action.equals("perm")) {
			player.grantPermission(words[2]);
			out.println(player.getName() + " has permission " + words[2]);
		} else if (action.equals("give")) {
			player.getInventory().addItem(new ItemStack(Material.valueOf(words[2]), Integer.parseInt(words[3])));
		} else if (action.equals("hold")) {
			player.getInventory().setItemInHand(new ItemStack(Material.valueOf(words[2])));
		} else if (action.equals("inv")) {
			out.println(player.getName() + " holds " + Objects.toString(player.getItemInHand(), "nothing"));
			for (ItemStack item : player.getInventory().getContents()) {
				if (item != null) out.println(player.getName() + " has " + item);
			}
		} else if (action.equals("craft")) {
			craft(player, Arrays.copyOfRange(words, 2, words.length));
		} else if (action.equals("click") && words[2].equals("entity")) {
			pluginManager.callEvent(new PlayerInteractEntityEvent(player));
		} else if (action.equals("click")) {
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf("RIGHT_CLICK_" + words[2].toUpperCase())));
		} else {
			shoot(player, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
		}
	}

	private void command(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		// Only command names are matched. Aliases listed in plugin.yml are ignored, unlike Bukkit,
		// which accepts them too.
		if (!commands.containsKey(label.toLowerCase())) {
			sender.sendMessage("Unknown command: /" + label);
			return;
		}
		// The boolean result is dropped, whereas Bukkit sends the command's usage text when
		// onCommand returns false.
		plugin.onCommand(sender, new Command(label.toLowerCase()), label, Arrays.copyOfRange(words, at + 1, words.length));
	}

	/** A player joins at first mention, in the world at 0 64 0. */
	private Player player(String name) {
		return players.computeIfAbsent(name, key -> {
			out.println(key + " joins world at 0 64 0");
			return new Player(key, new Location(world, 0, 64, 0, 0, 0), out);
		});
	}

	/** Compares the 3x3 grid slot by slot with each shaped recipe; the first one that matches is crafted. */
	private void craft(Player player, String[] slots) {
		ItemStack[] grid = new ItemStack[slots.length];
		for (int i = 0; i < slots.length; i++) {
			String[] parts = slots[i].split(":");
			grid[i] = new ItemStack(Material.valueOf(parts[0]));
			if (parts.length > 1) grid[i].setDurability(Short.parseShort(parts[1]));
		}
		for (Recipe recipe : recipes) {
			if (recipe instanceof ShapedRecipe && matches((ShapedRecipe) recipe, grid)) {
				// The result goes straight into the inventory and no ingredients are used up,
				// unlike a real crafting grid.
				player.getInventory().addItem(recipe.getResult());
				out.println(player.getName() + " crafts " + recipe.getResult());
				return;
			}
		}
		out.println("No recipe matches that grid");
	}

	private static boolean matches(ShapedRecipe recipe, ItemStack[] grid) {
		String[] shape = recipe.getShape();
		Map<Character, MaterialData> ingredients = recipe.getIngredientMap();
		for (int i = 0; i < grid.length; i++) {
			MaterialData wanted = ingredients.get(shape[i / 3].charAt(i % 3));
			// Matches only exact positions in a shape of three rows by three columns. Minecraft
			// also fits a smaller shape anywhere in the grid, and its mirror image.
			if (wanted == null ? grid[i].getType() != Material.AIR : !wanted.equals(grid[i].getData())) return false;
		}
		return true;
	}

	/** Fires the launch, moves the arrow to where it lands, facing the way it flew, then fires the hit. */
	private void shoot(Player player, double x, double y, double z) {
		Location from = player.getLocation();
		double dx = x - from.getX(), dy = y - from.getY(), dz = z - from.getZ();
		float yaw = (float) Math.toDegrees(Math.atan2(-dx, dz));
		float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.hypot(dx, dz)));
		Arrow arrow = new Arrow(from, player);
		// Fires no bow event and needs no bow, unlike a real shot, which also fires
		// EntityShootBowEvent.
		pluginManager.callEvent(new ProjectileLaunchEvent(arrow));
		arrow.teleport(new Location(from.getWorld(), x, y, z, yaw, pitch));
		out.println(player.getName() + "'s arrow lands at " + arrow.getLocation());
		pluginManager.callEvent(new ProjectileHitEvent(arrow));
	}

	private Logger logger(String name) {
		Logger logger = Logger.getAnonymousLogger();
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				out.println("[" + record.getLevel() + "] [" + name + "] " + record.getMessage()
						+ (record.getThrown() == null ? "" : ": " + record.getThrown()));
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	public Iterator<Recipe> recipeIterator() {
		return recipes.iterator();
	}
}
