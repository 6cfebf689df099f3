/*
 * Maps each constant to the same-named Bukkit Sound; valueOf throws when none exists.
 */
package com.gallerex.bc.util;

import org.bukkit.Sound;

public enum GSound {

	ENTITY_HORSE_ARMOR;
	
	public Sound parseSound() {
		return Sound.valueOf(name());
	}
	
}
