/*
 * Carries one text command from a client to the server for research book actions, passive skill
 * toggles and primal element selection. Only the text is written to the network, so x, y and z are
 * never sent. The handler moves the work onto the server thread. There it splits the text on "~"
 * into a leading part, an integer value and an optional action code, and runs the matching branch
 * against the sending player and the world's research, passive or primal storage. Many branches
 * then send the updated storage to that player's client. Any exception thrown while parsing or
 * acting is caught and printed, and changes made before it stay in place.
 */
package com.dorlaro.lordcraft.Utils.Networking;

import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.TomeItem;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Passives.IPassive;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.GUI.BookContainer;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Primals.IPrimal;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IThreadListener;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class BookMessage implements IMessage {

	public String text;
	public int x;
	public int y;
	public int z;
	
	/**
	 * The network code builds incoming messages with this no-argument constructor and then calls
	 * fromBytes.
	 */
	public BookMessage() {
		this.text = "";
		this.x = 0;
		this.y = 0;
		this.z = 0;
	}
	
	/**
	 * Only text is set here, and x, y and z keep their default of 0.
	 */
	public BookMessage(String text) {
		this.text = text;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
        // fromBytes must read fields in the same order toBytes writes them, and here that is a
        // single UTF-8 string.
        this.text = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.text);
	}
	
	public static class NetworkHandler implements IMessageHandler<BookMessage, IMessage>
	{
		@Override
		public IMessage onMessage(BookMessage message, MessageContext ctx) {
			// The sending player's world is used as the thread listener, so the lambda runs on the
			// server thread instead of the network thread.
			IThreadListener mainThread = (WorldServer) ctx.getServerHandler().field_147369_b.func_130014_f_();
			mainThread.func_152344_a(() -> {
				// Text is "uuid~value" for passive toggles, or "uuid~value~action" for book actions
				if (message.text.contains("~")) {
					String[] parts = message.text.split("~");
					String index = "";
					String fin = "";
					int value = 0;
					try {
						index = parts[0];
						EntityPlayer p = ctx.getServerHandler().field_147369_b;
						// A value that is not a number throws NumberFormatException, and the catch
						// below absorbs it.
						value = Integer.valueOf(parts[1]);
						if (parts.length == 2) {
							// The hundreds pick the element and the rest the skill index, so value
							// 205 toggles skill 5 of EElements ordinal 2.
							int selectE = value / 100;
							int selectI = value - (selectE * 100);
							LordDataStorage<IPassive> pass = LordStorageAccessor.getPassive(p.field_70170_p);
							pass.get(p.func_110124_au().toString()).toggleSkill(EElements.values()[selectE], selectI);
							pass.updateClient(p.func_184102_h(), p.func_110124_au().toString());
							pass.func_76185_a();
						} else {
							fin = parts[2];
							if (fin.equals("a")) {
								LordStorageAccessor.getResearch(p.field_70170_p).get(p.func_110124_au().toString()).setPendingResearch(EResearch.values()[value]);
								p.func_71053_j();
							} else if (fin.equals("f")) {
								LordStorageAccessor.getResearch(p.field_70170_p).get(p.func_110124_au().toString()).setPendingResearch(EResearch.FAIL);
								p.func_71053_j();
							} else if (fin.equals("b")) {
								// The book is taken from the main hand unless that slot is empty
								// or holds another item. In that case the offhand is used without
								// checking what it holds.
								ItemStack stack = p.func_184614_ca();
								if (stack == ItemStack.field_190927_a || !stack.func_77973_b().equals(EItems.BOOK.getItem())) {
									stack = p.func_184592_cb();
								}
								TomeItem.setResearchFocus(stack, EResearch.values()[value]);
								((BookContainer) p.field_71070_bA).currentResearch = EResearch.values()[value];
								((BookContainer) p.field_71070_bA).researchProg = 0;
							} else if (fin.equals("p")) {
								// One item is removed from the inventory slot whose index is
								// value.
								p.field_71071_by.func_70298_a(value, 1);
								ItemStack stack = p.func_184614_ca();
								if (stack == ItemStack.field_190927_a || !stack.func_77973_b().equals(EItems.BOOK.getItem())) {
									stack = p.func_184592_cb();
								}
								// The container's pending research is granted only when
								// TomeItem.updateResearch returns true. Either way the container
								// is cleared, and a pending FAIL or null grants nothing.
								if (TomeItem.updateResearch(stack)) {
									TomeItem.reInitStack(stack);
									EResearch pending = ((BookContainer) p.field_71070_bA).currentResearch;
									((BookContainer) p.field_71070_bA).currentResearch = null;
									((BookContainer) p.field_71070_bA).researchProg = 0;
									if (pending != null && pending != EResearch.FAIL) {
										// THELOS also changes four world-info settings and spawns
										// a lightning bolt at the player's block position.
										if (pending.equals(EResearch.THELOS)) {
											p.field_70170_p.func_72912_H().func_76080_g(0);
											p.field_70170_p.func_72912_H().func_76090_f(0);
											p.field_70170_p.func_72912_H().func_76084_b(true);
											p.field_70170_p.func_72912_H().func_76069_a(true);
											p.field_70170_p.func_72838_d(new EntityLightningBolt(p.field_70170_p, p.func_180425_c().func_177958_n(), p.func_180425_c().func_177956_o(), p.func_180425_c().func_177952_p(), false));
										}
										LordStorageAccessor.getResearch(p.field_70170_p).get(p.func_110124_au().toString()).addResearch(pending);
									}
									// The research sync is sent only after a successful
									// updateResearch.
									LordStorageAccessor.getResearch(p.field_70170_p).updateClient(p.field_70170_p.func_73046_m(), p.func_110124_au().toString());
								}
							} else if (fin.equals("c")) {
								ItemStack stack = p.func_184614_ca();
								if (stack == ItemStack.field_190927_a || !stack.func_77973_b().equals(EItems.BOOK.getItem())) {
									stack = p.func_184592_cb();
								}
								TomeItem.reInitStack(stack);
								((BookContainer) p.field_71070_bA).currentResearch = null;
								((BookContainer) p.field_71070_bA).researchProg = 0;
							} else if (fin.equals("u")) {
								ItemStack stack = p.func_184614_ca();
								if (stack == ItemStack.field_190927_a || !stack.func_77973_b().equals(EItems.BOOK.getItem())) {
									stack = p.func_184592_cb();
								}
								// Tile index is value minus 97, so value 97 unlocks tile 0 and
								// value 99 unlocks tile 2.
								TomeItem.unlockTile(stack, value - 97);
							} else if (fin.equals("g")) {
								EResearch pending = EResearch.values()[value];
								// Granted outright only to a creative player, or as BASICS to one who lacks it.
								if (!p.func_184812_l_() && (pending != EResearch.BASICS || EResearch.hasResearch(p, EResearch.BASICS))) {
									// A refused grant returns before the sync, so the client gets
									// no update.
									return;
								}
								if (pending != null && pending != EResearch.FAIL) {
									if (pending.equals(EResearch.THELOS)) {
										p.field_70170_p.func_72912_H().func_76080_g(0);
										p.field_70170_p.func_72912_H().func_76090_f(0);
										p.field_70170_p.func_72912_H().func_76084_b(true);
										p.field_70170_p.func_72912_H().func_76069_a(true);
										p.field_70170_p.func_72838_d(new EntityLightningBolt(p.field_70170_p, p.func_180425_c().func_177958_n(), p.func_180425_c().func_177956_o(), p.func_180425_c().func_177952_p(), false));
									}
									LordStorageAccessor.getResearch(p.field_70170_p).get(p.func_110124_au().toString()).addResearch(pending);
								}
								LordStorageAccessor.getResearch(p.field_70170_p).updateClient(p.field_70170_p.func_73046_m(), p.func_110124_au().toString());
							} else if (fin.equals("lc")) {
								// Non-creative players need at least 15 levels, and the 15 are
								// taken before the research changes.
								if (p.field_71068_ca >= 15 || p.func_184812_l_()) {
									EResearch pending = EResearch.values()[value];
									EResearch other = null;
									if (!p.func_184812_l_()) {
										p.func_82242_a(-15);
									}
									// Paired research is exclusive: adding one removes its
									// partner, so choosing ICE takes STEAM away. Values with no
									// partner leave other as null.
									switch(pending) {
										case STEAM:
											other = EResearch.ICE;
											break;
										case ICE:
											other = EResearch.STEAM;
											break;
										case SELF:
											other = EResearch.OTHER;
											break;
										case OTHER:
											other = EResearch.SELF;
											break;
										case SHADOW:
											other = EResearch.VOID;
											break;
										case VOID:
											other = EResearch.SHADOW;
											break;
										case PLANT:
											other = EResearch.METAL;
											break;
										case METAL:
											other = EResearch.PLANT;
											break;
										case DRAGON:
											other = EResearch.HELLFIRE;
											break;
										case HELLFIRE:
											other = EResearch.DRAGON;
											break;
										case CALM:
											other = EResearch.CORRUPTION;
											break;
										case CORRUPTION:
											other = EResearch.CALM;
											break;
										default:
											other = null;
									}
									if (pending != EResearch.FAIL) {
										LordStorageAccessor.getResearch(p.field_70170_p).get(p.func_110124_au().toString()).addResearch(pending);
										LordStorageAccessor.getResearch(p.field_70170_p).get(p.func_110124_au().toString()).removeResearch(other);
									}
								}
								// The sync is sent even when the level check fails and nothing
								// changed.
								LordStorageAccessor.getResearch(p.field_70170_p).updateClient(p.field_70170_p.func_73046_m(), p.func_110124_au().toString());
							} else if (fin.equals("d")) {
								EResearch pending = EResearch.values()[value];
								// The tile stack comes from the slot that
								// ModHelper.getBiggestSlotFor picks. It needs at least one tile
								// per character of the research text, so a six-character text with
								// four tiles returns without any change.
								ItemStack tiles = p.field_71071_by.func_70301_a(ModHelper.getBiggestSlotFor(p, new ItemStack(EItems.INSCRIPTION_TILE.getItem())));
								if (tiles.func_190916_E() < pending.getText().length()) {
									return;
								}
								tiles.func_190918_g(pending.getText().length());
								// The inventory is flagged as changed after the tiles are removed.
								p.field_71071_by.func_70296_d();
								if (pending != null && pending != EResearch.FAIL) {
									if (pending.equals(EResearch.THELOS)) {
										p.field_70170_p.func_72912_H().func_76080_g(0);
										p.field_70170_p.func_72912_H().func_76090_f(0);
										p.field_70170_p.func_72912_H().func_76084_b(true);
										p.field_70170_p.func_72912_H().func_76069_a(true);
										p.field_70170_p.func_72838_d(new EntityLightningBolt(p.field_70170_p, p.func_180425_c().func_177958_n(), p.func_180425_c().func_177956_o(), p.func_180425_c().func_177952_p(), false));
									}
									LordStorageAccessor.getResearch(p.field_70170_p).get(p.func_110124_au().toString()).addResearch(pending);
								}
								ItemStack stack = p.func_184614_ca();
								if (stack == ItemStack.field_190927_a || !stack.func_77973_b().equals(EItems.BOOK.getItem())) {
									stack = p.func_184592_cb();
								}
								// The book stack is re-initialised after the tiles are spent and
								// the research is added.
								TomeItem.reInitStack(stack);
								LordStorageAccessor.getResearch(p.field_70170_p).updateClient(p.field_70170_p.func_73046_m(), p.func_110124_au().toString());
							} else if (fin.equals("pr")) {
								ILordLevel level = p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
								EElements element = EElements.values()[value];
								// Selecting a primal needs level 4 or more in that element, or
								// creative mode.
								if (level.getLevel(element) >= 4 || p.func_184812_l_()) {
									LordDataStorage<IPrimal> prim =  LordStorageAccessor.getPrimal(p.field_70170_p);
									IPrimal primal = prim.get(p.func_110124_au().toString());
									// Sending the element that is already selected clears it to
									// null, and any other element replaces it.
									if (element != primal.getElement()) {
										primal.setElement(element);
									} else {
										primal.setElement(null);
									}
									prim.func_76185_a();
									prim.updateClient(p.field_70170_p.func_73046_m(), p.func_110124_au().toString());
								}
							}
						}
					} catch (Exception e) {
						// Exceptions include bad numbers, out-of-range ordinals and a
						// ClassCastException when the open container is not a BookContainer.
						e.printStackTrace();
					}
				}
			});
			// No reply message is sent back to the client.
			return null;
		}
	}
}
