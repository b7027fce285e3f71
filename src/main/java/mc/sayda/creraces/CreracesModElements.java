/*
 * Builds and holds the mod's registration state: on construction it fills a static sound table,
 * finds every class tagged with ModElement.Tag in the mod's scan data, and creates those that
 * directly extend ModElement. It then sorts them by sortid and calls initElements on each in that
 * order. Last, it registers a CreracesModVariables instance on the Forge event bus. registerSounds
 * turns the sound table into registry entries, and addNetworkMessage hands out consecutive message
 * ids on CreracesMod.PACKET_HANDLER.
 */
package mc.sayda.creraces;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class CreracesModElements {

	/**
	 * Filled by the constructor's scan and sorted ascending by sortid before initElements runs;
	 * getElements returns this same list, not a copy.
	 */
	public final List<ModElement> elements = new ArrayList<>();

	public CreracesModElements() {
		// Each entry uses one ResourceLocation as both key and SoundEvent name; because sounds is
		// static, building a second instance re-puts the same keys and replaces the earlier
		// SoundEvent objects instead of adding entries.
		sounds.put(new ResourceLocation("creraces", "magical-sound"),
				new SoundEvent(new ResourceLocation("creraces", "magical-sound")));
		sounds.put(new ResourceLocation("creraces", "android_charge"),
				new SoundEvent(new ResourceLocation("creraces", "android_charge")));
		sounds.put(new ResourceLocation("creraces", "wings"),
				new SoundEvent(new ResourceLocation("creraces", "wings")));
		sounds.put(new ResourceLocation("creraces", "wings_short"),
				new SoundEvent(new ResourceLocation("creraces", "wings_short")));
		sounds.put(new ResourceLocation("creraces", "dragon_roar"),
				new SoundEvent(new ResourceLocation("creraces", "dragon_roar")));
		sounds.put(new ResourceLocation("creraces", "gun_reverb"),
				new SoundEvent(new ResourceLocation("creraces", "gun_reverb")));
		sounds.put(new ResourceLocation("creraces", "dragon_activate"),
				new SoundEvent(new ResourceLocation("creraces", "dragon_activate")));
		sounds.put(new ResourceLocation("creraces", "flip_page"),
				new SoundEvent(new ResourceLocation("creraces", "flip_page")));
		sounds.put(new ResourceLocation("creraces", "coin_pickup_short"),
				new SoundEvent(new ResourceLocation("creraces", "coin_pickup_short")));
		sounds.put(new ResourceLocation("creraces", "coin_pickup"),
				new SoundEvent(new ResourceLocation("creraces", "coin_pickup")));
		sounds.put(new ResourceLocation("creraces", "war_horn"),
				new SoundEvent(new ResourceLocation("creraces", "war_horn")));
		sounds.put(new ResourceLocation("creraces", "orc_warcry"),
				new SoundEvent(new ResourceLocation("creraces", "orc_warcry")));
		sounds.put(new ResourceLocation("creraces", "orc_warcry_short"),
				new SoundEvent(new ResourceLocation("creraces", "orc_warcry_short")));
		sounds.put(new ResourceLocation("creraces", "succubus_charm"),
				new SoundEvent(new ResourceLocation("creraces", "succubus_charm")));
		sounds.put(new ResourceLocation("creraces", "slime_rub"),
				new SoundEvent(new ResourceLocation("creraces", "slime_rub")));
		sounds.put(new ResourceLocation("creraces", "slime_jump"),
				new SoundEvent(new ResourceLocation("creraces", "slime_jump")));
		sounds.put(new ResourceLocation("creraces", "moai_sound"),
				new SoundEvent(new ResourceLocation("creraces", "moai_sound")));
		sounds.put(new ResourceLocation("creraces", "projectile_hit"),
				new SoundEvent(new ResourceLocation("creraces", "projectile_hit")));
		sounds.put(new ResourceLocation("creraces", "projectile_hit_1"),
				new SoundEvent(new ResourceLocation("creraces", "projectile_hit_1")));
		sounds.put(new ResourceLocation("creraces", "projectile_hit_2"),
				new SoundEvent(new ResourceLocation("creraces", "projectile_hit_2")));
		sounds.put(new ResourceLocation("creraces", "fire_projectile"),
				new SoundEvent(new ResourceLocation("creraces", "fire_projectile")));
		sounds.put(new ResourceLocation("creraces", "lazer_charge"),
				new SoundEvent(new ResourceLocation("creraces", "lazer_charge")));
		sounds.put(new ResourceLocation("creraces", "heal"),
				new SoundEvent(new ResourceLocation("creraces", "heal")));
		sounds.put(new ResourceLocation("creraces", "slash"),
				new SoundEvent(new ResourceLocation("creraces", "slash")));
		sounds.put(new ResourceLocation("creraces", "explosion"),
				new SoundEvent(new ResourceLocation("creraces", "explosion")));
		sounds.put(new ResourceLocation("creraces", "scream_meme"),
				new SoundEvent(new ResourceLocation("creraces", "scream_meme")));
		sounds.put(new ResourceLocation("creraces", "blessing"),
				new SoundEvent(new ResourceLocation("creraces", "blessing")));
		sounds.put(new ResourceLocation("creraces", "death_challenge"),
				new SoundEvent(new ResourceLocation("creraces", "death_challenge")));
		sounds.put(new ResourceLocation("creraces", "unloading"),
				new SoundEvent(new ResourceLocation("creraces", "unloading")));
		sounds.put(new ResourceLocation("creraces", "boost"),
				new SoundEvent(new ResourceLocation("creraces", "boost")));
		sounds.put(new ResourceLocation("creraces", "dash"),
				new SoundEvent(new ResourceLocation("creraces", "dash")));
		sounds.put(new ResourceLocation("creraces", "minion_hurt"),
				new SoundEvent(new ResourceLocation("creraces", "minion_hurt")));
		sounds.put(new ResourceLocation("creraces", "redemption"),
				new SoundEvent(new ResourceLocation("creraces", "redemption")));
		sounds.put(new ResourceLocation("creraces", "engine_loop"),
				new SoundEvent(new ResourceLocation("creraces", "engine_loop")));
		sounds.put(new ResourceLocation("creraces", "minion_hey"),
				new SoundEvent(new ResourceLocation("creraces", "minion_hey")));
		sounds.put(new ResourceLocation("creraces", "minion_injured"),
				new SoundEvent(new ResourceLocation("creraces", "minion_injured")));
		sounds.put(new ResourceLocation("creraces", "pleasant_bops"),
				new SoundEvent(new ResourceLocation("creraces", "pleasant_bops")));
		sounds.put(new ResourceLocation("creraces", "ratkin_a3"),
				new SoundEvent(new ResourceLocation("creraces", "ratkin_a3")));
		sounds.put(new ResourceLocation("creraces", "activate_1"),
				new SoundEvent(new ResourceLocation("creraces", "activate_1")));
		sounds.put(new ResourceLocation("creraces", "shoot_1"),
				new SoundEvent(new ResourceLocation("creraces", "shoot_1")));
		sounds.put(new ResourceLocation("creraces", "hesa_fredrik"),
				new SoundEvent(new ResourceLocation("creraces", "hesa_fredrik")));
		sounds.put(new ResourceLocation("creraces", "underground_club"),
				new SoundEvent(new ResourceLocation("creraces", "underground_club")));
		sounds.put(new ResourceLocation("creraces", "lofi_warcrimes"),
				new SoundEvent(new ResourceLocation("creraces", "lofi_warcrimes")));
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("creraces").getFile().getScanResult();
			Set<ModFileScanData.AnnotationData> annotations = modFileInfo.getAnnotations();
			for (ModFileScanData.AnnotationData annotationData : annotations) {
				// The scan reports annotation types as descriptors, so the match is made on the
				// fully qualified name of ModElement.Tag.
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses pass, so a tagged class extending a subclass of
					// ModElement is skipped; each must have a public constructor taking exactly
					// this class, which receives this instance.
					if (clazz.getSuperclass() == ModElement.class)
						elements.add((ModElement) clazz.getConstructor(getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			// Any failure, such as a missing mod file, an unloadable class, no matching
			// constructor or a throwing constructor, ends the whole loop; elements added before it
			// are kept and still sorted and initialised below, and later ones are lost.
			e.printStackTrace();
		}
		// Sorting first makes initElements run in sortid order; among the elements shown,
		// WaterResistanceNeedleRecipeBrewingRecipe (268) comes before
		// PufferfishJuiceRecipeBrewingRecipe (709), RevealingRecipeBrewingRecipe (1170),
		// HealthPotionRecipeBrewingRecipe (1413) and EnergyPotionRecipeBrewingRecipe (1461).
		Collections.sort(elements);
		elements.forEach(CreracesModElements.ModElement::initElements);
		MinecraftForge.EVENT_BUS.register(new CreracesModVariables(this));
	}

	/**
	 * Every hook has an empty default, so a subclass overrides only the stages it needs, and
	 * sortid fixes its place in the sorted list.
	 */
	public static class ModElement implements Comparable<ModElement> {
		protected final CreracesModElements elements;
		protected final int sortid;

		public ModElement(CreracesModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(final FMLCommonSetupEvent event) {
		}

		public void serverLoad(final FMLServerStartingEvent event) {
		}

		@OnlyIn(Dist.CLIENT)
		public void clientLoad(final FMLClientSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Ascending by sortid: 268 against 709 gives -201, so 268 sorts first; equal sortids
			// give 0, and Collections.sort, being stable, keeps them in scan order.
			return this.sortid - other.sortid;
		}

		@Retention(RetentionPolicy.RUNTIME)
		public static @interface Tag {
		}
	}

	/**
	 * Exposed through the getters below as the same mutable lists; nothing in this class adds to
	 * them.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<Supplier<Block>>();
	public final List<Supplier<Item>> items = new ArrayList<Supplier<Item>>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<Supplier<EntityType<?>>>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<Supplier<Enchantment>>();

	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();

	/**
	 * Sets each SoundEvent's registry name to its map key before registering it; iteration follows
	 * HashMap order, not the order of the puts in the constructor.
	 */
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		for (Map.Entry<ResourceLocation, SoundEvent> sound : sounds.entrySet())
			event.getRegistry().register(sound.getValue().setRegistryName(sound.getKey()));
	}

	/**
	 * Discriminator for the next addNetworkMessage call: the first call gets 0, the second 1, and
	 * so on, so ids depend only on call order.
	 */
	private int messageID = 0;

	public <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, PacketBuffer> encoder,
			Function<PacketBuffer, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		CreracesMod.PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public List<Supplier<Block>> getBlocks() {
		return blocks;
	}

	public List<Supplier<Item>> getItems() {
		return items;
	}

	public List<Supplier<EntityType<?>>> getEntities() {
		return entities;
	}

	public List<Supplier<Enchantment>> getEnchantments() {
		return enchantments;
	}
}
