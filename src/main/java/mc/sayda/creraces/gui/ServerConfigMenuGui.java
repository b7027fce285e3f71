/*
 * Sets up a slotless settings screen bound to ServerConfigMenuGuiWindow on the client, with a
 * button packet that carries presses to the server. There they are queued onto the main thread and
 * sent to handleButtonAction. Button 0 calls the sender's func_71053_j. Buttons 1 and 2 each flip
 * one boolean in the world's CreracesModVariables.MapVariables and sync it, but only on the
 * logical server and only for players at permission level 2 or higher. The constructor sets the
 * static containerType, which registration, the client binding and every container read
 * afterwards.
 */
package mc.sayda.creraces.gui;

import java.util.HashMap;
import java.util.function.Supplier;

import mc.sayda.creraces.CreracesModElements;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.fml.network.NetworkEvent;

@CreracesModElements.ModElement.Tag
public class ServerConfigMenuGui extends CreracesModElements.ModElement {
	public static HashMap<String, Object> guistate = new HashMap<>();
	/**
	 * Null until the constructor runs, and read by super in every GuiContainerMod, so containers
	 * must come after this element is built.
	 */
	static ContainerType<GuiContainerMod> containerType = null;

	public ServerConfigMenuGui(CreracesModElements instance) {
		super(instance, 1823);
		// Registers this element's own packet type, and this class's handler is what receives
		// presses from this screen.
		elements.addNetworkMessage(ButtonPressedMessage.class, ButtonPressedMessage::buffer, ButtonPressedMessage::new, ButtonPressedMessage::handler);
		containerType = new ContainerType<>(new GuiContainerModFactory());
		FMLJavaModLoadingContext.get().getModEventBus().register(new ContainerRegisterHandler());
	}

	private static class ContainerRegisterHandler {
		@SubscribeEvent
		public void registerContainer(RegistryEvent.Register<ContainerType<?>> event) {
			event.getRegistry().register(containerType.setRegistryName("server_config_menu"));
		}
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(containerType, ServerConfigMenuGuiWindow::new);
	}

	public static class GuiContainerModFactory implements IContainerFactory<GuiContainerMod> {
		public GuiContainerMod create(int id, PlayerInventory inv, PacketBuffer extraData) {
			return new GuiContainerMod(id, inv, extraData);
		}
	}

	public static class GuiContainerMod extends Container {
		World world;
		PlayerEntity entity;
		int x, y, z;

		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id);
			this.entity = inv.field_70458_d;
			this.world = inv.field_70458_d.field_70170_p;
			// A null buffer leaves x, y and z at 0.
			if (extraData != null) {
				BlockPos pos = extraData.func_179259_c();
				this.x = pos.func_177958_n();
				this.y = pos.func_177956_o();
				this.z = pos.func_177952_p();
			}
		}

		@Override
		public boolean func_75145_c(PlayerEntity player) {
			// Returns true for every player, so the screen is never rejected as unusable.
			return true;
		}
	}

	public static class ButtonPressedMessage {
		int buttonID, x, y, z;

		public ButtonPressedMessage(PacketBuffer buffer) {
			// Must read in the same order that buffer writes, or the button ID and the coordinates
			// would swap.
			this.buttonID = buffer.readInt();
			this.x = buffer.readInt();
			this.y = buffer.readInt();
			this.z = buffer.readInt();
		}

		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			this.buttonID = buttonID;
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public static void buffer(ButtonPressedMessage message, PacketBuffer buffer) {
			buffer.writeInt(message.buttonID);
			buffer.writeInt(message.x);
			buffer.writeInt(message.y);
			buffer.writeInt(message.z);
		}

		public static void handler(ButtonPressedMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Queues the work onto the main thread, and the packet is marked handled straight
			// after queuing.
			context.enqueueWork(() -> {
				PlayerEntity entity = context.getSender();
				int buttonID = message.buttonID;
				int x = message.x;
				int y = message.y;
				int z = message.z;
				handleButtonAction(entity, buttonID, x, y, z);
			});
			context.setPacketHandled(true);
		}
	}

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			// Button 0 has no side or permission check, so it runs for every sender.
			entity.func_71053_j();
		}
		// All three conditions must hold: ID 1, a world that is not remote, and permission level
		// 2. A lower-level player's press changes nothing, and nothing is sent back to tell them.
		if (buttonID == 1 && !entity.field_70170_p.func_201670_d() && entity.func_211513_k(2)) {
			// Negates the stored flag, so true becomes false and two presses restore the first
			// value. Each MapVariables.get call fetches the same world's data.
			CreracesModVariables.MapVariables.get(entity.field_70170_p).AllowA1 = !CreracesModVariables.MapVariables.get(entity.field_70170_p).AllowA1;
			// Syncing after the flip lets clients see the new value. Without it, only the server
			// would hold the change.
			CreracesModVariables.MapVariables.get(entity.field_70170_p).syncData(entity.field_70170_p);
		}
		if (buttonID == 2 && !entity.field_70170_p.func_201670_d() && entity.func_211513_k(2)) {
			// Same checks and flip as button 1, applied to AllowA2 instead.
			CreracesModVariables.MapVariables.get(entity.field_70170_p).AllowA2 = !CreracesModVariables.MapVariables.get(entity.field_70170_p).AllowA2;
			CreracesModVariables.MapVariables.get(entity.field_70170_p).syncData(entity.field_70170_p);
		}
	}
}
