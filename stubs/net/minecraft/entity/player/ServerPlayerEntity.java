// Stand-in for the host (Minecraft 1.16.5): a player on the server.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.client.Minecraft;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final net.minecraft.server.MinecraftServer field_71133_b;
	public int field_71139_cq;
	public final ServerPlayNetHandler field_71135_a = new ServerPlayNetHandler(this);
	/** The player's level on the server's operator list; 0 for one who is not on it. */
	public int opLevel;

	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)));
		this.field_71133_b = world.func_73046_m();
	}

	public net.minecraft.advancements.PlayerAdvancements func_192039_O() {
		return field_71133_b.func_184103_al().func_192054_h(this);
	}

	@Override
	public boolean func_211513_k(int level) {
		return opLevel >= level;
	}

	public ServerWorld func_71121_q() {
		return (ServerWorld) field_70170_p;
	}

	public void func_71117_bO() {
		this.field_71139_cq = this.field_71139_cq % 100 + 1;
	}

	/** The server closes the open container (its close hook runs); the player's own is open again. */
	public void func_71128_l() {
		this.field_71070_bA.func_75134_a(this);
		super.func_71053_j();
	}

	/** Closes the screen: the local client, if it is this player, closes its screen too, then the server side closes. */
	@Override
	public void func_71053_j() {
		if (Minecraft.isLocalPlayer(this))
			Minecraft.func_71410_x().field_71439_g.func_175159_q();
		this.func_71128_l();
	}

	/** Moves the player to a place in the given world; into another world it leaves the old one and changes dimension. */
	public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
		ServerWorld old = func_71121_q();
		if (world != old) {
			old.removeEntity(this);
			world.func_217376_c(this);
		}
		field_71135_a.func_175089_a(x, y, z, yaw, pitch, java.util.Collections.emptySet());
		if (world != old)
			net.minecraftforge.common.MinecraftForge.EVENT_BUS
					.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerChangedDimensionEvent(this, old.func_234923_W_(), world.func_234923_W_()));
	}

	/** Death, as Minecraft's server player: every player is told the death message; the player stays until respawn. */
	public void func_70645_a(DamageSource cause) {
		ITextComponent message = cause.func_151519_b(this);
		for (ServerPlayerEntity player : func_71121_q().func_73046_m().func_184103_al().func_181057_v())
			player.func_145747_a(message, func_110124_au());
	}
}
