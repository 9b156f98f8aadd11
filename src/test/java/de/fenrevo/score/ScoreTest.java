/*
 * Runs the plug-in that plugin.yml names through the stub Server, inside a temporary plugins
 * folder, and checks what can be seen from outside. The tests cover the config.yml it writes, how
 * an edited key and a removed key show up in the sidebar and in the saved file, which rank line
 * and online count each player sees, and the text printed on disable. Each test builds its own
 * Server, and that Server also becomes the one that Bukkit's static methods use. enable must run
 * before join, because join hands its event only to listeners that are already registered.
 */
package de.fenrevo.score;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class ScoreTest {

	@TempDir
	File folder;

	/**
	 * The data folder is the plugins folder plus the name from plugin.yml, so this path only holds
	 * while that name is Scoreboard.
	 */
	private File config() {
		return new File(folder, "Scoreboard/config.yml");
	}

	private Map<String, Object> readConfig() throws Exception {
		try (FileInputStream in = new FileInputStream(config())) {
			return new Yaml().load(in);
		}
	}

	@Test
	void enableWritesConfigWithDefaults() throws Exception {
		new Server(folder).enable();
		Map<String, Object> expected = new LinkedHashMap<>();
		expected.put("prefix", "&7[&aServer&bSystem&7] ");
		expected.put("servername", "&aServer.de ");
		expected.put("teamspeak", "&bts.Server.de ");
		expected.put("webseite", "&cwww.Server.de ");
		expected.put("farbe", "&7&l");
		expected.put("onlinespieler", "&a");
		expected.put("maxspieler", "&c");
		// Produces rang1 to rang20, each mapped to "&fRang" plus the same number and a trailing
		// space, for example rang7 maps to "&fRang7 ".
		for (int i = 1; i <= 20; i++) {
			expected.put("rang" + i, "&fRang" + i + " ");
		}
		// Map equality ignores key order, so this checks the keys and values but not their order
		// in the file; a missing or extra key still fails it.
		assertEquals(expected, readConfig());
	}

	@Test
	void configureShowsEditedTextsAndWritesBackDeletedKey() throws Exception {
		new Server(folder).enable();
		// Both replacements rely on config.yml holding these lines exactly as written here, single
		// quotes included; if they match nothing, the asserts below fail instead.
		String text = new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8)
				.replace("servername: '&aServer.de '", "servername: '&6Mein &lServer'")
				.replace("teamspeak: '&bts.Server.de '\n", "");
		Files.write(config().toPath(), text.getBytes(StandardCharsets.UTF_8));
		Server server = new Server(folder);
		server.enable();
		List<String> sidebar = server.sidebar(server.join("Alice"));
		// The & codes are turned into section signs, so "&6Mein &lServer" is expected as "§6Mein
		// §lServer" in the title.
		assertEquals("Alice: \u00a76Mein \u00a7lServer", sidebar.get(0));
		// teamspeak was deleted from the file, so the sidebar is expected to fall back to its
		// default at score 3, and the next enable is expected to write that default back.
		assertTrue(sidebar.contains("3 \u00a7bts.Server.de "), sidebar.toString());
		assertEquals("&bts.Server.de ", readConfig().get("teamspeak"));
	}

	@Test
	void joinShowsFirstHeldRankElseRang20AndOnlineCount() throws Exception {
		Server server = new Server(folder);
		server.enable();
		// The text after the colon becomes the player's permission list, split at commas.
		List<String> alice = server.sidebar(server.join("Alice:scoreboard.rang5,scoreboard.rang2"));
		List<String> carol = server.sidebar(server.join("Carol"));
		assertEquals("Alice: \u00a7aServer.de ", alice.get(0));
		// Alice holds rang5 and rang2 and is expected to see Rang2, the lower number; Carol holds
		// no rank permission and gets Rang20.
		assertTrue(alice.contains("9 \u00a7fRang2 "), alice.toString());
		// Alice's lines were read before Carol joined, so they show 1 of the fixed maximum of 20,
		// while Carol's show 2.
		assertTrue(alice.contains("6 \u00a7a1\u00a77/\u00a7c20"), alice.toString());
		assertTrue(carol.contains("9 \u00a7fRang20 "), carol.toString());
		assertTrue(carol.contains("6 \u00a7a2\u00a77/\u00a7c20"), carol.toString());
	}

	@Test
	void disablePrintsStopBanner() throws Exception {
		JavaPlugin plugin = new Server(folder).enable();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes each print reach the buffer at once, and the finally block restores the
		// console for the later tests.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			plugin.onDisable();
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString("UTF-8").contains("Scoreboard wurde erfolgreich gestoppt!"));
	}
}
