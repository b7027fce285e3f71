/*
 * Reflects damage back onto whoever attacks an entity that carries ThornsEffectPotionEffect. A
 * Forge LivingAttackEvent listener packs the target, the damage source and its entities, the
 * amount, the position and the world into a string-keyed map. It hands that map to
 * executeProcedure, which reads only world, entity and sourceentity from it. If the target has the
 * effect, is not hitting itself and passes the team rule, the attacker may get an effect and then
 * takes cactus damage that grows with the effect's level.
 */
package mc.sayda.creraces.procedures;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.potion.ThornsEffectPotionEffect;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ThornsOnTickProcedure {
	/**
	 * The annotation registers this class on the Forge event bus, so onEntityAttacked runs for
	 * every LivingAttackEvent without any explicit registration.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityAttacked(LivingAttackEvent event) {
			Entity entity = event.getEntity();
			if (event != null && entity != null) {
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				// func_76364_f gives the entity that dealt the hit directly and func_76346_g gives
				// the entity credited with it, so for an arrow these are the arrow and the
				// shooter; only the credited one is read below.
				dependencies.put("immediatesourceentity", event.getSource().func_76364_f());
				dependencies.put("sourceentity", event.getSource().func_76346_g());
				dependencies.put("damagesource", event.getSource());
				dependencies.put("amount", (double) event.getAmount());
				dependencies.put("x", (entity.func_226277_ct_()));
				dependencies.put("y", (entity.func_226278_cu_()));
				dependencies.put("z", (entity.func_226281_cx_()));
				dependencies.put("world", (entity.field_70170_p));
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Each required key is checked in turn. An absent key logs a warning, while a key that is
	 * present but null returns silently, as sourceentity does for damage with no credited
	 * attacker.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure ThornsOnTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure ThornsOnTick!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				CreracesMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ThornsOnTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		String player = "";
		// Untamed entities reflect onto attackers of another team; tamed ones when their owner's team differs
		if (new Object() {
			boolean check(Entity _entity) {
				if (_entity instanceof LivingEntity) {
					Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
					for (EffectInstance effect : effects) {
						if (effect.func_188419_a() == ThornsEffectPotionEffect.potion)
							return true;
					}
				}
				return false;
			}
		}.check(entity) && !(("" + sourceentity).equals("" + entity)) && (!(((entity instanceof TameableEntity)
				&& ((TameableEntity) entity).func_70909_n())
				|| entity.getPersistentData().func_74779_i("raceTeam")
						.equals(sourceentity.getPersistentData().func_74779_i("raceTeam")))
				^ (((entity instanceof TameableEntity) && ((TameableEntity) entity).func_70909_n())
						&& ((entity instanceof TameableEntity) ? ((TameableEntity) entity).func_70902_q() : null) != null
						&& !((entity instanceof TameableEntity) ? ((TameableEntity) entity).func_70902_q() : null)
								.getPersistentData().func_74779_i("raceTeam")
								.equals(sourceentity.getPersistentData().func_74779_i("raceTeam"))))) {
			// The attacker gets effect field_76436_u for 120 ticks at amplifier 0 only when
			// DAMAGEBLOCKER is on and the attacker is living; the damage below is dealt either
			// way.
			if ((CreracesCommonConfiguration.DAMAGEBLOCKER.get()) && sourceentity instanceof LivingEntity) {
				((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76436_u, 120, (int) 0));
			}
			// The attacker is both the entity that is hurt and the entity credited in this cactus
			// source, so a death message names the attacker twice.
			if (new IndirectEntityDamageSource(
					"cactus", sourceentity, null) {
				// With a credited or direct attacker, the .player key is used, and the held item's
				// name is added when the main-hand stack is non-empty and passes func_82837_s;
				// with neither attacker, the plain key is used.
				public ITextComponent func_151519_b(LivingEntity _livingEntity) {
					ITextComponent _attackerName = null;
					ITextComponent _entityName = _livingEntity.func_145748_c_();
					ITextComponent _itemName = null;
					Entity _attacker = func_76346_g();
					ItemStack _itemStack = ItemStack.field_190927_a;
					if (_attacker == null)
						_attacker = this.func_76364_f();
					if (_attacker != null)
						_attackerName = _attacker.func_145748_c_();
					if (_attacker instanceof LivingEntity)
						_itemStack = ((LivingEntity) _attacker).func_184614_ca();
					if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
						_itemName = _itemStack.func_151000_E();
					if (_attacker != null && _itemName != null)
						return new TranslationTextComponent("death.attack.cactus.player", _entityName, _attackerName, _itemName);
					else if (_attacker != null)
						return new TranslationTextComponent("death.attack.cactus.player", _entityName, _attackerName);
					return new TranslationTextComponent("death.attack.cactus", _entityName);
				}
			} != null)
				sourceentity.func_70097_a(new IndirectEntityDamageSource("cactus", sourceentity, null) {
					public ITextComponent func_151519_b(LivingEntity _livingEntity) {
						ITextComponent _attackerName = null;
						ITextComponent _entityName = _livingEntity.func_145748_c_();
						ITextComponent _itemName = null;
						Entity _attacker = func_76346_g();
						ItemStack _itemStack = ItemStack.field_190927_a;
						if (_attacker == null)
							_attacker = this.func_76364_f();
						if (_attacker != null)
							_attackerName = _attacker.func_145748_c_();
						if (_attacker instanceof LivingEntity)
							_itemStack = ((LivingEntity) _attacker).func_184614_ca();
						if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
							_itemName = _itemStack.func_151000_E();
						if (_attacker != null && _itemName != null)
							return new TranslationTextComponent("death.attack.cactus.player", _entityName, _attackerName, _itemName);
						else if (_attacker != null)
							return new TranslationTextComponent("death.attack.cactus.player", _entityName, _attackerName);
						return new TranslationTextComponent("death.attack.cactus", _entityName);
					}
				}, 2 * ((float) (new Object() {
					int check(Entity _entity) {
						if (_entity instanceof LivingEntity) {
							Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
							for (EffectInstance effect : effects) {
								if (effect.func_188419_a() == ThornsEffectPotionEffect.potion)
									return effect.func_76458_c();
							}
						}
						return 0;
					}
				}.check(entity) + 1)));
		}
	}
}
