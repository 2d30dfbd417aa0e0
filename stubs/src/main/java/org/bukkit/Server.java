// Stand-in of the Bukkit API, written for this plug-in: only the members that it calls.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;

public interface Server {

	ConsoleCommandSender getConsoleSender();

	PluginManager getPluginManager();

	boolean dispatchCommand(CommandSender sender, String commandLine);

	World getWorld(String name);
}
