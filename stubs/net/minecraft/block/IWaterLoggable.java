// Stand-in for the host (Minecraft 1.16.5): a block that can hold water (its WATERLOGGED property says whether).
package net.minecraft.block;

public interface IWaterLoggable {
}
