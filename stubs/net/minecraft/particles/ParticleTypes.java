// Stand-in for the host (Minecraft 1.16.5): the vanilla particle types the mod names.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197609_b = (BasicParticleType) new BasicParticleType(false).setRegistryName("minecraft", "angry_villager");
}
