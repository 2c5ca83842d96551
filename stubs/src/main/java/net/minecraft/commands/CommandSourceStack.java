// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.*;
import java.util.function.*;

import com.mojang.brigadier.exceptions.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

/**
 * Feedback only goes into a list here and allowLogging is ignored, where Minecraft also reports it
 * to operators.
 */
public class CommandSourceStack {
    private final ServerPlayer player;
    private final int permissionLevel;
    public final List<Component> feedback = new ArrayList<>();

    public CommandSourceStack(ServerPlayer player, int permissionLevel) { this.player = player; this.permissionLevel = permissionLevel; }
    public boolean m_6761_(int level) { return permissionLevel >= level; }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public void m_288197_(Supplier<Component> message, boolean allowLogging) { feedback.add(message.get()); }
}
