/*
 * Deals 1 point of "bleeding" damage to an entity and credits the entity whose UUID string is
 * stored under "source" in the victim's persistent data, if that entity can be found in the world.
 * The world's entities are scanned twice: once to choose a branch and once to build the damage
 * source. If no match is found, a plain DamageSource is used. Otherwise an
 * IndirectEntityDamageSource is built with the found entity as the direct source and null as the
 * indirect source, and its death message names the victim, that entity and possibly a named item.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IndirectEntityDamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.IWorld;

public class BleedingOnTickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged before returning, but a key that is present with a null value
		// returns without a log line; in both cases no damage is dealt.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure BleedingOnTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure BleedingOnTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		DamageSource _damageSource;
		if ((new Object() {
			// Looks for the entity whose func_189512_bd string equals _uuid, streaming
			// func_217416_b on a client world or getEntities on a server world; any other world
			// type gives null.
			public Entity get(IWorld _world, String _uuid) {
				try {
					java.util.stream.Stream<Entity> _entities;
					if (_world instanceof net.minecraft.client.world.ClientWorld)
						_entities = java.util.stream.StreamSupport
								.stream(((net.minecraft.client.world.ClientWorld) _world).func_217416_b().spliterator(),
										false);
					else if (_world instanceof net.minecraft.world.server.ServerWorld)
						_entities = ((net.minecraft.world.server.ServerWorld) _world).getEntities();
					else
						return null;
					// findFirst().get() throws when nothing matches and the catch turns that into
					// null, so an empty or stale "source" string sends control to the plain-source
					// branch.
					return _entities.filter(_e -> _e.func_189512_bd().equals(_uuid)).findFirst().get();
				} catch (Exception e) {
					return null;
				}
			}
		}.get(world, entity.getPersistentData().func_74779_i("source"))) == null) {
			// When no entity is credited, the source uses message id "bleeding" with func_151518_m
			// applied, and the victim takes 1 damage.
			_damageSource = new DamageSource("bleeding");
			_damageSource.func_151518_m();
			if (_damageSource != null)
				entity.func_70097_a(_damageSource, 1);
		} else {
			_damageSource = new Object() {
				public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
					// The overridden message picks a translation key from what is known, e.g. a
					// credited entity holding no named stack gives "death.attack.bleeding.player"
					// with the victim's and that entity's names.
					return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
						public ITextComponent func_151519_b(LivingEntity _livingEntity) {
							ITextComponent _attackerName = null;
							ITextComponent _entityName = _livingEntity.func_145748_c_();
							ITextComponent _itemName = null;
							// Falling back to func_76364_f when func_76346_g yields null lets a
							// source that was built with only a direct entity still put a name in
							// the message.
							Entity _attacker = func_76346_g();
							ItemStack _itemStack = ItemStack.field_190927_a;
							if (_attacker == null)
								_attacker = func_76364_f();
							if (_attacker != null)
								_attackerName = _attacker.func_145748_c_();
							if (_attacker instanceof LivingEntity)
								_itemStack = ((LivingEntity) _attacker).func_184614_ca();
							if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
								_itemName = _itemStack.func_151000_E();
							if (_attacker != null && _itemName != null) {
								return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
										new Object[] { _entityName, _attackerName, _itemName });
							} else if (_attacker != null) {
								return new TranslationTextComponent("death.attack." + _msgID + ".player",
										new Object[] { _entityName, _attackerName });
							} else {
								return new TranslationTextComponent("death.attack." + _msgID,
										new Object[] { _entityName });
							}
						}
					};
				}
			}.get("bleeding", (new Object() {
				public Entity get(IWorld _world, String _uuid) {
					try {
						java.util.stream.Stream<Entity> _entities;
						if (_world instanceof net.minecraft.client.world.ClientWorld)
							_entities = java.util.stream.StreamSupport.stream(
									((net.minecraft.client.world.ClientWorld) _world).func_217416_b().spliterator(),
									false);
						else if (_world instanceof net.minecraft.world.server.ServerWorld)
							_entities = ((net.minecraft.world.server.ServerWorld) _world).getEntities();
						else
							return null;
						return _entities.filter(_e -> _e.func_189512_bd().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
						return null;
					}
				}
			}.get(world, entity.getPersistentData().func_74779_i("source"))), null);
			// The second lookup repeats the scan from the condition above, so both use the same
			// "source" string from persistent data.
			_damageSource.func_151518_m();
			if (_damageSource != null)
				entity.func_70097_a(_damageSource, 1);
		}
	}
}
