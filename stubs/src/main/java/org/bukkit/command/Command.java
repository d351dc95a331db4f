// Stand-in for the server API's command: the plugin reads none of its members.
package org.bukkit.command;

/**
 * Bukkit's Command is abstract and named; this is neither.
 */
public class Command {
}
