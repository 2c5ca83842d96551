// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.*;

public class MutableComponent implements Component {
    private final String text;
    private final List<ChatFormatting> style = new ArrayList<>();

    public MutableComponent(String text) { this.text = text; }
    public MutableComponent m_130944_(ChatFormatting... formats) { style.addAll(List.of(formats)); return this; }

    @Override
    public String toString() { return style.isEmpty() ? text : text + " " + style; }
}
