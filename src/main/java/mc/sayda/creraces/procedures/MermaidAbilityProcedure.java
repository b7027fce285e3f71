/*
 * Runs a water-based area ability for a caster whose IsRace is 6, provided the caster passes
 * func_203008_ap(). It reads the world, position and entity from the dependency map. On success it
 * resets A2CD from configuration, plays a sound, and summons a column of splash clouds. It then
 * tags nearby non-allied entities and gives them the boiling effect, and finally stores a reduced
 * cooldown in UltimateCooldown2. Otherwise it sends the player a message and plays a bass note.
 * Capability changes are synced to the entity right after each write.
 */
package mc.sayda.creraces.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
import mc.sayda.creraces.potion.BoilingPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class MermaidAbilityProcedure {
	/**
	 * Needs world, x, y, z and entity in the map; each check returns before any effect, so a
	 * missing key leaves all capability values untouched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key logs a
		// warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure MermaidAbility!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CreracesMod.LOGGER.warn("Failed to load dependency x for procedure MermaidAbility!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CreracesMod.LOGGER.warn("Failed to load dependency y for procedure MermaidAbility!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CreracesMod.LOGGER.warn("Failed to load dependency z for procedure MermaidAbility!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure MermaidAbility!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or as Double; any other boxed type, such as Float,
		// fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// If the entity has no capability, a fresh PlayerVariables is read instead, so the race
		// test then uses that object's default IsRace.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 6
				&& entity.func_203008_ap()) {
			{
				// A2CD is overwritten with the configured value first because the cooldown step at
				// the end reads A2CD back, so this order decides the final cooldown.
				double _setval = (double) (double) (MermaidCommonConfiguration.MERMAIDA2.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.A2CD = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// The sound is played through one of two calls chosen by func_201670_d(); both use the
			// same sound, category, volume and pitch.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("item.bucket.fill_fish")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("item.bucket.fill_fish")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
			{
				Entity _ent = entity;
				// Commands run only when field_72995_K is false and a server is reachable from the
				// entity's world; otherwise the summon is skipped without error.
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					// First of seven summons, at heights 0.2 to 2.4 above the caster in steps of
					// 0.2 then 0.4. Each cloud has radius 3 and lasts 20 ticks, and each runs with
					// the caster's command source at argument 4.
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon area_effect_cloud ~ ~0.2 ~ {Particle:splash,ReapplicationDelay:1,Radius:3f,Duration:20}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon area_effect_cloud ~ ~0.4 ~ {Particle:splash,ReapplicationDelay:1,Radius:3f,Duration:20}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon area_effect_cloud ~ ~0.8 ~ {Particle:splash,ReapplicationDelay:1,Radius:3f,Duration:20}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon area_effect_cloud ~ ~1.2 ~ {Particle:splash,ReapplicationDelay:1,Radius:3f,Duration:20}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon area_effect_cloud ~ ~1.6 ~ {Particle:splash,ReapplicationDelay:1,Radius:3f,Duration:20}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon area_effect_cloud ~ ~2.0 ~ {Particle:splash,ReapplicationDelay:1,Radius:3f,Duration:20}");
				}
			}
			{
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"summon area_effect_cloud ~ ~2.4 ~ {Particle:splash,ReapplicationDelay:1,Radius:3f,Duration:20}");
				}
			}
			// The scan and effect pass below repeats 20 times within this one call, with no time
			// passing between passes.
			for (int index0 = 0; index0 < (int) (20); index0++) {
				{
					// Collects every entity in a 5×5×5 box centred on the given position, each
					// side extending 2.5 from the centre. The list is sorted nearest-first by
					// func_70092_e measured from that centre.
					List<Entity> _entityList = world.func_175647_a(Entity.class,
							new AxisAlignedBB((x - 2.5), (y - 2.5), (z - 2.5), (x + 2.5), (y + 2.5), (z + 2.5)), null)
							.stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
								}
							}.compareDistOf(x, y, z)).collect(Collectors.toList());
					for (Entity entityiterator : _entityList) {
						// The caster is skipped by comparing the string forms of the two entities,
						// not by reference.
						if ((("" + entity).equals("" + entityiterator)) == false) {
							// skip tamed and same-team entities, unless the target's owner belongs to another team
							if (!(((((entityiterator instanceof TameableEntity
									&& ((TameableEntity) entityiterator).func_70909_n())
									|| (entityiterator.getPersistentData().func_74779_i("raceTeam")
											.equals(entity.getPersistentData().func_74779_i("raceTeam"))))
											&& !((entityiterator instanceof TameableEntity
													&& ((TameableEntity) entityiterator).func_70909_n())
													&& (((((entityiterator instanceof TameableEntity)
															? ((TameableEntity) entityiterator).func_70902_q()
															: null)) != null)
															&& !((entityiterator instanceof TameableEntity)
																	? ((TameableEntity) entityiterator).func_70902_q()
																	: null).getPersistentData()
																			.func_74779_i("raceTeam")
																			.equals(entity.getPersistentData().func_74779_i(
																					"raceTeam")))))))) {
								{
									// Targets that get here are untamed entities on a different
									// raceTeam, or tamed entities with an owner on a different
									// raceTeam than the caster. A tamed wolf owned by a teammate
									// is skipped, even if the wolf's own raceTeam differs.
									Entity _ent = ((entityiterator));
									// Records a value from the caster under "source" in the
									// target's persistent data, so later code can tell who applied
									// the effect.
									_ent.getPersistentData().func_74778_a("source", (entity.func_189512_bd()));
								}
								// Only living targets get the effect: 60 ticks at amplifier 0,
								// with both boolean flags false. Other entities still receive the
								// source tag.
								if ((entityiterator instanceof LivingEntity)) {
									((LivingEntity) (entityiterator)).func_195064_c(
											new EffectInstance(BoilingPotionEffect.potion, (int) 60, (int) 0, false,
													false));
								}
							}
						}
					}
				}
			}
			{
				// The cooldown is A2CD scaled by (1 − AH/100). With A2CD at 200 and AH/100 at
				// 0.25, UltimateCooldown2 becomes 150. If the capability is absent, both values
				// come from a fresh PlayerVariables and nothing is stored.
				double _setval = (double) (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).A2CD)
						* (1
								- ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AH / 100)));
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.UltimateCooldown2 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else {
			// Reached when IsRace is not 6 or the func_203008_ap() test fails. The message goes
			// only to players, and only where func_201670_d() is false.
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent("Can't use A1 while not in water or rain!"), (true));
			}
			// A bass note is played instead of the fill sound, using the same two-way choice
			// between sound calls as the success branch.
			if (world instanceof World && !world.func_201670_d()) {
				((World) world).func_184133_a(null, new BlockPos(x, y, z),
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.note_block.bass")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1);
			} else {
				((World) world).func_184134_a(x, y, z,
						(net.minecraft.util.SoundEvent) ForgeRegistries.SOUND_EVENTS
								.getValue(new ResourceLocation("block.note_block.bass")),
						SoundCategory.NEUTRAL, (float) 1, (float) 1, false);
			}
		}
	}
}
