// Stand-in of the Bukkit API, written for this plug-in: only the members that it calls.
package org.bukkit.plugin;

public interface Plugin {
}
