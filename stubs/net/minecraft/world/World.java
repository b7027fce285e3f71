// Stand-in for the host (Minecraft 1.16.5): a world keeps its dimension, side, server, entities, game rules, block
// states and tile entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;

public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(RegistryKey.func_240904_a_(new ResourceLocation("dimension")),
			new ResourceLocation("overworld"));
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(RegistryKey.func_240904_a_(new ResourceLocation("dimension")),
			new ResourceLocation("the_nether"));
	public static final RegistryKey<World> field_234920_i_ = RegistryKey.func_240903_a_(RegistryKey.func_240904_a_(new ResourceLocation("dimension")),
			new ResourceLocation("the_end"));

	public final boolean field_72995_K;
	private final RegistryKey<World> dimension;
	protected final List<Entity> entities = new ArrayList<>();
	protected final java.util.Map<BlockPos, BlockState> blocks = new java.util.HashMap<>();
	protected final java.util.Map<BlockPos, TileEntity> tileEntities = new java.util.HashMap<>();
	private final GameRules gameRules = new GameRules();
	public final java.util.Random field_73012_v = new java.util.Random();

	protected World(RegistryKey<World> dimension, boolean isRemote) {
		this.dimension = dimension;
		this.field_72995_K = isRemote;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	/** This world's game rules, made with every rule registered when the world is made. */
	public GameRules func_82736_K() {
		return gameRules;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}

	/** Adds an entity to the world (Minecraft's addEntity). */
	public boolean func_217376_c(Entity entity) {
		entity.field_70170_p = this;
		if (!entities.contains(entity))
			entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public java.util.stream.Stream<Entity> getEntities() {
		return new ArrayList<>(entities).stream();
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> type, net.minecraft.util.math.AxisAlignedBB box, java.util.function.Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && box.contains(e.func_226277_ct_(), e.func_226278_cu_(), e.func_226281_cx_()) && (filter == null || filter.test((T) e)))
				found.add((T) e);
		return found;
	}

	public List<? extends PlayerEntity> func_217369_A() {
		List<PlayerEntity> players = new ArrayList<>();
		for (Entity e : entities)
			if (e instanceof PlayerEntity)
				players.add((PlayerEntity) e);
		return players;
	}

	/** The block state at a position (air where nothing was placed). */
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Places a block state at a position, as Minecraft does: a tile entity goes with a block that has one (the old
	 * one stays only if the block stays), and with flag 1 the neighbours hear of the change.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (old == state)
			return false;
		if (state.func_196958_f())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		TileEntity te = tileEntities.get(pos);
		if (te != null && (old.func_177230_c() != state.func_177230_c() || !state.hasTileEntity())) {
			tileEntities.remove(pos);
			te.func_145843_s();
		}
		if (state.hasTileEntity() && func_175625_s(pos) == null) {
			te = state.createTileEntity(this);
			if (te != null) {
				te.func_226984_a_(this, pos);
				tileEntities.put(pos, te);
			}
		}
		if ((flags & 1) != 0)
			func_195593_d(pos, old.func_177230_c());
		return true;
	}

	/** Tells the six neighbours of a position that the block there changed. */
	public void func_195593_d(BlockPos pos, Block block) {
		for (Direction d : Direction.values())
			func_180495_p(pos.func_177972_a(d)).func_215697_a(this, pos.func_177972_a(d), block, pos, false);
	}

	/** The tile entity at a position; one marked removed is dropped. */
	public TileEntity func_175625_s(BlockPos pos) {
		TileEntity te = tileEntities.get(pos);
		if (te != null && te.func_145837_r()) {
			tileEntities.remove(pos);
			return null;
		}
		return te;
	}

	/** The strongest redstone power the neighbours give towards a position. */
	public int func_175687_A(BlockPos pos) {
		int power = 0;
		for (Direction d : Direction.values())
			power = Math.max(power, func_180495_p(pos.func_177972_a(d)).func_185911_a(this, pos.func_177972_a(d), d));
		return power;
	}

	/** Sends a block change to clients to redraw; the stand-in's clients keep no blocks. */
	public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		return func_225521_a_(pos, dropBlock, null);
	}

	/** Breaks the block at a position, dropping what it drops (on the server) if asked. */
	public boolean func_225521_a_(BlockPos pos, boolean dropBlock, Entity entity) {
		BlockState state = func_180495_p(pos);
		if (state.func_196958_f())
			return false;
		if (dropBlock && this instanceof ServerWorld)
			for (ItemStack stack : Block.func_220070_a(state, (ServerWorld) this, pos, func_175625_s(pos)))
				Block.func_180635_a(this, pos, stack);
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public java.util.Random func_201674_k() {
		return field_73012_v;
	}

	/** World events, sounds and particles are heard and seen by nobody in the stand-in. */
	public void func_217379_c(int type, BlockPos pos, int data) {
	}

	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
	}

	/** The first block the ray meets that is not air, or (a miss) the block at the ray's end. */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		Vector3d from = context.func_222253_b(), to = context.func_222250_a();
		double length = Math.sqrt(Math.pow(to.field_72450_a - from.field_72450_a, 2) + Math.pow(to.field_72448_b - from.field_72448_b, 2)
				+ Math.pow(to.field_72449_c - from.field_72449_c, 2));
		int steps = Math.max(1, (int) Math.ceil(length * 20));
		for (int i = 0; i <= steps; i++) {
			double t = (double) i / steps;
			Vector3d at = new Vector3d(from.field_72450_a + (to.field_72450_a - from.field_72450_a) * t, from.field_72448_b + (to.field_72448_b - from.field_72448_b) * t,
					from.field_72449_c + (to.field_72449_c - from.field_72449_c) * t);
			BlockPos pos = new BlockPos(at.field_72450_a, at.field_72448_b, at.field_72449_c);
			if (!func_180495_p(pos).func_196958_f())
				return new BlockRayTraceResult(at, Direction.UP, pos, false);
		}
		return new BlockRayTraceResult(to, Direction.UP, new BlockPos(to.field_72450_a, to.field_72448_b, to.field_72449_c), false);
	}

	/** Scheduled fluid updates: the stand-in lets no fluid flow, so they are dropped. */
	public ITickList<Fluid> func_205219_F_() {
		return (pos, fluid, delay) -> {
		};
	}
}
