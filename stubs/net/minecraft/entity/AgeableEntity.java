// Stand-in for the host (Minecraft 1.16.5): a mob that grows up and can have young (breeding is left out).
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AgeableEntity extends CreatureEntity {
	protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
		super(type, world);
	}

	/** The young that breeding with the other parent gives; null for none. */
	public abstract AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate);
}
