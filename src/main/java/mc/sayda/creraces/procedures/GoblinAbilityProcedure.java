/*
 * Runs the goblin race ability for an entity whose IsRace player variable is 20, choosing the
 * effect by what it rides and by SkillSelect. While riding a goblin airship, it only drives the
 * airship downward. Otherwise SkillSelect 0 plays a bell and grants two 500-tick effects.
 * SkillSelect 1 plays an unloading sound and spawns a Babomb at the block in the entity's line of
 * sight within five blocks. Both skill branches first store a configured base cooldown in A2CD,
 * then derive UltimateCooldown2 from it, and sync the player variables after each write.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.configuration.GoblinCommonConfiguration;
import mc.sayda.creraces.entity.BabombEntity;
import mc.sayda.creraces.entity.GoblinAirshipEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class GoblinAbilityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// All five keys must be present and non-null. The checks stop at the first failure in the
		// order world, x, y, z, entity. A missing key logs a warning naming that key, while a null
		// value returns with no warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure GoblinAbility!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure GoblinAbility!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure GoblinAbility!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure GoblinAbility!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure GoblinAbility!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is widened, and anything
		// else is cast as Double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		double cooldown = 0;
		// Variables come from the capability, or from a fresh PlayerVariables if it is absent. An
		// entity without the capability therefore passes only if the default IsRace is 20.
		if (((CreracesModVariables.PlayerVariables) entity
				.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 20) {
			// The airship branch takes priority over SkillSelect. It keeps the mount's current x
			// and z motion from func_213322_ci, sets its y motion to -0.4, and sets no cooldown.
			if ((entity.func_184187_bx() instanceof GoblinAirshipEntity.CustomEntity && entity.func_184218_aH())) {
				(entity.func_184187_bx())
						.func_213293_j(((entity.func_184187_bx()).func_213322_ci().func_82615_a()), -0.4,
								((entity.func_184187_bx()).func_213322_ci().func_82616_c()));
			} else if (((CreracesModVariables.PlayerVariables) entity
					.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 0) {
				{
					// A2CD must be written before UltimateCooldown2 is computed, because that
					// computation reads A2CD back from the capability. If the capability is
					// absent, the write is skipped and the read sees a default object.
					double _setval = (double) GoblinCommonConfiguration.GOBLINA2.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).A2CD = _setval;
								((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
				// When func_201670_d is false, func_184133_a plays the sound at a BlockPos with a
				// null player. Otherwise the coordinate overload func_184134_a is used with its
				// last flag false.
				if (world instanceof World && !((World) world).func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.note_block.bell")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.note_block.bell")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				// Both effects last 500 ticks at amplifier 0, with both boolean flags false.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 500, 0, (false), (false)));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, 500, 0, (false), (false)));
				{
					// UltimateCooldown2 is A2CD reduced by AH percent. For example, A2CD 100 with
					// AH 25 gives 100 * (1 - 25/100) = 75, and AH 100 gives 0.
					double _setval = ((CreracesModVariables.PlayerVariables) entity
							.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).A2CD
							* (1
									- ((CreracesModVariables.PlayerVariables) entity.getCapability(
											CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).AH
									/ 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).UltimateCooldown2 = _setval;
								((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			} else if (((CreracesModVariables.PlayerVariables) entity
					.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 1) {
				{
					// The order is the same as for skill 0, but the base value comes from
					// GOBLINA4.
					double _setval = (double) GoblinCommonConfiguration.GOBLINA4.get();
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).A2CD = _setval;
								((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
				// The unloading sound plays at volume 0.4 and pitch 1.
				if (world instanceof World && !((World) world).func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("creraces:unloading")),
							SoundCategory.NEUTRAL, (float) 0.4, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("creraces:unloading")),
							SoundCategory.NEUTRAL, (float) 0.4, (float) 1, false);
				}
				// The Babomb spawns only in a ServerWorld. In any other world the sound and
				// cooldown still apply, but nothing is spawned.
				if (world instanceof ServerWorld) {
					Entity entityToSpawn = BabombEntity.entity.func_200721_a((ServerWorld) world);
					// Three identical ray traces each supply one coordinate of the hit block
					// position. Each runs from func_174824_e(1f) along func_70676_i(1f) scaled by
					// 5, using block outlines and ignoring fluids. X and z are centred with +0.5
					// and y is one block up, so a hit at block (10, 64, -3) spawns at (10.5, 65,
					// -2.5). Yaw is a random value in [0, 360) and pitch is 0.
					entityToSpawn.func_70012_b(
							Math.round(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f)
											.func_72441_c(entity.func_70676_i(1f).field_72450_a * 5f,
													entity.func_70676_i(1f).field_72448_b * 5f,
													entity.func_70676_i(1f).field_72449_c * 5f),
									RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177958_n()) + 0.5,
							entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 5f,
													entity.func_70676_i(1f).field_72448_b * 5f,
													entity.func_70676_i(1f).field_72449_c * 5f),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
											entity))
									.func_216350_a().func_177956_o()
									+ 1,
							Math.round(entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 5f,
													entity.func_70676_i(1f).field_72448_b * 5f,
													entity.func_70676_i(1f).field_72449_c * 5f),
											RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
											entity))
									.func_216350_a().func_177952_p())
									+ 0.5,
							world.func_201674_k().nextFloat() * 360F, 0);
					// A mob entity gets func_213386_a with SpawnReason.MOB_SUMMONED and the local
					// difficulty at its own position before it is added to the world.
					if (entityToSpawn instanceof MobEntity)
						((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world),
								((ServerWorld) world).func_175649_E(entityToSpawn.func_233580_cy_()),
								SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
					// If the spawn is tameable and the caster is a player, it is marked tamed and
					// given the caster through func_193101_c. Both happen before func_217376_c
					// adds it to the world.
					if (entityToSpawn instanceof TameableEntity && entity instanceof PlayerEntity) {
						((TameableEntity) entityToSpawn).func_70903_f(true);
						((TameableEntity) entityToSpawn).func_193101_c((PlayerEntity) entity);
					}
					((ServerWorld) world).func_217376_c(entityToSpawn);
				}
				{
					// This uses the same cooldown formula as skill 0. SkillSelect values other
					// than 0 and 1 do nothing and set no cooldown.
					double _setval = ((CreracesModVariables.PlayerVariables) entity
							.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).A2CD
							* (1
									- ((CreracesModVariables.PlayerVariables) entity.getCapability(
											CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).AH
									/ 100);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((CreracesModVariables.PlayerVariables) capability).UltimateCooldown2 = _setval;
								((CreracesModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
