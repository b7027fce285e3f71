package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;

/**
 * The elf check of elf-only items, run on each inventory tick (WaterStaffItem), as FairyAllowProcedure and
 * MermaidAllowProcedure are for their races.
 */
public class ElfAllowProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CreracesMod.LOGGER.warn("Failed to load dependency entity for procedure ElfAllow!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				CreracesMod.LOGGER.warn("Failed to load dependency itemstack for procedure ElfAllow!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// A stack in the creraces:elf_allow item tag costs 1 damage to anyone whose IsRace is not 12.1 (Elf).
		if (ItemTags.func_199903_a().func_241834_b(new ResourceLocation("creraces:elf_allow")).func_230235_a_(itemstack.func_77973_b())
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace != 12.1) {
			entity.func_70097_a(DamageSource.field_191291_g, 1);
		}
	}
}
