/*
 * Sends legacy §-coded text to a player's action bar as Spigot chat components; the singleton
 * holds no state and sendActionBar is static.
 */
package com.gallerex.bc.util;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.entity.Player;

public class ActionBarAPI {

	private static final ActionBarAPI instance = new ActionBarAPI();
	
	public static ActionBarAPI getInstance() {
		return instance;
	}
	
	public static void sendActionBar(Player p, String msg) {
		p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(msg));
	}
	
}
