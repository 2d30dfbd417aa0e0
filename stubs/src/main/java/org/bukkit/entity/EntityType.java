// Stand-in of the Bukkit API, written for this plug-in: only the members that it calls.
package org.bukkit.entity;

public enum EntityType {
	ZOMBIE, SKELETON, CREEPER, SPIDER, CAVE_SPIDER, ENDERMAN, PLAYER, PIG
}
