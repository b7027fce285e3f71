/*
 * Registers an item in the special items tab that holds one per stack. Each inventory tick puts
 * the ticking stack, keyed "itemstack", in a new map and passes it to the AP scaling procedure.
 * The supplier queued in initElements creates the item, and the holder field is filled once
 * registration matches creraces:orb_hellfire.
 */
package mc.sayda.creraces.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.itemgroup.SpecialItemsTabItemGroup;
import mc.sayda.creraces.procedures.APScalingItemValuesProcedure;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for creraces:orb_hellfire, a shop item. Each inventory tick runs APScalingItemValuesProcedure, which stamps its
 * AP stats on the stack.
 */
@CreracesModElements.ModElement.Tag
public class OrbHellfireItem extends CreracesModElements.ModElement {
	@ObjectHolder("creraces:orb_hellfire")
	public static final Item block = null;
	public OrbHellfireItem(CreracesModElements instance) {
		super(instance, 1626);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(SpecialItemsTabItemGroup.tab).func_200917_a(1));
			setRegistryName("orb_hellfire");
		}

		/**
		 * Runs for a stack held in any slot of an entity's inventory, with the base behaviour kept
		 * by the super call.
		 */
		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
			super.func_77663_a(itemstack, world, entity, slot, selected);
			// Only the stack goes into the map; the slot and the selected flag are not passed, so
			// the procedure runs the same way whether the item is in hand or not.
			APScalingItemValuesProcedure.executeProcedure(Stream.of(
					new AbstractMap.SimpleEntry<>("itemstack", itemstack)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
