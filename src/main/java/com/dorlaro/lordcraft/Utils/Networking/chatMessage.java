/*
 * Flattens each component to its text when it is built. On the wire it is an int count followed by
 * that many UTF-8 strings. On arrival, the handler turns the strings back into plain
 * TextComponentStrings for ChatUtil.showNoSpam, so the lines keep their order but lose any
 * styling.
 */
package com.dorlaro.lordcraft.Utils.Networking;

import io.netty.buffer.ByteBuf;

import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The lines of one ChatUtil.sendNoSpam call, sent from the server to that player.
 */
public class chatMessage implements IMessage {

	/**
	 * Starts empty, so an instance made with no arguments writes a count of 0 and nothing else.
	 */
	public String[] lines = new String[0];

	/**
	 * Forge needs this no-argument constructor to create the message before fromBytes fills it.
	 */
	public chatMessage() { }
	public chatMessage(ITextComponent... components) {
		lines = new String[components.length];
		for (int i = 0; i < components.length; i++) {
			lines[i] = components[i].func_150260_c();
		}
	}
	@Override
	public void fromBytes(ByteBuf buf) {
		// The count comes first, exactly as toBytes writes it. Reading in a different order would
		// shift every string.
		lines = new String[buf.readInt()];
		for (int i = 0; i < lines.length; i++) {
			lines[i] = ByteBufUtils.readUTF8String(buf);
		}
	}
	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(lines.length);
		for (String s : lines) {
			ByteBufUtils.writeUTF8String(buf, s);
		}
	}
	/**
	 * Returning null from onMessage sends no reply.
	 */
	public static class NetworkHandler implements IMessageHandler<chatMessage, IMessage> {
		@Override
		@SideOnly(Side.CLIENT)
		public IMessage onMessage(chatMessage message, MessageContext ctx) {
			// Each line lands in its own chat slot by index, so a shorter message leaves the extra
			// lines of the one before it in place.
			ChatUtil.showNoSpam(ChatUtil.wrap(message.lines));
			return null;
		}
	}
}
