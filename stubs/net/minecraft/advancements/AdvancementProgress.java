// Stand-in for the host (Minecraft 1.16.5): how far one player is with one advancement: the criteria met so far.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> obtained = new LinkedHashSet<>();

	AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	/** Done when every requirement has one of its criteria met. */
	public boolean func_192105_a() {
		for (String[] group : advancement.requirements()) {
			boolean met = false;
			for (String name : group)
				met |= obtained.contains(name);
			if (!met)
				return false;
		}
		return true;
	}

	public Iterable<String> func_192107_d() {
		List<String> remaining = new ArrayList<>(advancement.criteria());
		remaining.removeAll(obtained);
		return remaining;
	}

	boolean grant(String criterion) {
		return advancement.criteria().contains(criterion) && obtained.add(criterion);
	}
}
