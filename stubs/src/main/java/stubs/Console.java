// Stand-in for the server that loads the plugin: not a server, only its console.
package stubs;

import java.util.Arrays;
import java.util.Properties;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Console implements CommandSender {
	public boolean op = true;
	private String reply;

	public void sendMessage(String message) {
		System.out.println(message);
		reply = message;
	}

	/**
	 * Ignores the permission name, unlike the server API, and answers every check with the op
	 * field.
	 */
	public boolean hasPermission(String name) {
		return op;
	}

	public String run(String... command) throws Exception {
		Properties yml = new Properties();
		yml.load(Console.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		if (!plugin.onCommand(this, new Command(), command[0], Arrays.copyOfRange(command, 1, command.length))) sendMessage("/" + command[0]);
		return reply;
	}

	public static void main(String[] args) throws Exception {
		new Console().run(args);
	}
}
