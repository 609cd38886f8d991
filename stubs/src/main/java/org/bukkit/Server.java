// Stand-in for a Minecraft server: runs the plug-in plugin.yml names.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final World world = new World();
	final Map<String, Player> players = new LinkedHashMap<>();
	private final Set<String> operators = new HashSet<>(), bannedPlayers = new HashSet<>(), ipBans = new HashSet<>();
	private final Map<String, Object> commands;
	private final JavaPlugin plugin;

	public Server() throws Exception {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * This returns names, whereas Bukkit returns OfflinePlayer objects for operators and banned
	 * players.
	 */
	public Set<String> getOperators() {
		return operators;
	}

	public int getSpawnRadius() {
		return 16;
	}

	public String getName() {
		return "Stand-in server";
	}

	public String getVersion() {
		return "1.0";
	}

	public boolean getOnlineMode() {
		return false;
	}

	public Set<String> getBannedPlayers() {
		return bannedPlayers;
	}

	public Set<String> getIPBans() {
		return ipBans;
	}

	public GameMode getDefaultGameMode() {
		return GameMode.SURVIVAL;
	}

	public void console(String line) {
		String[] words = line.split(" ", 2);
		switch (words[0]) {
			case "join" -> join(words[1]);
			case "op" -> operators.add(words[1]);
			case "ban" -> bannedPlayers.add(words[1]);
			case "ban-ip" -> ipBans.add(words[1]);
			default -> {
				if (words.length > 1 && words[1].startsWith("/")) {
					type(join(words[0]), words[1].substring(1));
				} else {
					type(System.out::println, line);
				}
			}
		}
	}

	private Player join(String name) {
		return players.computeIfAbsent(name, n -> new Player(this, n));
	}

	private void type(CommandSender sender, String line) {
		String[] words = line.split(" ");
		String label = words[0].toLowerCase();
		if (commands.containsKey(label)) {
			// The result is ignored and a fresh empty Command is passed, whereas Bukkit passes the
			// registered command and sends its usage message when onCommand returns false.
			plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 1, words.length));
		} else {
			sender.sendMessage("Unknown command: " + label);
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		new BufferedReader(new InputStreamReader(System.in)).lines().takeWhile(line -> !line.equals("stop")).forEach(server::console);
		server.stop();
	}
}
