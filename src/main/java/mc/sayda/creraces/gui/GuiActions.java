package mc.sayda.creraces.gui;

import io.netty.buffer.Unpooled;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * What the screens' buttons do, shared by every XGui.handleButtonAction. Both run on each side, as the buttons call
 * handleButtonAction on the client and the server; only the server's call acts.
 */
public class GuiActions {
	/**
	 * Opens the screen of the given container type for a player, at the same x, y, z the current screen was opened
	 * with: the server opens the container and the client shows its screen.
	 */
	public static void open(Entity entity, int x, int y, int z, ContainerType<?> type) {
		if (entity instanceof ServerPlayerEntity) {
			BlockPos _bpos = new BlockPos(x, y, z);
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return new StringTextComponent(type.getRegistryName().func_110623_a());
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					return type.create(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(_bpos));
				}
			}, _bpos);
		}
	}

	/**
	 * Gives the player the race with the given id as the setrace command does (reset, both race fields, the race's
	 * tally, RaceUpdate, each synced): the server runs that command for the player, with feedback off.
	 */
	public static void selectRace(Entity entity, double raceID) {
		if (!entity.field_70170_p.func_201670_d() && entity.field_70170_p.func_73046_m() != null) {
			entity.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(entity.func_195051_bN().func_197031_a().func_197033_a(4),
					"creraces setrace @s " + raceID);
		}
	}
}
