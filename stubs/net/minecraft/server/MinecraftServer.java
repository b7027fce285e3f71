// Stand-in for the host (Minecraft 1.16.5): a server with one overworld; players join it as the local client,
// and each tick ticks its worlds' entities.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.advancements.FunctionManager;
import net.minecraft.client.Minecraft;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.resources.DataPackRegistries;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private static MinecraftServer current;
	private final Map<RegistryKey<World>, ServerWorld> worlds = new LinkedHashMap<>();
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();
	private final DataPackRegistries dataPacks = new DataPackRegistries(this);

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

	/** The advancements of the server's data packs. */
	public net.minecraft.advancements.AdvancementManager func_191949_aK() {
		return dataPacks.func_240970_h_();
	}

	public PlayerList func_184103_al() {
		return playerList;
	}

	public Commands func_195571_aL() {
		return commands;
	}

	public FunctionManager func_193030_aL() {
		return dataPacks.func_240960_a_();
	}

	/** A run adds a data pack (a folder holding data/); the server loads its data again. */
	public void addDataPack(Path pack) {
		dataPacks.addPack(pack);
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

	/** One server tick (Minecraft's tick): ServerTickEvent around the ticks of the worlds. */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		for (ServerWorld world : worlds.values())
			world.func_72835_b(() -> true);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}

	/** Runs a typed command as the given player with operator permission; what it answers goes to the player. */
	public void runCommand(ServerPlayerEntity player, String command) {
		commands.func_197059_a(player.func_195051_bN().func_197033_a(4), command);
	}
}
