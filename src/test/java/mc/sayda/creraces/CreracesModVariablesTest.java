/*
 * Checks, through a started mod loader and server, that the mod's elements load and register and
 * that player and world variables persist and travel between server and client. The first test
 * counts the Tag annotations in the mod file's scan result and compares that count with the loaded
 * element list and its sort order. The other two tests set capability fields on a joined player,
 * or map variables on the world, and call the matching sync method. They then read the same fields
 * back from the client's copy, from data saved and reloaded, and from a respawned player.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class CreracesModVariablesTest {
	/**
	 * Looks up the player-variable capability with a null side; orElse(null) means an entity
	 * lacking it yields null, so the field access that follows throws and fails the test.
	 */
	private static CreracesModVariables.PlayerVariables vars(net.minecraft.entity.Entity e) {
		return e.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void loadingBuildsTheTaggedElementsInSortidOrderAndRegistersTheSounds() {
		CreracesModElements elements = ((CreracesMod) ModLoader.load()).elements;
		// Counts every annotation in the scan result whose type is the element Tag, so the size
		// check below holds only if each tagged class produced exactly one element.
		long tagged = ModList.get().getModFileById("creraces").getFile().getScanResult().getAnnotations().stream()
				.filter(a -> a.getAnnotationType().getClassName().equals(CreracesModElements.ModElement.Tag.class.getName())).count();
		assertEquals(tagged, elements.getElements().size());
		// Compares neighbours from index 1 upward: sortid must be ascending with ties allowed, and
		// a list of zero or one element passes.
		for (int i = 1; i < elements.getElements().size(); i++)
			assertTrue(elements.getElements().get(i - 1).sortid <= elements.getElements().get(i).sortid);
		assertTrue(elements.getElements().stream().anyMatch(e -> e instanceof mc.sayda.creraces.item.WaterStaffItem));
		assertTrue(ForgeRegistries.ITEMS.containsKey(new ResourceLocation("creraces", "water_staff")));
		// The shared sounds map must hold 43 entries, and each key must resolve in the sound-event
		// registry to an entry registered under that same name.
		assertEquals(43, CreracesModElements.sounds.size());
		CreracesModElements.sounds.forEach((key, sound) -> assertEquals(key, ForgeRegistries.SOUND_EVENTS.getValue(key).getRegistryName()));
		assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(new ResourceLocation("creraces", "magical-sound")));
	}

	@Test
	void playerVariablesSurviveSaveLoadAndCloneAndReachTheClient() {
		MinecraftServer server = ModLoader.startServer();
		ServerPlayerEntity player = server.join("Dev");
		assertEquals("ResourceKey[minecraft:dimension / minecraft:overworld]", vars(Minecraft.func_71410_x().field_71439_g).Dimension);
		vars(player).IsRace = 12.1;
		vars(player).raceTeam = "elves";
		vars(player).RaceUpdate = true;
		// The fields were changed on the server copy only, so the client-side assertions below
		// pass only because this sync carries them across.
		vars(player).syncPlayerVariables(player);
		assertEquals(12.1, vars(Minecraft.func_71410_x().field_71439_g).IsRace);
		assertEquals("elves", vars(Minecraft.func_71410_x().field_71439_g).raceTeam);

		// Saves the player into a fresh compound and loads it into a new player of the same name,
		// so IsRace and RaceUpdate must survive the round trip through NBT.
		CompoundNBT saved = player.func_189511_e(new CompoundNBT());
		ServerPlayerEntity loaded = new ServerPlayerEntity(player.func_71121_q(), "Dev");
		loaded.func_70020_e(saved);
		assertEquals(12.1, vars(loaded).IsRace);
		assertTrue(vars(loaded).RaceUpdate);

		// The new player object returned by the respawn, with the flag true, must still carry
		// IsRace 12.1 and raceTeam "elves".
		ServerPlayerEntity respawned = server.respawn(player, true);
		assertEquals(12.1, vars(respawned).IsRace);
		assertEquals("elves", vars(respawned).raceTeam);
	}

	@Test
	void mapVariablesAreKeptWithTheWorldAndSentToClients() {
		MinecraftServer server = ModLoader.startServer();
		server.join("Dev");
		CreracesModVariables.MapVariables.get(server.func_241755_D_()).Race12 = 3;
		CreracesModVariables.MapVariables.get(server.func_241755_D_()).RatKing = "someone";
		CreracesModVariables.MapVariables.get(server.func_241755_D_()).syncData(server.func_241755_D_());
		assertEquals(3, CreracesModVariables.MapVariables.get(Minecraft.func_71410_x().field_71441_e).Race12);
		server.func_241755_D_().func_217481_x().saveAndReload();
		assertEquals(3, CreracesModVariables.MapVariables.get(server.func_241755_D_()).Race12);
		assertEquals("someone", CreracesModVariables.MapVariables.get(server.func_241755_D_()).RatKing);
	}
}
