package de.DalsaLio.ServerGuard;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The jobs both parts share. Each part's ServerGuardTest runs them against its own classes: it loads the
 * part's plugin on the stand-in server, as "java -jar stubs.jar" does, and types the players' lines.
 */
abstract class ServerGuardJobsTest {

	/**
	 * JUnit gives each test a new temporary folder, so no config.yml carries over from an earlier
	 * test.
	 */
	@TempDir
	File root;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * The real standard output, kept from construction so release can restore it after capture
	 * replaced it.
	 */
	private final PrintStream console = System.out;
	Server server;
	ServerGuard plugin;

	@BeforeEach
	void capture() {
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
	}

	@AfterEach
	void release() {
		System.setOut(console);
	}

	/** Writes config.yml unless it is null, then starts the plugin and types the lines; gives what was printed. */
	String start(String config, String... lines) throws Exception {
		// A null config leaves the data folder empty, so the plugin starts from its own defaults.
		if (config != null) {
			configFile().getParentFile().mkdirs();
			Files.writeString(configFile().toPath(), config);
		}
		server = new Server(root);
		// The path is relative to the working directory, so the tests expect to run from the
		// part's own folder with its classes compiled.
		plugin = (ServerGuard) server.load(new File("target/classes"));
		return type(lines);
	}

	/** What the console printed since the last call, with these lines, without colour codes. */
	String type(String... lines) {
		for (String line : lines) {
			server.type(line);
		}
		// Colour codes, the section sign and the character after it, are dropped so assertions
		// compare plain text.
		String printed = out.toString(StandardCharsets.UTF_8).replaceAll("\u00A7.", "");
		out.reset();
		return printed;
	}

	private File configFile() {
		return new File(root, "plugins/ServerGuard/config.yml");
	}

	FileConfiguration savedConfig() {
		return YamlConfiguration.loadConfiguration(configFile());
	}

	@Test
	void enableWritesEveryMissingKeyAndKeepsStoredValues() throws Exception {
		// Only Kickmessage is written; it must survive while the missing keys are filled with
		// defaults, for instance ValueOfWarnings 3 and Blacklist.10 WORD.
		String enabled = start("Config:\n  Settings:\n    Kickmessage: Bye\n");
		assertTrue(enabled.contains("[ServerGuard] Load all the Components!") && enabled.contains("[ServerGuard] Your protect has been enabled!"));
		assertEquals("Bye", savedConfig().getString("Config.Settings.Kickmessage"));
		assertEquals(3, savedConfig().getInt("Config.Settings.ValueOfWarnings"));
		assertEquals("Enabled", savedConfig().getString("Config.Protects.World.NoExplosion"));
		assertEquals("WORD", savedConfig().getString("Config.Blacklist.10"));
		assertTrue(type("stop").contains("[ServerGuard] Your protect has been disabled!"));
	}

	@Test
	void helpListsTheCommands() throws Exception {
		start(null, "join Admin op");
		String help = type("chat Admin /guard help");
		assertTrue(help.contains("[to Admin] [ServerGuard] - Help -"));
		assertTrue(help.contains("[to Admin]  /guard kick <Name> <Reason> - to kick a Player and show all the other Users the Reason"));
		assertTrue(type("/guard help").contains("[to console] [ServerGuard] - Help -"));
	}

	@Test
	void kickNeedsAnOnlineNameAReasonAndAnOperator() throws Exception {
		start(null, "join Admin op", "join Steve");
		// An offline target and a missing reason give differently spelled answers, Unknow and
		// Unknown with two spaces, and the assertions match each exactly.
		assertTrue(type("chat Admin /guard kick Bob spam").contains("[to Admin] [ServerGuard] Unknow Command - Type /guard help - for help!"));
		assertTrue(type("chat Admin /guard kick Steve").contains("[to Admin] [ServerGuard] Unknown Command - Type /guard help  - for help!"));
		// A non-operator is refused, and no one has been removed afterwards.
		assertTrue(type("chat Steve /guard kick Admin spam").contains("[to Steve] [ServerGuard] You must be a Operator to do this OR You Dont have the Permissions!"));
		assertTrue(server.getPlayer("Steve") != null && server.getPlayer("Admin") != null);
	}

	@Test
	void unknownCommandsAndNonOperatorsAreAnswered() throws Exception {
		start(null, "join Admin op", "join Steve");
		String unknown = "[to Admin] [ServerGuard] Unknown Command - Type /guard help  - for help!";
		// A bare /guard and an unknown subcommand give the same answer; a non-operator gets no
		// help text.
		assertTrue(type("chat Admin /guard").contains(unknown));
		assertTrue(type("chat Admin /guard fly").contains(unknown));
		String refused = type("chat Steve /guard help");
		assertTrue(refused.contains("You must be a Operator to do this") && !refused.contains("- Help -"));
	}

	@Test
	void noTntStopsOnlyNonOperatorsTnt() throws Exception {
		start(null, "join Steve", "join Admin op");
		// Only non-operators' TNT is cancelled; stone placed by Steve still passes.
		String refused = type("place Steve TNT");
		assertTrue(refused.contains("[to Steve] [ServerGuard] You are not allowed to place a TNT Block!") && refused.contains("[cancelled] block TNT"));
		assertTrue(type("place Admin TNT").contains("[done] block TNT"));
		assertTrue(type("place Steve STONE").contains("[done] block STONE"));
	}

	@Test
	void gameModeChangeIsLogged() throws Exception {
		start(null, "join Steve");
		assertTrue(type("gamemode Steve").contains("[ServerGuard] The Player : Steve Change his Gamemode!"));
	}

	@Test
	void joinIsLogged() throws Exception {
		start(null);
		assertTrue(type("join Steve").contains("[ServerGuard] The Player : Steve joined the Server!"));
	}

	@Test
	void noExplosionCancelsExplosionsInAnyLetterCase() throws Exception {
		// ENABLED in capitals still cancels, as the explosion listener compares ignoring case.
		start("Config:\n  Protects:\n    World:\n      NoExplosion: ENABLED\n");
		assertTrue(type("explode").contains("[cancelled] explosion"));
	}

	@Test
	void disabledSettingsLetTntAndExplosionsThrough() throws Exception {
		start("Config:\n  Protects:\n    World:\n      NoTNT: Disabled\n      NoExplosion: Disabled\n", "join Steve");
		assertTrue(type("place Steve TNT").contains("[done] block TNT"));
		assertTrue(type("explode").contains("[done] explosion"));
	}

	@Test
	void configValueComesFromTheFileElseTheDefaultElseNull() throws Exception {
		start("Config:\n  Settings:\n    Kickmessage: Bye\n");
		// Kickmessage comes from the written file, ValueOfWarnings gives the default 3 as an
		// Integer, and a path set nowhere gives null.
		ConfigUtil configUtil = new ConfigUtil(plugin);
		assertEquals("Bye", configUtil.getConfigValue("Config.Settings.Kickmessage"));
		assertEquals(3, configUtil.getConfigValue("Config.Settings.ValueOfWarnings"));
		assertNull(configUtil.getConfigValue("Config.Settings.Nothing"));
	}
}
