/*
 * Loads the plugin config on creation and on each reload, caching the colour-translated messages
 * by enum constant and the max pitch.
 */
package com.gallerex.bc.storage;

import com.gallerex.bc.BetterCrawling;
import com.gallerex.bc.util.Utility;

import java.util.HashMap;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;

public class CrawlStorage {

	public enum Message {
		
		UN_CRAWLED, CRAWLED, TOGGLED_ON, TOGGLED_OFF;
		
	}
	
	private BetterCrawling m = null;
	
	public CrawlStorage(BetterCrawling m) {
		
		this.m = m;
		
		// Missing values are filled from defaults and saved before the first reload reads them.
		m.getConfig().options().copyDefaults(true);
		
		m.saveConfig();
		
		reload();
		
	}
	
	public void reload() {
		
		m.reloadConfig();
		
		FileConfiguration config = m.getConfig();
		
		ConfigurationSection msgs = config.getConfigurationSection("messages");
		
		for (String str : msgs.getKeys(false)) {
			
			// Each key under messages must name a Message constant, case-insensitively, or valueOf
			// throws; entries are overwritten, not cleared, so a key dropped from the config keeps
			// its old text.
			Message m = Message.valueOf(str.toUpperCase());
			
			String msg = msgs.getString(str);
			
			message.put(m, Utility.TransColor(msg));
			
		}
		
		ConfigurationSection data = config.getConfigurationSection("data");
		
		max_pitch = Float.valueOf(data.getString("max_pitch"));
		
	}
	
	public String getMessage(Message m) {
		
		return message.get(m);
		
	}
	
	private float max_pitch = 0.0f;
	
	public float getMax_pitch() {
		return max_pitch;
	}
	
	private HashMap<Message, String> message = new HashMap<Message, String>();
	
}
