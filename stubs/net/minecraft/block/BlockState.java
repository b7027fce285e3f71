// Stand-in for the host (Minecraft 1.16.5): a block with values for its state properties. States are made once
// per block (StateContainer), so changing a value gives back the one state with those values.
package net.minecraft.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableMap;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BlockState {
	private final Block block;
	private final ImmutableMap<Property<?>, Comparable<?>> values;

	public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
		this.block = block;
		this.values = values;
	}

	public Block func_177230_c() {
		return block;
	}

	public ImmutableMap<Property<?>, Comparable<?>> func_206871_b() {
		return values;
	}

	public boolean func_196958_f() {
		return block.properties.material == Material.field_151579_a;
	}

	public boolean func_235901_b_(Property<?> property) {
		return values.containsKey(property);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
		if (!values.containsKey(property))
			throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
		if (!property.func_177700_c().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block + ", it is not an allowed value");
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return block.func_176194_O().get(changed);
	}

	public BlockState func_185907_a(Rotation rot) {
		return block.func_185499_a(this, rot);
	}

	public FluidState func_204520_s() {
		return block.func_204507_t(this);
	}

	/** The random offset some plants get; blocks here have none. */
	public Vector3d func_191059_e(IBlockReader world, BlockPos pos) {
		// Minecraft works out a random offset from the position for blocks whose offset type is
		// not NONE; this stub never does.
		return Vector3d.field_186680_a;
	}

	public VoxelShape func_196954_c(IBlockReader world, BlockPos pos) {
		return block.func_220053_a(this, world, pos, ISelectionContext.func_216377_a());
	}

	public VoxelShape func_196952_d(IBlockReader world, BlockPos pos) {
		return block.func_220071_b(this, world, pos, ISelectionContext.func_216377_a());
	}

	public boolean func_196953_a(BlockItemUseContext context) {
		return block.func_196253_a(this, context);
	}

	/** A player uses (right-clicks) the block. */
	public ActionResultType func_227031_a_(World world, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		return block.func_225533_a_(this, world, hit.func_216350_a(), player, hand, hit);
	}

	public void func_215697_a(World world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		block.func_220069_a(this, world, pos, neighborBlock, fromPos, moving);
	}

	public List<ItemStack> func_215693_a(LootContext.Builder builder) {
		return block.func_220076_a(this, builder);
	}

	public int func_185911_a(IBlockReader world, BlockPos pos, Direction side) {
		return block.func_180656_a(this, world, pos, side);
	}

	public boolean hasTileEntity() {
		return block.hasTileEntity(this);
	}

	public TileEntity createTileEntity(IBlockReader world) {
		return block.createTileEntity(this, world);
	}

	public String toString() {
		// Appends the property map's own string, braces and all, even when the block has no
		// properties; Minecraft writes name=value pairs in square brackets, and nothing after the
		// block for a block without properties.
		return block + values.toString();
	}
}
