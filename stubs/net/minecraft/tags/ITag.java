// Stand-in for the host (Minecraft 1.16.5): a tag, a named set of registry entries loaded from data packs.
package net.minecraft.tags;

public interface ITag<T> {
	boolean func_230235_a_(T element);
}
