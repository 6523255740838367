// Stand-in for the host class net.minecraftforge.fml.common.network.ByteBufUtils (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

public class ByteBufUtils {
	/** Writes the string's UTF-8 length as an int, then its bytes. */
	public static void writeUTF8String(ByteBuf to, String string) {
		byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
		// Forge writes a varint here instead.
		to.writeInt(bytes.length);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from) {
		int length = from.readInt();
		String s = from.toString(from.readerIndex(), length, StandardCharsets.UTF_8);
		from.skipBytes(length);
		return s;
	}
}
