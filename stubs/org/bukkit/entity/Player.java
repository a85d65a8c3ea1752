// Bukkit stand-in
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public Location location;
	String[] permissions;

	public Player(String... permissions){
		this.permissions = permissions;
	}

	public Location getLocation(){
		return location;
	}

	/**
	 * Exact list match only, ignoring ops and permission defaults.
	 */
	public boolean hasPermission(String name){
		return Arrays.asList(permissions).contains(name);
	}
}
