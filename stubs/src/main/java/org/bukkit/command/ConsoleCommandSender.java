// Stand-in of the Bukkit API, written for this plug-in: only the members that it calls.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
