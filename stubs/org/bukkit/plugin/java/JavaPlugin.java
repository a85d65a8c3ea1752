// Bukkit stand-in
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

	public Bukkit server;
	public File folder;
	FileConfiguration config;

	public Bukkit getServer(){
		return server;
	}

	public FileConfiguration getConfig(){
		// Loads config.yml as properties, not YAML, without the jar's defaults Bukkit merges in.
		if(config == null){
			config = new FileConfiguration();
			try(Reader in = new FileReader(new File(folder, "config.yml"))){
				config.load(in);
			}catch(IOException e){}
		}
		return config;
	}

	public void saveConfig(){
		folder.mkdirs();
		try(Writer out = new FileWriter(new File(folder, "config.yml"))){
			getConfig().store(out, null);
		}catch(IOException e){}
	}

	public void onEnable(){
	}

	public void onDisable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}
}
