// Stand-in of the Bukkit API, written for this plug-in: only the members that it calls.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {

	UUID getUniqueId();

	boolean hasPermission(String permission);

	boolean isOp();

	Location getLocation();

	boolean teleport(Location location);
}
