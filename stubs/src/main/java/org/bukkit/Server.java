/*
 * Stand-in for the Bukkit Server and the Minecraft server. "java -jar <this jar> <plugin jar>" loads
 * the plugin, then reads lines from standard input, each playing a player's part or the console's, until
 * "stop" or the end of input:
 *   join <name> [op] | chat <name> <text...> | place <name> <MATERIAL> | gamemode <name> | explode
 *   | /<command> [args...] (sent by the console, an operator) | stop
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final File root;
	private JavaPlugin plugin;
	private Set<String> commands;
	private final CommandSender console = new CommandSender() {

		@Override
		public void sendMessage(String message) {
			print("[to console] " + message);
		}

		@Override
		public boolean isOp() {
			return true;
		}
	};

	/** The plugin's data folder lies in root/plugins. */
	public Server(File root) {
		this.root = root;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		do {
			line = in.readLine();
		} while (server.type(line == null ? "stop" : line));
	}

	/** Reads plugin.yml of the jar (or classes folder), creates its main class, then calls onLoad and onEnable. */
	public JavaPlugin load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Server.class.getClassLoader());
		org.bspfsystems.yamlconfiguration.file.YamlConfiguration description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		commands = description.getConfigurationSection("commands").getKeys(false);
		plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(root, "plugins/" + description.getString("name")));
		plugin.onLoad();
		plugin.onEnable();
		return plugin;
	}

	/** Plays one typed line; false once the server has stopped. */
	public boolean type(String line) {
		String[] words = line.trim().split(" +");
		Player player = words.length > 1 ? players.get(words[1]) : null;
		if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		}
		if (words[0].equals("join") && words.length > 1) {
			player = new Player(words[1], words.length > 2 && words[2].equals("op"), players);
			players.put(words[1], player);
			print(words[1] + " joined the game");
			pluginManager.callEvent(new PlayerJoinEvent(player));
		}
		else if (words[0].equals("explode")) {
			report("explosion", new EntityExplodeEvent());
		}
		else if (words[0].startsWith("/")) {
			command(console, line.trim());
		}
		else if (player != null && words[0].equals("chat") && words.length > 2) {
			String text = line.trim().split(" +", 3)[2];
			if (!text.startsWith("/")) {
				report("<" + player.getName() + "> " + text, new PlayerChatEvent(player, text));
			}
			else {
				command(player, text);
			}
		}
		else if (player != null && words[0].equals("place") && words.length > 2) {
			try {
				report("block " + words[2], new BlockPlaceEvent(new Block(Material.valueOf(words[2].toUpperCase())), player));
			}
			catch (IllegalArgumentException e) {
				print("Materials: " + Arrays.toString(Material.values()));
			}
		}
		else if (player != null && words[0].equals("gamemode")) {
			print(player.getName() + " changes game mode");
			pluginManager.callEvent(new PlayerGameModeChangeEvent(player));
		}
		else {
			print("Lines: join <name> [op], chat <name> <text...>, place <name> <MATERIAL>, gamemode <name>, explode, /<command> [args...], stop; the player must be online");
		}
		return true;
	}

	/** Hands "/name args..." to the plugin's onCommand when plugin.yml lists the command. */
	private void command(CommandSender sender, String text) {
		String[] command = text.split(" +");
		String name = command[0].substring(1);
		if (commands.contains(name)) {
			try {
				plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(command, 1, command.length));
			}
			catch (RuntimeException e) {
				e.printStackTrace(System.out);
				sender.sendMessage("An internal error occurred while attempting to perform this command");
			}
		}
		else {
			print("Unknown command. Type \"/help\" for help.");
		}
	}

	private void report(String what, Event event) {
		pluginManager.callEvent(event);
		print((event.isCancelled() ? "[cancelled] " : "[done] ") + what);
	}

	/** Prints a line to the console, without colour codes. */
	public static void print(String line) {
		System.out.println(line.replaceAll("\u00A7.", ""));
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void broadcastMessage(String message) {
		print("[broadcast] " + message);
	}
}
