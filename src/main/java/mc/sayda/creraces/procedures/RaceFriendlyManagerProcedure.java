/*
 * Reacts to every attack-target choice by a living entity: the nested GlobalTrigger handler packs
 * the attacker and its target into a string-keyed map and passes it to executeProcedure. That
 * method runs only while the RACEFRIENDLY config value is true. It reads the target's IsRace from
 * the player-variables capability and tests it against a series of race branches. Each branch
 * pairs race values with a creraces entity type tag, plus a creature attribute for two of the
 * races. When the attacker matches and is a MobEntity, the branch calls func_70624_b(null) on it.
 * The branches are not joined by else, so one call can run several of them.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;

import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Has no fields, so each call depends only on the map it receives, the config value and the
 * capability data it reads.
 */
public class RaceFriendlyManagerProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntitySetsAttackTarget(LivingSetAttackTargetEvent event) {
			// The target may be null, and such an event still reaches executeProcedure, which then
			// returns without a warning because the key is present.
			LivingEntity entity = event.getTarget();
			LivingEntity sourceentity = event.getEntityLiving();
			// These keys must match the names executeProcedure looks up, "entity" and
			// "sourceentity"; leaving one out causes a logged warning rather than an exception.
			Map<String, Object> $_dependencies = new HashMap<>();
			// The x, y, z and world entries come from the attacker, not from the target.
			$_dependencies.put("x", sourceentity.func_226277_ct_());
			$_dependencies.put("y", sourceentity.func_226278_cu_());
			$_dependencies.put("z", sourceentity.func_226281_cx_());
			$_dependencies.put("world", sourceentity.func_130014_f_());
			$_dependencies.put("entity", entity);
			$_dependencies.put("sourceentity", sourceentity);
			$_dependencies.put("event", event);
			// Runs synchronously inside the event dispatch; only the attacker is acted on, and the
			// event object itself is not changed here.
			executeProcedure($_dependencies);
		}
	}

	/**
	 * Other callers may invoke this directly with their own map, as long as "entity" and
	 * "sourceentity" hold Entity values, because both are cast without a type check.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A null value and a missing key both abort, but only a missing key is logged; for
			// example, a map with "entity" mapped to null returns at once and logs nothing.
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure RaceFriendlyManager!");
			// Returns before any cast, so a null target never reaches getCapability.
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			// Checked only after the target, so a map that lacks both keys logs just the entity
			// warning.
			if (!dependencies.containsKey("sourceentity"))
				CreracesMod.LOGGER.warn("Failed to load dependency sourceentity for procedure RaceFriendlyManager!");
			return;
		}
		// Both are held as plain Entity; the branches below narrow sourceentity with instanceof
		// before they use LivingEntity or MobEntity members.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Mobs tagged as friendly to the target's race drop their attack target
		if ((boolean) CreracesCommonConfiguration.RACEFRIENDLY.get()) {
			// Reached only while RACEFRIENDLY is true. The capability is fetched again in every
			// branch; if the target lacks it, orElse supplies a new default PlayerVariables whose
			// IsRace is tested instead. Race 1 matches either the undead_friendly tag or a
			// creature attribute equal to field_223223_b_, and a non-living source is compared as
			// field_223224_a. The test is exact, so 1.5 does not match. The MobEntity check comes
			// last in the && chain, and the cast below relies on it.
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 1
					&& (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:undead_friendly"))
							.func_230235_a_(sourceentity.func_200600_R())
							|| (sourceentity instanceof LivingEntity
									? ((LivingEntity) sourceentity).func_70668_bt()
									: CreatureAttribute.field_223224_a) == CreatureAttribute.field_223223_b_))
					&& sourceentity instanceof MobEntity) {
				// An exception from func_70624_b is printed and swallowed, so the later branches
				// and the rest of the event dispatch still run.
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Race 2 relies on its tag alone, and the exact comparison means a value such as 2.5
			// skips it.
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 2
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:dwarf_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Math.floor widens this match: any IsRace from 3.0 up to, but not including, 4.0
			// qualifies, so 3.7 floors to 3 and is checked against dragonborn_friendly.
			if (((Math.floor((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace)) == 3)
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:dragonborn_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 4
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:harpy_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Floored like race 3, so every value from 5.0 up to, but not including, 6.0 is
			// checked against fairy_friendly.
			if (((Math.floor((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace)) == 5)
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:fairy_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Race 6 mirrors race 1: either the mermaid_friendly tag or a creature attribute equal
			// to field_203100_e is enough. Both alternatives sit inside one pair of parentheses,
			// so the MobEntity check still applies to each of them.
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 6
					&& (EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:mermaid_friendly"))
							.func_230235_a_(sourceentity.func_200600_R())
							|| (sourceentity instanceof LivingEntity
									? ((LivingEntity) sourceentity).func_70668_bt()
									: CreatureAttribute.field_223224_a) == CreatureAttribute.field_203100_e))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 7
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:elementalist_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 8
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:golem_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Floored, so this overlaps the exact checks that follow: a target with IsRace 9.2
			// passes both this nymph_friendly branch and the naiad_friendly branch, and an
			// attacker in either tag matches.
			if (((Math.floor((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace)) == 9)
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:nymph_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// An exact comparison with 9.1, so only that value qualifies here; the floored nymph
			// branch above also fires for it.
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.1
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:oread_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.2
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:naiad_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.3
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:dryad_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.4
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:aurai_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Floored, so it also covers 10.1: a target with 10.1 is checked against
			// beastmen_friendly here and against wolfmen_friendly below.
			if (((Math.floor((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace)) == 10)
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:beastmen_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 10.1
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:wolfmen_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Only exactly 11 matches; a value such as 11.5 meets no branch, because nothing
			// floors to 11.
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 11
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:giant_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Floored, so targets with 12.1 and 12.2 are also checked against elves_friendly, as
			// well as against their own exact branches below.
			if (((Math.floor((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace)) == 12)
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:elves_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 12.1
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:elf_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 12.2
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:velox_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// No branch tests 13, so IsRace 13 leaves the attacker untouched. Any value from 14 up
			// to, but not including, 15, including 14.1 and 14.2, is checked against
			// ixies_friendly.
			if (((Math.floor((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace)) == 14)
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:ixies_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 14.1
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:pixie_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 14.2
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:nixie_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// From 15 to 20, each branch is an exact match on one whole number with its own tag,
			// so a fractional value such as 15.5 matches none of them.
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 15
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:troll_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 16
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:orc_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 17
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:kitsune_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:ratkin_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 19
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:slime_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// This is the final check; the method then returns and reports nothing to the caller,
			// whether or not any branch ran.
			if ((((CreracesModVariables.PlayerVariables) entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 20
					&& EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("creraces:goblin_friendly"))
							.func_230235_a_(sourceentity.func_200600_R()))
					&& sourceentity instanceof MobEntity) {
				try {
					((MobEntity) sourceentity).func_70624_b(null);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
