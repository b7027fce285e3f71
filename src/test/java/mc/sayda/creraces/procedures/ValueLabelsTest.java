/*
 * Checks mod procedures through the player-variables capability of a player who has joined a
 * started server. The first test sets ten variables, calls eight label procedures with a
 * dependency map that holds only the player under "entity", and compares the strings they return.
 * The second test resets points on the server player and reads the result from the client-side
 * copy. The third test calls a label procedure with no dependencies and captures what the mod
 * logger writes at WARN.
 */
package mc.sayda.creraces.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.ModLoader;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;

class ValueLabelsTest {
	/**
	 * The capability is looked up with a null side. Because of orElse(null), an entity without the
	 * capability gives null, and the callers then fail with a NullPointerException on their first
	 * field access.
	 */
	private static CreracesModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void eachLabelShowsItsVariablesRounded() {
		ServerPlayerEntity player = ModLoader.startServer().join("Dev");
		CreracesModVariables.PlayerVariables vars = vars(player);
		vars.UltimateCooldown = 12.6;
		vars.A1CD = 40;
		vars.UltimateCooldown2 = 3.4;
		vars.A2CD = 20;
		vars.Energy = 2.5;
		vars.Faction = 2.4;
		vars.Grit = -2.5;
		vars.ShowRaceOverlay = true;
		vars.RaceRanking = 3;
		vars.TrailState = 1.4;
		// The order of this list sets the order of the expected strings below.
		List<Function<Map<String, Object>, String>> labels = List.of(A1CDValueProcedure::executeProcedure, A2CDValueProcedure::executeProcedure,
				EnergyValueProcedure::executeProcedure, FactionValueProcedure::executeProcedure, GritValueProcedure::executeProcedure,
				RaceOverlaysValueProcedure::executeProcedure, RaceRankingValueProcedure::executeProcedure, TrailStateValueProcedure::executeProcedure);
		// Map.of gives an immutable map, so a procedure that wrote into its dependencies would
		// throw here.
		Map<String, Object> deps = Map.of("entity", player);
		// The expectations round half-way values upward: Energy 2.5 gives 3 but Grit -2.5 gives
		// -2. The cooldowns 12.6 and 3.4 give 13 and 3, each shown beside its A1CD or A2CD maximum
		// of 40 or 20.
		assertEquals(List.of("A1CD: 13 / 40", "A2CD: 3 / 20", "Energy: 3", "Faction: 2", "Grit: -2", "ShowOverlays: true / false", "RaceRanking: 3",
				"TrailState: 1"), labels.stream().map(label -> label.apply(deps)).collect(Collectors.toList()));
	}

	@Test
	void resetPointsZeroesThePointsOnBothSidesAndKeepsTheRace() {
		ServerPlayerEntity player = ModLoader.startServer().join("Dev");
		vars(player).Coins = 7;
		vars(player).SkillPoints = 3;
		vars(player).Skill4Level = 2;
		vars(player).IsRace = 16;
		// The starting values are sent to the client copy before the reset. That way the expected
		// 16.0 for IsRace there does not depend on the procedure sending it.
		vars(player).syncPlayerVariables(player);
		ResetPointsProcedure.executeProcedure(Map.of("entity", player));
		// The variables are read from the client-side player rather than the server player, so the
		// expected zeros show that the reset was carried across.
		CreracesModVariables.PlayerVariables client = vars(Minecraft.func_71410_x().field_71439_g);
		// The expected values are doubles, so the test passes only if these fields hold doubles.
		// Coins 7, SkillPoints 3 and Skill4Level 2 must each end at 0.0, while IsRace keeps 16.0.
		assertEquals(List.of(0.0, 0.0, 0.0, 16.0), List.of(client.Coins, client.SkillPoints, client.Skill4Level, client.IsRace));
	}

	@Test
	void aMissingDependencyIsWarnedAndGivesAnEmptyLabel() {
		// Only the mod is loaded, with no server or player, because this check needs just the
		// logger and one procedure call.
		ModLoader.load();
		List<String> warnings = new ArrayList<>();
		// Each event is stored as its level, a space and its formatted message, which is the form
		// compared at the end.
		AbstractAppender appender = new AbstractAppender("capture", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				warnings.add(event.getLevel() + " " + event.getMessage().getFormattedMessage());
			}
		};
		// An appender must be started before log4j delivers events to it.
		appender.start();
		// The cast to the log4j core Logger is needed for addAppender and setLevel.
		Logger logger = (Logger) CreracesMod.LOGGER;
		// The current level is saved so the finally block can restore it. WARN is then set so the
		// warning passes the logger's level check.
		Level level = logger.getLevel();
		logger.addAppender(appender);
		logger.setLevel(Level.WARN);
		// The finally block detaches the appender and restores the level even when the assertion
		// fails, so later tests see the logger unchanged.
		try {
			assertEquals("", EnergyValueProcedure.executeProcedure(new HashMap<>()));
		} finally {
			logger.removeAppender(appender);
			logger.setLevel(level);
		}
		// This check runs after the appender is removed, so the list holds only what the single
		// call logged.
		assertEquals(List.of("WARN Failed to load dependency entity for procedure EnergyValue!"), warnings);
	}
}
