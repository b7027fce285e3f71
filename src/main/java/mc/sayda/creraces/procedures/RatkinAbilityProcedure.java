/*
 * Runs one of two behaviours chosen by SkillSelect in the entity's player-variables capability.
 * With SkillSelect 0 it spawns a PoisonEmitterEntity on the block the entity is looking at. With
 * SkillSelect 1 it runs a two-slot rat-hole cycle: the first use places a hole and records it in
 * dx/dy/dz, the second places a linked hole and records it in px/py/pz, and a later use while
 * standing on either hole removes both and teleports the entity to the other one. Both branches
 * write a base cooldown to A2CD first and end by deriving UltimateCooldown2 from it. All lasting
 * state sits in the capability, each change followed by syncPlayerVariables, and in the hole's
 * tile data.
 */
package mc.sayda.creraces.procedures;

import java.util.Collections;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.block.RatHoleBlock;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.entity.PoisonEmitterEntity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static entry point and keeps no state of its own, so every call reads the
 * capability afresh and never caches a value between calls.
 */
public class RatkinAbilityProcedure {

	/**
	 * Expects world, x, y, z and entity in the map; x, y and z are the hole's target cell, and the
	 * cell under it is the support block. Any SkillSelect value other than 0 or 1 does nothing
	 * after the dependency checks.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is missing logs a warning and returns, while a key present but mapped to null
		// returns without logging; either way no cooldown or world change happens.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure RatkinAbility!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure RatkinAbility!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure RatkinAbility!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure RatkinAbility!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure RatkinAbility!");
			return;
		}
		// A value that is not an IWorld throws ClassCastException here; the null checks above only
		// rule out null.
		IWorld world = (IWorld) dependencies.get("world");
		// Each coordinate must be an Integer or a Double: an Integer 12 widens to 12.0, while a
		// Float or Long fails the cast to double with ClassCastException. The same rule holds for
		// y and z below.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// This single entity is the caster, the owner written into hole tile data and the one
		// teleported, and it holds every capability field read or written below.
		Entity entity = (Entity) dependencies.get("entity");
		// Each read uses orElse with a fresh PlayerVariables, so an entity without the capability
		// reads default field values while every ifPresent write below is silently skipped.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 0)) {
			{
				// A2CD must be written before the block at the end of this branch, which reads it
				// back from the capability to compute UltimateCooldown2.
				double _setval = RatkinCommonConfiguration.RATKINA2.get();
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).A2CD = _setval;
					((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			// Plays the lodestone place sound at the target position with volume and pitch 1; the
			// first form is used for a World whose func_201670_d() is false, the second in every
			// other case.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z), (net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("block.lodestone.place")), SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lodestone.place")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			// The emitter is spawned only on a ServerWorld; on any other world the sound still
			// plays and both cooldown fields are still written.
			if (world instanceof ServerWorld) {
				ServerWorld _world = (ServerWorld) world;
				// The same ray trace runs three times, once per axis. X and Z take the hit block's
				// integer coordinate plus 0.5, since Math.round of an int leaves it as is, and Y
				// takes the block's coordinate plus 1. A hit block at (10, 64, -3) puts the
				// emitter at (10.5, 65, -2.5), with a random angle in [0, 360) and 0 as the last
				// two arguments. Fluids are ignored by the trace.
				Entity _entityToSpawn = PoisonEmitterEntity.entity.func_200721_a(_world);
				// Spawn the emitter on the block the entity is looking at, up to 5 blocks away
				_entityToSpawn.func_70012_b(Math.round(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
						entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 5, entity.func_70676_i(1f).field_72448_b * 5, entity.func_70676_i(1f).field_72449_c * 5),
						RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n()) + 0.5,
						entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f), entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 5,
								entity.func_70676_i(1f).field_72448_b * 5, entity.func_70676_i(1f).field_72449_c * 5), RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177956_o() + 1,
						Math.round(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
								entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 5, entity.func_70676_i(1f).field_72448_b * 5, entity.func_70676_i(1f).field_72449_c * 5),
								RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()) + 0.5,
						world.func_201674_k().nextFloat() * 360F, 0);
				// Initialisation runs only when the spawned type is a MobEntity, and after
				// positioning, because it takes the value func_175649_E gives for the entity's new
				// position.
				if (_entityToSpawn instanceof MobEntity)
					((MobEntity) _entityToSpawn).func_213386_a(_world, _world.func_175649_E(_entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
				// Taming needs both a TameableEntity emitter and a PlayerEntity caster; any other
				// caster leaves the emitter untamed.
				if (_entityToSpawn instanceof TameableEntity && entity instanceof PlayerEntity) {
					((TameableEntity) (_entityToSpawn)).func_70903_f(true);
					((TameableEntity) (_entityToSpawn)).func_193101_c(((PlayerEntity) entity));
				}
				// existed and stacks start at 0, and the emitter also stores the caster's
				// func_189512_bd() string as source and a copy of the caster's raceTeam, so it
				// carries these values with it once it is in the world.
				_entityToSpawn.getPersistentData().func_74780_a("existed", (0));
				_entityToSpawn.getPersistentData().func_74780_a("stacks", (0));
				_entityToSpawn.getPersistentData().func_74778_a("source", entity.func_189512_bd());
				_entityToSpawn.getPersistentData().func_74778_a("raceTeam", (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).raceTeam);
				// The entity joins the world only after its position, initialisation and data are
				// all set.
				_world.func_217376_c(_entityToSpawn);
			}
			{
				// UltimateCooldown2 is A2CD scaled down by AH as a percentage: A2CD 20 with a
				// double AH of 25 gives 20 * (1 - 0.25) = 15, and AH 0 leaves the full A2CD.
				double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).A2CD * (1 - ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).AH / 100)));
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((CreracesModVariables.PlayerVariables) capability).UltimateCooldown2 = _setval;
					((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else {
			// Rat-hole branch; which step runs depends on which of the two stored positions are
			// all zero, zero on all three axes meaning that slot holds no hole.
			if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 1)) {
				{
					// Written before any hole branch, and the block at the end of this branch
					// reads it back, so the cooldown applies even when placement is refused or
					// nothing is removed.
					double _setval = RatkinCommonConfiguration.RATKINA4.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).A2CD = _setval;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				// With dx, dy and dz all zero no first hole exists, so this use tries to place it
				// at the target cell.
				if (((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).dx == 0)) && ((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).dy == 0))
								&& (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).dz == 0))))) {
					// Placement is refused if the target block is anything but
					// Blocks.field_150350_a, field_201940_ji or field_201941_jj, or if the block
					// below is one of those three; the hole needs one of them in the cell and a
					// block outside them beneath it.
					if ((((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() != Blocks.field_150350_a)
							&& (((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() != Blocks.field_201940_ji)
									&& ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() != Blocks.field_201941_jj)))
							|| (((world.func_180495_p(new BlockPos(x, y - 1, z))).func_177230_c() == Blocks.field_150350_a)
									|| (((world.func_180495_p(new BlockPos(x, y - 1, z))).func_177230_c() == Blocks.field_201940_ji)
											|| ((world.func_180495_p(new BlockPos(x, y - 1, z))).func_177230_c() == Blocks.field_201941_jj)))) {
						// Only a PlayerEntity on a world whose func_201670_d() is false gets the
						// message; nothing is stored, so the next use tries the first hole again.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(
									new StringTextComponent("The target location is either obstructed or invalid!"), (true));
					} else {
						// Puts RatHoleBlock's default state in the cell with flag 3, then fires
						// event 2001 using the id Block.func_196246_j gives for the state just
						// placed.
						world.func_180501_a(new BlockPos(x, y, z), RatHoleBlock.block.func_176223_P(), 3);
						// The state is read back after placing, so the event uses the new hole
						// block's id.
						world.func_217379_c(2001, new BlockPos(x, y, z),
								Block.func_196246_j(world.func_180495_p(new BlockPos(x, y, z))));
						{
							// The raw double coordinates are stored, not the floored cell: x =
							// 10.7 is saved as 10.7 while the block sits at 10. Later teleports
							// use these exact values, and new BlockPos floors them back to the
							// same cell when the hole is broken.
							double _setval = x;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).dx = _setval;
								((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						{
							double _setval = y;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).dy = _setval;
								((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						{
							double _setval = z;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).dz = _setval;
								((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
						// Each of the tile-data blocks below fetches the tile entity and state
						// again, writes one tag, then calls func_184138_a with the same state as
						// old and new and flag 3. When func_201670_d() is true nothing is written;
						// when no tile entity exists the tag is skipped but the call is still
						// made.
						if (!world.func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74778_a("owner", entity.func_189512_bd());
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						// hNum 0 marks this as the first hole; the removal branch reads it to pick
						// px/py/pz as the teleport target.
						if (!world.func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("hNum", (0));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						// dX, dY and dZ on the tile start at 0 for both holes.
						if (!world.func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("dX", (0));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						if (!world.func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("dY", (0));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						if (!world.func_201670_d()) {
							BlockPos _bp = new BlockPos(x, y, z);
							TileEntity _tileEntity = world.func_175625_s(_bp);
							BlockState _bs = world.func_180495_p(_bp);
							if (_tileEntity != null)
								_tileEntity.getTileData().func_74780_a("dZ", (0));
							if (world instanceof World)
								((World) world).func_184138_a(_bp, _bs, _bs, 3);
						}
						{
							// Copies Dimension into RaceString, recording where the first hole was
							// placed; the second placement compares against it.
							String _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).Dimension;
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).RaceString = _setval;
								((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
						}
					}
				} else {
					// A first hole exists, and px, py and pz all zero mean no second hole yet, so
					// this use tries to place it.
					if (((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).px == 0)) && ((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).py == 0))
									&& (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).pz == 0))))) {
						// Same placement rules as the first hole, plus RaceString must equal the
						// current Dimension, so the second hole is refused in a dimension other
						// than the first one's.
						if ((((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() != Blocks.field_150350_a)
								&& (((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() != Blocks.field_201940_ji)
										&& ((world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() != Blocks.field_201941_jj)))
								|| (((world.func_180495_p(new BlockPos(x, y - 1, z))).func_177230_c() == Blocks.field_150350_a)
										|| (((world.func_180495_p(new BlockPos(x, y - 1, z))).func_177230_c() == Blocks.field_201940_ji)
												|| ((world.func_180495_p(new BlockPos(x, y - 1, z))).func_177230_c() == Blocks.field_201941_jj)))
								|| !((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).RaceString
												.equals(((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CreracesModVariables.PlayerVariables())).Dimension)))) {
							if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(
										new StringTextComponent("The target location is either obstructed or invalid!"), (true));
						} else {
							// Places and announces the second hole the same way as the first.
							world.func_180501_a(new BlockPos(x, y, z), RatHoleBlock.block.func_176223_P(), 3);
							world.func_217379_c(2001, new BlockPos(x, y, z),
									Block.func_196246_j(world.func_180495_p(new BlockPos(x, y, z))));
							{
								// Records the second hole in px/py/pz as raw doubles, like the
								// first hole.
								double _setval = x;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((CreracesModVariables.PlayerVariables) capability).px = _setval;
									((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
								});
							}
							{
								double _setval = y;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((CreracesModVariables.PlayerVariables) capability).py = _setval;
									((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
								});
							}
							{
								double _setval = z;
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((CreracesModVariables.PlayerVariables) capability).pz = _setval;
									((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
								});
							}
							// The owner is the caster's func_189512_bd() string, the value the
							// removal branch compares against.
							if (!world.func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74778_a("owner", entity.func_189512_bd());
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							// hNum 1 marks this as the second hole; standing on it during removal
							// teleports to dx/dy/dz.
							if (!world.func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74780_a("hNum", (1));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							if (!world.func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74780_a("dX", (0));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							if (!world.func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74780_a("dY", (0));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							if (!world.func_201670_d()) {
								BlockPos _bp = new BlockPos(x, y, z);
								TileEntity _tileEntity = world.func_175625_s(_bp);
								BlockState _bs = world.func_180495_p(_bp);
								if (_tileEntity != null)
									_tileEntity.getTileData().func_74780_a("dZ", (0));
								if (world instanceof World)
									((World) world).func_184138_a(_bp, _bs, _bs, 3);
							}
							{
								// With both holes placed, RaceString is reset to "None"; the next
								// first placement copies Dimension into it again.
								String _setval = (new String("None"));
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((CreracesModVariables.PlayerVariables) capability).RaceString = _setval;
									((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
								});
							}
						}
					} else {
						// Both slots are filled, so this use tries removal; it goes ahead only if
						// the cell holds RatHoleBlock and the tile's owner tag equals the caster's
						// func_189512_bd() string.
						if (((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).dx == 0)) && ((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).dy == 0))
										&& ((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).dz == 0))
												&& ((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CreracesModVariables.PlayerVariables())).px == 0))
														&& ((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new CreracesModVariables.PlayerVariables())).py == 0))
																&& (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new CreracesModVariables.PlayerVariables())).pz == 0))))))
								|| !(new Object() {
									// Reads a string tag from the tile entity at pos, returning an
									// empty string when there is no tile entity there.
									public String getValue(IWorld world, BlockPos pos, String tag) {
										TileEntity tileEntity = world.func_175625_s(pos);
										if (tileEntity != null)
											return tileEntity.getTileData().func_74779_i(tag);
										return "";
									}
								}.getValue(world, new BlockPos(x, y, z), "owner").equals(entity.func_189512_bd()))
								|| (world.func_180495_p(new BlockPos(x, y, z))).func_177230_c() != (RatHoleBlock.block))) {
							// Tells the player to stand on one of their own holes; the stored
							// positions are kept, so nothing changes until a later use succeeds.
							if ((((((((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).dx != 0)
									|| (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).dy != 0))
									|| (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).dz != 0)))
									|| (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).px != 0)))
									|| (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).py != 0)))
									|| (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).pz != 0))))))) {
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent("Make sure to stand on one of your Rat Holes to remove them!"), (true));
							}
						} else {
							// This getter returns -1 when there is no tile entity, and any hNum
							// other than 0 or 1 matches neither branch, so in those cases nothing
							// is removed.
							if ((new Object() {
								public double getValue(IWorld world, BlockPos pos, String tag) {
									TileEntity tileEntity = world.func_175625_s(pos);
									if (tileEntity != null)
										return tileEntity.getTileData().func_74769_h(tag);
									return -1;
								}
							}.getValue(world, new BlockPos(x, y, z), "hNum") == 0)) {
								// Standing on the first hole: it is broken first, with false as
								// the second argument, before the caster leaves.
								world.func_175655_b(new BlockPos(x, y, z), false);
								{
									Entity _ent = entity;
									// Teleports to the second hole's stored px/py/pz, which must
									// still be set here; they are zeroed only after the second
									// hole is broken.
									_ent.func_70634_a(
											(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).px,
											(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).py,
											(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).pz);
									// A ServerPlayerEntity also gets the position sent through
									// field_71135_a, with its own field_70177_z and field_70125_A
									// unchanged and an empty set.
									if (_ent instanceof ServerPlayerEntity)
										((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
												(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CreracesModVariables.PlayerVariables())).px,
												(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CreracesModVariables.PlayerVariables())).py,
												(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CreracesModVariables.PlayerVariables())).pz,
												_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
								}
								{
									// Clearing dx/dy/dz frees the first slot.
									double _setval = 0;
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((CreracesModVariables.PlayerVariables) capability).dx = _setval;
										((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
									});
								}
								{
									double _setval = 0;
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((CreracesModVariables.PlayerVariables) capability).dy = _setval;
										((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
									});
								}
								{
									double _setval = 0;
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((CreracesModVariables.PlayerVariables) capability).dz = _setval;
										((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
									});
								}
								// The second hole's position is read from the capability here, so
								// this must come before px/py/pz are zeroed; afterwards it would
								// point at cell (0, 0, 0).
								world.func_175655_b(new BlockPos(
										(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).px,
										(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).py,
										(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).pz),
										false);
								{
									// With all six fields zero, the next use starts over by
									// placing a new first hole.
									double _setval = 0;
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((CreracesModVariables.PlayerVariables) capability).px = _setval;
										((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
									});
								}
								{
									double _setval = 0;
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((CreracesModVariables.PlayerVariables) capability).py = _setval;
										((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
									});
								}
								{
									double _setval = 0;
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										((CreracesModVariables.PlayerVariables) capability).pz = _setval;
										((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
									});
								}
								// Sent with false as the second argument, unlike the refusal
								// messages, which pass true.
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent("Both Rat Holes should now have been removed and you should now be able to place them again!"),
											(false));
							} else {
								// Mirror case: standing on the second hole, so the teleport and
								// the second break use dx/dy/dz.
								if ((new Object() {
									public double getValue(IWorld world, BlockPos pos, String tag) {
										TileEntity tileEntity = world.func_175625_s(pos);
										if (tileEntity != null)
											return tileEntity.getTileData().func_74769_h(tag);
										return -1;
									}
								}.getValue(world, new BlockPos(x, y, z), "hNum") == 1)) {
									// The second hole under the caster is broken before the
									// teleport.
									world.func_175655_b(new BlockPos(x, y, z), false);
									{
										Entity _ent = entity;
										// Teleports to the first hole's dx/dy/dz, still set at
										// this point.
										_ent.func_70634_a(
												(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CreracesModVariables.PlayerVariables())).dx,
												(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CreracesModVariables.PlayerVariables())).dy,
												(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CreracesModVariables.PlayerVariables())).dz);
										// The player gets the same position update, with rotation
										// fields unchanged, as in the other removal case.
										if (_ent instanceof ServerPlayerEntity)
											((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(
													(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new CreracesModVariables.PlayerVariables())).dx,
													(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new CreracesModVariables.PlayerVariables())).dy,
													(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new CreracesModVariables.PlayerVariables())).dz,
													_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
									{
										// Here px/py/pz are cleared first; dx/dy/dz stay set until
										// the first hole has been broken below.
										double _setval = 0;
										entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((CreracesModVariables.PlayerVariables) capability).px = _setval;
											((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
									}
									{
										double _setval = 0;
										entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((CreracesModVariables.PlayerVariables) capability).py = _setval;
											((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
									}
									{
										double _setval = 0;
										entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((CreracesModVariables.PlayerVariables) capability).pz = _setval;
											((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
									}
									// Breaks the first hole at the still-stored dx/dy/dz, which
									// are zeroed only after this call.
									world.func_175655_b(new BlockPos(
											(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx,
											(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy,
											(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz),
											false);
									{
										// Zeroing dx/dy/dz leaves both slots empty, so the cycle
										// restarts on the next use.
										double _setval = 0;
										entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((CreracesModVariables.PlayerVariables) capability).dx = _setval;
											((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
									}
									{
										double _setval = 0;
										entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((CreracesModVariables.PlayerVariables) capability).dy = _setval;
											((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
									}
									{
										double _setval = 0;
										entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											((CreracesModVariables.PlayerVariables) capability).dz = _setval;
											((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
										});
									}
									// Confirms removal to a PlayerEntity, the same way as the
									// first-hole case.
									if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
										((PlayerEntity) entity).func_146105_b(
												new StringTextComponent("Both Rat Holes should now have been removed and you should now be able to place them again!"),
												(false));
								}
							}
						}
					}
				}
				{
					// Runs after every SkillSelect 1 outcome, including refusals, using the
					// RATKINA4 value written to A2CD at the start of this branch: A2CD 30 with a
					// double AH of 10 gives 30 * 0.9 = 27.
					double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).A2CD * (1 - ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CreracesModVariables.PlayerVariables())).AH / 100)));
					// As in the emitter branch, the result is stored only when the capability is
					// present.
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((CreracesModVariables.PlayerVariables) capability).UltimateCooldown2 = _setval;
						((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
