/*
 * Deals 1 point of "boiling" damage to an entity and attributes it to the entity whose UUID string
 * is stored under "source" in the victim's persistent data. The source is always an
 * IndirectEntityDamageSource. Its direct source is the entity found by scanning the world, or null
 * when none is found, and its indirect source is null. The whole source, including the world scan,
 * is built twice: once inside the if condition and once again as the argument to func_70097_a.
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

public class BoilingOnTickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged before returning, while a key that is present with a null value
		// returns silently, so no damage is dealt in either case.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure BoilingOnTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure BoilingOnTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// A freshly constructed source is never null, so this test passes whenever both
		// dependencies are present, and the damage call below then runs.
		if ((new Object() {
			public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
				return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
					// Builds the death message from whoever can be named: the victim alone, the
					// victim plus an attacker, or the victim plus an attacker plus the name of
					// that attacker's item.
					public ITextComponent func_151519_b(LivingEntity _livingEntity) {
						ITextComponent _attackerName = null;
						ITextComponent _entityName = _livingEntity.func_145748_c_();
						ITextComponent _itemName = null;
						Entity _attacker = func_76346_g();
						ItemStack _itemStack = ItemStack.field_190927_a;
						// When func_76346_g gives null, func_76364_f is tried next. If that is
						// also null, e.g. because no entity matched "source", the key is plain
						// "death.attack.boiling" with only the victim's name.
						if (_attacker == null)
							_attacker = func_76364_f();
						if (_attacker != null)
							_attackerName = _attacker.func_145748_c_();
						if (_attacker instanceof LivingEntity)
							_itemStack = ((LivingEntity) _attacker).func_184614_ca();
						// The item name is added only for a non-empty stack that passes
						// func_82837_s; an attacker without such a stack selects the ".player" key
						// with two names.
						if (!_itemStack.func_190926_b() && _itemStack.func_82837_s())
							_itemName = _itemStack.func_151000_E();
						if (_attacker != null && _itemName != null) {
							return new TranslationTextComponent("death.attack." + _msgID + ".player.item",
									new Object[] { _entityName, _attackerName, _itemName });
						} else if (_attacker != null) {
							return new TranslationTextComponent("death.attack." + _msgID + ".player",
									new Object[] { _entityName, _attackerName });
						} else {
							return new TranslationTextComponent("death.attack." + _msgID, new Object[] { _entityName });
						}
					}
				};
			}
		}.get("boiling", (new Object() {
			// Streams func_217416_b on a client world or getEntities on a server world and keeps
			// the first entity whose func_189512_bd string equals _uuid; other world types give
			// null.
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
					// When nothing matches, get() on the empty Optional throws and the catch
					// returns null, which then becomes the direct source of the damage.
					return _entities.filter(_e -> _e.func_189512_bd().equals(_uuid)).findFirst().get();
				} catch (Exception e) {
					return null;
				}
			}
		}.get(world, entity.getPersistentData().func_74779_i("source"))), null)) != null)
			entity.func_70097_a(new Object() {
				// Rebuilds the same kind of source as in the condition, with id "boiling" and a
				// null indirect source, and passes it with an amount of 1.
				public DamageSource get(String _msgID, Entity _directSource, Entity _indirectSource) {
					return new IndirectEntityDamageSource(_msgID, _directSource, _indirectSource) {
						public ITextComponent func_151519_b(LivingEntity _livingEntity) {
							ITextComponent _attackerName = null;
							ITextComponent _entityName = _livingEntity.func_145748_c_();
							ITextComponent _itemName = null;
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
			}.get("boiling", (new Object() {
				// This second lookup scans the world again rather than reusing the result found
				// inside the condition.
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
			}.get(world, entity.getPersistentData().func_74779_i("source"))), null), (float) 1);
	}
}
