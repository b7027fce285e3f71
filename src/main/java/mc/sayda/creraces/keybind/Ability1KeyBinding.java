/*
 * Binds a client key and forwards each press to the server, where the ultimate procedures run. On
 * the client, clientLoad creates the binding and subscribes onKeyInput, which sends a
 * KeyBindingPressedMessage(0, 0) when the key goes down with no screen open. The constructor
 * registers the message so both sides can encode and decode it. The handler queues pressAction on
 * the server thread with the sending player, and pressAction gates on state before passing one
 * shared dependency map to three procedures in a fixed order.
 */
package mc.sayda.creraces.keybind;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.lwjgl.glfw.GLFW;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.procedures.CR1UltimateProcedure;
import mc.sayda.creraces.procedures.CR2UltimateProcedure;
import mc.sayda.creraces.procedures.RatkinUltimateProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * The key of ability slot 1 (A1CD, UltimateCooldown): the server runs the slot's procedures for the pressing player
 * while the world allows the slot (AllowA1) and its remaining cooldown (UltimateCooldown) is not above 0.
 */
@CreracesModElements.ModElement.Tag
public class Ability1KeyBinding extends CreracesModElements.ModElement {
	/**
	 * This field exists only on the client and stays null until clientLoad runs; onKeyInput
	 * depends on it being set.
	 */
	@OnlyIn(Dist.CLIENT)
	private KeyBinding keys;

	public Ability1KeyBinding(CreracesModElements instance) {
		super(instance, 1900);
		// Registered at construction, before any press can happen, so the message type is known on
		// both client and server. The encoder and the decoding constructor must write and read the
		// same two ints in the same order.
		elements.addNetworkMessage(KeyBindingPressedMessage.class, KeyBindingPressedMessage::buffer, KeyBindingPressedMessage::new,
				KeyBindingPressedMessage::handler);
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// The default key is R, listed under the creraces category in the controls screen. Players
		// can rebind it, which is why onKeyInput compares against keys.getKey() rather than R.
		keys = new KeyBinding("key.creraces.ability_1", GLFW.GLFW_KEY_R, "key.categories.creraces");
		ClientRegistry.registerKeyBinding(keys);
		// Subscribes this element for key events. It comes after the binding is created because
		// onKeyInput reads keys.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// Only the initial press counts, with no screen open; repeats and releases are ignored, so
		// holding the key sends a single message.
		if (Minecraft.func_71410_x().field_71462_r == null && event.getKey() == keys.getKey().func_197937_c()
				&& event.getAction() == GLFW.GLFW_PRESS)
			CreracesMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage(0, 0));
	}

	public static class KeyBindingPressedMessage {
		/**
		 * pressAction acts only when type is 0, and onKeyInput sends both values as 0.
		 */
		int type, pressedms;

		public KeyBindingPressedMessage(int type, int pressedms) {
			this.type = type;
			this.pressedms = pressedms;
		}

		public KeyBindingPressedMessage(PacketBuffer buffer) {
			this.type = buffer.readInt();
			this.pressedms = buffer.readInt();
		}

		public static void buffer(KeyBindingPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.type);
			buffer.writeInt(message.pressedms);
		}

		public static void handler(KeyBindingPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is queued onto the server's main thread so that world and capability access
			// stays off the network thread; getSender is the player who sent the packet.
			context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
			context.setPacketHandled(true);
		}
	}

	private static void pressAction(PlayerEntity entity, int type, int pressedms) {
		World world = entity.field_70170_p;
		// The cooldown comes from the player capability, or from a new PlayerVariables when the
		// capability is absent. A cooldown of 0.5 still blocks the press, while 0 or -1 lets it
		// through, provided the world's AllowA1 is true.
		if (type == 0 && entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).UltimateCooldown <= 0 && CreracesModVariables.MapVariables.get(world).AllowA1) {
			// Keys entity, x, y, z and world are the names the procedures read; the coordinates
			// are boxed doubles.
			Map<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", entity.func_226277_ct_());
			$_dependencies.put("y", entity.func_226278_cu_());
			$_dependencies.put("z", entity.func_226281_cx_());
			$_dependencies.put("world", world);
			// All three get the same map in this order, with no race check here, so any choice by
			// race has to happen inside them.
			CR1UltimateProcedure.executeProcedure($_dependencies);
			CR2UltimateProcedure.executeProcedure($_dependencies);
			RatkinUltimateProcedure.executeProcedure($_dependencies);
		}
	}
}
