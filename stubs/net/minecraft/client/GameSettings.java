// Stand-in for the host (Minecraft 1.16.5): the client's options the mod's items read.
package net.minecraft.client;

import net.minecraft.client.util.ITooltipFlag;

public class GameSettings {
	public boolean field_82882_x;

	/** The flag a screen hands to item tooltips, as Minecraft's screens do. */
	public ITooltipFlag tooltipFlag() {
		return field_82882_x ? ITooltipFlag.TooltipFlags.ADVANCED : ITooltipFlag.TooltipFlags.NORMAL;
	}
}
