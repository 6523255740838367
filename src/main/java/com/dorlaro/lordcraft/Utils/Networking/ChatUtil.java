package com.dorlaro.lordcraft.Utils.Networking;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Chat lines that replace the ones sent before them instead of filling the chat.
 */
public class ChatUtil {

	// Chat line ids from here on belong to these messages.
	private static final int DELETION_ID = 8141;

	/**
	 * Plain text only, with no style.
	 */
	public static ITextComponent wrap(String s) {
		return new TextComponentString(s);
	}

	public static ITextComponent[] wrap(String... s) {
		// The result has the same length and order as the strings, so line n stays line n.
		ITextComponent[] ret = new ITextComponent[s.length];
		for (int i = 0; i < s.length; i++) {
			ret[i] = wrap(s[i]);
		}
		return ret;
	}

	public static void sendNoSpam(EntityPlayer player, String... lines) {
		sendNoSpam(player, wrap(lines));
	}

	/**
	 * From the server the lines go to that player; with a client player they are shown at once.
	 */
	public static void sendNoSpam(EntityPlayer player, ITextComponent... lines) {
		if (player instanceof EntityPlayerMP) {
			chatMessageS.sendToPlayer(new chatMessage(lines), (EntityPlayerMP) player);
		} else if (player.field_70170_p.field_72995_K) {
			showNoSpam(lines);
		}
	}

	@SideOnly(Side.CLIENT)
	public static void showNoSpam(ITextComponent... lines) {
		// The n-th line takes the place of the n-th line of the message before.
		for (int i = 0; i < lines.length; i++) {
			// Example: three lines use ids 8141 to 8143. A later message of one line replaces only
			// 8141, and the other two old lines stay.
			Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146234_a(lines[i], DELETION_ID + i);
		}
	}
}
