/*
 * Lets a player switch double-sneak crawling on or off by adding or removing them in the
 * listener's unToggled set, replying with a configured message.
 */
package com.gallerex.bc.commands;

import com.gallerex.bc.BetterCrawling;
import com.gallerex.bc.storage.CrawlStorage;
import com.gallerex.bc.util.Utility;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CrawlCommand implements CommandExecutor {

	private BetterCrawling m;
	
	public CrawlCommand(BetterCrawling m) {
		this.m = m;
	}
	
	@Override
	public boolean onCommand(CommandSender snd, Command comnd, String label, String[] args) {

		// Console and other non-player senders are ignored; returning true suppresses the usage
		// message.
		if (!(snd instanceof Player)) { return true; }
		
		if (!snd.hasPermission("bettercrawling.toggle")) {
			
			Utility.sendMsg(snd, "&cUnauthorized.");
			
			return true;
		}
		
		toggle((Player) snd);
		
		return true;
		
	}
	
	private void toggle(Player p) {
		
		// Membership means crawling is currently off, so a second call turns it back on.
		if (m.getListener().getUnToggled().contains(p)) {
			
			Utility.sendMsg(p, m.getStorage().getMessage(CrawlStorage.Message.TOGGLED_ON));
			
			m.getListener().getUnToggled().remove(p);
			
			return;
		}
		
		Utility.sendMsg(p, m.getStorage().getMessage(CrawlStorage.Message.TOGGLED_OFF));
		
		m.getListener().getUnToggled().add(p);
		
	}
	
}
