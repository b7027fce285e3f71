// Stand-in for the host (Minecraft 1.16.5): what a player may do (fly, build, take damage); the stand-in keeps none of it.
package net.minecraft.entity.player;

public class PlayerAbilities {
}
