// Stand-in for the host (Minecraft 1.16.5): a server with one overworld; players join it as the local client,
// and each tick ticks its worlds' entities.
package net.minecraft.server;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private static MinecraftServer current;
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();

	public MinecraftServer() {
		worlds.put(World.field_234918_g_, new ServerWorld(this, World.field_234918_g_));
		current = this;
	}

	/** The running server, or null. */
	public static MinecraftServer current() {
		return current;
	}

	public ServerWorld func_71218_a(RegistryKey<World> key) {
		return worlds.get(key);
	}

	public ServerWorld func_241755_D_() {
		return worlds.get(World.field_234918_g_);
	}

	public Iterable<ServerWorld> func_212370_w() {
		return worlds.values();
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	/** One game tick: each world ticks. */
	public void tick() {
		for (ServerWorld world : worlds.values())
			world.func_72835_b(() -> true);
	}

	/** A player logs in to the overworld from the local client. */
	public ServerPlayerEntity join(String name) {
		ServerPlayerEntity player = new ServerPlayerEntity(func_241755_D_(), name);
		func_241755_D_().func_217376_c(player);
		playerList.func_181057_v().add(player);
		Minecraft.connect(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** The player comes back after death (or from the End): a new player object takes the old one's place. */
	public ServerPlayerEntity respawn(ServerPlayerEntity old, boolean wasDeath) {
		ServerPlayerEntity player = new ServerPlayerEntity(old.func_71121_q(), old.func_200200_C_().getString());
		player.func_70107_b(old.func_226277_ct_(), old.func_226278_cu_(), old.func_226281_cx_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, wasDeath));
		old.func_71121_q().removeEntity(old);
		old.func_71121_q().func_217376_c(player);
		playerList.func_181057_v().set(playerList.func_181057_v().indexOf(old), player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, !wasDeath));
		return player;
	}

	/** Runs a console command as the given player; what it answers goes to the player. */
	public void runCommand(ServerPlayerEntity player, String command) {
		player.func_146105_b(new net.minecraft.util.text.StringTextComponent("Unknown command: " + command), false);
	}
}
