/*
 * Gives each of eight fixed id strings its own mod item when that player respawns, unless the
 * player's inventory already holds one. GlobalTrigger listens for Forge's PlayerRespawnEvent and
 * packs the player, its position, world and the event into a map. It passes the map to
 * executeProcedure, which reads only the entity from it. Each of the eight checks pairs one item
 * with one distinct id string and runs on its own, so a matching player gets at most the single
 * item mapped to its id.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.item.BeanieItem;
import mc.sayda.creraces.item.BeeNestItem;
import mc.sayda.creraces.item.FrostFireStaffItem;
import mc.sayda.creraces.item.GoldenLaurelItem;
import mc.sayda.creraces.item.NelyWingsItem;
import mc.sayda.creraces.item.RaceMonocleItem;
import mc.sayda.creraces.item.RoseStaffItem;
import mc.sayda.creraces.item.TeemoHatItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

public class GiveSkinsProcedure {
	/**
	 * The annotation registers the nested class on the Forge event bus, so onPlayerRespawned is
	 * called without any registration code here.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
			Entity entity = event.getPlayer();
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			World world = entity.field_70170_p;
			// The keys follow the names executeProcedure looks up, and "entity" is the only one it
			// needs.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("endconquered", event.isEndConquered());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing "entity" key logs a warning. A present but null value returns silently, and
		// then no item is given.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure GiveSkins!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The item is given only when three things hold: the entity is a PlayerEntity,
		// func_70431_c on its inventory does not report the beanie helmet, and func_189512_bd
		// returns exactly this id string. The negation covers only the player-and-inventory pair,
		// so for a non-player that part is true. The trailing instanceof check is what keeps the
		// cast below from failing.
		if ((!(entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BeanieItem.helmet)))
				&& entity.func_189512_bd().equals("00000000-0000-4000-8000-000000000001"))
				&& entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(BeanieItem.helmet);
			_setstack.func_190920_e(1);
			// ItemHandlerHelper.giveItemToPlayer inserts the stack into the inventory and drops it
			// at the player if no slot accepts it.
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
		// This is the same test for the golden laurel. The six blocks below repeat it for the
		// remaining items, with ids ending 3 through 8.
		if ((!(entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(GoldenLaurelItem.helmet)))
				&& entity.func_189512_bd().equals("00000000-0000-4000-8000-000000000002"))
				&& entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(GoldenLaurelItem.helmet);
			_setstack.func_190920_e(1);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
		if ((!(entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(NelyWingsItem.helmet)))
				&& entity.func_189512_bd().equals("00000000-0000-4000-8000-000000000003"))
				&& entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(NelyWingsItem.helmet);
			_setstack.func_190920_e(1);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
		// The staffs, nest and monocle are taken from their block field, while the hats and wings
		// use helmet.
		if ((!(entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RoseStaffItem.block)))
				&& entity.func_189512_bd().equals("00000000-0000-4000-8000-000000000004"))
				&& entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(RoseStaffItem.block);
			_setstack.func_190920_e(1);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
		if ((!(entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(FrostFireStaffItem.block)))
				&& entity.func_189512_bd().equals("00000000-0000-4000-8000-000000000005"))
				&& entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(FrostFireStaffItem.block);
			_setstack.func_190920_e(1);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
		if ((!(entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(BeeNestItem.block)))
				&& entity.func_189512_bd().equals("00000000-0000-4000-8000-000000000006"))
				&& entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(BeeNestItem.block);
			_setstack.func_190920_e(1);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
		if ((!(entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(RaceMonocleItem.block)))
				&& entity.func_189512_bd().equals("00000000-0000-4000-8000-000000000007"))
				&& entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(RaceMonocleItem.block);
			_setstack.func_190920_e(1);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
		// This is the last pairing. Adding another item means copying a whole block with a new
		// item and a new id string, because no table drives these checks.
		if ((!(entity instanceof PlayerEntity
				&& ((PlayerEntity) entity).field_71071_by.func_70431_c(new ItemStack(TeemoHatItem.helmet)))
				&& entity.func_189512_bd().equals("00000000-0000-4000-8000-000000000008"))
				&& entity instanceof PlayerEntity) {
			ItemStack _setstack = new ItemStack(TeemoHatItem.helmet);
			_setstack.func_190920_e(1);
			ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
		}
	}
}
