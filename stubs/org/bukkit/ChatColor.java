// Bukkit stand-in
package org.bukkit;

/**
 * Only two of Bukkit's colours exist here.
 */
public enum ChatColor {
	RED, GREEN;

	@Override
	public String toString(){
		return this == RED ? "§c" : "§a";
	}
}
