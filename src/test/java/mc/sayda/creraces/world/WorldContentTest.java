/*
 * Checks two pieces of world content, one against a started server and one against a loaded mod.
 * The game-rule test reads the rule, sets it to false, then looks it up again, so the change must
 * land in the stored rule. The biome test posts the biome registry event a second time and
 * requires the same biome instance under its id both before and after.
 */
package mc.sayda.creraces.world;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.sayda.creraces.world.biome.PocketBiomeBiome;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class WorldContentTest {
	@Test
	void raceGriefingRuleDefaultsTrueAndCanBeSetFalse() {
		MinecraftServer server = ModLoader.startServer();
		GameRules.BooleanValue rule = server.func_241755_D_().func_82736_K().func_223585_a(RaceGriefingGameRule.gamerule);
		assertNotNull(rule);
		assertTrue(rule.func_223572_a());
		// The setter takes the server as its second argument. The next line reads the value back
		// through a fresh lookup rather than through this reference.
		rule.func_223570_a(false, server);
		assertFalse(server.func_241755_D_().func_82736_K().func_223585_a(RaceGriefingGameRule.gamerule).func_223572_a());
	}

	@Test
	void pocketBiomeIsRegisteredOnceEvenWhenTheEventFiresAgain() {
		ModLoader.load();
		ResourceLocation id = new ResourceLocation("creraces", "pocket_dimension");
		assertNotNull(PocketBiomeBiome.biome);
		assertSame(PocketBiomeBiome.biome, ForgeRegistries.BIOMES.getValue(id));
		// A second Register event for biomes is posted on the mod event bus. The assertion after
		// it requires the entry under the id to remain the very same instance.
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register<>(ForgeRegistries.BIOMES));
		assertSame(PocketBiomeBiome.biome, ForgeRegistries.BIOMES.getValue(id));
	}
}
