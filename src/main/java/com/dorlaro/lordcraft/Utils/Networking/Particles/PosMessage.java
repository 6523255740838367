/*
 * Carries a particle request as one underscore-separated string and, on the client, parses it and
 * spawns particles. toBytes and fromBytes move the text as a single UTF-8 string. The handler
 * splits it and acts only on the handle "sa".
 */
package com.dorlaro.lordcraft.Utils.Networking.Particles;

import com.dorlaro.lordcraft.Proxy.ClientProxy;
import com.dorlaro.lordcraft.Utils.Particles.ParticleSpellA;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A particle effect at a position: text is handle_x_y_z_data.
 */
public class PosMessage implements IMessage {

	public String text = "";

	/**
	 * The network layer needs this no-argument constructor to build an empty message before
	 * fromBytes fills in text.
	 */
	public PosMessage() { }
	public PosMessage(String text) {
		this.text = text;
	}

	@Override public void fromBytes(ByteBuf buf) { text = ByteBufUtils.readUTF8String(buf); }
	@Override public void toBytes(ByteBuf buf) { ByteBufUtils.writeUTF8String(buf, text); }

	public static class NetworkHandler implements IMessageHandler<PosMessage, IMessage> {
		@Override
		@SideOnly(Side.CLIENT)
		public IMessage onMessage(PosMessage message, MessageContext ctx) {
			Minecraft.func_71410_x().func_152344_a(() -> {
			String[] s = message.text.split("_");
			// "sa": a ring of spell particles in the colour given as data.
			if (s[0].equals("sa")) {
				// Coordinates arrive as whole block numbers and get 0.5 added to centre the ring
				// in the block, so "sa_3_64_-2_..." gives 3.5, 64.5, -2.5. A part that is not an
				// integer throws NumberFormatException.
				double x = Integer.valueOf(s[1]) + 0.5D, y = Integer.valueOf(s[2]) + 0.5D, z = Integer.valueOf(s[3]) + 0.5D;
				int colour = Integer.valueOf(s[4]);
				// Unpacks a 0xRRGGBB integer into 0..1 channels; 0x336699 gives r 0.2, g 0.4, b
				// 0.6.
				float r = (colour >> 16 & 255) / 255F, g = (colour >> 8 & 255) / 255F, b = (colour & 255) / 255F;
				// The factory turns a parameter of 20 into a full turn.
				for (int i = 0; i < 20; i++) {
					Minecraft.func_71410_x().field_71452_i.func_78873_a(ClientProxy.particles.get(ParticleSpellA.id).func_178902_a(ClientProxy.particleIDs.get(ParticleSpellA.id),
							Minecraft.func_71410_x().field_71441_e, x, y, z, r, g, b, i));
				}
			}
			});
			// No reply message is sent back.
			return null;
		}
	}
}
