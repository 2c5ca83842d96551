// Stand-in for Minecraft's PoseStack: a stack of 2D poses (translation x, y and scale x, y).
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new float[] {0, 0, 1, 1}); }
    public float[] current() { return poses.peek(); }
    public void m_85836_() { poses.push(current().clone()); }
    public void m_85849_() { poses.pop(); }
    public void m_252880_(float x, float y, float z) { float[] pose = current(); pose[0] += x * pose[2]; pose[1] += y * pose[3]; }
    public void m_85841_(float x, float y, float z) { float[] pose = current(); pose[2] *= x; pose[3] *= y; }
}
