/*
 * Registers a horizontally facing jar block that can hold water, along with its block item, and
 * links world events to jar procedures. When placed, the jar faces back toward the player and is
 * waterlogged if water is at that spot. Rotation and mirroring remap FACING. A neighbor change
 * that leaves the jar with no redstone power calls CloseJarProcedure. A right-click calls
 * ToggleJarProcedure. Both procedures receive a map of world and coordinates, and
 * ToggleJarProcedure also gets the clicking entity. Breaking the jar drops the loot-table result,
 * or a single JarBlock item when that result is empty.
 */
package mc.sayda.creraces.block;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.procedures.CloseJarProcedure;
import mc.sayda.creraces.procedures.ToggleJarProcedure;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@CreracesModElements.ModElement.Tag
public class JarOpenBlock extends CreracesModElements.ModElement {
	/**
	 * Forge fills this holder once the block registers; it stays null until then.
	 */
	@ObjectHolder("creraces:jar_open")
	public static final Block block = null;
	public JarOpenBlock(CreracesModElements instance) {
		super(instance, 981);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item is built in a supplier so that block is read only after registration has filled
		// it in. Passing null as the group leaves the item out of every creative tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the client, where RenderTypeLookup exists; it gives the block its own
		// render layer instead of the default one.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends Block implements IWaterLoggable {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(1f, 1f).func_235838_a_(s -> 0)
					.func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// The default state faces NORTH and is dry. Both properties must also be declared in
			// func_206840_a below, or setting them here fails.
			this.func_180632_j((this.field_176227_L.func_177621_b()).func_206870_a(FACING, Direction.NORTH).func_206870_a(WATERLOGGED, false));
			setRegistryName("jar_open");
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			// Returns true only when the state carries no fluid, so a waterlogged jar answers
			// false.
			return state.func_204520_s().func_206888_e();
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {

			return 0;
		}

		@Override
		public VoxelShape func_199600_g(BlockState state, IBlockReader world, BlockPos pos) {
			return VoxelShapes.func_197880_a();
		}

		/**
		 * Each case joins four wall boxes and a base, subtracts the interior box, and shifts the
		 * result by offset. The boxes use sixteenths of a block. For NORTH, the base runs from 3
		 * to 13 on x and z at height 0 to 1, and the cut interior runs from 3 to 13 at height 1 to
		 * 15. The other facings use the same boxes with mirrored corner coordinates.
		 */
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// This is the state's position offset, which every case adds to its shape at the end.
			Vector3d offset = state.func_191059_e(world, pos);

			// Walls and base of the jar with the inner space cut out
			switch ((Direction) state.func_177229_b(FACING)) {
				case NORTH:
					return VoxelShapes.func_197878_a(
							VoxelShapes.func_216384_a(func_208617_a(13, 1, 3, 3, 15, 2), func_208617_a(3, 1, 13, 2, 15, 3), func_208617_a(3, 1, 13, 13, 15, 14),
									func_208617_a(13, 1, 3, 14, 15, 13), func_208617_a(3, 0, 3, 13, 1, 13)),
							VoxelShapes.func_216384_a(func_208617_a(3, 1, 3, 13, 15, 13)), IBooleanFunction.field_223234_e_)
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);

				case EAST:
					return VoxelShapes.func_197878_a(
							VoxelShapes.func_216384_a(func_208617_a(13, 1, 13, 14, 15, 3), func_208617_a(3, 1, 3, 13, 15, 2), func_208617_a(3, 1, 3, 2, 15, 13),
									func_208617_a(13, 1, 13, 3, 15, 14), func_208617_a(13, 0, 3, 3, 1, 13)),
							VoxelShapes.func_216384_a(func_208617_a(13, 1, 3, 3, 15, 13)), IBooleanFunction.field_223234_e_)
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);

				case WEST:
					return VoxelShapes.func_197878_a(
							VoxelShapes.func_216384_a(func_208617_a(3, 1, 3, 2, 15, 13), func_208617_a(13, 1, 13, 3, 15, 14), func_208617_a(13, 1, 13, 14, 15, 3),
									func_208617_a(3, 1, 3, 13, 15, 2), func_208617_a(3, 0, 13, 13, 1, 3)),
							VoxelShapes.func_216384_a(func_208617_a(3, 1, 13, 13, 15, 3)), IBooleanFunction.field_223234_e_)
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);

				case SOUTH:
				// The default branch returns the SOUTH shape for any facing not listed above.
				default:
					return VoxelShapes.func_197878_a(
							VoxelShapes.func_216384_a(func_208617_a(3, 1, 13, 13, 15, 14), func_208617_a(13, 1, 3, 14, 15, 13), func_208617_a(13, 1, 3, 3, 15, 2),
									func_208617_a(3, 1, 13, 2, 15, 3), func_208617_a(13, 0, 13, 3, 1, 3)),
							VoxelShapes.func_216384_a(func_208617_a(13, 1, 13, 3, 15, 3)), IBooleanFunction.field_223234_e_)
							.func_197751_a(offset.field_72450_a, offset.field_72448_b, offset.field_72449_c);
			}

		}

		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Declaring both properties creates a state for every facing and waterlogged
			// combination.
			builder.func_206894_a(FACING, WATERLOGGED);
		}

		@Override
		public BlockState func_196258_a(BlockItemUseContext context) {
			// The flag is true only when the fluid at the target position is exactly
			// Fluids.field_204546_a, the same fluid this block reports when waterlogged.
			boolean flag = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
			// FACING is set opposite to the player's horizontal placement direction. For example,
			// a player looking north places a jar facing SOUTH, toward them.
			return func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d()).func_206870_a(WATERLOGGED, flag);
		}

		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// The rotation is applied to the stored facing; for example, CLOCKWISE_90 turns NORTH
			// into EAST.
			return state.func_206870_a(FACING, rot.func_185831_a((Direction) state.func_177229_b(FACING)));
		}

		@Override
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// The mirror is turned into a rotation for the current facing, and the state is
			// rotated by it.
			return state.func_185907_a(mirrorIn.func_185800_a((Direction) state.func_177229_b(FACING)));
		}

		@Override
		public FluidState func_204507_t(BlockState state) {
			// A waterlogged state reports the water fluid's state; a dry state defers to Block's
			// default.
			return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
		}

		@Override
		public BlockState func_196271_a(BlockState state, Direction facing, BlockState facingState, IWorld world, BlockPos currentPos, BlockPos facingPos) {
			if (state.func_177229_b(WATERLOGGED)) {
				// While waterlogged, every shape update schedules a water tick here, at water's
				// tick rate, so the surrounding water keeps flowing.
				world.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(world));
			}
			return super.func_196271_a(state, facing, facingState, world, currentPos, facingPos);
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// If the loot table yields nothing, the open jar drops one JarBlock item instead of
			// itself.
			return Collections.singletonList(new ItemStack(JarBlock.block));
		}

		@Override
		public void func_220069_a(BlockState blockstate, World world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
			// The base neighbor handling runs first, before the power check.
			super.func_220069_a(blockstate, world, pos, neighborBlock, fromPos, moving);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A power level of zero or less counts as unpowered. Any neighbor update that
				// leaves the jar in that state calls the close procedure.
				if (world.func_175687_A(new BlockPos(x, y, z)) <= 0) {
					CloseJarProcedure.executeProcedure(Stream
							.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
									new AbstractMap.SimpleEntry<>("z", z))
							.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				}
			}
		}

		@Override
		public ActionResultType func_225533_a_(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, Hand hand, BlockRayTraceResult hit) {
			// The result from super is ignored, and this method returns SUCCESS after calling the
			// toggle procedure.
			super.func_225533_a_(blockstate, world, pos, entity, hand, hit);
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			double hitX = hit.func_216347_e().field_72450_a;
			double hitY = hit.func_216347_e().field_72448_b;
			double hitZ = hit.func_216347_e().field_72449_c;
			Direction direction = hit.func_216354_b();
			{
				// The procedure receives world, x, y, z and the clicking entity under those string
				// keys.
				ToggleJarProcedure
						.executeProcedure(Stream
								.of(new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x), new AbstractMap.SimpleEntry<>("y", y),
										new AbstractMap.SimpleEntry<>("z", z), new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			}
			return ActionResultType.SUCCESS;
		}
	}
}
