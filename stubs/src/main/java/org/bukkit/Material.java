// Stand-in of the Bukkit API, written for this plug-in: only the members that it calls.
// It knows AIR and the materials that the shipped config.yml names.
package org.bukkit;

public enum Material {
	AIR, ARROW, BARRIER, BONE, CHEST, DIAMOND, GRAY_STAINED_GLASS_PANE, GUNPOWDER, IRON_SWORD, ROTTEN_FLESH;

	/** The material of that name, in any case, or null when there is none. */
	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.trim().toUpperCase().replace(' ', '_'));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
