/*
 * Shows each joining player a freshly built sidebar by passing them to
 * GameScoreboard.sendScoreboard.
 */
package de.fenrevo.score.listener;

import de.fenrevo.score.methoden.GameScoreboard;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class ConnectionListener implements Listener{
	

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		GameScoreboard.sendScoreboard(e.getPlayer());

	}
	

}
