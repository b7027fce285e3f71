/*
 * Tests for the procedures that gate races and items. Show gates return true or false from config
 * switches that are changed in place, so a fresh server start at the end of that test restores the
 * settings. The fairy test writes an item tag into a temporary data pack and checks which players
 * lose a point when an item is checked for them.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.configuration.ElfCommonConfiguration;
import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.configuration.PixieCommonConfiguration;
import mc.sayda.creraces.configuration.VeloxCommonConfiguration;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GatesTest {
	@Test
	void eachShowGateFollowsItsSettingAndTheElvesGateEitherOfTwo() {
		ModLoader.startServer();
		// Each gate is paired with the switch it should follow. The pairs are checked
		// independently, so the iteration order of Map.of does not matter.
		Map<Function<Map<String, Object>, Boolean>, ForgeConfigSpec.ConfigValue<Boolean>> gates = Map.of(ShowAuraiProcedure::executeProcedure,
				NymphCommonConfiguration.AURAIALLOW, ShowDryadProcedure::executeProcedure, NymphCommonConfiguration.DRYADALLOW,
				ShowNaiadProcedure::executeProcedure, NymphCommonConfiguration.NAIADALLOW, ShowOreadProcedure::executeProcedure,
				NymphCommonConfiguration.OREADALLOW, ShowPixieProcedure::executeProcedure, PixieCommonConfiguration.PIXIEALLOW);
		gates.forEach((gate, setting) -> {
			// An empty argument map is enough. With the default setting a gate returns true, and
			// turning its switch off makes it return false.
			assertEquals(true, gate.apply(new HashMap<>()));
			setting.set(false);
			assertEquals(false, gate.apply(new HashMap<>()));
		});
		// The elves gate stays true while either the ELFALLOW or the VELOXALLOW switch is on, and
		// turns false only when both are off.
		ElfCommonConfiguration.ELFALLOW.set(false);
		assertEquals(true, ShowElvesProcedure.executeProcedure(new HashMap<>()));
		VeloxCommonConfiguration.VELOXALLOW.set(false);
		assertEquals(false, ShowElvesProcedure.executeProcedure(new HashMap<>()));
		ModLoader.startServer(); // reads the files again, undoing the settings made here
	}

	@Test
	void anItemOfTheFairyTagHurtsWhoeverIsNoFairyOfASeason(@TempDir Path pack) throws Exception {
		MinecraftServer server = ModLoader.startServer();
		Path tag = pack.resolve("data/creraces/tags/items/fairy_allow.json");
		Files.createDirectories(tag.getParent());
		// The pack's tag adds apples to the fairy-allowed items. It is written before the pack is
		// added, so the tag is there when the pack loads.
		Files.writeString(tag, "{\"values\": [\"minecraft:apple\"]}");
		server.addDataPack(pack);
		List<ServerPlayerEntity> players = List.of(server.join("Fairy"), server.join("Light"), server.join("Human"));
		// The first two players get IsRace 5 and 5.1 and the third has none.
		players.get(0).getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).IsRace = 5;
		players.get(1).getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).IsRace = 5.1;
		for (ServerPlayerEntity player : players)
			FairyAllowProcedure.executeProcedure(Map.of("entity", player, "itemstack", new ItemStack(Items.field_151034_e)));
		// The third player also gets a check with an item that is not in the tag.
		FairyAllowProcedure.executeProcedure(Map.of("entity", players.get(2), "itemstack", new ItemStack(Items.field_151032_g)));
		// After the checks the readings are 19, 20 and 19 for the three players in join order.
		assertEquals(List.of(19f, 20f, 19f), players.stream().map(ServerPlayerEntity::func_110143_aJ).collect(Collectors.toList()));
	}
}
