/*
 * A player event carrying only the player; getHandlers and the static getHandlerList, which Bukkit
 * needs when listeners register, both return one shared HandlerList.
 */
package com.gallerex.bc.events;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

public class DoubleSneakEvent extends PlayerEvent {

	private static final HandlerList handlers = new HandlerList();
	
	public DoubleSneakEvent(Player p) {
		super(p);
	}
	
	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	
	public static HandlerList getHandlerList() {
		return handlers;
	}
	
}
