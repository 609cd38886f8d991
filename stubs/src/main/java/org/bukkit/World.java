// Stand-in for the Bukkit API: the one world of the stand-in server.
package org.bukkit;

public class World {
	public String getName() {
		return "world";
	}

	/**
	 * Fixed at 320 here; Bukkit reports each world's own height.
	 */
	public int getMaxHeight() {
		return 320;
	}
}
