// Stand-in for the host (Minecraft 1.16.5): the client's copy of the world the local player is in.
package net.minecraft.client.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;

public class ClientWorld extends World {
	public ClientWorld(RegistryKey<World> dimension) {
		super(dimension, true);
	}

	public Iterable<Entity> func_217416_b() {
		return new java.util.ArrayList<>(entities);
	}
}
