// Stand-in for the host (Minecraft 1.16.5): a player placing a block item against a side of a block.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class BlockItemUseContext {
	private final World world;
	private final PlayerEntity player;
	private final ItemStack stack;
	private final BlockRayTraceResult hit;
	private final BlockPos pos;
	private final boolean replaceClicked;

	/** Placing replaces the block clicked if it may be replaced, else goes beside it on the side clicked. */
	public BlockItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockRayTraceResult hit) {
		this.world = world;
		this.player = player;
		this.stack = stack;
		this.hit = hit;
		this.replaceClicked = world.func_180495_p(hit.func_216350_a()).func_196953_a(this);
		this.pos = replaceClicked ? hit.func_216350_a() : hit.func_216350_a().func_177972_a(hit.func_216354_b());
	}

	public World func_195991_k() {
		return world;
	}

	public PlayerEntity func_195999_j() {
		return player;
	}

	public ItemStack func_195996_i() {
		return stack;
	}

	public BlockPos func_195995_a() {
		return pos;
	}

	public Direction func_196000_l() {
		return hit.func_216354_b();
	}

	/** The horizontal direction the player looks in (north without a player). */
	public Direction func_195992_f() {
		return player == null ? Direction.NORTH : Direction.func_176733_a(player.field_70177_z);
	}

	public boolean func_196011_b() {
		return replaceClicked || world.func_180495_p(pos).func_196953_a(this);
	}
}
