// Stand-in for the server API's plugin base class.
package org.bukkit.plugin.java;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	/**
	 * Abstract here; Bukkit's JavaPlugin returns false unless overridden.
	 */
	public abstract boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);
}
