/*
 * Builds an armor material and queues one helmet on it. The helmet has no creative tab and no tick
 * behaviour, so it is purely wearable, and only the head entries of the per-slot tables apply to
 * it.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.CreracesModElements;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for creraces:teemo_hat_helmet, a hat handed out by GiveSkinsProcedure; it is in no
 * creative tab.
 */
@CreracesModElements.ModElement.Tag
public class TeemoHatItem extends CreracesModElements.ModElement {
	/**
	 * Null until Forge injects the registered helmet; the string must match the registry name set
	 * in initElements.
	 */
	@ObjectHolder("creraces:teemo_hat_helmet")
	public static final Item helmet = null;
	public TeemoHatItem(CreracesModElements instance) {
		super(instance, 1638);
	}

	@Override
	public void initElements() {
		// Wear and protection per slot, indexed feet, legs, chest, head.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Helmet durability is 11 × 25 = 275.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// The helmet gives 2 armor points.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				// The empty ingredient matches no item, so no material repairs the hat in an
				// anvil.
				return Ingredient.field_193370_a;
			}

			@Override
			public String func_200897_d() {
				// Material name, which vanilla armor rendering also uses to look up the hat's
				// texture.
				return "teemo_hat";
			}

			@Override
			public float func_200901_e() {
				// No toughness; the next method gives no knockback resistance either.
				return 0f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// The registry name is set on the built item because ArmorItemCustom does not set one
		// itself.
		elements.items.add(() -> new ArmorItemCustom(armormaterial, EquipmentSlotType.HEAD).setRegistryName("teemo_hat_helmet"));
	}
	private static class ArmorItemCustom extends ArmorItem {
		ArmorItemCustom(IArmorMaterial material, EquipmentSlotType slot) {
			// A null group means it appears in no creative tab.
			super(material, slot, new Item.Properties().func_200916_a(null));
		}
	}
}
