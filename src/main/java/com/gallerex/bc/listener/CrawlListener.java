/*
 * Turns a double sneak into crawling by holding players in the gliding pose and steering their
 * motion from a repeating task. Sneak releases feed the sneaked set, and a second release within
 * the window raises a DoubleSneakEvent whose handler adds or removes the player in crawling. The
 * timer clamps pitch every tick and every sixth tick forces gliding, zeroing velocity for stopped
 * players and rescaling it for the rest.
 */
package com.gallerex.bc.listener;

import com.gallerex.bc.BetterCrawling;
import com.gallerex.bc.events.DoubleSneakEvent;
import com.gallerex.bc.events.PlayerJumpEvent;
import com.gallerex.bc.storage.CrawlStorage;
import com.gallerex.bc.util.ActionBarAPI;
import com.gallerex.bc.util.GSound;
import com.gallerex.bc.util.Utility;

import java.util.HashSet;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class CrawlListener implements Listener {

	private BetterCrawling m = null;
	
	/**
	 * Players who turned crawling off with the crawl command; onSneak ignores them entirely.
	 */
	private HashSet<Player> unToggled = new HashSet<Player>();
	
	/**
	 * crawling holds players currently crawling; stopping is a subset of them whose velocity is
	 * held at zero.
	 */
	private HashSet<Player> crawling = new HashSet<Player>(),
							stopping = new HashSet<Player>();
	
	/**
	 * Players with one sneak release recently, awaiting a second to count as a double sneak.
	 */
	private HashSet<Player> sneaked = new HashSet<Player>();
	
	public CrawlListener(BetterCrawling m) {
		
		this.m = m;
		
		m.getServer().getPluginManager().registerEvents(this, m);
		
		// Runs on the main thread every tick.
		new BukkitRunnable() {
			
			// Ticks since the last motion update; reaching 6 resets it, so velocity work runs
			// every sixth tick while pitch is checked every tick.
			int meter = 0;
			
			@Override
			public void run() {
				
				meter++;
				
				for (Player p : crawling) {
					
					Location loc = p.getLocation();
					
					// Looking down past the configured limit snaps the view to ten degrees under
					// it, e.g. limit 30 and pitch 45 give 20.
					if (loc.getPitch() > m.getStorage().getMax_pitch()) {
						
						loc.setPitch(m.getStorage().getMax_pitch() - 10.0f);
						
						new BukkitRunnable() {

							@Override
							public void run() {
								
								p.teleport(loc);
								
							}
							
						}.runTask(m);
						
					}
					
				}
				
				if (meter < 6) { return; }
				
				meter = 0;
				
				for (Player p : stopping) {
					
					Vector speed = p.getVelocity();
					
					speed.setX(0);
					
					speed.setY(0);
					
					speed.setZ(0);
					
					new BukkitRunnable() {

						@Override
						public void run() {
							
							p.setVelocity(speed);
							
						}
						
					}.runTask(m);
					
				}
				
				for (Player p : crawling) {
					
					if (!p.isGliding()) {
						
						p.setGliding(true);
						
					}
					
					// Stopped players keep the zero velocity set above instead of being rescaled.
					if (stopping.contains(p)) { continue; }
					
					Vector speed = p.getVelocity();
					
					double x = speed.getX();
					if (x < 0) { x = -x; }
					
					double z = speed.getZ();
					if (z < 0) { z = -z; }
					
					// Scaling by wanted over actual horizontal length keeps direction but fixes
					// the speed at 0.08; e.g. x 0.3, z 0.4 give length 0.5, ratio 0.16, and x
					// 0.048, z 0.064.
					double distanceTravelled = Math.sqrt((x * x) + (z * z));
					
					double wantedDistance = 0.08D;
					
					double ratio = (wantedDistance / distanceTravelled);
					
					speed.multiply(ratio);
					
					// A player with no horizontal motion gives an infinite ratio and a NaN
					// product, which these checks reset to 0.
					if (!Double.isFinite(speed.getX())) {
						
						speed.setX(0);
						
					}
					
					if (!Double.isFinite(speed.getZ())) {
						
						speed.setZ(0);
						
					}
					
					speed.setY(0);
					
					new BukkitRunnable() {

						@Override
						public void run() {
							
							p.setVelocity(speed);
							
						}
						
					}.runTask(m);
					
				}
				
			}
			
		}.runTaskTimer(m, 5L, 1L);
		
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		
		// Right-clicking air with any item whose material name contains FIREWORK is cancelled for
		// crawlers, so the item is not used.
		if (e.getAction() != Action.RIGHT_CLICK_AIR) { return; }
		
		if (e.getItem() == null) { return; }
		
		if (!e.getItem().getType().toString().contains("FIREWORK")) { return; }
		
		if (!crawling.contains(e.getPlayer())) { return; }
		
		e.setCancelled(true);
		
	}
	
	@EventHandler
	public void onUnGlide(EntityToggleGlideEvent e) {
		
		if (e.isCancelled()) { return; }
		
		if (e.getEntityType() != EntityType.PLAYER) { return; }
		
		Player p = (Player) e.getEntity();
		
		// Only the switch to not gliding is blocked, which keeps a crawler's glide from ending.
		if (e.isGliding()) { return; }
		
		if (!crawling.contains(p)) { return; }
		
		e.setCancelled(true);
		
	}
	
	@EventHandler
	public void onDoubleSneak(DoubleSneakEvent e) {
		
		if (crawling.contains(e.getPlayer())) {
			
			crawling.remove(e.getPlayer());
			
			e.getPlayer().setGliding(false);
			
			if (stopping.contains(e.getPlayer())) { stopping.remove(e.getPlayer()); }
			
			Utility.PlaySound(e.getPlayer(), GSound.ENTITY_HORSE_ARMOR.parseSound(), 0.4f, 1.2f);
			
			ActionBarAPI.sendActionBar(e.getPlayer(), m.getStorage().getMessage(CrawlStorage.Message.UN_CRAWLED));
			
			return;
			
		}
		
		Player p = e.getPlayer();
		
		p.setGliding(true);
		
		crawling.add(p);
		
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		
		// Removing the quitting player from the sets keeps the timer from acting on them after
		// they leave.
		if (unToggled.contains(e.getPlayer())) { unToggled.remove(e.getPlayer()); }
		
		if (!crawling.contains(e.getPlayer())) { return; }
		
		crawling.remove(e.getPlayer());
		
		e.getPlayer().setGliding(false);
		
		if (stopping.contains(e.getPlayer())) { stopping.remove(e.getPlayer()); }
		
	}
	
	@EventHandler
	public void onJump(PlayerJumpEvent e) {
		
		if (e.isCancelled()) { return; }
		
		if (!crawling.contains(e.getPlayer())) { return; }
		
		e.setCancelled(true);
		
		crawling.remove(e.getPlayer());
		
		e.getPlayer().setGliding(false);
		
		if (stopping.contains(e.getPlayer())) { stopping.remove(e.getPlayer()); }
		
		Utility.PlaySound(e.getPlayer(), GSound.ENTITY_HORSE_ARMOR.parseSound(), 0.4f, 1.2f);
		
		ActionBarAPI.sendActionBar(e.getPlayer(), m.getStorage().getMessage(CrawlStorage.Message.UN_CRAWLED));
		
	}
	
	@EventHandler
	public void onSneak(PlayerToggleSneakEvent e) {
		
		if (unToggled.contains(e.getPlayer())) { return; }
		
		if (e.getPlayer().isFlying()) { return; }
		
		if (crawling.contains(e.getPlayer())) { 
			
			// While crawling, every sneak toggle, press or release, flips the player into or out
			// of stopping, even if the event was cancelled.
			if (stopping.contains(e.getPlayer())) { stopping.remove(e.getPlayer()); }
			else { stopping.add(e.getPlayer()); }
			
			return;
		}
		
		if (e.isCancelled()) { return; }
		
		// Only releases count toward a double sneak, and only for players with the crawl
		// permission.
		if (e.isSneaking()) { return; }
		
		Player p = e.getPlayer();
		
		if (!p.hasPermission("bettercrawling.crawl")) { return; }
		
		// A second release while still in sneaked fires the DoubleSneakEvent; the first adds the
		// player and schedules their removal.
		if (sneaked.contains(p)) {
			
			sneaked.remove(p);
			
			ActionBarAPI.sendActionBar(e.getPlayer(), m.getStorage().getMessage(CrawlStorage.Message.CRAWLED));
			
			Utility.PlaySound(p, GSound.ENTITY_HORSE_ARMOR.parseSound(), 0.4f, 1.6f);
			
			Utility.callEvent(new DoubleSneakEvent(p));
			
			return;
			
		}
		
		sneaked.add(p);
		
		new BukkitRunnable() {

			@Override
			public void run() {
				
				if (sneaked.contains(p)) {
					
					sneaked.remove(p);
					
				}
				
			}
			
		}.runTaskLater(m, 28L); // {28 ticks} - 1.4 seconds for double sneak.
		
	}
	
	public HashSet<Player> getUnToggled() {
		return unToggled;
	}
	
}
