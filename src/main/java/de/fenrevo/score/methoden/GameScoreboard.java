/*
 * Builds a sidebar for one player on a new scoreboard and assigns that board to them. Lines are
 * ordered by score from 11 down to 0, and the sidebar lists higher scores first. Each entry is
 * keyed by its text, so the blank spacer lines use different invisible color codes to stay
 * separate. The rank line is picked from a permission chain, and the online count is a snapshot
 * taken at call time.
 */
package de.fenrevo.score.methoden;

import de.fenrevo.score.Score;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class GameScoreboard {

		public static void sendScoreboard(Player p)
		{
			ScoreboardManager sm = Bukkit.getScoreboardManager();
			// A new board per call means each player has their own sidebar, and calling again
			// replaces the earlier one.
			Scoreboard board = sm.getNewScoreboard();
			// The "dummy" criterion means the values change only when this code sets them, which
			// keeps the fixed 11-to-0 ordering.
			Objective o = board.registerNewObjective("aaa", "dummy");
			o.setDisplaySlot(DisplaySlot.SIDEBAR);
			o.setDisplayName(Score.getServername());
			
			// An invisible "§1" plus spaces makes a blank line whose text differs from the "§2",
			// "§3" and "§4" spacers below.
			o.getScore("\u00a71                                ").setScore(11);
			
			o.getScore(Score.getFarbe() + "Rang:").setScore(10);
			// The first matching permission wins; for example, a player holding both
			// scoreboard.rang3 and scoreboard.rang7 sees rang3's label.
			if (p.hasPermission("scoreboard.rang1")) {
						o.getScore(Score.getRang1()).setScore(9);
					}
				else { 
					if (p.hasPermission("scoreboard.rang2")) {
						o.getScore(Score.getRang2()).setScore(9);
						}
					else { 
						if (p.hasPermission("scoreboard.rang3")) {
							o.getScore(Score.getRang3()).setScore(9);
							}
						else { 
							if (p.hasPermission("scoreboard.rang4")) {
								o.getScore(Score.getRang4()).setScore(9);
								}
							else { 
								if (p.hasPermission("scoreboard.rang5")) {
									o.getScore(Score.getRang5()).setScore(9);
									}
								else { 
									if (p.hasPermission("scoreboard.rang6")) {
										o.getScore(Score.getRang6()).setScore(9);
										}
									else { 
										if (p.hasPermission("scoreboard.rang7")) {
											o.getScore(Score.getRang7()).setScore(9);
											}
										else { 
											if (p.hasPermission("scoreboard.rang8")) {
												o.getScore(Score.getRang8()).setScore(9);
												}
											else { 
												if (p.hasPermission("scoreboard.rang9")) {
													 o.getScore(Score.getRang9()).setScore(9);
													}
												else { 
													if (p.hasPermission("scoreboard.rang10")) {
														 o.getScore(Score.getRang10()).setScore(9);
														}
													else { 
														if (p.hasPermission("scoreboard.rang11")) {
															 o.getScore(Score.getRang11()).setScore(9);
														}
														else {
															if (p.hasPermission("scoreboard.rang12")) {
																 o.getScore(Score.getRang12()).setScore(9);
																}
															else {
																if (p.hasPermission("scoreboard.rang13")) {
																	 o.getScore(Score.getRang13()).setScore(9);
																	}
																else {
																	if (p.hasPermission("scoreboard.rang14")) {
																		 o.getScore(Score.getRang14()).setScore(9);
																		}
																	else {
																		if (p.hasPermission("scoreboard.rang15")) {
																			 o.getScore(Score.getRang15()).setScore(9);
																			}
																		else {
																			if (p.hasPermission("scoreboard.rang16")) {
																				 o.getScore(Score.getRang16()).setScore(9);
																				}
																			else {
																				if (p.hasPermission("scoreboard.rang17")) {
																					 o.getScore(Score.getRang17()).setScore(9);
																					}
																				else {
																					if (p.hasPermission("scoreboard.rang18")) {
																						 o.getScore(Score.getRang18()).setScore(9);
																						}
																					else {
																						if (p.hasPermission("scoreboard.rang19")) {
																							 o.getScore(Score.getRang19()).setScore(9);
																							}
																						else {
																							 // No permission from rang1 to rang19 matched, so
																							 // rang20 is the fallback label.
																							 o.getScore(Score.getRang20()).setScore(9);
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							} 
						}
				      }
				}
			o.getScore("\u00a72").setScore(8);
			o.getScore(Score.getFarbe() + "Online:").setScore(7);
			// With the default colors, 5 players online out of a maximum of 20 gives "§a5§7/§c20".
			// The line is not updated later, so it keeps the count from when it was built.
			o.getScore(Score.getOnlinespieler() + Bukkit.getOnlinePlayers().size() + "\u00a77/" + Score.getMaxspieler() + Bukkit.getMaxPlayers()).setScore(6);
			
			o.getScore("\u00a73").setScore(5);
			o.getScore(Score.getFarbe() + "TeamSpeak:").setScore(4);
			o.getScore(Score.getTeamspeak()).setScore(3);
			
			o.getScore("\u00a74").setScore(2);
			o.getScore(Score.getFarbe() + "Webseite:").setScore(1);
			o.getScore(Score.getWebseite()).setScore(0);

			// Only this player is shown the board.
			p.setScoreboard(board);

		}
}
