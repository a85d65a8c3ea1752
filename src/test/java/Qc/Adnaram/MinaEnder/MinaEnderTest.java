/*
 * Drives the plugin through the stub server with play lines of x y z then a command or item,
 * asserting which ender pearl uses are cancelled and which pass.
 */
package Qc.Adnaram.MinaEnder;

import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MinaEnderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void zoneBansPearlsAndLasts() throws Exception {
		Bukkit server = new Bukkit(folder.getRoot());
		Player admin = new Player("MinaEnder.Admin"), player = new Player();
		server.play(admin, "0 64 0 /setender 1");
		server.play(player, "10 64 10 /setender 2");
		server.play(admin, "10 64 10 /setender 3");
		assertTrue(server.play(player, "5 64 5 ENDER_PEARL"));
		server.play(admin, "10 64 10 /setender 2");
		assertFalse(server.play(player, "5 0 5 ENDER_PEARL"));
		assertTrue(server.play(player, "0 64 5 ENDER_PEARL"));
		assertTrue(server.play(player, "5 64 5 STONE"));
		server.shutdown();
		// Reuses the folder; the pearl must still be blocked after the restart.
		server = new Bukkit(folder.getRoot());
		assertFalse(server.play(player, "5 64 5 ENDER_PEARL"));
		assertTrue(server.play(new Player("MinaEnder.bypass"), "5 64 5 ENDER_PEARL"));
		// A fresh World object with the same name lets the pearl through.
		Bukkit.world = new World();
		assertTrue(server.play(player, "5 64 5 ENDER_PEARL"));
	}
}
