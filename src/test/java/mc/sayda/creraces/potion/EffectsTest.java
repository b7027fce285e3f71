/*
 * Tests for the mod's effects, particles and brewing recipes. Each test builds its own server, or
 * for brewing only loads the mod, so the tests share no state. Effects are started either through
 * the mod's procedures, which take a map of named arguments, or directly with an effect instance.
 * Results are read back after server ticks.
 */
package mc.sayda.creraces.potion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.item.EnergyPotionItem;
import mc.sayda.creraces.item.HealthPotionItem;
import mc.sayda.creraces.item.PufferfishJuiceItem;
import mc.sayda.creraces.item.PufferfishJuiceMixItem;
import mc.sayda.creraces.item.WaterResistanceMixItem;
import mc.sayda.creraces.particle.RatVenomVFXParticle;
import mc.sayda.creraces.procedures.DaggerBleedProcedure;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class EffectsTest {
	@Test
	void aDaggerBleedHurtsEachTickForItsAttackerForTwoSecondsAndKillsWithItsMessage() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity attacker = server.join("Attacker");
		ServerPlayerEntity victim = server.join("Victim");
		// The victim is given a race team and the attacker has none, so they count as different
		// teams.
		victim.getPersistentData().func_74778_a("raceTeam", "elves");
		// The bleed takes the victim under "entity" and the attacker under "sourceentity", and the
		// attacker is later credited as the source of the damage.
		DaggerBleedProcedure.executeProcedure(Map.of("entity", victim, "sourceentity", attacker));
		server.tick();
		assertEquals(19, victim.func_110143_aJ());
		assertSame(attacker, victim.func_189748_bU().func_76364_f());
		// Resetting to 20 before each tick isolates one tick's loss. Ticks 2 to 40 each take 1
		// point and tick 41 takes none, so with the first tick the bleed lasts 40 ticks, which is
		// two seconds at 20 ticks per second.
		for (int tick = 2; tick <= 41; tick++) {
			victim.func_70606_j(20);
			server.tick();
			assertEquals(tick <= 40 ? 19 : 20, victim.func_110143_aJ());
		}

		// Starting from 1 point, a single bleed hit is fatal. The attacker then gets a death
		// message naming the victim first and the attacker second.
		victim.func_70606_j(1);
		DaggerBleedProcedure.executeProcedure(Map.of("entity", victim, "sourceentity", attacker));
		server.tick();
		assertEquals(0, victim.func_110143_aJ());
		assertTrue(attacker.messages.get(attacker.messages.size() - 1).startsWith("death.attack.bleeding.player[Victim, Attacker"));
	}

	@Test
	void ratVenomHurtsByItsAmplifier() {
		ServerPlayerEntity player = ModLoader.startServer().join("Dev");
		// The effect is applied at amplifier 2 for 240 ticks.
		player.func_195064_c(new EffectInstance(RatVenomPotionEffect.potion, 240, 2));
		player.func_130014_f_().func_73046_m().tick();
		// One tick takes 0.2 plus twice the configured venom value. For a configured value of 1
		// that is 20 − 2.2 = 17.8. The 1e-5 tolerance absorbs float rounding.
		assertEquals(20 - (0.2 + RatkinCommonConfiguration.RATVENOM.get() * 2), player.func_110143_aJ(), 1e-5);
	}

	@Test
	void aRootedEntityDoesNotMove() {
		ServerPlayerEntity player = ModLoader.startServer().join("Dev");
		// The player is pushed along one axis, and the two-tick rooted effect is added without
		// particles or icon. After a tick the position on that axis is still 0.
		player.func_213293_j(1, 0, 0);
		player.func_195064_c(new EffectInstance(RootedPotionEffect.potion, 2, 0, false, false));
		player.func_130014_f_().func_73046_m().tick();
		assertEquals(0, player.func_226277_ct_());
	}

	@Test
	void ratVenomParticlesReachTheClientThroughTheModsFactory() {
		MinecraftServer server = ModLoader.startServer();
		server.join("Dev");
		// Sending 25 particles with one player joined returns 1. The client's particle list then
		// holds all 25, which shows they went through the mod's registered factory.
		assertEquals(1, server.func_241755_D_().func_195598_a(RatVenomVFXParticle.particle, 0, 0, 0, 25, 1, 1, 1, 0.1));
		assertEquals(25, Minecraft.func_71410_x().field_71452_i.particles.size());
	}

	/**
	 * Wraps a stack of the given item form with the given potion type, so that bottle forms and
	 * potion types can be combined freely.
	 */
	private static ItemStack potion(net.minecraft.item.Item form, Potion type) {
		return PotionUtils.func_185188_a(new ItemStack(form), type);
	}

	@Test
	void theBrewingStandBrewsEachRecipesPairAndNothingElse() {
		// Only loads the mod. The brewing registry is queried directly and no server is needed.
		ModLoader.load();
		ItemStack water = potion(Items.field_151068_bn, Potions.field_185230_b);
		// Starting from a water bottle, each of three ingredients yields a different mod item.
		assertSame(EnergyPotionItem.block, BrewingRecipeRegistry.getOutput(water, new ItemStack(Blocks.field_196608_cF)).func_77973_b());
		assertSame(HealthPotionItem.block, BrewingRecipeRegistry.getOutput(water, new ItemStack(Items.field_151034_e)).func_77973_b());
		assertSame(PufferfishJuiceItem.block, BrewingRecipeRegistry.getOutput(water, new ItemStack(PufferfishJuiceMixItem.block)).func_77973_b());

		// Here the bottle keeps its own form and only its potion type changes, to the mod's
		// revealing type.
		ItemStack revealing = BrewingRecipeRegistry.getOutput(potion(Items.field_185155_bH, Potions.field_185233_e), new ItemStack(Items.field_151061_bv));
		assertSame(Items.field_185155_bH, revealing.func_77973_b());
		assertSame(RevealingPotion.potionType, PotionUtils.func_185191_c(revealing));
		ItemStack resistance = BrewingRecipeRegistry.getOutput(potion(Items.field_151068_bn, Potions.field_185233_e), new ItemStack(WaterResistanceMixItem.block));
		assertSame(WaterResistancePotion.potionType, PotionUtils.func_185191_c(resistance));

		// Pairs that match no recipe give an empty stack: water with the revealing ingredient, and
		// a plain apple used as the base.
		assertTrue(BrewingRecipeRegistry.getOutput(water, new ItemStack(Items.field_151061_bv)).func_190926_b());
		assertTrue(BrewingRecipeRegistry.getOutput(new ItemStack(Items.field_151034_e), new ItemStack(Blocks.field_196608_cF)).func_190926_b());
	}
}
