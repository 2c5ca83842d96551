// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import java.util.*;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;

public class CommandDispatcher<S> {
    private final List<CommandNode<S>> roots = new ArrayList<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        roots.add(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        List<CommandNode<S>> children = roots;
        CommandNode<S> node = null;
        // Splits on whitespace, one word per node, unlike Brigadier, whose StringReader lets
        // arguments such as quoted strings span spaces.
        for (String word : input.trim().split("\\s+")) {
            node = null;
            CommandSyntaxException error = null;
            for (CommandNode<S> child : children) {
                try {
                    if (child.requirement.test(source) && child.parse(word, context)) {
                        node = child;
                        break;
                    }
                } catch (CommandSyntaxException e) {
                    error = e;
                }
            }
            if (node == null) throw error != null ? error : new CommandSyntaxException("Unknown command");
            children = node.children;
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command");
        return node.command.run(context);
    }
}
