// Stand-in of the Bukkit API, written for this plug-in: only the members that it calls.
package org.bukkit;

public interface World {

	String getName();
}
