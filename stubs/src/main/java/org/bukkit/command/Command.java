// Stand-in of the Bukkit API, written for this plug-in: only the members that it calls.
package org.bukkit.command;

public class Command {

	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
