// Stand-in for the host (Minecraft 1.16.5): the player's own inventory container, open whenever no other is.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;

public class PlayerContainer extends Container {
	public PlayerContainer(PlayerInventory inventory, boolean localWorld, PlayerEntity player) {
		super(null, 0);
	}

	public boolean func_75145_c(PlayerEntity player) {
		return true;
	}
}
