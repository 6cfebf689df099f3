/*
 * Handles the admin command: senders without the admin permission get an error, and any other
 * call, whatever its arguments, reloads the config.
 */
package com.gallerex.bc.commands;

import com.gallerex.bc.BetterCrawling;
import com.gallerex.bc.util.Utility;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AdminCommand implements CommandExecutor {

	private BetterCrawling m;
	
	public AdminCommand(BetterCrawling m) {
		this.m = m;
	}
	
	@Override
	public boolean onCommand(CommandSender snd, Command comnd, String lbl, String[] args) {
		
		if (!snd.hasPermission("bettercrawling.admin")) {
			
			Utility.sendMsg(snd, "&cUnauthorized.");
			
			return true;
			
		}
		
		reload(snd, args);
		
		return true;
		
	}
	
	private void reload(CommandSender snd, String[] args) {
		
		// The confirmation is sent before the reload runs, so it appears even if reading the
		// config fails.
		Utility.sendMsg(snd, "&6BetterCrawling: &7&b&lReloaded!");
		
		m.getStorage().reload();
		
	}
	
}
