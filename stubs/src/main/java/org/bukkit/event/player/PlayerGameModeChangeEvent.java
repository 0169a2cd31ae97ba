// Stand-in for the Bukkit API: a player's game mode changes.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerGameModeChangeEvent extends PlayerEvent {

	public PlayerGameModeChangeEvent(Player player) {
		super(player);
	}
}
