// Stand-in of the Bukkit API, written for this plug-in: only the members that it calls.
package org.bukkit.entity;

public interface LivingEntity extends Entity {

	/** The player who killed this entity, or null. */
	Player getKiller();
}
