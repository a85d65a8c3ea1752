// Bukkit stand-in
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {

	public void set(String path, Object value){
		// Stores null as text, where Bukkit removes the key.
		setProperty(path, String.valueOf(value));
	}

	public String getString(String path){
		return getProperty(path);
	}
}
