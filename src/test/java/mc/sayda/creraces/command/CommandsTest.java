/*
 * Drives the setrace and raceleader commands as a joined player and checks the variables they
 * write and the chat lines they send. The helper type runs one command line and returns only the
 * messages it produced, so each assertion sees that command's output alone. The state the commands
 * change lives in the player's capability and in the world's map variables.
 */
package mc.sayda.creraces.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class CommandsTest {
	/**
	 * Remembers the message count before running, then returns the newer part as a view over the
	 * same list; each call site reads it before the next command adds to the list.
	 */
	private static List<String> type(MinecraftServer server, ServerPlayerEntity player, String line) {
		int told = player.messages.size();
		server.runCommand(player, line);
		return player.messages.subList(told, player.messages.size());
	}

	@Test
	void setraceResetsTheRaceStateThenWritesTheNewRaceAndItsTally() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Dev");
		CreracesModVariables.PlayerVariables vars = player.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		vars.Rage = 50;
		vars.SkillSelect = 2;
		vars.dx = 5;
		vars.RaceString = "core3";
		vars.Coins = 7;
		// A valid setrace sends no message, writes 12.1 to both IsRace and IsRace2, raises
		// RaceUpdate and brings the world's Race12 tally to 1.
		assertEquals(List.of(), type(server, player, "/creraces setrace Dev 12.1"));
		assertEquals(12.1, vars.IsRace);
		assertEquals(12.1, vars.IsRace2);
		assertTrue(vars.RaceUpdate);
		assertEquals(1, CreracesModVariables.MapVariables.get(server.func_241755_D_()).Race12);
		// Rage, SkillSelect and dx were 50, 2 and 5; after the reset their sum is 0, RaceString is
		// cleared and Coins keeps its 7.
		assertEquals(0, vars.Rage + vars.SkillSelect + vars.dx);
		assertEquals("", vars.RaceString);
		assertEquals(7, vars.Coins);

		// A race number without a sub-race is refused with a hint and leaves IsRace at 12.1; this
		// line also has no leading slash and still runs.
		assertEquals(List.of("Please specify a sub-race! (3.1)"), type(server, player, "creraces setrace @s 3"));
		assertEquals(12.1, vars.IsRace);
		// An unknown subcommand gets the red help hint; the misspelling "Unkown" is in the
		// expected text itself.
		assertEquals(List.of("\u00A7cUnkown command, Try \"/creraces help\" for a list of commands"), type(server, player, "/creraces fly Dev 1"));
	}

	@Test
	void raceleaderSetsTheRatkingLeaderOnly() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Dev");
		// Only the ratkin race is accepted, and the stored RatKing is the player's string id; the
		// name given is the one echoed back.
		assertEquals(List.of("The Ratking leader has now been set to Dev"), type(server, player, "/raceleader set ratkin Dev"));
		assertEquals(player.func_189512_bd(), CreracesModVariables.MapVariables.get(server.func_241755_D_()).RatKing);
		assertEquals(List.of("Make sure to enter a valid race!"), type(server, player, "/raceleader set elves @p"));
		assertEquals(List.of("\u00A7cUnkown command, Try /raceleader help for a list of commands"), type(server, player, "/raceleader make ratkin Dev"));
	}
}
