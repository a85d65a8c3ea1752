// Bukkit stand-in
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	public static World world = new World();
	Properties yml = new Properties();
	JavaPlugin plugin;
	List<Listener> listeners = new ArrayList<>();

	public Bukkit(File plugins) throws Exception {
		// Reads plugin.yml as Java properties, not as YAML like Bukkit, so only simple key: value
		// lines are understood and nesting is lost.
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.server = this;
		plugin.folder = new File(plugins, yml.getProperty("name"));
		plugin.onEnable();
	}

	public static World getWorld(String name){
		return world.name.equals(name) ? world : null;
	}

	public Bukkit getPluginManager(){
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}

	public boolean dispatchCommand(CommandSender sender, String label, String[] args){
		return "".equals(yml.getProperty(label)) && plugin.onCommand(sender, new Command(), label, args);
	}

	public void shutdown(){
		plugin.onDisable();
	}

	public boolean play(Player player, String line) throws Exception {
		String[] words = line.split(" ");
		player.location = new Location(world, Double.parseDouble(words[0]), Double.parseDouble(words[1]), Double.parseDouble(words[2]));
		if(words[3].startsWith("/"))
			return dispatchCommand(player, words[3].substring(1), Arrays.copyOfRange(words, 4, words.length));
		PlayerInteractEvent event = new PlayerInteractEvent(player, new ItemStack(Material.valueOf(words[3])));
		// Runs matching handlers in reflection order, ignoring the priority and ignoreCancelled
		// that Bukkit honours.
		for(Listener listener : listeners)
			for(Method method : listener.getClass().getMethods())
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
		return !event.isCancelled();
	}

	public static void main(String[] permissions) throws Exception {
		Bukkit server = new Bukkit(new File("plugins"));
		Player player = new Player(permissions);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
			System.out.println(server.play(player, in.nextLine()));
		server.shutdown();
	}
}
