/*
 * Runs the plugin compiled into target/classes inside a fresh StandInServer for each scenario,
 * then checks the printed transcript and the saved config.yml. The scenarios cover enabling,
 * disabling, the info and give commands, crafting and what shot arrows do. run collects all output
 * in one byte buffer, so each test asserts on substrings of the whole transcript. shoot wraps run:
 * it grants the give permission first and fires a shot at 10 64 0 last. The second run in the
 * config test reads the file that the first run left in the same temporary folder.
 */
package me.lanbedex.SmartArrows;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

/**
 * Each test starts the stand-in server with the built plugin, types lines as its users would,
 * stops it, and reads what the server printed.
 */
public class SmartArrowsTest {
	/**
	 * JUnit creates this again for each test method. Its root holds the plugins folder, and the
	 * plugin's config.yml is found under plugins/SmartArrows.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String run(String... lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush keeps every println in the buffer, and UTF-8 is used both here and when the
		// buffer is read back.
		StandInServer server = new StandInServer(new PrintStream(printed, true, "UTF-8"), new File(folder.getRoot(), "plugins"));
		// Loads the compiled classes folder rather than a jar, so the plugin must be built into
		// target/classes first; load also enables it.
		server.load(new File("target/classes"));
		// The joined lines act as typed input. run stops at the end of input and then disables the
		// plugin, so the transcript always ends with the disable output and the remaining recipe
		// count.
		server.run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return printed.toString(StandardCharsets.UTF_8);
	}

	/** Steve, who may use the give commands, does the lines and shoots an arrow that lands at 10 64 0. */
	private String shoot(String... lines) throws Exception {
		// Two extra slots hold the permission line first and the shot line last. For lines a and b
		// the array is [perm, a, b, shoot].
		String[] all = new String[lines.length + 2];
		all[0] = "Steve perm smartarrows.command";
		System.arraycopy(lines, 0, all, 1, lines.length);
		all[all.length - 1] = "Steve shoot 10 64 0";
		return run(all);
	}

	@Test
	public void enableWritesConfigDefaultsKeepsStoredValuesAndAddsRecipes() throws Exception {
		// The server adds one arrow recipe in its constructor, so 14 means the plugin had added 13
		// by the time this line ran.
		String printed = run("recipes");
		assertTrue(printed.contains("[INFO] [SmartArrows] Plugins Enabled\n"));
		assertTrue(printed.contains("\n14 recipes\n"));
		File config = new File(folder.getRoot(), "plugins/SmartArrows/config.yml");
		String saved = Files.readString(config.toPath());
		// Dotted default paths are saved nested, with two spaces for each level.
		assertTrue(saved.contains("Explosion:\n  Radius: 5\n"));
		assertTrue(saved.contains("Arrows:\n  Smart Arrow TP: true\n"));
		assertTrue(saved.contains("  Wool Dye Arrows:\n    Red: true\n"));
		assertTrue(saved.contains("MobArrow:\n  Spawn: CREEPER\n"));

		// Leaves only a stored radius of 7. The next run must keep that 7 and write back every
		// other default.
		Files.writeString(config.toPath(), "Explosion:\n  Radius: 7\n");
		// An empty run still enables and disables the plugin, so the file is read and written
		// again.
		run();
		saved = Files.readString(config.toPath());
		assertTrue(saved.contains("Explosion:\n  Radius: 7\n"));
		assertTrue(saved.contains("MobArrow:\n  Spawn: CREEPER\n"));
	}

	@Test
	public void disableRemovesItsRecipesAndKeepsTheServers() throws Exception {
		// The count is printed after onDisable, so 1 means every other recipe was gone once the
		// plugin disabled.
		assertTrue(run().endsWith("[INFO] [SmartArrows] Disabled or error has occured.\n1 recipes remain\n"));
	}

	@Test
	public void infoCommandsAnswerPlayersAndSendTheConsoleAway() throws Exception {
		// The four Steve lines are answered as [to Steve] messages. The last line names no player,
		// so it goes to the console.
		String printed = run("Steve /smartarrows", "Steve /smartinfo", "Steve /smartlist", "Steve /smartgive", "/smartlist");
		assertTrue(printed.contains("[to Steve] [/smartgive : Shows a list of arrows you can give with commands.]\n"));
		assertTrue(printed.contains("[to Steve] [Version 3.9.2 : Fixed grammatical errors and changed arrow size amounts.]\n"));
		assertTrue(printed.contains("[to Steve] [Smart Arrow Tent]\n"));
		assertTrue(printed.contains("[to Steve] [/smart9 : Mob Spawn Arrow(Not Craftable)]\n"));
		// The console prints the stripped message with no prefix. The [INFO] after it is the
		// plugin's disable log.
		assertTrue(printed.contains("\nThis command must be done by a player in-game.\n[INFO]"));
	}

	@Test
	public void giveCommandNeedsPermission() throws Exception {
		// Before the perm line the command is refused and the inventory stays empty. After it, the
		// same command gives 64 tagged arrows.
		String printed = run("Steve /smart2", "Steve inv", "Steve perm smartarrows.command", "Steve /smart2", "Steve inv");
		assertTrue(printed.contains("[to Steve] You do not have permission for this command\nSteve holds nothing\nSteve has permission"));
		assertTrue(printed.contains("[to Steve] You have recieved Smart Arrow Explosion\n"
				+ "Steve holds nothing\nSteve has 64 x ARROW [Smart Arrow Explosion]\n"));
	}

	@Test
	public void craftingNeedsTheRecipesGridAndDye() throws Exception {
		// Each craft line lists the grid row by row. INK_SACK:n sets the durability, which
		// matching compares as the dye's data value.
		String printed = run("Steve craft STICK SAPLING STICK STICK ARROW STICK STICK STICK STICK",
				"Steve craft INK_SACK:1 INK_SACK:1 INK_SACK:1 INK_SACK:1 ARROW INK_SACK:1 INK_SACK:1 INK_SACK:1 INK_SACK:1",
				"Steve craft INK_SACK:4 INK_SACK:4 INK_SACK:4 INK_SACK:4 ARROW INK_SACK:4 INK_SACK:4 INK_SACK:4 INK_SACK:4",
				"Steve inv");
		// The third grid, with data 4, matches no recipe, so only two stacks reach the inventory.
		assertTrue(printed.contains("Steve crafts 6 x ARROW [Smart Arrow Tree]\nSteve crafts 8 x ARROW [Red Wool Dye]\n"
				+ "No recipe matches that grid\nSteve holds nothing\n"
				+ "Steve has 6 x ARROW [Smart Arrow Tree]\nSteve has 8 x ARROW [Red Wool Dye]\n"));
	}

	@Test
	public void readiedArrowsDoTheirEffectWithTheirPermission() throws Exception {
		// Each readied arrow needs its own permission node, and its effect must be printed at the
		// landing point 10 64 0.
		assertTrue(shoot("Steve /smart1", "Steve perm smartarrows.tp", "Steve hold BOW", "Steve click air").contains(
				"Steve is teleported to 10.0 64.0 0.0 yaw 0.0 pitch 0.0\nworld: effect MOBSPAWNER_FLAMES (10) at 10.0 64.0 0.0\n"));
		assertTrue(shoot("Steve /smart2", "Steve perm smartarrows.explosion", "Steve hold BOW", "Steve click block").contains(
				"\nworld: explosion of power 5.0 at 10.0 64.0 0.0\nworld: effect MOBSPAWNER_FLAMES (10) at 10.0 64.0 0.0\n"));
		assertTrue(shoot("Steve /smart3", "Steve perm smartarrows.lightning", "Steve hold BOW", "Steve click entity").contains(
				"\nworld: lightning strikes at 10.0 64.0 0.0\nworld: effect MOBSPAWNER_FLAMES (10) at 10.0 64.0 0.0\n"));
		assertTrue(shoot("Steve /smart4", "Steve perm smartarrows.bind", "Steve hold BOW", "Steve click air").contains(
				"\nworld: lightning strikes at 10.0 64.0 0.0\nworld: explosion of power 5.0 at 10.0 64.0 0.0\n"
				+ "world: effect MOBSPAWNER_FLAMES (10) at 10.0 64.0 0.0\n"));
	}

	@Test
	public void arrowsDoNothingWithoutPermissionTagOrBow() throws Exception {
		// Without the explosion node, no world line may be printed at all.
		assertFalse(shoot("Steve /smart2", "Steve hold BOW", "Steve click air").contains("world:"));
		// The plain arrows fill the first slot, so the tagged arrows land in the second; with that
		// order no teleport may happen.
		assertFalse(shoot("Steve give ARROW 64", "Steve /smart1", "Steve perm smartarrows.tp", "Steve hold BOW", "Steve click air")
				.contains("teleported"));
		// Holding a stick instead of a bow must also prevent the teleport.
		assertFalse(shoot("Steve /smart1", "Steve perm smartarrows.tp", "Steve hold STICK", "Steve click air").contains("teleported"));
	}
}
