/*
 * Checks the mod's config files and the procedures that read them: which races may be selected,
 * and which screen parts are shown. The first test points the game directory at a temporary
 * folder, reads the written defaults, edits a file and restarts. The second sets config values in
 * code and runs the selection procedures with a player in the dependency map. The third checks the
 * placing and mirror-variant display procedures on a fresh player. Settings changed in code are
 * undone by starting the loader again, which reads the files anew.
 */
package mc.sayda.creraces.configuration;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.procedures.AllowSelect12Procedure;
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow0Procedure;
import mc.sayda.creraces.procedures.MirrorGUIShow3Procedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowElfProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigurationTest {
	@Test
	void configFilesAreWrittenWithDefaultsAndAnEditTakesEffectOnTheNextStart(@TempDir Path game) throws Exception {
		// The previous game directory is kept so the finally block can restore it, or clear the
		// property if there was none.
		String before = System.getProperty("forge.gameDir");
		System.setProperty("forge.gameDir", game.toString());
		try {
			ModLoader.startServer();
			Path elf = game.resolve("config/creraces-elf-common.toml");
			String text = Files.readString(elf);
			// The expected text fixes the section header, comment, tab indent and line breaks of
			// the written file; on failure the whole file text is shown.
			assertTrue(text.contains("[Elf]\n\t#Whether players may select the Elf race. Default: true\n\tELFALLOW = true\n"), text);
			assertTrue(Files.readString(game.resolve("config/creraces-custom-races-common.toml")).contains("CR1DATAPACK = \"cr1\""));
			assertTrue(ShowElfProcedure.executeProcedure(new HashMap<>()));
			Files.writeString(elf, text.replace("ELFALLOW = true", "ELFALLOW = false # turned off"));
			// Right after the edit the procedure still returns true; the file is read again only
			// by the next start, after which it returns false.
			assertTrue(ShowElfProcedure.executeProcedure(new HashMap<>()));
			ModLoader.startServer();
			assertFalse(ShowElfProcedure.executeProcedure(new HashMap<>()));
		} finally {
			if (before == null)
				System.clearProperty("forge.gameDir");
			else
				System.setProperty("forge.gameDir", before);
			// Restarting after the property is restored makes later tests read their usual config
			// directory again.
			ModLoader.startServer();
		}
	}

	@Test
	void theSelectGatesFollowTheSettingsAndThePlayersRace() {
		ServerPlayerEntity player = ModLoader.startServer().join("Dev");
		Map<String, Object> deps = new HashMap<>();
		deps.put("entity", player);
		assertTrue(AllowSelect12Procedure.executeProcedure(deps));
		ElfCommonConfiguration.ELFALLOW.set(false);
		assertFalse(AllowSelect12Procedure.executeProcedure(deps));
		ElfCommonConfiguration.ELFALLOW.set(true);
		NymphCommonConfiguration.OREADALLOW.set(false);
		NymphCommonConfiguration.NAIADALLOW.set(false);
		NymphCommonConfiguration.AURAIALLOW.set(false);
		// With three of the four nymph flags off the gate stays open; only with DRYADALLOW off as
		// well does it close.
		assertTrue(AllowSelect9Procedure.executeProcedure(deps));
		NymphCommonConfiguration.DRYADALLOW.set(false);
		assertFalse(AllowSelect9Procedure.executeProcedure(deps));
		player.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).IsRace = 12.1;
		// ELFALLOW is back to true, yet a player who already has race 12.1 is refused, and a map
		// without an entity also gives false.
		assertFalse(AllowSelect12Procedure.executeProcedure(deps));
		assertFalse(AllowSelect12Procedure.executeProcedure(new HashMap<>()));
		ModLoader.startServer(); // reads the files again, undoing the settings made here
	}

	@Test
	void onePlacingIsShownAtATimeAndTheMirrorShowsTheStoredVariant() {
		ServerPlayerEntity player = ModLoader.startServer().join("Dev");
		Map<String, Object> deps = new HashMap<>();
		deps.put("entity", player);
		// A fresh player sees close and not far, and with no stored variant mirror variant 0 is
		// shown; storing 3 under mirrorVariant switches the display to variant 3.
		assertTrue(ShowCloseProcedure.executeProcedure(deps));
		assertFalse(ShowFarProcedure.executeProcedure(deps));
		assertTrue(MirrorGUIShow0Procedure.executeProcedure(deps));
		player.getPersistentData().func_74780_a("mirrorVariant", 3);
		assertFalse(MirrorGUIShow0Procedure.executeProcedure(deps));
		assertTrue(MirrorGUIShow3Procedure.executeProcedure(deps));
	}
}
