/*
 * Answers four player commands (userinfo, serverinfo, heal and eat) and a /sh banner from one
 * onCommand handler, picking the branch by the command label. The enable and disable hooks only
 * log a formatted status line. Values for the info commands are read from the player and server
 * before the label is checked, and each branch then replies through sendMessage using § colour and
 * format codes.
 */
package me.callaro.serverhelper;

import java.net.InetSocketAddress;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Statistic;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Serverhelper extends JavaPlugin {
	private Bukkit server;

	@Override
    public void onEnable() {
		this.getLogger().info("§7[§2Server§aHelper§7] §av1.0.0 was loaded succesfully! §a(es-ES)");
    }
	/**
	 * Bukkit passes the alias the sender typed as label, so only these exact names, in any letter
	 * case, reach a branch. Returning true on every path stops Bukkit from printing the command's
	 * usage text.
	 */
	public boolean onCommand (CommandSender sender, Command command, String label, String[] args) {
		// Console and other non-player senders get no reply at all, even for /sh, whose branch
		// would otherwise accept any sender.
		if (!(sender instanceof Player)) {
			return true;
		}
		Player player = (Player) sender;

		// These values are read once, before any label is checked, so they are gathered for every
		// command even though only userinfo and serverinfo print them.
		String nick = player.getDisplayName();
		Boolean ban = player.isBanned();
		int hunger = player.getFoodLevel();
		UUID uuid = player.getUniqueId();
		int playtime = player.getStatistic(Statistic.PLAY_ONE_MINUTE);
		InetSocketAddress ip = player.getAddress();
		GameMode gamemode = player.getGameMode();
		double health = player.getHealth();
		float exp = player.getExp();
		int online = player.getServer().getOnlinePlayers().size();
		int maxonline = server.getMaxPlayers();
		int ops = player.getServer().getOperators().size();
		int radius = player.getServer().getSpawnRadius();
		// The label checks are separate ifs rather than else-ifs, but since the names differ at
		// most one branch runs per call.
		if (label.equalsIgnoreCase("userinfo")) {
			if (player.hasPermission("serverhelper.userinfo")) {
				player.sendMessage("§7§m--------------------------");
				player.sendMessage("§2Server§aHelper §7» User informations");
				player.sendMessage("§7IGN » §a"+ nick);
				player.sendMessage("§7Is banned? » §a" + ban);
				player.sendMessage("§7UUID » §a" + uuid);
				player.sendMessage("§7Playtime » §a" + playtime);
				player.sendMessage("§7IP » §a" + ip);
				player.sendMessage("§7Gamemode » §a" + gamemode);
				// The "/20" maximum is fixed text; it is not read from the player's actual maximum
				// health or food level.
				player.sendMessage("§7Health » §a"+ health + "§7/§a20§7.");
				player.sendMessage("§7Hunger » §a"+ hunger + "§7/§a20§7.");
				player.sendMessage("§7Exp » §a"+ exp);
				player.sendMessage("§7§m--------------------------");
			} else {
				player.sendMessage("§2Server§aHelper §7» §cYou must have the permission §7serverhelper.userinfo §cto run the command");
			}
		}
		if (label.equalsIgnoreCase("serverinfo")) {
			if (player.hasPermission("serverhelper.serverinfo")) {
				player.sendMessage("§7§m--------------------------");
				player.sendMessage("§2Server§aHelper §7» Server informations");
				player.sendMessage("§7Name » §a" + player.getServer().getName());
				// The reply is "online/max", for example 3 online on a 20-slot server shows as
				// 3/20.
				player.sendMessage("§7Online » §a" + online + "§7/§c" + maxonline);
				player.sendMessage("§7OPs » §a" + ops);
				player.sendMessage("§7Version » §a" + player.getServer().getVersion());
				player.sendMessage("§7Is online mode on? » §a" + player.getServer().getOnlineMode());
				player.sendMessage("§7");
				player.sendMessage("§7Total Bans » §a" + player.getServer().getBannedPlayers().size());
				player.sendMessage("§7Total IP Bans » §a" + player.getServer().getIPBans().size());
				player.sendMessage("§7");
				player.sendMessage("§7Current world name » §a" + player.getWorld().getName());
				player.sendMessage("§7Default gamemode » §a" + player.getServer().getDefaultGameMode());
				player.sendMessage("§7Spawn radius » §a" + radius);
				player.sendMessage("§7Max height build » §a" + player.getWorld().getMaxHeight());
				player.sendMessage("§7§m--------------------------");
			} else {
				player.sendMessage("§2Server§aHelper §7» §cYou must have the permission §7serverhelper.serverinfo §cto run the command");
			}

		}
		if (label.equalsIgnoreCase("heal")) {
			// With no arguments the sender heals themselves; otherwise only args[0] is used as the
			// target name and any further arguments are ignored.
			if(args.length == 0) {
				player.sendMessage("§7You've healed yourself");
				// This sets health to exactly 20 whatever the current value is, so a player
				// already at 20 sees no change.
				player.setHealth(20);
			}else {
				Player target = Bukkit.getPlayerExact(args[0]);
				// getPlayerExact returns null when no online player has that name, and the typed
				// name is echoed back in the error.
				if (target == null) {
					player.sendMessage("§cThe player §7" + args[0] + " §cis not online");
				}else {
					player.sendMessage("§7You've healed §e" + args[0]);
					target.setHealth(20);
				}
			}

		}
	     if (label.equalsIgnoreCase("eat")) {
	            if(args.length == 0) {
	                // Here the sender's food level is set to 20 and no confirmation message is
	                // sent.
	                player.setFoodLevel(20);
                }
	            	else {
	                Player target = Bukkit.getPlayerExact(args[0]);
	                if (target == null) {
	                    player.sendMessage("§cThe player §7" + args[0] + " §cis not online");
	                }else {
                    player.sendMessage("§7Refilled §e" + args[0] + "§7's hunger bar ");
                    target.setFoodLevel(20);
	                }
	            }

       }
       // No arguments or an unknown subcommand both print the same two-line banner; only "help",
       // in any case, prints the command list.
       if (label.equalsIgnoreCase("sh")) {
		   if (args.length == 0) {
			   sender.sendMessage("§7[§2§lS§a§lH§7] §2Running §bServerHelper v1.0.0");
			   sender.sendMessage("§7[§2§lS§a§lH§7] §3Use §a/sh help §3to view available commands.");
		   } else if (args[0].equalsIgnoreCase("help")) {
			   sender.sendMessage("§7§m--------------------------");
			   sender.sendMessage("§2§lServer§a§lHelper §7v1.0.0");
			   sender.sendMessage("§7by: §a§lExampleDev");
			   sender.sendMessage("§7");
			   sender.sendMessage("§2§lCommand list:");
			   sender.sendMessage("§7heal <player> - §aHeals a player");
			   sender.sendMessage("§7eat <player> - §aFill the eat bar of a player");
			   sender.sendMessage("§7serverinfo - §aShow info of the server");
			   sender.sendMessage("§7userinfo - §aShow your info/stats");
			   sender.sendMessage("§7§m--------------------------");
		   } else {
			   sender.sendMessage("§7[§2§lS§a§lH§7] §2Running §bServerHelper v1.0.0");
			   sender.sendMessage("§7[§2§lS§a§lH§7] §3Use §a/sh help §3to view available commands.");
		   }
       }
		return true;
	}
	@Override
	public void onDisable() {
		getLogger().info("§7[§2Server§aHelper§7] §cv1.0.0 was unloaded succesfully! §a(en-EN)");
	}

}
