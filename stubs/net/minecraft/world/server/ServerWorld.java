// Stand-in for the host (Minecraft 1.16.5): a world on the server, with its saved data.
package net.minecraft.world.server;

import java.util.function.BooleanSupplier;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(dimension, false);
		this.server = server;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	/** One world tick: each entity in the world ticks once. */
	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		for (Entity entity : getEntities())
			if (entity.func_70089_S()) {
				entity.field_70173_aa++;
				entity.func_70071_h_();
			}
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}
}
