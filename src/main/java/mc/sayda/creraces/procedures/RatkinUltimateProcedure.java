/*
 * Runs one of two abilities for an entity whose IsRace capability value is 18, chosen by
 * SkillSelect. With SkillSelect 0, the first cast buffs the caster and a second cast passes part
 * of that onto nearby enemies. With SkillSelect 1, the cast detonates Rat Venom on enemies within
 * a 16-block-wide cube. State lives in the player-variables capability: every write goes through
 * ifPresent and syncs, and reads fall back to a fresh PlayerVariables when the capability is
 * absent. RaceAbilityToggle carries the buff branch across two calls, and UltimateCooldown is set
 * only on release or detonation, from A1CD reduced by AH percent.
 */
package mc.sayda.creraces.procedures;

import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.stream.Collectors;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.particle.RatVenomVFXParticle;
import mc.sayda.creraces.potion.RatVenomPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class RatkinUltimateProcedure {

	/**
	 * Expects world, x, y, z and entity keys. A key present with a null value makes it return
	 * quietly, while an absent key also logs a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure RatkinUltimate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure RatkinUltimate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure RatkinUltimate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure RatkinUltimate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure RatkinUltimate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double; any other boxed type fails the cast
		// with ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// prep stays 0 on the venom branch. On the buff branch it becomes 240, used both as the
		// tick duration of the three effects and as the PCD value.
		double prep = 0;
		// Any race value other than 18 makes the whole procedure do nothing.
		if (entity
				.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 18) {
			// Only SkillSelect 0 and 1 act; any other value leaves the entity untouched.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 0) {
				prep = 240;
				{
					// A1CD is reloaded from configuration on every cast, before any cooldown is
					// derived from it below, so a changed config value applies on the next use.
					double _setval = (RatkinCommonConfiguration.RATKINA1.get());
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// first use applies the buffs, second use releases them on nearby enemies
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 0) {
					{
						// Activation sets PCD to 240 but leaves UltimateCooldown alone, so the
						// release cast is not blocked by it.
						double _setval = prep;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PCD = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The sound goes through func_184133_a when func_201670_d is false and through
					// func_184134_a otherwise; the same pattern repeats for every sound below.
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.note_block.bell")),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.note_block.bell")),
								SoundCategory.PLAYERS, (float) 1, (float) 1, false);
					}
					// All three effects last prep (240) ticks with both boolean flags false;
					// amplifiers 1, 1 and 2 mean levels II, II and III.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(new EffectInstance(Effects.field_76424_c, (int) (prep), (int) 1, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity)
								.func_195064_c(
										new EffectInstance(Effects.field_76422_e, (int) (prep), (int) 1, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(
								new EffectInstance(Effects.field_76437_t, (int) (prep), (int) 2, (false), (false)));
					{
						// Setting the toggle last marks the buffs as active, so the next cast with
						// SkillSelect 0 takes the release branch.
						double _setval = 1;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceAbilityToggle = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					if (world instanceof World && !((World) world).func_201670_d()) {
						((World) world).func_184133_a(null, new BlockPos(x, y, z),
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.note_block.bass")),
								SoundCategory.PLAYERS, (float) 1, (float) 1);
					} else {
						((World) world).func_184134_a(x, y, z,
								(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("block.note_block.bass")),
								SoundCategory.PLAYERS, (float) 1, (float) 1, false);
					}
					// Gathers entities in a cube 8 blocks wide centred on (x, y, z), sorted
					// ascending by func_70092_e from that point; the caster is in the list and is
					// filtered out below.
					for (Entity entityiterator : world.func_175647_a(Entity.class,
							new AxisAlignedBB(x - (4), y - (4), z - (4), x + (4), y + (4), z + (4)), null).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparing((_entcnd) -> {
												return _entcnd.func_70092_e(_x, _y, _z);
											});
										}
									}.compareDistOf(x, y, z)).collect(Collectors.toList())) {
						// skip the caster; pick entities counted as enemies of its race team
						if ((("" + entity).equals("" + entityiterator)) ? false
								: (!((entityiterator instanceof TameableEntity)
										&& ((TameableEntity) entityiterator).func_70909_n())
										&& !(entityiterator.getPersistentData().func_74779_i("raceTeam"))
												.equals(entity.getPersistentData().func_74779_i("raceTeam")))
										^ (((entityiterator instanceof TameableEntity)
												&& ((TameableEntity) entityiterator).func_70909_n())
												&& (((entityiterator instanceof TameableEntity)
														? ((TameableEntity) entityiterator).func_70902_q()
														: null) != null)
												&& !((entityiterator instanceof TameableEntity)
														? ((TameableEntity) entityiterator).func_70902_q()
														: null).getPersistentData().func_74779_i("raceTeam")
																.equals(entity.getPersistentData().func_74779_i("raceTeam")))) {
							// The XOR in the filter acts as an OR: its left side needs the entity
							// to fail the func_70909_n check and its right side needs it to pass,
							// so both sides can never hold at once. The caster is matched by
							// comparing toString output.
							if (world instanceof World && !((World) world).func_201670_d()) {
								((World) world).func_184133_a(null,
										new BlockPos(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
												entityiterator.func_226281_cx_()),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("creraces:slash")),
										SoundCategory.NEUTRAL, (float) 1, (float) 0.4);
							} else {
								((World) world).func_184134_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
										entityiterator.func_226281_cx_(),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("creraces:slash")),
										SoundCategory.NEUTRAL, (float) 1, (float) 0.4, false);
							}
							// Each enemy gets Effects.field_76421_d and Effects.field_76437_t,
							// both at amplifier 2 for half the caster's remaining field_76437_t
							// duration. For example, 180 ticks left gives 90; if the caster lacks
							// that effect, the duration is 0.
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76421_d,
										(int) (new Object() {
											// Returns the remaining duration of the first matching
											// effect, or 0 for a non-living entity or when none
											// matches.
											int check(Entity _entity) {
												if (_entity instanceof LivingEntity) {
													Collection<EffectInstance> effects = ((LivingEntity) _entity)
															.func_70651_bq();
													for (EffectInstance effect : effects) {
														if (effect.func_188419_a() == Effects.field_76437_t)
															return effect.func_76459_b();
													}
												}
												return 0;
											}
										}.check(entity) / 2), 2, (true), (true)));
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator).func_195064_c(new EffectInstance(Effects.field_76437_t,
										(int) (new Object() {
											int check(Entity _entity) {
												if (_entity instanceof LivingEntity) {
													Collection<EffectInstance> effects = ((LivingEntity) _entity)
															.func_70651_bq();
													for (EffectInstance effect : effects) {
														if (effect.func_188419_a() == Effects.field_76437_t)
															return effect.func_76459_b();
													}
												}
												return 0;
											}
										}.check(entity) / 2), 2, (true), (true)));
						}
					}
					// Removal has to follow the loop, because every enemy's duration is read from
					// the caster's own field_76437_t; removing it first would hand out zero-length
					// effects.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(Effects.field_76424_c);
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(Effects.field_76422_e);
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195063_d(Effects.field_76437_t);
					{
						// Clearing the toggle sends the next cast back to the buff branch.
						double _setval = 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceAbilityToggle = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// PassiveCooldown is reset as part of releasing the buffs.
						double _setval = 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PassiveCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// The cooldown is A1CD reduced by AH percent: A1CD 600 with AH 25 gives
						// 600 * 0.75 = 450. It is set even when no enemy was in range.
						double _setval = ((entity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).A1CD
								* (1
										- ((entity
												.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).AH / 100)));
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).SkillSelect == 1) {
				{
					// The venom branch takes its A1CD from RATKINA3 rather than RATKINA1.
					double _setval = (RatkinCommonConfiguration.RATKINA3.get());
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A1CD = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// After the loop, these two flags decide whether the miss message is shown.
				boolean venomHit = false;
				boolean venomMissed = false;
				// Same sorted gathering as the release, but over a cube 16 blocks wide.
				for (Entity entityiterator : world.func_175647_a(Entity.class,
						new AxisAlignedBB(x - (8), y - (8), z - (8), x + (8), y + (8), z + (8)), null).stream()
								.sorted(new Object() {
									Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
										return Comparator.comparing((_entcnd) -> {
											return _entcnd.func_70092_e(_x, _y, _z);
										});
									}
								}.compareDistOf(x, y, z)).collect(Collectors.toList())) {
					// Same enemy filter as the buff release: the caster is excluded, and a tamed
					// entity counts through its own owner's raceTeam.
					if ((("" + entity).equals("" + entityiterator)) ? false
							: (!((entityiterator instanceof TameableEntity)
									&& ((TameableEntity) entityiterator).func_70909_n())
									&& !(entityiterator.getPersistentData().func_74779_i("raceTeam"))
											.equals(entity.getPersistentData().func_74779_i("raceTeam")))
									^ (((entityiterator instanceof TameableEntity)
											&& ((TameableEntity) entityiterator).func_70909_n())
											&& (((entityiterator instanceof TameableEntity)
													? ((TameableEntity) entityiterator).func_70902_q()
													: null) != null)
											&& !((entityiterator instanceof TameableEntity)
													? ((TameableEntity) entityiterator).func_70902_q()
													: null).getPersistentData().func_74779_i("raceTeam")
															.equals(entity.getPersistentData().func_74779_i("raceTeam")))) {
						// Only enemies carrying RatVenomPotionEffect.potion are detonated; the
						// check stops at the first match.
						if (new Object() {
							boolean check(Entity _entity) {
								if (_entity instanceof LivingEntity) {
									Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
									for (EffectInstance effect : effects) {
										if (effect.func_188419_a() == (RatVenomPotionEffect.potion))
											return true;
									}
								}
								return false;
							}
						}.check(entityiterator)) {
							venomHit = true;
							// The burst of 25 particles sits at half of func_213302_cg plus 0.2
							// above the entity's base, and appears only when the world is a
							// ServerWorld.
							if (world instanceof ServerWorld) {
								((ServerWorld) world).func_195598_a((RatVenomVFXParticle.particle),
										(entityiterator.func_226277_ct_()),
										(entityiterator.func_226278_cu_()) + (entityiterator.func_213302_cg() / 2f) + 0.2,
										(entityiterator.func_226281_cx_()), 25, 0.1, 0.1, 0.1, 0.1);
							}
							if (world instanceof World && !((World) world).func_201670_d()) {
								((World) world).func_184133_a(null,
										new BlockPos(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
												entityiterator.func_226281_cx_()),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("creraces:ratkin_a3")),
										SoundCategory.PLAYERS, (float) 1, (float) 1);
							} else {
								((World) world).func_184134_a(entityiterator.func_226277_ct_(), entityiterator.func_226278_cu_(),
										entityiterator.func_226281_cx_(),
										(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
												.getValue(new ResourceLocation("creraces:ratkin_a3")),
										SoundCategory.PLAYERS, (float) 1, (float) 1, false);
							}
							// Damage is (venom amplifier + 1) * (1 + AP * 0.01), credited to the
							// caster through an indirectMagic source. For example, amplifier 1
							// with AP 50 gives 2 * 1.5 = 3.
							entityiterator.func_70097_a(new EntityDamageSource("indirectMagic", entity),
									(float) ((new Object() {
										int check(Entity _entity) {
											// amplifier stays 0 when no venom is found or the
											// target is not living, so the damage multiplier
											// starts from 1.
											int amplifier = 0;
											if (_entity instanceof LivingEntity) {
												Collection<EffectInstance> effects = ((LivingEntity) _entity)
														.func_70651_bq();
												for (EffectInstance effect : effects) {
													if (effect.func_188419_a() == (RatVenomPotionEffect.potion)) {
														amplifier = effect.func_76458_c();
														break;
													}
												}
											}
											return amplifier;
										}
									}.check(entityiterator) + 1)
											* (1 + ((entity
													.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
													.orElse(new CreracesModVariables.PlayerVariables())).AP * 0.01))));
							// The venom is consumed after the hit, so a later cast finds nothing
							// to detonate on this entity until venom is applied again.
							if (entityiterator instanceof LivingEntity)
								((LivingEntity) entityiterator).func_195063_d((RatVenomPotionEffect.potion));
							{
								// The cooldown is rewritten for every detonated enemy with the
								// same value. One hit is enough to start it, and a cast that only
								// misses leaves it unchanged.
								double _setval = ((entity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).A1CD
										* (1
												- ((entity
														.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
																null)
														.orElse(new CreracesModVariables.PlayerVariables())).AH / 100)));
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.UltimateCooldown = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
						} else {
							// Marks an enemy in range lacking venom; the message below is sent once,
							// only when no enemy in range carried it.
							venomMissed = true;
						}
					}
				}
				// If there are no enemies in range at all, neither this message nor a cooldown happens.
				if (venomMissed && !venomHit && entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("Can't find any entities with the Rat Venom effect!"),
							(true));
			}
		}
	}
}
