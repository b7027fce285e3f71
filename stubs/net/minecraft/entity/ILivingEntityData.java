// Stand-in for the host (Minecraft 1.16.5): data handed from one spawned mob to the next of a group.
package net.minecraft.entity;

public interface ILivingEntityData {
}
