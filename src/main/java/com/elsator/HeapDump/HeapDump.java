/*
 * Handles two Bukkit commands. dumpheap checks permission and argument count, builds a .hprof path
 * under the server's working directory, rejects names that resolve outside it, and then calls
 * HeapDumper. dumpdir reports that working directory.
 */
package com.elsator.HeapDump;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class HeapDump extends JavaPlugin {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("dumpheap")) {
			if (sender.hasPermission("heapdump.dumpheap")) {
				if (args.length == 0) {
					sender.sendMessage("Please specify the file name: /dumpheap <filename>");
				} else if (args.length == 1) {
					// For example, the argument "logs/a" becomes <user.dir>/logs/a.hprof, while
					// "../x" resolves to the parent directory and is rejected below.
					String dumpPath = System.getProperty("user.dir") + File.separator + args[0] + ".hprof";
					if (!isInsideDirectory(new File(System.getProperty("user.dir")), new File(dumpPath))) {
						sender.sendMessage("Invalid file name: the heap dump must be written inside the server directory.");
					} else {
						HeapDumper.dumpHeap(dumpPath, true);
						sender.sendMessage("Heap dumped successfully");
					}
				} else {
					sender.sendMessage("Usage: /dumpheap <filename>");
				}
			} else {
				sender.sendMessage("You do not have access to that command.");
			}
		} if (commandLabel.equalsIgnoreCase("dumpdir")) {
			if (sender.hasPermission("heapdump.dumpdir")) {
				sender.sendMessage(System.getProperty("user.dir"));
			} else {
				sender.sendMessage("You do not have access to that command.");
			}
		}

		// Returns true on every path, so Bukkit never prints the command's usage text.
		return true;
	}

	private static boolean isInsideDirectory(File base, File file) {
		try {
			String basePath = base.getCanonicalPath();
			String filePath = file.getCanonicalPath();
			// The trailing separator stops a sibling like /srv/mc2 from passing as inside /srv/mc.
			String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			return filePath.startsWith(prefix);
		} catch (IOException e) {
			// If canonicalization fails, the path counts as outside, so no dump is written.
			return false;
		}
	}
}
