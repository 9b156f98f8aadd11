// Stand-in for the Minecraft server that hosts Bukkit plug-ins: it loads the plug-in that plugin.yml names,
// lets the players named in its arguments join, prints their sidebars and disables the plug-in.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final File pluginsFolder;
	/**
	 * This is fixed at 20 in the stub, whereas a real Bukkit server takes its player limit from
	 * its server settings.
	 */
	private final int maxPlayers = 20;
	private final List<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		// Each new Server replaces the one that Bukkit's static methods use; real Bukkit refuses
		// to set its server a second time.
		Bukkit.server = this;
	}

	/** Usage: name[:permission,permission...] for each player that joins. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		JavaPlugin plugin = server.enable();
		for (String arg : args) {
			for (String line : server.sidebar(server.join(arg))) {
				System.out.println(line);
			}
		}
		plugin.onDisable();
	}

	public JavaPlugin enable() throws Exception {
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	public Player join(String arg) throws ReflectiveOperationException {
		String[] parts = arg.split(":", 2);
		Player player = new Player(parts[0], parts.length > 1 ? Arrays.asList(parts[1].split(",")) : Collections.<String>emptyList());
		players.add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	/** The player's name and sidebar title, then a line "score text" for each entry, highest score first. */
	public List<String> sidebar(Player player) {
		Scoreboard board = player.getScoreboard();
		Objective objective = board.getObjective(DisplaySlot.SIDEBAR);
		List<String> entries = new ArrayList<>(board.getEntries());
		entries.sort(Comparator.comparingInt((String entry) -> -objective.getScore(entry).getScore()));
		List<String> lines = new ArrayList<>();
		lines.add(player.getName() + ": " + objective.getDisplayName());
		for (String entry : entries) {
			lines.add(objective.getScore(entry).getScore() + " " + entry);
		}
		return lines;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players;
	}

	public int getMaxPlayers() {
		return maxPlayers;
	}
}
