// Stand-in for the Bukkit API: a player online, with the permissions it was given and the scoreboard it sees.
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.scoreboard.Scoreboard;

public class Player {

	private final String name;
	private final Collection<String> permissions;
	private Scoreboard scoreboard;

	public Player(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	/**
	 * Null until set, unlike Bukkit, which gives the main scoreboard.
	 */
	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
