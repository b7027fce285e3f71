/*
 * Deals one hit of rat venom damage to an entity and scales it by the level of its rat venom
 * effect. It reads the attacker's UUID string from the entity's persistent "source" tag and
 * searches the world's entity list for a match. If no entity is found, it uses a plain "ratvenom"
 * damage source. Otherwise it uses an indirect source tied to that entity, with its own death
 * messages. In both branches the amount is 0.2 plus the RATVENOM config value times the effect's
 * amplifier.
 */
package mc.sayda.creraces.procedures;

import java.util.Collection;
import java.util.Map;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.potion.RatVenomPotionEffect;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class RatVenomActiveProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure RatVenomActive!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure RatVenomActive!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		double ticktimer = 0;
		DamageSource dmgsrc = null;
		// The lookup streams every entity of a client or server world and compares the string form
		// of each UUID with the stored text. Any exception returns null instead of being thrown:
		// no match makes get() throw, and another world type leaves the stream null.
		if (new Object() {
			public Entity get(IWorld world, String uuid) {
				try {
					Stream<Entity> stream = null;
					if (world instanceof ClientWorld) {
						stream = StreamSupport.stream(((ClientWorld) world).func_217416_b().spliterator(), false);
					} else if (world instanceof ServerWorld) {
						stream = ((ServerWorld) world).getEntities();
					}
					return stream.filter(e -> e.func_189512_bd().equals(uuid)).findFirst().get();
				} catch (Exception e) {
					return null;
				}
			}
		}.get(world, entity.getPersistentData().func_74779_i("source")) == null) {
			// This branch runs when the stored attacker is not in this world's entity list, so the
			// damage has no entity to credit.
			dmgsrc = new DamageSource("ratvenom");
			dmgsrc.func_151518_m();
			if (dmgsrc != null)
				entity.func_70097_a(dmgsrc,
						(float) ((double) (0.2 + (Double) RatkinCommonConfiguration.RATVENOM.get()
								* ((new Object() {
									// Returns the amplifier of the rat venom effect, or 0 when the
									// entity is not living or has no such effect. With RATVENOM
									// 0.5 and amplifier 2 the damage is 0.2 + 0.5 × 2 = 1.2; at
									// amplifier 0 only the base 0.2 is dealt.
									int check(Entity _entity) {
										if (_entity instanceof LivingEntity) {
											Collection<EffectInstance> effects = ((LivingEntity) _entity)
													.func_70651_bq();
											for (EffectInstance effect : effects) {
												if (effect.func_188419_a() == RatVenomPotionEffect.potion)
													return effect.func_76458_c();
											}
										}
										return 0;
									}
								}).check(entity)))));
		} else {
			// The found entity is passed as the direct source and null as the indirect one, so the
			// death message below has to fall back to the direct source.
			dmgsrc = new Object() {
				public DamageSource get(String damageType, Entity sourceEntity, Entity indirectEntity) {
					return new IndirectEntityDamageSource(damageType, sourceEntity, indirectEntity) {
						@Override
						public ITextComponent func_151519_b(LivingEntity sourceEntity) {
							ITextComponent sourceName = null;
							ITextComponent entityName = sourceEntity.func_145748_c_();
							ITextComponent attackingItemName = null;
							Entity entity = (Entity) this.func_76346_g();
							ItemStack current = ItemStack.field_190927_a;

							if (entity == null)
								entity = (Entity) this.func_76364_f();
							if (entity != null)
								sourceName = entity.func_145748_c_();
							if (entity instanceof LivingEntity)
								current = ((LivingEntity) entity).func_184614_ca();
							if (!current.func_190926_b()) {
								if (current.func_82837_s())
									attackingItemName = current.func_151000_E();
							}
							return (ITextComponent) (entity != null && attackingItemName != null
									? new TranslationTextComponent("death.attack." + damageType + ".player.item",
											new Object[] { entityName, sourceName, attackingItemName })
									: (entity != null
											? new TranslationTextComponent(
													"death.attack." + damageType + ".player",
													new Object[] { entityName, sourceName })
											: new TranslationTextComponent("death.attack." + damageType,
													new Object[] { entityName })));
						}
					};
				}
			}.get("ratvenom", new Object() {
				// The same search as the null check above runs a second time here, so every call
				// scans the entity list twice.
				public Entity get(IWorld world, String uuid) {
					try {
						Stream<Entity> stream = null;
						if (world instanceof ClientWorld) {
							stream = StreamSupport.stream(((ClientWorld) world).func_217416_b().spliterator(), false);
						} else if (world instanceof ServerWorld) {
							stream = ((ServerWorld) world).getEntities();
						}
						return stream.filter(e -> e.func_189512_bd().equals(uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, entity.getPersistentData().func_74779_i("source")), null);
			// The source is marked before the damage is dealt so that the flag applies to this
			// hit.
			dmgsrc.func_151518_m();
			if (dmgsrc != null)
				entity.func_70097_a(dmgsrc,
						(float) ((double) (0.2 + (Double) RatkinCommonConfiguration.RATVENOM.get()
								* ((new Object() {
									// The same amplifier lookup as the first branch, so both
									// branches compute the same amount.
									int check(Entity _entity) {
										if (_entity instanceof LivingEntity) {
											Collection<EffectInstance> effects = ((LivingEntity) _entity)
													.func_70651_bq();
											for (EffectInstance effect : effects) {
												if (effect.func_188419_a() == RatVenomPotionEffect.potion)
													return effect.func_76458_c();
											}
										}
										return 0;
									}
								}).check(entity)))));
		}
	}
}
