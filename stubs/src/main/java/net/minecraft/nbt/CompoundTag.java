// Stand-in for Minecraft's CompoundTag: a map from keys to values, with the getters' defaults when missing.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> tags = new HashMap<>();

    public CompoundTag copy() { CompoundTag copy = new CompoundTag(); copy.tags.putAll(tags); return copy; }
    public int m_128451_(String key) { return tags.get(key) instanceof Number value ? value.intValue() : 0; }
    public long m_128454_(String key) { return tags.get(key) instanceof Number value ? value.longValue() : 0L; }
    public float m_128457_(String key) { return tags.get(key) instanceof Number value ? value.floatValue() : 0f; }
    public String m_128461_(String key) { return tags.get(key) instanceof String value ? value : ""; }
    public boolean m_128471_(String key) { return m_128451_(key) != 0; }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public void m_128356_(String key, long value) { tags.put(key, value); }
    public void m_128350_(String key, float value) { tags.put(key, value); }
    public void m_128359_(String key, String value) { tags.put(key, value); }
    public void m_128379_(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public void m_128473_(String key) { tags.remove(key); }
}
