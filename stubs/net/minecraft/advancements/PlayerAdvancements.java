// Stand-in for the host (Minecraft 1.16.5): one player's progress in every advancement.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	/** The player's progress; an advancement it never started gets a fresh one (a null advancement fails). */
	public AdvancementProgress func_192747_a(Advancement advancement) {
		advancement.criteria();
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	/** Meets one criterion; true if that changed anything. */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		return func_192747_a(advancement).grant(criterion);
	}
}
