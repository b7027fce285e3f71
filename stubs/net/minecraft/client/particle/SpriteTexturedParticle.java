// Stand-in for the host (Minecraft 1.16.5): a particle drawn with a sprite from its sprite set (textures do nothing).
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public abstract class SpriteTexturedParticle extends Particle {
	protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z) {
		super(world, x, y, z);
	}

	protected void func_217566_b(IAnimatedSprite sprites) {
	}
}
