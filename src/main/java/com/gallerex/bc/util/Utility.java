/*
 * Static helpers that translate '&' colour codes before sending, play a sound at the player's own
 * location, and fire events synchronously through the plugin manager.
 */
package com.gallerex.bc.util;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class Utility {

	public static void sendMsg(CommandSender snd, String msg) {
		snd.sendMessage(TransColor(msg));
	}
	
	public static String TransColor(String msg) {
		// For example '&dHi' becomes '§dHi', as the reload test expects.
		return ChatColor.translateAlternateColorCodes('&', msg);
	}
	
	public static void PlaySound(Player p, Sound sound, float volume, float pitch) {
		p.playSound(p.getLocation(), sound, volume, pitch);
	}
	
	public static void callEvent(Event e) {
		Bukkit.getPluginManager().callEvent(e);
	}
	
}
