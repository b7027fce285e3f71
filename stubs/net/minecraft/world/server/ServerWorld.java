// Stand-in for the host (Minecraft 1.16.5): a world on the server, with its saved data.
package net.minecraft.world.server;

import java.util.Random;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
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
		for (Entity entity : getEntities().collect(Collectors.toList()))
			if (entity.func_70089_S()) {
				entity.field_70173_aa++;
				entity.func_70071_h_();
			}
	}

	/** The world's spawn point: the stand-in's players join at the origin. */
	public BlockPos func_241135_u_() {
		return BlockPos.field_177992_a;
	}

	/** The entity of this world with the given UUID, or null. */
	public Entity func_217461_a(UUID uuid) {
		return getEntities().filter(e -> e.func_110124_au().equals(uuid)).findFirst().orElse(null);
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	/** Sends particles to the players within 32 blocks; the local client makes them. Returns how many players. */
	public int func_195598_a(IParticleData type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		int players = 0;
		Random rand = new Random();
		Minecraft client = Minecraft.func_71410_x();
		for (Entity e : getEntities().collect(Collectors.toList()))
			if (e instanceof ServerPlayerEntity
					&& Math.pow(e.func_226277_ct_() - x, 2) + Math.pow(e.func_226278_cu_() - y, 2) + Math.pow(e.func_226281_cx_() - z, 2) < 32 * 32) {
				players++;
				if (Minecraft.isLocalPlayer(e))
					for (int i = 0; i < count; i++)
						client.field_71452_i.func_199280_a(type, x + rand.nextGaussian() * dx, y + rand.nextGaussian() * dy, z + rand.nextGaussian() * dz,
								rand.nextGaussian() * speed, rand.nextGaussian() * speed, rand.nextGaussian() * speed);
			}
		return players;
	}
}
