/*
 * Registers the /genoscrystals command with add and clear branches for heartcrystal, each taking a
 * whole-number amount of at least 1. Both branches act on the player running it and change
 * heart_crystals_used in that player's persistent data. Both then pass the new total to
 * HeartCrystalItem.applyHealthBonus and send a feedback message. Add caps the total at 10 unless
 * the player's Unlimited flag is true, and clear floors it at 0.
 */
package com.telvetor.genoscrystals.commands;

import com.telvetor.genoscrystals.items.HeartCrystalItem;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class GenoCommand {
    /**
     * Only sources passing the level 2 permission check can see or run any branch, because the
     * requirement sits on the root literal.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("genoscrystals")
                .requires(source -> source.m_6761_(2)) // Requires OP level 2
                .then(Commands.m_82127_("add")
                        .then(Commands.m_82127_("heartcrystal")
                                .then(Commands.m_82129_("amount", IntegerArgumentType.integer(1))
                                        .executes(context -> handleCrystals(context.getSource(),
                                                "heart_crystals_used", IntegerArgumentType.getInteger(context, "amount"), null))
                                )
                        )
                )
                .then(Commands.m_82127_("clear")
                        .then(Commands.m_82127_("heartcrystal")
                                .then(Commands.m_82129_("amount", IntegerArgumentType.integer(1))
                                        .executes(context -> clearCrystals(context.getSource(),
                                                "heart_crystals_used", IntegerArgumentType.getInteger(context, "amount")))
                                )
                        )
                )
        );
    }

    /**
     * Returns 1 as the success count. Getting the player may throw CommandSyntaxException, as the
     * signature declares.
     */
    private static int handleCrystals(CommandSourceStack source, String nbtKey, int amount, Boolean unlimitedToggle)
            throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        CompoundTag nbt = player.getPersistentData();

        // A null toggle, as the add branch passes, leaves any stored Unlimited flag unchanged.
        if (unlimitedToggle != null) {
            if (unlimitedToggle) {
                nbt.m_128379_("Unlimited", true);
            } else {
                nbt.m_128473_("Unlimited");
            }
        }

        // Unlimited counts only when the key is present and holds true.
        boolean isUnlimited = nbt.m_128441_("Unlimited") && nbt.m_128471_("Unlimited");
        int current = nbt.m_128451_(nbtKey);

        // Example: current 8 plus amount 5 gives min(10, 13) = 10 under the cap, or 13 when
        // Unlimited is set.
        int next = isUnlimited ? (current + amount) : Math.min(10, current + amount);

        nbt.m_128405_(nbtKey, next);

        // The health bonus gets the new total, not the amount added, so it is recomputed from the
        // stored count.
        if (nbtKey.equals("heart_crystals_used")) {
            HeartCrystalItem.applyHealthBonus(player, next);
        }

        String limitLabel = isUnlimited ? "\u221e" : "10";
        // The message is passed as a supplier, so the lambda builds it only when asked. It
        // captures next and limitLabel, which stay fixed after assignment.
        source.m_288197_(() -> Component.m_237113_("Set " + nbtKey + " to: " + next + "/" + limitLabel), true);
        return 1;
    }

    private static int clearCrystals(CommandSourceStack source, String nbtKey, int amount)
            throws CommandSyntaxException {
        ServerPlayer player = source.m_81375_();
        CompoundTag nbt = player.getPersistentData();
        // Example: stored 3 with amount 5 gives max(0, -2) = 0. No Unlimited check applies, so
        // totals above 10 also decrease normally.
        int next = Math.max(0, nbt.m_128451_(nbtKey) - amount);
        nbt.m_128405_(nbtKey, next);

        if (nbtKey.equals("heart_crystals_used")) {
            HeartCrystalItem.applyHealthBonus(player, next);
        }

        // The message reports the requested amount, not the amount actually removed; in the
        // example above it says 5 while the total falls by 3.
        source.m_288197_(() -> Component.m_237113_("Cleared " + amount + " from " + nbtKey + ". New total: " + next), true);
        return 1;
    }
}
