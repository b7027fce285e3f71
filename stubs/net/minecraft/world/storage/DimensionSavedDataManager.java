// Stand-in for the host (Minecraft 1.16.5): a world's saved data; what is saved is kept as NBT, as on disk, and
// read back when the data is next asked for after a reload.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> loaded = new HashMap<>();
	private final Map<String, CompoundNBT> disk = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
		WorldSavedData data = loaded.get(name);
		if (data == null) {
			data = factory.get();
			if (disk.containsKey(name))
				data.func_76184_a(disk.get(name).func_74775_l("data"));
			loaded.put(name, data);
		}
		return (T) data;
	}

	/** Writes every loaded piece of data to "disk" and forgets the loaded objects, as a save and reload does. */
	public void saveAndReload() {
		loaded.forEach((name, data) -> {
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_218657_a("data", data.func_189551_b(new CompoundNBT()));
			disk.put(name, nbt);
		});
		loaded.clear();
	}
}
