// Stand-in for the host (Minecraft 1.16.5): a player on the server.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final net.minecraft.server.MinecraftServer field_71133_b;

	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
		this.field_71133_b = world.func_73046_m();
	}

	public net.minecraft.advancements.PlayerAdvancements func_192039_O() {
		return field_71133_b.func_184103_al().func_192054_h(this);
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}
}
