// Stand-in for the host (Forge): keeps the capabilities attached to an object (by AttachCapabilitiesEvent) and
// saves them under "ForgeCaps".
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
	private final Class<B> baseClass;
	private Map<ResourceLocation, ICapabilityProvider> caps;

	protected CapabilityProvider(Class<B> baseClass) {
		this.baseClass = baseClass;
	}

	@SuppressWarnings("unchecked")
	protected final void gatherCapabilities() {
		AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>(baseClass, (B) this);
		MinecraftForge.EVENT_BUS.post(event);
		caps = new LinkedHashMap<>(event.getCapabilities());
	}

	/**
	 * There is no validity check here: Forge's provider answers empty once its capabilities are
	 * invalidated, while this one keeps answering.
	 */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (caps == null || cap == null)
			return LazyOptional.empty();
		for (ICapabilityProvider p : caps.values()) {
			LazyOptional<T> r = p.getCapability(cap, side);
			if (r.isPresent())
				return r;
		}
		return LazyOptional.empty();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected final CompoundNBT serializeCaps() {
		CompoundNBT nbt = new CompoundNBT();
		if (caps != null)
			caps.forEach((k, p) -> {
				if (p instanceof INBTSerializable)
					nbt.func_218657_a(k.toString(), ((INBTSerializable) p).serializeNBT());
			});
		return nbt;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected final void deserializeCaps(CompoundNBT nbt) {
		if (caps != null)
			caps.forEach((k, p) -> {
				INBT data = nbt.func_74781_a(k.toString());
				if (p instanceof INBTSerializable && data != null)
					((INBTSerializable) p).deserializeNBT(data);
			});
	}
}
