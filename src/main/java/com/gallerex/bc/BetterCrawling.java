/*
 * Plugin entry point that wires the crawl listener, the two command executors and the
 * config-backed storage, and exposes the listener and storage to them through getters.
 */
package com.gallerex.bc;

import com.gallerex.bc.commands.AdminCommand;
import com.gallerex.bc.commands.CrawlCommand;
import com.gallerex.bc.events.PlayerJumpEvent;
import com.gallerex.bc.listener.CrawlListener;
import com.gallerex.bc.storage.CrawlStorage;
import com.gallerex.bc.util.ActionBarAPI;

import org.bukkit.plugin.java.JavaPlugin;

public class BetterCrawling extends JavaPlugin {
	
	public void onEnable() {
		
		PlayerJumpEvent.init(this);
		
		listener = new CrawlListener(this);
		
		getCommand("crawl").setExecutor(new CrawlCommand(this));
		
		getCommand("bettercrawling").setExecutor(new AdminCommand(this));
		
		// Storage is built last; the listener's timer first reads it five ticks later, by which
		// time it is set.
		storage = new CrawlStorage(this);
		
	}
	
	private CrawlListener listener = null;
	
	public CrawlListener getListener() {
		return listener;
	}
	
	private CrawlStorage storage = null;
	
	public CrawlStorage getStorage() {
		return storage;
	}

	private final ActionBarAPI aba = ActionBarAPI.getInstance();
	
}
