// Stand-in for the host (Minecraft 1.16.5): the sprites a particle type's JSON names.
package net.minecraft.client.particle;

public interface IAnimatedSprite {
}
