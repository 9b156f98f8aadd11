// Stand-in for the Bukkit API: an objective on a scoreboard, with one score per entry text.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {

	private final Scoreboard scoreboard;
	private String displayName;
	final Map<String, Score> scores = new LinkedHashMap<>();

	Objective(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		scoreboard.slots.put(slot, this);
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public Score getScore(String entry) {
		// Asking adds the entry with score 0, unlike Bukkit, where it appears only once a score is
		// set.
		return scores.computeIfAbsent(entry, key -> new Score());
	}
}
