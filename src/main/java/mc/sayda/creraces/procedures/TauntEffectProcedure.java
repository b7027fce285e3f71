package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class TauntEffectProcedure {

	/**
	 * Both "world" and "entity" are required. A missing key is logged, but a null value returns
	 * silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CreracesMod.LOGGER.warn("Failed to load dependency world for procedure TauntEffect!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure TauntEffect!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity _ent = entity;
		// Turn the taunted entity to face the entity stored under "source"
		if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
			// The command runs as the taunted entity at permission level 4, so the tp works
			// whatever level the entity would otherwise have. The target is the entity whose UUID
			// string is stored in this entity's persistent "source" tag; when it is gone, the tp
			// finds no entity and fails quietly.
			_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
					("execute as " + (entity.func_189512_bd()) + " at @s run tp @s ~ ~ ~ facing entity "
							+ entity.getPersistentData().func_74779_i("source")));
		}
		// Only mobs get an attack target, and only when the source resolves to a living entity. A
		// null lookup fails instanceof, which leaves the current target unchanged.
		if ((entity instanceof MobEntity) && ((new Object() {
			public Entity get(IWorld _world, String _uuid) {
				try {
					Stream<Entity> _entities = null;
					if (_world instanceof ClientWorld)
						_entities = StreamSupport.stream(((ClientWorld) _world).func_217416_b().spliterator(), false);
					else if (_world instanceof ServerWorld)
						_entities = ((ServerWorld) _world).getEntities();
					else
						return null;
					return _entities.filter(_e -> _e.func_189512_bd().equals(_uuid)).findFirst().get();
				} catch (Exception e) {
				}
				return null;
			}
		}.get(world, entity.getPersistentData().func_74779_i("source"))) instanceof LivingEntity)) {
			((MobEntity) entity).func_70624_b((LivingEntity) (LivingEntity) (new Object() {
				public Entity get(IWorld _world, String _uuid) {
					try {
						Stream<Entity> _entities = null;
						if (_world instanceof ClientWorld)
							_entities = StreamSupport.stream(((ClientWorld) _world).func_217416_b().spliterator(), false);
						else if (_world instanceof ServerWorld)
							_entities = ((ServerWorld) _world).getEntities();
						else
							return null;
						return _entities.filter(_e -> _e.func_189512_bd().equals(_uuid)).findFirst().get();
					} catch (Exception e) {
					}
					return null;
				}
			}.get(world, entity.getPersistentData().func_74779_i("source"))));
		}
	}
}
