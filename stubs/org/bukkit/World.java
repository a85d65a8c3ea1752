// Bukkit stand-in
package org.bukkit;

/**
 * A class here, where Bukkit's World is an interface.
 */
public class World {

	String name = "world";

	public String getName(){
		return name;
	}
}
