/*
 * Builds one armor material inline and queues a single boots item on it. The boots' armor tick
 * hands the wearer and the stack to MermaidAllowProcedure. The supplier captures the local
 * material, so every item it builds shares these values. Only boots are queued, so of the per-slot
 * tables only the feet entries (13 and 2) take effect.
 */
package mc.sayda.creraces.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.procedures.MermaidAllowProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Mod element for creraces:special_race_armor_armor_boots. Each tick they are worn they run
 * MermaidAllowProcedure, which hurts a wearer who is not a mermaid.
 */
@CreracesModElements.ModElement.Tag
public class SpecialRaceArmorArmorItem extends CreracesModElements.ModElement {
	/**
	 * Null until Forge injects the registered boots; the string must match the registry name set
	 * in initElements.
	 */
	@ObjectHolder("creraces:special_race_armor_armor_boots")
	public static final Item boots = null;
	public SpecialRaceArmorArmorItem(CreracesModElements instance) {
		super(instance, 1634);
	}

	@Override
	public void initElements() {
		// Wear and protection per slot, indexed feet, legs, chest, head.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Durability is the slot's base value times 25, so boots get 13 × 25 = 325.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Armor points per slot; boots give 2.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				// Enchantability used when the item is enchanted.
				return 9;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			@Override
			public Ingredient func_200898_c() {
				// The empty ingredient matches no item, so no material can repair these boots in
				// an anvil.
				return Ingredient.field_193370_a;
			}

			@Override
			public String func_200897_d() {
				// Material name, which vanilla armor rendering also uses to look up the armor
				// texture.
				return "special_race_armor_armor";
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
		elements.items.add(() -> new ArmorItemCustom(armormaterial, EquipmentSlotType.FEET).setRegistryName("special_race_armor_armor_boots"));
	}
	private static class ArmorItemCustom extends ArmorItem {
		ArmorItemCustom(IArmorMaterial material, EquipmentSlotType slot) {
			super(material, slot, new Item.Properties().func_200916_a(ItemGroup.field_78037_j));
		}

		@Override
		public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
			// Runs on each tick a player wears the boots. Only entity and itemstack are supplied,
			// with no world or position.
			MermaidAllowProcedure.executeProcedure(Stream.of(
					new AbstractMap.SimpleEntry<>("entity", entity),
					new AbstractMap.SimpleEntry<>("itemstack", itemstack)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		}
	}
}
