// Stand-in for the Bukkit API: PLAY_ONE_MINUTE counts the ticks played.
package org.bukkit;

public enum Statistic {
	PLAY_ONE_MINUTE
}
