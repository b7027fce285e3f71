// Stand-in for the host (Minecraft 1.16.5): the local player on the client.
package net.minecraft.client.entity.player;

import java.util.UUID;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(ClientWorld world, String name, UUID uuid) {
		super(world, name, uuid);
	}
}
