/*
 * Bukkit plugin that lets admins mark two corners with /setender and then cancels ender pearl use
 * by players standing inside the horizontal rectangle those corners span. The corners are kept as
 * "world x y z" strings in the plugin config, loaded on enable and saved on disable and after each
 * /setender. The command and the interact listener share the two Location fields.
 */
package Qc.Adnaram.MinaEnder;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MinaEnder extends JavaPlugin implements Listener {

	Logger log = Logger.getLogger("Minecraft");
	/**
	 * Opposite corners of the zone; while either is null the pearl check is skipped.
	 */
	Location Ender1, Ender2;
	ChatColor CouleurAvant	= ChatColor.RED,
			CouleurApres	= ChatColor.GREEN;

	public void Message(Player Joueur, String Message){
		Joueur.sendMessage(this.CouleurAvant+"[MinaEnder] "+this.CouleurApres+Message);
	}

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		Load();
	}

	@Override
	public void onDisable() {
		Save();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console senders only get a log line; true stops Bukkit from printing usage.
		if(!(sender instanceof Player)){
			log.info("MinaEnder peut seulement être exécutée par un joueur !");
			return true;
		}
		Player Joueur = (Player) sender;
		if(commandLabel.equalsIgnoreCase("setender")){
			if(Joueur.hasPermission("MinaEnder.Admin")){
				if(args.length == 1){
					if(args[0].equalsIgnoreCase("1")){
						Ender1 = Joueur.getLocation();
						Save();
						Message(Joueur, "Position Ender 1 mis-à-jour !");
						return true;
					}else if(args[0].equalsIgnoreCase("2")){
						Ender2 = Joueur.getLocation();
						Message(Joueur, "Position Ender 2 mis-à-jour !");
						Save();
						return true;
					}
				}
				Message(Joueur, "Usage : /setender <1:2>");
				return true;
			}else{
				Message(Joueur, "Tu n'as pas la permisison !");
				return true;
			}
		}
		// Any other label returns false so Bukkit shows the command's usage text.
		return false;
	}

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		if(event.getItem() != null && event.getItem().getType() == Material.ENDER_PEARL){
			Location Loc = event.getPlayer().getLocation();
			if(Ender1 == null || Ender2 == null || event.getPlayer().hasPermission("MinaEnder.bypass"))
				return;
			// Only Ender1's world is compared, Y is ignored, and both orders are tried so corners
			// work in any order. Example: corners x=10 and x=0, player at x=5 passes
			// Between(0,5,10); at x=10 both tests fail, so edges are allowed.
			if(Loc.getWorld() == Ender1.getWorld() && (Between(Ender1.getX(), Loc.getX(), Ender2.getX())
					|| Between(Ender2.getX(), Loc.getX(), Ender1.getX()))
					&& (Between(Ender1.getZ(), Loc.getZ(), Ender2.getZ())
							|| Between(Ender2.getZ(), Loc.getZ(), Ender1.getZ()))){
				Message(event.getPlayer(), "Les EnderPearls sont interdites dans cette zone !");
				event.setCancelled(true);
			}
		}
	}

	// True when value lies strictly between min and max
	public boolean Between(double min, double value, double max){
		if(min < value && value < max){
			return true;
		}else return false;
	}

	public void Save(){
		try{
			// Each corner has its own try, so an unset (null) corner is skipped without blocking
			// the other or saveConfig; yaw and pitch are not stored.
			getConfig().set("Location.Ender1", Ender1.getWorld().getName()+" "+Ender1.getX()+" "+Ender1.getY()+" "+Ender1.getZ());
		}catch(Exception e){}
		try{
			getConfig().set("Location.Ender2", Ender2.getWorld().getName()+" "+Ender2.getX()+" "+Ender2.getY()+" "+Ender2.getZ());
		}catch(Exception e){}
		saveConfig();
	}

	public void Load(){
		try{
			// A missing key or a bad number leaves the field as it was.
			String POS[] = getConfig().getString("Location.Ender1").split(" ");
			Ender1 = new Location(Bukkit.getWorld(POS[0]), Double.parseDouble(POS[1]), Double.parseDouble(POS[2]), Double.parseDouble(POS[3]));
		}catch(Exception e){}
		try{
			String POS[] = getConfig().getString("Location.Ender2").split(" ");
			Ender2 = new Location(Bukkit.getWorld(POS[0]), Double.parseDouble(POS[1]), Double.parseDouble(POS[2]), Double.parseDouble(POS[3]));
		}catch(Exception e){}
	}
}
