// Stand-in for the Bukkit API: a player connected to the stand-in server.
package org.bukkit.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.Statistic;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private final long joined = System.currentTimeMillis();
	private double health = 20;
	private int foodLevel = 20;

	public Player(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public String getDisplayName() {
		return name;
	}

	public boolean isBanned() {
		return server.getBannedPlayers().contains(name);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}

	public int getStatistic(Statistic statistic) {
		return (int) ((System.currentTimeMillis() - joined) / 50);
	}

	public InetSocketAddress getAddress() {
		return new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
	}

	public GameMode getGameMode() {
		return server.getDefaultGameMode();
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public float getExp() {
		return 0;
	}

	public Server getServer() {
		return server;
	}

	public World getWorld() {
		return server.world;
	}

	/**
	 * Ignores which permission is asked for and grants every permission only to operators, whereas
	 * Bukkit checks the named node, whose default may grant it to everyone.
	 */
	public boolean hasPermission(String permission) {
		return server.getOperators().contains(name);
	}
}
