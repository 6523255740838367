package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Blocks.ArcaneForge.ArcaneForgeGUIContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.CyclicForge;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.ForgeTE;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.Networking.Forge.ForgeMessage;
import com.dorlaro.lordcraft.Utils.Networking.Forge.ForgeMessageS;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * The arcane forge's element control, 18 wide and 36 high. The upper square shows the crystal of
 * the forge's mana type (te.manaType, 0 water to 5 dark); left click selects the next element,
 * right click the previous one. The lower square starts the alloy, paid with 1000 mana of that
 * element; on a cyclic forge it also stops a running one. All three go to the server as a
 * ForgeMessage "action~playerUUID", and the forge's update packet brings the result back.
 */
public class ElementSelector extends GuiElement implements IClickable {

	/**
	 * Translucent white, laid over the hovered square as its highlight.
	 */
	private static final int selectColour = new Color(255, 255, 255, 80).getRGB();
	/**
	 * Crystals by mana type, in EElements order.
	 */
	private static final EItems[] crystals = { EItems.CRYSTAL_WATER, EItems.CRYSTAL_EARTH, EItems.CRYSTAL_FIRE, EItems.CRYSTAL_AIR, EItems.CRYSTAL_LIGHT, EItems.CRYSTAL_DARK };

	private boolean advanced;
	/**
	 * The mouse height of the last draw; the tooltips of the same frame use it to tell the
	 * squares apart.
	 */
	private int lastMouseY;

	/**
	 * advanced also draws the slot frames behind both squares.
	 */
	public ElementSelector(LordGuiContainer container, int x, int y, boolean advanced) {
		super(container, x, y);
		this.advanced = advanced;
	}

	/**
	 * Valid only inside an ArcaneForgeGUIContainer; in any other container the cast throws.
	 */
	private ForgeTE getForge() {
		return ((ArcaneForgeGUIContainer) container).te.te;
	}

	private EElements getManaElement() {
		int type = getForge().manaType;
		// A manaType outside 0 to 5 is shown as water, so the crystal and colour arrays are never
		// read out of range.
		return EElements.values()[type >= 0 && type < crystals.length ? type : 0];
	}

	/**
	 * The lower square begins 18 below the top, so everything from there down counts as the start
	 * square.
	 */
	private boolean hoveringStart(int mouseY) {
		return mouseY >= y + 18;
	}

	/**
	 * Starting is refused by the server while an alloy runs, except that a cyclic forge stops.
	 */
	private boolean canToggle() {
		return !getForge().running1 || getForge() instanceof CyclicForge;
	}

	@Override
	public int draw(int current, int mouseX, int mouseY) {
		int i = super.draw(current, mouseX, mouseY);
		lastMouseY = mouseY;
		EElements element = getManaElement();

		if (advanced) {
			// The same slot frames the advanced forge draws around its other slots.
			Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/common_pool.png"));
			container.getGui().func_73729_b(x, y, 18, 0, 18, 18);
			container.getGui().func_73729_b(x, y + 18, 18, 0, 18, 18);
		}

		// The start square in the element's colour, its dark shade while it cannot be used.
		Color colour = canToggle() ? EElements.c1s[element.ordinal()] : EElements.c2s[element.ordinal()];
		// A 12 by 12 fill, inset 3 into the 18 by 18 lower square.
		container.getGui().func_73734_a(x + 3, y + 21, x + 15, y + 33, colour.getRGB());

		// Item lighting is on only for the crystal, so the flat fills drawn after it are not lit.
		RenderHelper.func_74520_c();
		Minecraft.func_71410_x().func_175599_af().func_175042_a(new ItemStack(crystals[element.ordinal()].getItem()), x + 1, y + 1);
		RenderHelper.func_74518_a();

		if (hovering(mouseX, mouseY)) {
			// The highlight covers the 16 by 16 inside of whichever square is hovered.
			int top = hoveringStart(mouseY) ? y + 18 : y;
			container.getGui().func_73734_a(x + 1, top + 1, x + 17, top + 17, selectColour);
		}

		// Item rendering and the frames change the bound texture, so this element's sheet is bound
		// again to keep the returned index true.
		setupSpriteSheet();
		return i;
	}

	@Override
	public void onClick(int mouseX, int mouseY, int button) {
		// The client player's UUID goes in every message, so the server knows who clicked.
		String uuid = Minecraft.func_71410_x().field_71439_g.func_110124_au().toString();
		if (hoveringStart(mouseY)) {
			// A right click on the start square, or a click while toggling is refused, sends
			// nothing.
			if (button == 0 && canToggle())
				ForgeMessageS.sendToServer(new ForgeMessage("l~" + uuid));
		} else if (button == 0) {
			ForgeMessageS.sendToServer(new ForgeMessage("r~" + uuid));
		} else if (button == 1) {
			ForgeMessageS.sendToServer(new ForgeMessage("x~" + uuid));
		}
	}

	@Override
	public int getHeight() {
		return 36;
	}

	@Override
	public int getWidth() {
		return 18;
	}

	/**
	 * The tooltip of the square under the mouse.
	 */
	@Override
	public List<String> getTooltip() {
		List<String> lines = new ArrayList<String>();
		String name = getManaElement().getName2();
		if (hoveringStart(lastMouseY)) {
			// These are the same three states canToggle tells apart, so the tooltip shows why a
			// click does nothing.
			if (!getForge().running1)
				lines.add("Start (1000 " + name + " mana)");
			else if (getForge() instanceof CyclicForge)
				lines.add("Stop");
			else
				lines.add("Running");
		} else {
			lines.add(name);
			lines.add("Left click: next element");
			lines.add("Right click: previous element");
		}
		return lines;
	}
}
