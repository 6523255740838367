package com.dorlaro.lordcraft.example;

import com.dorlaro.lordcraft.LordCraft;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Does the host's part: loads the mod on a side ("client", the default: single player; or
 * "server": a dedicated server) with a config folder (default "run/config"), starts the server,
 * lets one player join, then runs each line of standard input as that player's chat command and
 * prints what the player is told.
 */
public class Start {
	public static void main(String[] args) throws Exception {
		// Any first argument other than "server" gives the client side, and a missing second
		// argument gives the default config folder.
		Side side = args.length > 0 && args[0].equals("server") ? Side.SERVER : Side.CLIENT;
		File config = new File(args.length > 1 ? args[1] : "run/config");
		Loader loader = Loader.load(LordCraft.class, side, config);
		loader.startServer();
		EntityPlayerMP player = loader.join("Player");
		System.out.println("Lord Craft loaded on the " + side.name().toLowerCase() + " side; " + player.func_70005_c_() + " joined.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().isEmpty())
				continue;
			// Counts the lines already in the chat, so only the replies to this command are
			// printed.
			int told = player.chatLines.size();
			loader.runCommand(player, line);
			for (int i = told; i < player.chatLines.size(); i++)
				System.out.println(player.chatLines.get(i).func_150260_c());
		}
	}
}
