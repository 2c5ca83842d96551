// Stand-in for Brigadier's CommandNode.
package com.mojang.brigadier.tree;

import java.util.*;
import java.util.function.*;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class CommandNode<S> {
    public final String name;
    public final ArgumentType<?> type;
    public final Predicate<S> requirement;
    public final Command<S> command;
    /**
     * A list, so repeated names stay separate; Brigadier keys children by name and merges repeats.
     */
    public final List<CommandNode<S>> children = new ArrayList<>();

    public CommandNode(String name, ArgumentType<?> type, Predicate<S> requirement, Command<S> command) {
        this.name = name;
        this.type = type;
        this.requirement = requirement;
        this.command = command;
    }

    public boolean parse(String word, CommandContext<S> context) throws CommandSyntaxException {
        if (type == null) return name.equals(word);
        context.arguments.put(name, type.parse(word));
        return true;
    }
}
