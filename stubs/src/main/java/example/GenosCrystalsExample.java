// The example: loads the mod, then runs each line of standard input as a command of a level-2 player.
package example;

import java.io.*;

import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraftforge.fml.*;

public class GenosCrystalsExample {
    public static void main(String[] args) throws Exception {
        ModLoader loader = ModLoader.load();
        ServerPlayer player = new ServerPlayer(new Level(false));
        CommandSourceStack source = new CommandSourceStack(player, 2);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.print("> ");
        for (String line; (line = in.readLine()) != null; System.out.print("> ")) {
            try {
                loader.dispatcher.execute(line.strip().replaceFirst("^/", ""), source);
                source.feedback.forEach(System.out::println);
            } catch (CommandSyntaxException e) {
                System.out.println(e.getMessage());
            }
            source.feedback.clear();
            System.out.println("Max health: " + player.m_21233_());
        }
    }
}
