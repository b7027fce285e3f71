// Stand-in for the host (Minecraft 1.16.5): an NBT compound, kept as an ordered map of plain Java values
// (numbers, strings, compounds); missing keys read as 0, "" or an empty compound, as in Minecraft.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundNBT implements INBT {
	private final Map<String, Object> map = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		map.put(key, value);
	}

	public double func_74769_h(String key) {
		Object o = map.get(key);
		return o instanceof Number ? ((Number) o).doubleValue() : 0;
	}

	public void func_74776_a(String key, float value) {
		map.put(key, value);
	}

	public float func_74760_g(String key) {
		Object o = map.get(key);
		return o instanceof Number ? ((Number) o).floatValue() : 0;
	}

	public void func_74777_a(String key, short value) {
		map.put(key, value);
	}

	public void func_74768_a(String key, int value) {
		map.put(key, value);
	}

	public int func_74762_e(String key) {
		Object o = map.get(key);
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}

	public void func_74772_a(String key, long value) {
		map.put(key, value);
	}

	public long func_74763_f(String key) {
		Object o = map.get(key);
		return o instanceof Number ? ((Number) o).longValue() : 0;
	}

	public void func_74757_a(String key, boolean value) {
		map.put(key, (byte) (value ? 1 : 0));
	}

	public boolean func_74767_n(String key) {
		Object o = map.get(key);
		return o instanceof Number && ((Number) o).byteValue() != 0;
	}

	public void func_74778_a(String key, String value) {
		map.put(key, value);
	}

	public String func_74779_i(String key) {
		Object o = map.get(key);
		return o instanceof String ? (String) o : "";
	}

	/**
	 * Minecraft stores a UUID as an int array; this stub stores its string form, read back by
	 * UUID.fromString.
	 */
	public void func_186854_a(String key, UUID value) {
		map.put(key, value.toString());
	}

	public UUID func_186857_a(String key) {
		return UUID.fromString(func_74779_i(key));
	}

	public INBT func_218657_a(String key, INBT value) {
		map.put(key, value);
		return value;
	}

	/**
	 * Minecraft returns a tag of any type here; this stub keeps numbers and strings as plain Java
	 * values, so for those keys it gives null.
	 */
	public INBT func_74781_a(String key) {
		Object o = map.get(key);
		return o instanceof INBT ? (INBT) o : null;
	}

	public CompoundNBT func_74775_l(String key) {
		Object o = map.get(key);
		return o instanceof CompoundNBT ? (CompoundNBT) o : new CompoundNBT();
	}

	public boolean func_74764_b(String key) {
		return map.containsKey(key);
	}

	public void func_82580_o(String key) {
		map.remove(key);
	}

	public Set<String> func_150296_c() {
		return map.keySet();
	}

	public boolean isEmpty() {
		return map.isEmpty();
	}

	public CompoundNBT func_74737_b() {
		CompoundNBT copy = new CompoundNBT();
		map.forEach((k, v) -> copy.map.put(k, v instanceof INBT ? ((INBT) v).func_74737_b() : v));
		return copy;
	}

	public boolean equals(Object o) {
		return o instanceof CompoundNBT && map.equals(((CompoundNBT) o).map);
	}

	public int hashCode() {
		return map.hashCode();
	}

	public String toString() {
		return map.toString();
	}

	/** Writes the compound as Minecraft sends it over the network (a tag byte, a name and a value per entry). */
	public void write(DataOutput out) throws IOException {
		for (Map.Entry<String, Object> e : map.entrySet()) {
			Object v = e.getValue();
			int tag = v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Integer ? 3 : v instanceof Long ? 4 : v instanceof Float ? 5
					: v instanceof Double ? 6 : v instanceof String ? 8 : v instanceof CompoundNBT ? 10 : -1;
			// Values of other kinds, such as a ListNBT, are skipped and so lost in the written
			// data; Minecraft writes every tag type.
			if (tag < 0)
				continue;
			out.writeByte(tag);
			out.writeUTF(e.getKey());
			switch (tag) {
				case 1 : out.writeByte((Byte) v); break;
				case 2 : out.writeShort((Short) v); break;
				case 3 : out.writeInt((Integer) v); break;
				case 4 : out.writeLong((Long) v); break;
				case 5 : out.writeFloat((Float) v); break;
				case 6 : out.writeDouble((Double) v); break;
				case 8 : out.writeUTF((String) v); break;
				default : ((CompoundNBT) v).write(out);
			}
		}
		out.writeByte(0);
	}

	public static CompoundNBT read(DataInput in) throws IOException {
		CompoundNBT nbt = new CompoundNBT();
		for (int tag = in.readByte(); tag != 0; tag = in.readByte()) {
			String key = in.readUTF();
			Object v;
			switch (tag) {
				case 1 : v = in.readByte(); break;
				case 2 : v = in.readShort(); break;
				case 3 : v = in.readInt(); break;
				case 4 : v = in.readLong(); break;
				case 5 : v = in.readFloat(); break;
				case 6 : v = in.readDouble(); break;
				case 8 : v = in.readUTF(); break;
				case 10 : v = read(in); break;
				// Minecraft also reads lists and arrays; this stub throws for any tag byte it does
				// not write itself.
				default : throw new IOException("Unknown NBT tag " + tag);
			}
			nbt.map.put(key, v);
		}
		return nbt;
	}
}
