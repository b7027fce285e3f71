// Stand-in for the host (Minecraft 1.16.5): a world as procedures see it.
package net.minecraft.world;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public interface IWorld extends IBlockReader {
	boolean func_201670_d();

	java.util.Random func_201674_k();

	/** Plays a world event (sounds and particles of e.g. a block breaking, 2001) at a position for the players near it. */
	void func_217379_c(int type, BlockPos pos, int data);

	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	boolean func_175655_b(BlockPos pos, boolean dropBlock);

	ITickList<Fluid> func_205219_F_();

	/** The entities of a class standing in the box that pass the filter (a null filter passes all). */
	<T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter);
}
