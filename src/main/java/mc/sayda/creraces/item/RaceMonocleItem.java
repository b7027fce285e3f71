/*
 * On right-click, ItemCustom first takes the default Item result, then packs world, x, y, z and
 * entity into a HashMap for RaceMonocleCheckProcedure. It then returns that default result
 * whatever the procedure did.
 */
package mc.sayda.creraces.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.procedures.RaceMonocleCheckProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for creraces:race_monocle, handed out by GiveSkinsProcedure. Using it runs the "check race"
 * of RaceMonocleCheckProcedure at the user's position.
 */
@CreracesModElements.ModElement.Tag
public class RaceMonocleItem extends CreracesModElements.ModElement {
	/**
	 * Null until Forge injects the registered item under creraces:race_monocle.
	 */
	@ObjectHolder("creraces:race_monocle")
	public static final Item block = null;
	public RaceMonocleItem(CreracesModElements instance) {
		super(instance, 1639);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// A null group keeps it out of every creative tab; the stack size is 1.
			super(new Item.Properties().func_200916_a(null).func_200917_a(1));
			setRegistryName("race_monocle");
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Taken before the procedure runs and returned unchanged, so the click result the game
			// sees never depends on the procedure.
			ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// The keys must match the names the procedure reads, and the coordinates go in as
			// boxed doubles. There is no side check here, so the procedure gets whatever world
			// this is called with.
			RaceMonocleCheckProcedure.executeProcedure(Stream.of(
					new AbstractMap.SimpleEntry<>("world", world), new AbstractMap.SimpleEntry<>("x", x),
					new AbstractMap.SimpleEntry<>("y", y), new AbstractMap.SimpleEntry<>("z", z),
					new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			return retval;
		}
	}
}
