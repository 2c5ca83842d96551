// Stand-in for Minecraft's Window.
package com.mojang.blaze3d.platform;

public class Window {
    /**
     * Fixed here; the game's window derives it from framebuffer size and GUI scale.
     */
    public int guiScaledWidth = 480;
    public int guiScaledHeight = 270;

    public int m_85445_() { return guiScaledWidth; }
    public int m_85446_() { return guiScaledHeight; }
}
