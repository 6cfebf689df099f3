/*
 * Turns each increment of the JUMP statistic into a cancellable PlayerJumpEvent. init registers an
 * anonymous listener under the given plugin. For each jump, that listener builds the event, fires
 * it synchronously through Utility.callEvent, and then reads the cancelled flag the handlers left
 * behind. No jump events appear until init has run.
 */
package com.gallerex.bc.events;

import com.gallerex.bc.util.Utility;

import org.bukkit.Bukkit;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerStatisticIncrementEvent;
import org.bukkit.plugin.Plugin;

public class PlayerJumpEvent extends PlayerEvent implements Cancellable {

	private static final HandlerList handlers = new HandlerList();
	
	/**
	 * Starts false; handlers change it through setCancelled, and the listener in init reads it
	 * after dispatch.
	 */
	private boolean cancelled = false;
	
	public PlayerJumpEvent(Player p) {
		super(p);
	}
	
	public static void init(Plugin plugin) {
		
		Bukkit.getPluginManager().registerEvents(new Listener() {
			
			@EventHandler
			public void onStatistic(PlayerStatisticIncrementEvent e) {
				
				// Any other statistic increment passes through untouched, so only jumps create the
				// event.
				if (e.getStatistic() != Statistic.JUMP) { return; }
				
				PlayerJumpEvent jump = new PlayerJumpEvent(e.getPlayer());
				
				Utility.callEvent(jump);
				
				// Copying the veto onto the statistic event keeps the JUMP statistic from being
				// incremented.
				if (jump.isCancelled()) { e.setCancelled(true); }
				
			}
			
		}, plugin);
		
	}
	
	@Override
	public boolean isCancelled() {
		return cancelled;
	}
	
	@Override
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
	
	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	
	public static HandlerList getHandlerList() {
		return handlers;
	}
	
}
