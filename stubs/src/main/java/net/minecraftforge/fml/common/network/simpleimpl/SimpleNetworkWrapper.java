// Stand-in for the host class net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel delivering in the same process: the message goes through toBytes/fromBytes into a new
 * instance, which the handler registered for the receiving side gets; a non-null reply goes back.
 */
public class SimpleNetworkWrapper {
	/** Set by the host when the client joins: the server's connection of the client's player. */
	public static NetHandlerPlayServer clientConnection;
	/** Set by the host: false on a dedicated server, where messages to clients reach no one. */
	public static boolean hasClient = true;
	// While the host runs one player action (a click, a key, a use), messages wait and arrive when it
	// ends: the other side reads them only after the sender's code has run, as in the game.
	private static int actionDepth;
	private static final Deque<Runnable> pending = new ArrayDeque<Runnable>();

	private final String channelName;
	private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>>(Side.class);

	public SimpleNetworkWrapper(String channelName) {
		this.channelName = channelName;
		for (Side side : Side.values()) {
			handlers.put(side, new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>());
		}
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		// The discriminator is ignored; Forge encodes it to identify the message.
		handlers.get(side).put(requestMessageType, (IMessageHandler<IMessage, IMessage>) newInstance(messageHandler));
	}

	public void sendToServer(IMessage message) {
		deliver(message, Side.SERVER, new MessageContext(clientConnection, Side.SERVER));
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		// The player is ignored; Forge sends only to that player's connection.
		deliver(message, Side.CLIENT, new MessageContext(null, Side.CLIENT));
	}

	/** Single player has one client, so these reach it like sendTo. */
	public void sendToAll(IMessage message) {
		deliver(message, Side.CLIENT, new MessageContext(null, Side.CLIENT));
	}

	public void sendToDimension(IMessage message, int dimensionId) {
		// The dimension is ignored; Forge sends only to players in it.
		deliver(message, Side.CLIENT, new MessageContext(null, Side.CLIENT));
	}

	public static void beginAction() {
		actionDepth++;
	}

	/** Ends an action; the outermost one delivers what waited, and what those handlers send, in order. */
	public static void endAction() {
		try {
			while (actionDepth == 1 && !pending.isEmpty()) {
				pending.poll().run();
			}
		} finally {
			actionDepth--;
		}
	}

	/** Sends a packet of the host's own (a window close) in order with the messages: held during an action. */
	public static void send(Runnable packet) {
		if (actionDepth > 0) {
			pending.add(packet);
		} else {
			packet.run();
		}
	}

	private void deliver(IMessage message, Side side, MessageContext ctx) {
		if (side == Side.CLIENT && !hasClient) {
			return;
		}
		Class<?> type = message.getClass();
		if (!handlers.get(Side.CLIENT).containsKey(type) && !handlers.get(Side.SERVER).containsKey(type)) {
			throw new IllegalArgumentException("Message " + type.getName() + " is not registered on channel " + channelName);
		}
		IMessageHandler<IMessage, IMessage> handler = handlers.get(side).get(type);
		if (handler == null) {
			return;
		}
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		send(() -> receive(handler, type, buf, side, ctx));
	}

	private void receive(IMessageHandler<IMessage, IMessage> handler, Class<?> type, ByteBuf buf, Side side, MessageContext ctx) {
		IMessage received = (IMessage) newInstance(type);
		received.fromBytes(buf);
		buf.release();
		// Called inline; Forge runs handlers on the network thread.
		IMessage reply = handler.onMessage(received, ctx);
		if (reply != null) {
			if (side == Side.SERVER) {
				deliver(reply, Side.CLIENT, new MessageContext(null, Side.CLIENT));
			} else {
				sendToServer(reply);
			}
		}
	}

	private static Object newInstance(Class<?> type) {
		try {
			Constructor<?> c = type.getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Can't create " + type.getName(), e);
		}
	}
}
