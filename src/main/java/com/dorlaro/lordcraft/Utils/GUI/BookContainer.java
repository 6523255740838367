package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.TomeItem;
import com.dorlaro.lordcraft.Utils.EResearch;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

/**
 * Container of the tome (GUI 0). It has no slots; it holds the research in progress, read from
 * the held tome when the book opens. The screen, the research buttons and BookMessage on the
 * server change these fields as the research goes on.
 */
public class BookContainer extends Container {

	public EntityPlayer player = null;
	/**
	 * The research being drawn, or null when none is.
	 */
	public EResearch currentResearch = null;
	/**
	 * How many letters of currentResearch's text are done.
	 */
	public int researchProg = 0;
	/**
	 * One flag a letter, 'a' at 0 to 'z' at 25: whether the tome has unlocked that tile.
	 */
	public boolean[] unlocked = new boolean[26];

	public BookContainer(EntityPlayer player) {
		this.player = player;
		// The tome in the main hand, else the one in the off hand, as BookMessage finds it.
		ItemStack stack = player.func_184614_ca();
		// The main hand is checked first, so a tome there wins over one in the off hand.
		if (stack == ItemStack.field_190927_a || !stack.func_77973_b().equals(EItems.BOOK.getItem()))
			stack = player.func_184592_cb();
		// Opened without a tome: nothing is being researched and every tile is locked.
		if (stack.func_190926_b() || !stack.func_77973_b().equals(EItems.BOOK.getItem()))
			return;
		// Read once when the book opens; later changes come from the screen and BookMessage, not
		// from the stack.
		this.currentResearch = TomeItem.getResearch(stack);
		this.researchProg = TomeItem.getProgress(stack);
		for (int i = 0; i < this.unlocked.length; i++)
			this.unlocked[i] = TomeItem.hasUnlockedTile(stack, i);
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		// No distance check, so the book stays open wherever the player goes.
		return true;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
		// There are no slots to move between.
		return ItemStack.field_190927_a;
	}
}
