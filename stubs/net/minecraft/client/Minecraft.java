// Stand-in for the host (Minecraft 1.16.5): the local client, with its own copy of the local player and world.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {
	private static Minecraft instance = new Minecraft();
	public final ParticleManager field_71452_i = new ParticleManager();
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;

	public static Minecraft func_71410_x() {
		return instance;
	}

	/** The local client joins as the given server player: a client world and a client player with the same id. */
	public static Minecraft connect(PlayerEntity serverPlayer) {
		instance.field_71452_i.particles.clear();
		instance.field_71441_e = new ClientWorld(serverPlayer.field_70170_p.func_234923_W_());
		instance.field_71439_g = new ClientPlayerEntity(instance.field_71441_e, serverPlayer.func_200200_C_().getString(), serverPlayer.func_110124_au());
		instance.field_71441_e.func_217376_c(instance.field_71439_g);
		return instance;
	}
}
