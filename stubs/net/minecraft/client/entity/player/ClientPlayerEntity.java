// Stand-in for the host (Minecraft 1.16.5): the local player on the client.
package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(ClientWorld world, String name, UUID uuid) {
		super(world, name, uuid);
	}

	/** Closes the screen: tells the server, which closes its container, then closes the client's. */
	@Override
	public void func_71053_j() {
		MinecraftServer server = MinecraftServer.current();
		ServerPlayerEntity sender = server == null ? null : server.func_184103_al().func_177451_a(func_110124_au());
		if (sender != null)
			sender.func_71128_l();
		this.func_175159_q();
	}

	public void func_175159_q() {
		super.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
