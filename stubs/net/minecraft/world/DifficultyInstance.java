// Stand-in for the host (Minecraft 1.16.5): the local difficulty at a place, handed to a spawning mob.
package net.minecraft.world;

public class DifficultyInstance {
}
