// Stand-in for the host (Minecraft 1.16.5): a player on the server.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	/** Death, as Minecraft's server player: every player is told the death message; the player stays until respawn. */
	public void func_70645_a(DamageSource cause) {
		ITextComponent message = cause.func_151519_b(this);
		for (ServerPlayerEntity player : func_71121_q().func_73046_m().func_184103_al().func_181057_v())
			player.func_145747_a(message, func_110124_au());
	}
}
