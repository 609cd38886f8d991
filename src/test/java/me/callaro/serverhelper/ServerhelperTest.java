package me.callaro.serverhelper;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class ServerhelperTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;
	private Player alex;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, UTF_8));
		server = new Server();
		// Steve is only made an operator here; typing a slash command as him later brings him
		// online.
		server.console("op Steve");
		server.console("join Alex");
		alex = Bukkit.getPlayerExact("Alex");
		alex.setHealth(3);
		alex.setFoodLevel(3);
	}

	private String type(String line) {
		out.reset();
		server.console(line);
		return out.toString(UTF_8);
	}

	@Test
	public void logsWhenLoadedAndUnloaded() throws Exception {
		List<String> logged = new ArrayList<>();
		Logger logger = Logger.getLogger(Serverhelper.class.getName());
		// ArrayList.add returns true, so the filter records each message and still lets it
		// through.
		logger.setFilter(record -> logged.add(record.getMessage()));
		new Server().stop();
		logger.setFilter(null);
		assertTrue(logged.get(0).contains("v1.0.0 was loaded"));
		assertTrue(logged.get(1).contains("v1.0.0 was unloaded"));
	}

	@Test
	public void userinfoShowsTheSendersStats() throws Exception {
		server.console("join Steve");
		// Play time counts 50 ms ticks since joining, so the pause lets it reach about 2 before
		// userinfo reads it.
		Thread.sleep(100);
		assertTrue(type("Steve /userinfo").matches("(?s).*IGN » §aSteve\n.*Playtime » §a[1-9]\n.*"));
	}

	@Test
	public void serverinfoCountsPlayersOpsAndBans() {
		// With Steve joining when he types, this gives 2 online players, 2 name bans (Griefer
		// never joined) and 1 IP ban.
		server.console("ban Griefer");
		server.console("ban Alex");
		server.console("ban-ip 127.0.0.2");
		String shown = type("Steve /serverinfo");
		assertTrue(shown.contains("Online » §a2§7/§c20\n[Steve] §7OPs » §a1\n"));
		assertTrue(shown.contains("Total Bans » §a2\n[Steve] §7Total IP Bans » §a1\n"));
	}

	@Test
	public void infoNeedsItsPermission() {
		assertTrue(type("Alex /userinfo").contains("You must have the permission §7serverhelper.userinfo"));
		assertTrue(type("Alex /serverinfo").contains("You must have the permission §7serverhelper.serverinfo"));
	}

	@Test
	public void healSetsHealthOfSenderOrTarget() {
		type("Alex /heal");
		assertEquals(20, alex.getHealth(), 0);
		alex.setHealth(3);
		type("Steve /heal Alex");
		assertEquals(20, alex.getHealth(), 0);
	}

	@Test
	public void eatFillsFoodOfSenderOrTarget() {
		type("Alex /eat");
		assertEquals(20, alex.getFoodLevel());
		alex.setFoodLevel(3);
		type("Steve /eat Alex");
		assertEquals(20, alex.getFoodLevel());
	}

	@Test
	public void targetMustBeOnline() {
		assertTrue(type("Alex /heal Bob").contains("§7Bob §cis not online"));
		assertTrue(type("Alex /eat Bob").contains("§7Bob §cis not online"));
	}

	@Test
	public void shShowsBannerOrCommandList() {
		assertTrue(type("Alex /sh").contains("Use §a/sh help"));
		assertTrue(type("Alex /sh help").contains("§2§lCommand list:"));
	}

	@Test
	public void consoleGetsNoAnswer() {
		// With no slash, the line runs as a console command whose replies print without a prefix,
		// so empty output means the console got no answer and Alex's health stayed at 3.
		assertEquals("", type("heal Alex"));
		assertEquals(3, alex.getHealth(), 0);
	}
}
