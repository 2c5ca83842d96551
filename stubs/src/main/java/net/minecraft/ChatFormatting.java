// Stand-in for Minecraft's ChatFormatting.
package net.minecraft;

public enum ChatFormatting {
    RED, BOLD, GRAY, ITALIC, DARK_GRAY
}
