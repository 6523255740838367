package com.dorlaro.lordcraft.quests;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.CapabilityQuest;
import com.dorlaro.lordcraft.Utils.Capabilities.Quest.IQuest;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.GUI.Dialogue.DialogueButton;
import com.dorlaro.lordcraft.Utils.Entity.LordBase;
import com.dorlaro.lordcraft.Utils.GUI.QuestContainer;
import com.dorlaro.lordcraft.Utils.GUI.QuestGuiContainer;
import com.dorlaro.lordcraft.Utils.Networking.Dialogue.DialogueMessage;
import com.dorlaro.lordcraft.Utils.Networking.Dialogue.DialogueMessageS;
import com.dorlaro.lordcraft.Utils.Quests.Stage;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.Loader;

/** Talking to a lord as the player does, and reading what the player holds and was told. */
final class Lords {
	/**
	 * Static helpers only, never instantiated.
	 */
	private Lords() {
	}

	static EntityPlayer client() {
		// The client-side player, as distinct from the server-side player the tests pass in.
		return Minecraft.func_71410_x().field_71439_g;
	}

	static IQuest quests(EntityPlayer p) {
		return p.getCapability(CapabilityQuest.QUEST, EnumFacing.UP);
	}

	static ILordLevel levels(EntityPlayer p) {
		return p.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP);
	}

	static void noQuests(EntityPlayer p) {
		// Covers the first six elements. The client is synced once, after all six are cleared.
		for (int i = 0; i < 6; i++)
			quests(p).setQuest(EElements.values()[i], null);
		quests(p).updateClient();
	}

	static int progress(Stage stage) {
		// Progress is read back from the stage's NBT "percentage" key. The tests compare it as a
		// plain count, for example 2 for two kills out of two.
		return stage.writeToNBT(new NBTTagCompound()).func_74762_e("percentage");
	}

	static String lastChat() {
		List<ITextComponent> chat = Minecraft.func_71410_x().field_71456_v.func_146158_b().getLines();
		// Fails with an exception when the chat is empty.
		return chat.get(chat.size() - 1).func_150260_c();
	}

	static QuestGuiContainer screen() {
		return (QuestGuiContainer) Minecraft.func_71410_x().currentScreen;
	}

	/**
	 * The player uses the lord. Then what the dialogue screen's background draw does (drawing is not
	 * run here): it picks the opening id from the player's level and quest, and tells the server.
	 */
	static QuestGuiContainer talk(Loader loader, LordBase lord, String openingId) {
		loader.interactEntity(lord, EnumHand.MAIN_HAND);
		screen().te.dialogueId = openingId;
		// The message reads "<player uuid>#<dimension>#<opening id>", for example "<uuid>#0#convM"
		// in dimension 0.
		DialogueMessageS.sendToServer(new DialogueMessage(client().func_110124_au() + "#" + client().field_71093_bK + "#" + openingId));
		return screen();
	}

	/**
	 * The player clicks the response buttons numbered n (from 1) of the shown screen, one after the
	 * other. First what the background draw does: it labels the buttons that have a response.
	 */
	@SuppressWarnings("unchecked")
	static void choose(int... n) {
		try {
			// The field is looked up by name, so renaming it in QuestGuiContainer breaks every
			// call to choose.
			Field field = QuestGuiContainer.class.getDeclaredField("responseButtons");
			field.setAccessible(true);
			for (int i : n) {
				QuestGuiContainer screen = screen();
				List<DialogueButton> buttons = (List<DialogueButton>) field.get(screen);
				// There are four response buttons. A button whose "lord.<element>.<dialogue
				// id>.responseN" key has no translation gets a null label.
				for (int b = 0; b < 4; b++) {
					String key = "lord." + EElements.values()[screen.te.lordNum].func_176610_l() + "." + screen.te.dialogueId + ".response" + (b + 1);
					buttons.get(b).setText(I18n.func_94522_b(key) ? I18n.func_74838_a(key) : null);
				}
				// Button i sits 20 pixels below button i-1. Button 1 is at y+180 and button 3 at
				// y+220.
				screen.mouseClick(screen.x + 30, screen.y + 180 + 20 * (i - 1), 0);
			}
		} catch (Exception e) {
			// Reflection failures are wrapped, so callers need not declare checked exceptions.
			throw new RuntimeException(e);
		}
	}

	/** The dialogue id on both sides. */
	static void assertAt(String id, EntityPlayer server) {
		assertEquals(id, screen().te.dialogueId, "client");
		assertServerAt(id, server);
	}

	/**
	 * The server's dialogue id only: where the code a response runs reads what the server changes,
	 * the client runs it before that change reaches it.
	 */
	static void assertServerAt(String id, EntityPlayer server) {
		assertEquals(id, ((QuestContainer) server.field_71070_bA).dialogueId, "server");
	}
}
