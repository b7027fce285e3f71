/*
 * Drives the per-call logic for entities whose IsRace is 3.1, built around the Rage value in the
 * player-variables capability. Rage thresholds apply overheating effects, water contact and an
 * active ability drain Rage, and a PassiveStacks of 1 raises it. Both the active ability and the
 * passive run vanilla commands at the given coordinates and call func_70015_d on nearby living
 * entities that pass a raceTeam filter. Rage is read through the capability before each step, so
 * later checks see earlier writes in the same call. When Rage falls below 1 with the ability on,
 * the ability is switched off and its effects and commands are undone.
 */
package mc.sayda.creraces.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.potion.OverheatingPotionEffect;
import mc.sayda.creraces.potion.WaterResistanceEffectPotionEffect;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class IfDragonbornProcedure {
	/**
	 * Expects world, x, y, z and entity in the map; every capability write is followed by
	 * syncPlayerVariables so clients see the new value.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency check returns on null, but warns only when the key is absent entirely.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure IfDragonborn!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure IfDragonborn!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure IfDragonborn!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure IfDragonborn!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure IfDragonborn!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; any other boxed type makes the cast throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// IsRace is compared with the double 3.1 using ==, so only that exact stored value enables
		// everything below.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == (3.1)) {
			if (((boolean) CreracesCommonConfiguration.COLDSWEAT.get()) == true) {
				// Runs only on a ServerWorld, through a CommandSource at permission level 4 placed
				// at (x, y, z). It gives an insulated effect at amplifier 9 for 1000000 ticks.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z),
											Vector2f.field_189974_a, ((ServerWorld) world), 4, "",
											new StringTextComponent(""), ((World) world).func_73046_m(), null)
											.func_197031_a(),
									("effect give " + entity.func_189512_bd()
											+ " cold_sweat:insulated 1000000 9 true"));
				}
			}
			// These thresholds use Rage as it stood before this call's drains. Because of the
			// else-if, a Rage of 170 takes only the 160 branch, while 190 takes only the 180
			// branch.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).Rage >= 180) {
				// The anonymous check scans the active effects for OverheatingPotionEffect, so
				// neither tier reapplies anything while overheating is still active. A non-living
				// entity always fails the check.
				if (!(new Object() {
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> _pe = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance _pe2 : _pe) {
								if (_pe2.func_188419_a() == OverheatingPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity))) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(OverheatingPotionEffect.potion, 10, 0, (true), (true)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_76420_g, 20, 1, false, false));
					// The damage of 1 is dealt only on calls where overheating was absent, not on
					// every tick above 180.
					entity.func_70097_a((new DamageSource("onFire")).func_76348_h(), (float) 1);
				}
			} else if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).Rage >= 160)) {
				if (!(new Object() {
					boolean check(Entity _ent) {
						if (_ent instanceof LivingEntity) {
							Collection<EffectInstance> _pe = ((LivingEntity) _ent).func_70651_bq();
							for (EffectInstance _pe2 : _pe) {
								if (_pe2.func_188419_a() == OverheatingPotionEffect.potion)
									return true;
							}
						}
						return false;
					}
				}.check(entity))) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(OverheatingPotionEffect.potion, 20, 0, (true), (true)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_76420_g, 20, 0, false, false));
				}
			}
			// Drains 0.2 Rage when func_203008_ap() is true and WaterResistanceEffectPotionEffect
			// is not active; water resistance fully blocks this drain.
			if ((!(new Object() {
				boolean check(Entity _ent) {
					if (_ent instanceof LivingEntity) {
						Collection<EffectInstance> _pe = ((LivingEntity) _ent).func_70651_bq();
						for (EffectInstance _pe2 : _pe) {
							if (_pe2.func_188419_a() == WaterResistanceEffectPotionEffect.potion)
								return true;
						}
					}
					return false;
				}
			}.check(entity))) && entity.func_203008_ap()) {
				{
					// The new value is computed from a fallback read. If the capability is absent,
					// ifPresent drops the write and the value is lost.
					double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).Rage - 0.2);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Rage = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// This is a second drain, so both can apply in one call. For example, with Rage 0.3,
			// toggle 1 and water without resistance, Rage becomes 0.1 and then about -0.1, because
			// the > 0 check sees 0.1.
			if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == (1)
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).Rage > 0)) {
				{
					double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).Rage - 0.2);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Rage = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// Summons a one-tick cloud of radius 3 carrying creraces:burnout, a visual and
				// potion area separate from the func_70015_d calls below.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z),
											Vector2f.field_189974_a, ((ServerWorld) world), 4, "",
											new StringTextComponent(""), ((World) world).func_73046_m(), null)
											.func_197031_a(),
									("summon area_effect_cloud ~ ~0.1 ~ {Particle:flame,Radius:3f,Duration:1,Potion:\"creraces:burnout\"}"));
				}
				{
					// Collects entities in a box extending 2.5 blocks each way from (x, y, z) and
					// sorts them ascending by func_70092_e. Every match is still handled, so the
					// sort only sets the order.
					List<Entity> _entfound = world
							.func_175647_a(Entity.class,
									new AxisAlignedBB(x - (2.5d), y - (2.5d), z - (2.5d), x + (2.5d), y + (2.5d),
											z + (2.5d)),
									null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
					// With this filter, a tamed pet whose owner shares the caster's raceTeam gives
					// 0 and 0 and is spared. An untamed mob with a different tag gives 1 and 0 and
					// is hit.
					for (Entity entityiterator : _entfound) {
						// The caster is skipped by comparing string forms. A is 0 for tamed
						// tameables or a matching raceTeam tag, and 1 otherwise. B is 1 only when
						// the target is tamed and its owner's raceTeam differs from the caster's.
						// A target is hit when A and B differ.
						if ((!("" + entity).equals("" + entityiterator)) && (((entityiterator instanceof TameableEntity
								&& ((TameableEntity) entityiterator).func_70909_n())
										|| entityiterator.getPersistentData().func_74779_i("raceTeam")
												.equals(entity.getPersistentData().func_74779_i("raceTeam")) ? 0 : 1)
										^ ((entityiterator instanceof TameableEntity
												&& ((TameableEntity) entityiterator).func_70909_n()
												&& ((entityiterator instanceof TameableEntity
														? ((TameableEntity) entityiterator).func_70902_q()
														: null) != null)
												&& !(entityiterator instanceof TameableEntity
														? ((TameableEntity) entityiterator).func_70902_q()
														: null).getPersistentData()
																.func_74779_i("raceTeam")
																.equals(entity.getPersistentData()
																		.func_74779_i("raceTeam"))
																				? 1
																				: 0))) != 0) {
							if (entityiterator instanceof LivingEntity) {
								// Only living entities receive func_70015_d(3); other entities
								// that pass the filter are ignored.
								entityiterator.func_70015_d((int) 3);
							}
						}
					}
				}
			}
			// Runs after both drains, so a drain that takes Rage below 1 switches the ability off
			// in the same call, as in the 0.3 example above.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == (1)
					&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).Rage < 1) {
				if (world instanceof World && !world.func_201670_d()) {
					((World) world).func_184133_a(null, new BlockPos(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.note_block.bass")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1);
				} else {
					((World) world).func_184134_a(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.note_block.bass")),
							SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
				}
				// Both effects are removed from the caster whether or not they were active.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76429_m);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76424_c);
				// The scale reset and wings take commands run in this order, each needing a
				// ServerWorld and targeting the caster's func_189512_bd() string.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z),
											Vector2f.field_189974_a, ((ServerWorld) world), 4, "",
											new StringTextComponent(""), ((World) world).func_73046_m(), null)
											.func_197031_a(),
									("scale reset " + entity.func_189512_bd()));
				}
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z),
											Vector2f.field_189974_a, ((ServerWorld) world), 4, "",
											new StringTextComponent(""), ((World) world).func_73046_m(), null)
											.func_197031_a(),
									("wings take " + entity.func_189512_bd()));
				}
				{
					// Clearing the toggle makes later calls skip both the active drain and this
					// shutdown block until the toggle is set to 1 again.
					double _setval = (0);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.RaceAbilityToggle = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			// Adds 0.4 Rage on every call while PassiveStacks equals exactly 1, with no upper
			// bound, so it can push Rage into the overheating tiers on later calls.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks == (1)) {
				{
					double _setval = ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).Rage + 0.4);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Rage = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL()
							.func_197059_a(
									new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z),
											Vector2f.field_189974_a, ((ServerWorld) world), 4, "",
											new StringTextComponent(""), ((World) world).func_73046_m(), null)
											.func_197031_a(),
									("summon area_effect_cloud ~ ~0.1 ~ {Particle:flame,Radius:2f,Duration:1,Potion:\"creraces:burnout\"}"));
				}
				{
					// This passive burst uses a smaller box of 2 blocks each way and a radius-2
					// cloud, compared with the active ability's 2.5 and 3.
					List<Entity> _entfound = world
							.func_175647_a(Entity.class,
									new AxisAlignedBB(x - (2), y - (2), z - (2), x + (2), y + (2), z + (2)), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparingDouble(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// This is the same caster skip and raceTeam XOR filter as in the active
						// ability's loop.
						if ((!("" + entity).equals("" + entityiterator)) && (((entityiterator instanceof TameableEntity
								&& ((TameableEntity) entityiterator).func_70909_n())
										|| entityiterator.getPersistentData().func_74779_i("raceTeam")
												.equals(entity.getPersistentData().func_74779_i("raceTeam")) ? 0 : 1)
										^ ((entityiterator instanceof TameableEntity
												&& ((TameableEntity) entityiterator).func_70909_n()
												&& ((entityiterator instanceof TameableEntity
														? ((TameableEntity) entityiterator).func_70902_q()
														: null) != null)
												&& !(entityiterator instanceof TameableEntity
														? ((TameableEntity) entityiterator).func_70902_q()
														: null).getPersistentData()
																.func_74779_i("raceTeam")
																.equals(entity.getPersistentData()
																		.func_74779_i("raceTeam"))
																				? 1
																				: 0))) != 0) {
							if (entityiterator instanceof LivingEntity) {
								entityiterator.func_70015_d((int) 3);
							}
						}
					}
				}
			}
			// Reapplied on every call with a 1000000-tick duration, amplifier 0 and both trailing
			// flags false, so it stays on for as long as the race is set.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76426_n, 1000000, 0, false, false));
			// Called last, on every call for this race, after all Rage changes.
			entity.func_70066_B();
		}
	}
}
