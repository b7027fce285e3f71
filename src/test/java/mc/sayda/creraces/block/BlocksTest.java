/*
 * Exercises the mod's blocks inside a started server world with a joined player: placing, shape,
 * facing, drops and render layer, the jar's open and closed swap, and the monolith made from a
 * rune. Each test starts a fresh server in start, which sets the world and player fields shared by
 * every test. place goes through the block item's use path with a hit built by hit, so placement
 * follows the item's normal rules. breakAndCollectDrops clears old item entities before breaking,
 * so its list holds only the new drops.
 */
package mc.sayda.creraces.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.item.FireRuneItem;
import mc.sayda.creraces.item.WaterRuneItem;
import mc.sayda.creraces.procedures.MonolithTopUpdateProcedure;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlocksTest {
	/**
	 * Set anew before each test by start, so no world state carries over between tests.
	 */
	private ServerWorld world;
	private ServerPlayerEntity player;
	/**
	 * The spot every test works on; the coordinates 0, 64, 0 also appear in the procedure's
	 * dependency map below.
	 */
	private final BlockPos pos = new BlockPos(0, 64, 0);

	@BeforeEach
	void start() {
		MinecraftServer server = ModLoader.startServer();
		world = server.func_241755_D_();
		player = server.join("Dev");
	}

	/**
	 * Aims at the centre of the block, adding 0.5 to each whole coordinate, on the given face.
	 */
	private static BlockRayTraceResult hit(BlockPos pos, Direction face) {
		return new BlockRayTraceResult(new Vector3d(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5), face, pos, false);
	}

	/** The player places the block's item against the given side of the block at `against`. */
	private void place(Block block, BlockPos against, Direction face) {
		ItemStack stack = new ItemStack(block);
		((BlockItem) stack.func_77973_b()).func_195942_a(new BlockItemUseContext(world, player, Hand.MAIN_HAND, stack, hit(against, face)));
	}

	/**
	 * Item entities already in the world are removed first, so the returned list holds only what
	 * breaking `at` drops, each stack written as count then id.
	 */
	private List<String> breakAndCollectDrops(BlockPos at) {
		world.getEntities().filter(e -> e instanceof ItemEntity).forEach(world::removeEntity);
		world.func_175655_b(at, true);
		return world.getEntities().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).func_92059_d().toString()).collect(Collectors.toList());
	}

	@Test
	void theFourBlocksArePlacedShapedDroppedAndLayeredAsTheirElementsSay() {
		world.func_180501_a(pos.func_177977_b(), LimestoneBlock.block.func_176223_P(), 3);
		player.field_70177_z = 90; // looking west
		place(JarOpenBlock.block, pos.func_177977_b(), Direction.UP);
		BlockState jar = world.func_180495_p(pos);
		// With the player looking west, the placed jar must face EAST, back toward the player.
		assertEquals(Direction.EAST, jar.func_177229_b(JarOpenBlock.CustomBlock.FACING));
		// The jar's box runs from 0.125 to 0.875 on both horizontal axes (2/16 to 14/16) and from
		// 0 to 0.9375 (15/16) high.
		assertEquals("box[0.125, 0.0, 0.125] -> [0.875, 0.9375, 0.875]", jar.func_196954_c(world, pos).func_197752_a().toString());
		assertTrue(RenderTypeLookup.canRenderInLayer(jar, RenderType.func_228643_e_()));
		// Breaking the jar drops exactly one jar item.
		assertEquals(List.of("1 creraces:jar"), breakAndCollectDrops(pos));

		// Placing against the east face puts the log one block east of the supporting block, and
		// its axis must be X.
		place(RedStrippedOakLogBlock.block, pos.func_177977_b(), Direction.EAST);
		assertEquals(Direction.Axis.X, world.func_180495_p(pos.func_177977_b().func_177972_a(Direction.EAST)).func_177229_b(RedStrippedOakLogBlock.CustomBlock.AXIS));
		// One broken log drops a single stack of 5 of itself.
		assertEquals(List.of("5 creraces:red_stripped_oak_log"), breakAndCollectDrops(pos.func_177977_b().func_177972_a(Direction.EAST)));

		place(LightOrbBlock.block, pos.func_177977_b(), Direction.UP);
		assertTrue(world.func_180495_p(pos).func_196952_d(world, pos).func_197766_b());
		place(LimestoneBlock.block, pos, Direction.UP); // the orb gives way to another block
		assertEquals(LimestoneBlock.block, world.func_180495_p(pos).func_177230_c());
		assertEquals(List.of("1 creraces:limestone"), breakAndCollectDrops(pos));
		// The orb set directly in the world, rather than placed, must drop nothing when broken.
		world.func_180501_a(pos, LightOrbBlock.block.func_176223_P(), 3);
		assertEquals(List.of(), breakAndCollectDrops(pos));
	}

	@Test
	void rightClickingTheJarClosesAndReopensItKeepingFacingAndWater() {
		// The open jar starts facing EAST and waterlogged, so both properties can be checked after
		// each swap.
		world.func_180501_a(pos, JarOpenBlock.block.func_176223_P().func_206870_a(JarOpenBlock.CustomBlock.FACING, Direction.EAST)
				.func_206870_a(JarOpenBlock.CustomBlock.WATERLOGGED, true), 3);
		world.func_180495_p(pos).func_227031_a_(world, player, Hand.MAIN_HAND, hit(pos, Direction.UP));
		BlockState closed = world.func_180495_p(pos);
		assertEquals(JarBlock.block, closed.func_177230_c());
		assertEquals(Direction.EAST, closed.func_177229_b(JarBlock.CustomBlock.FACING));
		assertTrue(closed.func_177229_b(JarBlock.CustomBlock.WATERLOGGED));
		// The second use, from the north face, must give back the exact starting state, so
		// reopening changes no other property either.
		closed.func_227031_a_(world, player, Hand.MAIN_HAND, hit(pos, Direction.NORTH));
		assertEquals(JarOpenBlock.block.func_176223_P().func_206870_a(JarOpenBlock.CustomBlock.FACING, Direction.EAST)
				.func_206870_a(JarOpenBlock.CustomBlock.WATERLOGGED, true), world.func_180495_p(pos));
	}

	@Test
	void aNeighbourChangeWithoutPowerClosesTheOpenJar() {
		world.func_180501_a(pos, JarOpenBlock.block.func_176223_P(), 3);
		// Setting a block above the open jar is the unpowered neighbour change that must swap it
		// for the closed jar.
		world.func_180501_a(pos.func_177984_a(), LimestoneBlock.block.func_176223_P(), 3);
		assertEquals(JarBlock.block, world.func_180495_p(pos).func_177230_c());
	}

	@Test
	void aRuneInHandMakesAMonolithOfItsElementPrivateFromTheMainHandAndPublicFromTheOffHand() {
		world.func_180501_a(pos, LimestoneBlock.block.func_176223_P(), 3);
		player.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).raceTeam = "elves";
		ItemStack fire = new ItemStack(FireRuneItem.block);
		player.func_184611_a(Hand.MAIN_HAND, fire);
		// Map.of returns an immutable map, so it is copied into a HashMap; the procedure reads
		// world, coordinates and entity from it by key.
		Map<String, Object> deps = new HashMap<>(Map.of("world", world, "x", 0, "y", 64, "z", 0, "entity", player));
		MonolithTopUpdateProcedure.executeProcedure(deps);
		assertEquals(MonolithFireBlock.block, world.func_180495_p(pos).func_177230_c());
		assertEquals(MonolithFireBlock.tileEntityType, world.func_175625_s(pos).func_200662_C());
		CompoundNBT data = world.func_175625_s(pos).getTileData();
		// Use from the main hand records the player's team and the player's string id as source,
		// and the rune stack reports 10 afterwards.
		assertEquals("elves", data.func_74779_i("raceTeam"));
		assertEquals(player.func_189512_bd(), data.func_74779_i("source"));
		assertEquals(10, fire.func_77952_i());

		// The main hand is emptied, so the second run can only pick up the rune in the off hand.
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		ItemStack water = new ItemStack(WaterRuneItem.block);
		player.func_184611_a(Hand.OFF_HAND, water);
		MonolithTopUpdateProcedure.executeProcedure(deps);
		assertEquals(MonolithWaterBlock.block, world.func_180495_p(pos).func_177230_c());
		// From the off hand the monolith gets an empty raceTeam, the public case, and the water
		// rune also reports 10.
		assertEquals("", world.func_175625_s(pos).getTileData().func_74779_i("raceTeam"));
		assertEquals(10, water.func_77952_i());
		// Both runs message the player in order: private in red (section-sign c) first, then
		// public in green (section-sign a).
		assertEquals(List.of("Monolith: \u00A7cPrivate", "Monolith: \u00A7aPublic"), player.messages);
	}
}
