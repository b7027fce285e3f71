/*
 * Registers one plain item in the economy tab, with no behavior beyond the base Item.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.itemgroup.EconomyTabItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for creraces:coin_gold, the icon of the economy tab.
 */
@CreracesModElements.ModElement.Tag
public class CoinGoldItem extends CreracesModElements.ModElement {
	/**
	 * Bound by the registry to the name "coin_gold" set in ItemCustom.
	 */
	@ObjectHolder("creraces:coin_gold")
	public static final Item block = null;
	public CoinGoldItem(CreracesModElements instance) {
		super(instance, 1601);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// Passes 64 where the other single items here pass 1.
			super(new Item.Properties().func_200916_a(EconomyTabItemGroup.tab).func_200917_a(64));
			setRegistryName("coin_gold");
		}
	}
}
