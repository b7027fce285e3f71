/*
 * Tests for the mod's items and creative tabs. Before each test a new server starts and a player
 * named "Dev" joins, so no state carries over between tests. The use helper puts a stack into
 * Dev's main hand and then triggers it. The vars helper reads the mod's per-player variables,
 * which tests set directly (race, AP, AH) before using an item and checking messages, the 20-point
 * readings, effects, tags and advancements.
 */
package mc.sayda.creraces.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.itemgroup.AndroidUpgradesTabItemGroup;
import mc.sayda.creraces.itemgroup.CreracesLegacyTabItemGroup;
import mc.sayda.creraces.itemgroup.CreracesMiscItemGroup;
import mc.sayda.creraces.itemgroup.EconomyTabItemGroup;
import mc.sayda.creraces.itemgroup.SpecialItemsTabItemGroup;
import mc.sayda.creraces.procedures.GiveOrphanObliteratorProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.ListNBT;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ItemsTest {
	/**
	 * Replaced by start before every test, so each test sees a new server and a new player.
	 */
	private MinecraftServer server;
	private ServerPlayerEntity player;

	/**
	 * The capability is looked up with no side. If it is absent this returns null, and the field
	 * access that follows at each call site then throws a NullPointerException.
	 */
	private static CreracesModVariables.PlayerVariables vars(Entity e) {
		return e.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@BeforeEach
	void start() {
		server = ModLoader.startServer();
		player = server.join("Dev");
	}

	private void use(ItemStack stack) {
		// Puts the stack into the main hand first and then runs its use call for that same hand in
		// the player's own world.
		player.func_184611_a(Hand.MAIN_HAND, stack);
		stack.func_77957_a(player.field_70170_p, player, Hand.MAIN_HAND);
	}

	@Test
	void waterStaffServesElvesOnlyAndTabsShowTheirIcons() {
		ServerPlayerEntity target = server.join("Target");
		ItemStack staff = new ItemStack(WaterStaffItem.block);
		// Dev has no race set yet, so the staff refuses with a message and the target stays at 20.
		use(staff);
		assertTrue(player.messages.contains("Only elves can use this staff!"));
		assertEquals(20, target.func_110143_aJ());
		// The refused use costs the user one point, but only after a tick passes: 20 falls to 19.
		server.tick();
		assertEquals(19, player.func_110143_aJ());
		assertFalse(player.func_70644_a(Effects.field_76420_g));

		// With IsRace 12.1 and AP 50 the same staff works: the target falls from 20 to 14, which
		// is 6 points.
		vars(player).IsRace = 12.1;
		vars(player).AP = 50;
		use(staff);
		assertEquals(14, target.func_110143_aJ());
		server.tick();
		// The user stays at the 19 left by the first use, and this time gains the effect that was
		// absent before.
		assertEquals(19, player.func_110143_aJ());
		assertTrue(player.func_70644_a(Effects.field_76420_g));
		// Each tooltip line is flattened to a plain string. The name line comes back as its key
		// "item.creraces.water_staff", followed by a second, formatted line.
		List<String> tooltip = staff.func_82840_a(player, Minecraft.func_71410_x().field_71474_y.tooltipFlag()).stream().map(ITextComponent::getString)
				.collect(Collectors.toList());
		assertEquals(List.of("item.creraces.water_staff", "\u00A7cElf Specific"), tooltip);

		// Each of the mod's five tabs shows a specific mod item as its icon.
		assertEquals(CoinGoldItem.block, EconomyTabItemGroup.tab.func_151244_d().func_77973_b());
		assertEquals(CreativeChipItem.block, AndroidUpgradesTabItemGroup.tab.func_151244_d().func_77973_b());
		assertEquals(EssenceItem.block, CreracesMiscItemGroup.tab.func_151244_d().func_77973_b());
		assertEquals(ItemStorageItem.block, SpecialItemsTabItemGroup.tab.func_151244_d().func_77973_b());
		assertEquals(MeatBoneItem.block, CreracesLegacyTabItemGroup.tab.func_151244_d().func_77973_b());
	}

	@Test
	void monocleReportsNearbyRacesAndGrantsTheirAdvancements() {
		ServerPlayerEntity elf = server.join("Elf");
		vars(elf).IsRace = 12.1;
		// Dev uses the monocle with the elf nearby, and a line is reported for each player, with
		// the race name and number.
		use(new ItemStack(RaceMonocleItem.block));
		assertTrue(player.messages.contains("Elf is the race: Elf (12.1)"));
		assertTrue(player.messages.contains("Dev is the race: Human (0.0)"));
		// The user gets all three advancements, one for each race seen. The second argument labels
		// a failing assertion with its id.
		for (String id : new String[] {"played_elf", "played_elves", "played_human"})
			assertTrue(player.func_192039_O().func_192747_a(server.func_191949_aK().func_192778_a(new ResourceLocation("creraces", id))).func_192105_a(), id);
		// The elf gets nothing from being looked at; only the player holding the monocle is
		// granted advancements.
		assertFalse(elf.func_192039_O().func_192747_a(server.func_191949_aK().func_192778_a(new ResourceLocation("creraces:played_elf"))).func_192105_a());
	}

	@Test
	void carriedShopItemsGetTheirStatsAndMermaidArmorHurtsNonMermaids() {
		// Using the helmet equips it in the head slot, as the check further down confirms.
		use(new ItemStack(GreenMermaidArmorItem.helmet));
		// The two shop items are added after the helmet has left the hand, so they are read back
		// from slots 0 and 1.
		player.field_71071_by.func_70441_a(new ItemStack(ScorpionChainItem.block));
		player.field_71071_by.func_70441_a(new ItemStack(OrbHellfireItem.block));
		// A single tick writes the stat tags onto the carried stacks: 15 and 35 on the chain, 30
		// and 15 on the orb.
		server.tick();
		ItemStack carriedChain = player.field_71071_by.func_70301_a(0), carriedOrb = player.field_71071_by.func_70301_a(1);
		assertEquals(15, carriedChain.func_77978_p().func_74769_h("adValue"));
		assertEquals(35, carriedChain.func_77978_p().func_74769_h("ahValue"));
		assertEquals(30, carriedOrb.func_77978_p().func_74769_h("apValue"));
		assertEquals(15, carriedOrb.func_77978_p().func_74769_h("crValue"));
		assertEquals(GreenMermaidArmorItem.helmet, player.func_184582_a(net.minecraft.inventory.EquipmentSlotType.HEAD).func_77973_b());
		// Dev has no race, and after one tick the helmet has taken one point (20 to 19). Setting
		// IsRace 6 and ticking again leaves it at 19.
		assertEquals(19, player.func_110143_aJ());
		vars(player).IsRace = 6;
		server.tick();
		assertEquals(19, player.func_110143_aJ());
	}

	@Test
	void orphanObliteratorIsHandedNamedAndEnchanted() {
		// The procedure reads its player from the map key "entity" and puts the sword into that
		// player's hand.
		GiveOrphanObliteratorProcedure.executeProcedure(Map.of("entity", player));
		ItemStack sword = player.func_184614_ca();
		assertEquals(Items.field_234754_kI_, sword.func_77973_b());
		assertEquals("Orphan Obliterator", sword.func_200301_q().getString());
		// The enchantment list has at least four entries, and the fourth (index 3) is sharpness.
		assertEquals("minecraft:sharpness", ((ListNBT) sword.func_77978_p().func_74781_a("Enchantments")).func_150305_b(3).func_74779_i("id"));
	}
}
