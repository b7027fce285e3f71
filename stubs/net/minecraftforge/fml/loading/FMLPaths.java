// Stand-in for the host (Forge): the game directory and the folders under it. The game directory is the system
// property "forge.gameDir" when set (tests point it at a temp dir), else run/ under the working directory.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
	GAMEDIR(""), CONFIGDIR("config");

	private final String relative;

	FMLPaths(String relative) {
		this.relative = relative;
	}

	public Path get() {
		Path game = Paths.get(System.getProperty("forge.gameDir", "run")).toAbsolutePath().normalize();
		return game.resolve(relative);
	}
}
