/*
 * Client screen for a spell book with five pages: a main menu, a searchable item lookup grid, a
 * scrolling text entry page, a research board and a passive-element board, switched through
 * setPage and its back-page bookkeeping. Button visibility mostly comes from the static page
 * predicates, which read the current page field. The lookup grid shows 64 stacks at a time from a
 * name-filtered copy of a static item list built once. During research the player links glow
 * points into connections, which progResearch turns into a letter and checks against the active
 * research text, sending each result to the server as a "uuid~value~code" BookMessage.
 */
package com.dorlaro.lordcraft.Utils.GUI;

import com.dorlaro.lordcraft.Blocks.EBlocks;
import com.dorlaro.lordcraft.Items.EItems;
import com.dorlaro.lordcraft.Items.RuneItem;
import com.dorlaro.lordcraft.Items.SpellFocus;
import com.dorlaro.lordcraft.Items.StaffItem;
import com.dorlaro.lordcraft.Items.ThelosStone;
import com.dorlaro.lordcraft.Items.TileItem;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.GUI.Primals.PrimalButton;
import com.dorlaro.lordcraft.Utils.GUI.Research.GlowButton;
import com.dorlaro.lordcraft.Utils.GUI.Research.LetterButton;
import com.dorlaro.lordcraft.Utils.GUI.Research.ResButton;
import com.dorlaro.lordcraft.Utils.GUI.Research.ResProgButtonForce;
import com.dorlaro.lordcraft.Utils.GUI.Research.ResXPButton;
import com.dorlaro.lordcraft.Utils.GUI.Research.ResearchPageButton;
import com.dorlaro.lordcraft.Utils.GUI.Research.ResearchProgButton;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Networking.BookMessage;
import com.dorlaro.lordcraft.Utils.Networking.BookMessageS;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class BookGuiContainer extends LordGuiContainer {
	/**
	 * Indexed by the page constants: MAIN, LOOKUP and TEXT get no star background, RESEARCH draws
	 * stars with 'g' and PASSIVE with 'w'.
	 */
	private static final List<Character> starColors = ModHelper.wrap(new Character[] {null, null, null, 'g', 'w'});
	
	public static final int MAIN_PAGE = 0;
	public static final int LOOKUP_PAGE = 1;
	public static final int TEXT_PAGE = 2;
	public static final int RESEARCH_PAGE = 3;
	public static final int PASSIVE_PAGE = 4;
	
	/**
	 * Static, so it is filled by the first instance and reused by every later one.
	 */
	private static ItemStack[] categoryStacks;
	/**
	 * Holds the research state this screen reads and writes: currentResearch, researchProg,
	 * unlocked and player.
	 */
	public BookContainer te = null;
	private int page = MAIN_PAGE;
	/**
	 * Target of the back button; setPage stores the previous page here, and onChangePage resets it
	 * to MAIN_PAGE for the lookup, research and passive pages.
	 */
	public int backPage = MAIN_PAGE;
	
	// Buttons
	private List<ItemStackButton> menuButtons = new ArrayList<ItemStackButton>();
	private List<LordButton> resButtons = new ArrayList<LordButton>();
	private List<PassiveButton> passiveButtons = new ArrayList<PassiveButton>();
	private List<LetterButton> letterButtons = new ArrayList<LetterButton>();
	private List<ItemStackButton> lookupButtons = new ArrayList<ItemStackButton>();
	private List<PrimalButton> primalButtons = new ArrayList<PrimalButton>();
	
	private LordButton backButton;
	/**
	 * Rebuilt from GlowButton.getButtonsForLetter on each rebuild; connections and latchPoint
	 * refer to its entries by index or identity.
	 */
	public ArrayList<GlowButton> glows = new ArrayList<GlowButton>();
	/**
	 * Glow picked first by glowClick and waiting for a second glow; null when no link is being
	 * drawn.
	 */
	public GlowButton latchPoint = null;
	/**
	 * Maps a source glow index to its target glow index, so each source has at most one outgoing
	 * link.
	 */
	public HashMap<Integer, Integer> connections = new HashMap<Integer, Integer>();
	/**
	 * Pulse value that the background draw moves by 2 per frame between 0 and 255, flipping up at
	 * each end.
	 */
	public int iterator;
	public boolean up;
	
	// Search
	private LordTextBox searchBox;
	private LordButton leftButton;
	private LordButton rightButton;
	private SelectableTextBox pageNumberText;
	private String searchTextCache = null;
	/**
	 * Scroll position in the text page, counted in blocks of linesPPage lines; separate from
	 * lookupPage, which pages the item grid.
	 */
	private int lookupPageIndex = 0;
	public int lookupPage = 0;
	public int maxLookupPage = 0;
	/**
	 * Static list of every item stack and block offered by the lookup page, built once and shared
	 * by all instances.
	 */
	public static List<ItemStack> itemStacks = null;
	/**
	 * Current search result; the grid reads from this, never directly from itemStacks.
	 */
	private List<ItemStack> cachedItemList = null;
	private TitleBox titleBox;
	
	// Colors
	private final Color mainTxtColor = new Color(120, 60, 120);
	private final Color textColor = new Color(255, 0, 255);
	
	// Writing
	private final int linesPPage = 36;
	public String titleText = "";
	public String pageText = "";
	/**
	 * Starts as field_190927_a, the same stack updateSearchPage puts in blank grid slots.
	 */
	public ItemStack selectedStack = ItemStack.field_190927_a;
	
	/**
	 * Each page predicate casts its argument, so it is only meaningful when tested against a
	 * BookGuiContainer.
	 */
	public static final Predicate<IGui> mainPagePredicate = gui -> { return ((BookGuiContainer) gui).page == MAIN_PAGE; };
	public static final Predicate<IGui> lookupPagePredicate = gui -> { return ((BookGuiContainer) gui).page == LOOKUP_PAGE; };
	public static final Predicate<IGui> textPagePredicate = gui -> { return ((BookGuiContainer) gui).page == TEXT_PAGE; };
	public static final Predicate<IGui> passivePagePredicate = gui -> { return ((BookGuiContainer) gui).page == PASSIVE_PAGE; };
	public static final Predicate<IGui> researchingPredicate = gui -> { return ((BookGuiContainer) gui).researching(); };
	
	/**
	 * The right arrow shows only while a later page exists, which is the only bound
	 * changeLookupPage(true) relies on.
	 */
	public static final Predicate<IGui> showRBPredicateSearch = gui -> {
		return BookGuiContainer.lookupPagePredicate.test(gui) && ((BookGuiContainer) gui).lookupPage < ((BookGuiContainer) gui).maxLookupPage;
	};
	
	public static final Predicate<IGui> showLBPredicateSearch = gui -> {
		return BookGuiContainer.lookupPagePredicate.test(gui) && ((BookGuiContainer) gui).lookupPage > 0;
	};
	
	/**
	 * Builds the static category stacks and full item list on first use only, then points the
	 * search result at the full list until initSearchText filters it.
	 */
	public BookGuiContainer(BookContainer thing) {
		super(thing, 256, 256);
		this.te = thing;
		if(categoryStacks == null)
			categoryStacks = new ItemStack[] {new ItemStack(EItems.CRYSTAL_NEUTRAL.getItem()), new ItemStack(EItems.BOOK.getItem()), new ItemStack(EBlocks.MANA_BATTERY.getBlock()), new ItemStack(EItems.VOID_CRYSTAL.getItem()), new ItemStack(EBlocks.TRANSPORTER.getBlock()), new ItemStack(EItems.BOOK_KNOWLEDGE_SHARE.getItem())};
		if(itemStacks == null) {
			itemStacks = new ArrayList<ItemStack>();
			for(EItems i : EItems.values()) {
				Item item = i.getItem();
				// Items for which func_77614_k is false, and the listed item classes, contribute
				// one default stack; any other item contributes every stack func_150895_a fills in
				// for its func_77640_w value.
				if(!item.func_77614_k() || item instanceof TileItem || item instanceof StaffItem || item instanceof RuneItem || item instanceof ThelosStone || item instanceof SpellFocus)
					itemStacks.add(new ItemStack(item));
				else {
					NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
					item.func_150895_a(item.func_77640_w(), stacks);
					
					for(ItemStack s : stacks)
						itemStacks.add(s);
				}
			}
			// Blocks are always added once each, after all items, so they sort last in the grid.
			for(EBlocks b : EBlocks.values())
				itemStacks.add(new ItemStack(b.getBlock()));
		}
		
		cachedItemList = itemStacks;
	}
	
	/**
	 * Clears every button list before rebuilding so repeated calls do not stack duplicate buttons;
	 * all positions are offsets from the current x and y.
	 */
	@Override public void func_73866_w_() {
		super.func_73866_w_();
		this.menuButtons.clear();
		this.passiveButtons.clear();
		this.resButtons.clear();
		this.letterButtons.clear();
		this.lookupButtons.clear();
		this.primalButtons.clear();
		this.glows = GlowButton.getButtonsForLetter(this);
		
		// Four tiers per element spaced 20 px inward from the edges; for i = 3 (tier 4) adj is 60,
		// putting LIGHT at y+62 and DARK at y+176.
		for(int i = 0; i < 4; i++) {
			int adj = 20 * i;
			this.passiveButtons.add(new PassiveButton(this, EElements.LIGHT, i + 1, 0, x + 119, y + 2 + adj));
			this.passiveButtons.add(new PassiveButton(this, EElements.DARK,  i + 1, 0, x + 119, y + 236 - adj));
			this.passiveButtons.add(new PassiveButton(this, EElements.WATER, i + 1, 0, x + 2   + adj, y + 79));
			this.passiveButtons.add(new PassiveButton(this, EElements.FIRE,  i + 1, 0, x + 236 - adj, y + 79));
			this.passiveButtons.add(new PassiveButton(this, EElements.EARTH, i + 1, 0, x + 2   + adj, y + 159));
			this.passiveButtons.add(new PassiveButton(this, EElements.AIR,   i + 1, 0, x + 236 - adj, y + 159));
		}
		
		// Tiers 5 and 6 come in two variants (fourth argument 1 or 2) placed 44 px apart, giving
		// 24 more buttons after the 24 from the loop above.
		for(int i = 1; i <= 2; i++) {
			int adj = 44 * (i-1);
			this.passiveButtons.add(new PassiveButton(this, EElements.LIGHT, 5, i, x + 97  + adj, y + 42));
			this.passiveButtons.add(new PassiveButton(this, EElements.LIGHT, 6, i, x + 97  + adj, y + 62));
			this.passiveButtons.add(new PassiveButton(this, EElements.DARK,  5, i, x + 97  + adj, y + 196));
			this.passiveButtons.add(new PassiveButton(this, EElements.DARK,  6, i, x + 97  + adj, y + 176));
			this.passiveButtons.add(new PassiveButton(this, EElements.WATER, 5, i, x + 42  , y + 57  + adj));
			this.passiveButtons.add(new PassiveButton(this, EElements.WATER, 6, i, x + 62  , y + 57  + adj));
			this.passiveButtons.add(new PassiveButton(this, EElements.FIRE,  5, i, x + 196 , y + 57  + adj));
			this.passiveButtons.add(new PassiveButton(this, EElements.FIRE,  6, i, x + 176 , y + 57  + adj));
			this.passiveButtons.add(new PassiveButton(this, EElements.EARTH, 5, i, x + 42  , y + 137 + adj));
			this.passiveButtons.add(new PassiveButton(this, EElements.EARTH, 6, i, x + 62  , y + 137 + adj));
			this.passiveButtons.add(new PassiveButton(this, EElements.AIR,   5, i, x + 196 , y + 137 + adj));
			this.passiveButtons.add(new PassiveButton(this, EElements.AIR,   6, i, x + 176 , y + 137 + adj));
		}
		this.primalButtons.add(new PrimalButton(this, EElements.WATER, x + 96 , y + 99));
		this.primalButtons.add(new PrimalButton(this, EElements.EARTH, x + 96 , y + 139));
		this.primalButtons.add(new PrimalButton(this, EElements.FIRE,  x + 140, y + 99));
		this.primalButtons.add(new PrimalButton(this, EElements.AIR,   x + 140, y + 139));
		
		this.menuButtons.add(new ItemStackButton(this, x + 11, y + 3, new ItemStack(EItems.BOOK.getItem()), I18n.func_74838_a("book.category.res"), () -> { this.setPage(RESEARCH_PAGE); }, mainPagePredicate));
		this.menuButtons.add(new ItemStackButton(this, x + 39, y + 3, new ItemStack(EItems.TRANS_BOOK.getItem()), I18n.func_74838_a("book.category.passives"), () -> { this.setPage(PASSIVE_PAGE); }, mainPagePredicate));
		this.menuButtons.add(new ItemStackButton(this, x + 67, y + 3, new ItemStack(EBlocks.ARCANE_FORGE.getBlock()), I18n.func_74838_a("book.category.list"), () -> { this.setPage(LOOKUP_PAGE); this.updateSearchText(); }, mainPagePredicate));
		this.searchBox = new LordTextBox(this, x + 11, y + 3, 0, lookupPagePredicate, this::updateSearchText);
		this.titleBox = new TitleBox(this, x + 11, y + 3, () -> { return this.titleText; }, () -> { return this.selectedStack; }, textColor.getRGB());
		// Hidden on the main page and while research is active, so the board cannot be left
		// mid-puzzle by this button.
		this.backButton = new LordButtonPredicate(this, x + 219, y + 3, 26, 26, 36, 61, 0, I18n.func_74838_a("tooltip.book.back"), () -> { this.setPage(backPage); }, mainPagePredicate.negate().and(researchingPredicate.negate()));
		
		// Left half of the 64-slot grid: four columns 29 px apart starting at x+11, eight rows 28
		// px apart.
		for(int i = 0; i < 4; i++)
			for(int j = 0; j < 8; j++)
				this.lookupButtons.add(new ItemStackButton(this, x + 11 + 29 * i, y + 30 + j * 28, ItemStack.field_190927_a, "", () -> { this.setPage(TEXT_PAGE); }, lookupPagePredicate));
		// Right half starts 5 px further right than the spacing alone would give, leaving a gap
		// between the two halves.
		for(int i = 4; i < 8; i++)
			for(int j = 0; j < 8; j++)
				this.lookupButtons.add(new ItemStackButton(this, x + 16 + 29 * i, y + 30 + j * 28, ItemStack.field_190927_a, "", null, lookupPagePredicate));
		// Replaces every slot's click action, including the placeholder ones above, with one that
		// reads the slot's stack at click time, so paging the grid needs no new handlers.
		for(int i = 0; i < lookupButtons.size(); i++) {
			ItemStackButton b = lookupButtons.get(i);
			// The entry key is the func_77977_a string with its first five characters dropped and
			// ".entry" appended.
			b.setClick(() -> { this.setPage(TEXT_PAGE); this.selectedStack = b.getStack(); titleText = b.getStack().func_82833_r(); pageText = I18n.func_74838_a(b.getStack().func_77977_a().substring(5) + ".entry"); });
		}
		
		// These two arrows page the item grid and are not kept in fields; changeLookupPage itself
		// never clamps, so the show predicates keep lookupPage within 0..maxLookupPage.
		new LordButtonPredicate(this, x + 133, y + 16, 18, 10, 0, 205, 0, I18n.func_74838_a("tooltip.page.left"), () -> {this.changeLookupPage(false);}, showLBPredicateSearch);
		new LordButtonPredicate(this, x + 153, y + 16, 18, 10, 36, 205, 0, I18n.func_74838_a("tooltip.page.right"), () -> {this.changeLookupPage(true);}, showRBPredicateSearch);
		// These arrows scroll the text page; displayTextPage sets their visibility each frame.
		this.leftButton = new LordButton(this, x + 107, y + 244, 18, 10, 0, 205, 0, I18n.func_74838_a("tooltip.page.left"), () -> {this.changeLookupPageIndex(false); });
		this.rightButton = new LordButton(this, x + 131, y + 244, 18, 10, 36, 205, 0, I18n.func_74838_a("tooltip.page.right"), () -> {this.changeLookupPageIndex(true); });
		
		// The two numbers are the button's grid column and row on the research board.
		this.resButtons.add(new ResButton(this, EResearch.BASICS, 7, 2));
		this.resButtons.add(new ResButton(this, EResearch.WATER, 6, 4));
		this.resButtons.add(new ResButton(this, EResearch.EARTH, 8, 4));
		this.resButtons.add(new ResButton(this, EResearch.FIRE, 6, 6));
		this.resButtons.add(new ResButton(this, EResearch.AIR, 8, 6));
		this.resButtons.add(new ResButton(this, EResearch.LIGHT, 6, 8));
		this.resButtons.add(new ResButton(this, EResearch.DARK, 8, 8));
		this.resButtons.add(new ResButton(this, EResearch.WATER_TOOLS, 5, 4));
		this.resButtons.add(new ResButton(this, EResearch.EARTH_TOOLS, 9, 4));
		this.resButtons.add(new ResButton(this, EResearch.FIRE_TOOLS, 5, 6));
		this.resButtons.add(new ResButton(this, EResearch.AIR_TOOLS, 9, 6));
		this.resButtons.add(new ResButton(this, EResearch.LIGHT_TOOLS, 5, 8));
		this.resButtons.add(new ResButton(this, EResearch.DARK_TOOLS, 9, 8));
		this.resButtons.add(new ResButton(this, EResearch.WATER_ROBES, 4, 4));
		this.resButtons.add(new ResButton(this, EResearch.EARTH_ROBES, 10, 4));
		this.resButtons.add(new ResButton(this, EResearch.FIRE_ROBES, 4, 6));
		this.resButtons.add(new ResButton(this, EResearch.AIR_ROBES, 10, 6));
		this.resButtons.add(new ResButton(this, EResearch.LIGHT_ROBES, 4, 8));
		this.resButtons.add(new ResButton(this, EResearch.DARK_ROBES, 10, 8));
		
		// Each of these is paired with its opposite through the last argument, for example ICE
		// with STEAM and PLANT with METAL.
		this.resButtons.add(new ResXPButton(this, EResearch.ICE, 3, 4, EResearch.STEAM));
		this.resButtons.add(new ResXPButton(this, EResearch.STEAM, 2, 4, EResearch.ICE));
		this.resButtons.add(new ResXPButton(this, EResearch.PLANT, 11, 4, EResearch.METAL));
		this.resButtons.add(new ResXPButton(this, EResearch.METAL, 12, 4, EResearch.PLANT));
		this.resButtons.add(new ResXPButton(this, EResearch.DRAGON, 3, 6, EResearch.HELLFIRE));
		this.resButtons.add(new ResXPButton(this, EResearch.HELLFIRE, 2, 6, EResearch.DRAGON));
		this.resButtons.add(new ResXPButton(this, EResearch.SELF, 11, 6, EResearch.OTHER));
		this.resButtons.add(new ResXPButton(this, EResearch.OTHER, 12, 6, EResearch.SELF));
		this.resButtons.add(new ResXPButton(this, EResearch.CALM, 3, 8, EResearch.CORRUPTION));
		this.resButtons.add(new ResXPButton(this, EResearch.CORRUPTION, 2, 8, EResearch.CALM));
		this.resButtons.add(new ResXPButton(this, EResearch.SHADOW, 11, 8, EResearch.VOID));
		this.resButtons.add(new ResXPButton(this, EResearch.VOID, 12, 8, EResearch.SHADOW));
		this.resButtons.add(new ResButton(this, EResearch.FORGE, 5, 10));
		this.resButtons.add(new ResButton(this, EResearch.FORGE_CLOTH, 5, 11));
		this.resButtons.add(new ResButton(this, EResearch.METAL_ARMOUR, 5, 12));
		this.resButtons.add(new ResButton(this, EResearch.GEM_ARMOUR, 5, 13));
		this.resButtons.add(new ResButton(this, EResearch.FORGE_CRYSTAL, 4, 11));
		this.resButtons.add(new ResButton(this, EResearch.FORGE_PROC, 4, 12));
		this.resButtons.add(new ResButton(this, EResearch.FORGE_EYE, 3, 11));
		this.resButtons.add(new ResButton(this, EResearch.FORGE_ADV, 3, 12));
		this.resButtons.add(new ResButton(this, EResearch.ADV_CRAFTER, 3, 13));
		this.resButtons.add(new ResButton(this, EResearch.STAFF, 9, 10));
		this.resButtons.add(new ResButton(this, EResearch.ADV_STAFF, 10, 10));
		this.resButtons.add(new ResButton(this, EResearch.ULT_STAFF, 11, 10));
		this.resButtons.add(new ResButton(this, EResearch.RUNESTONES, 9, 12));
		this.resButtons.add(new ResButton(this, EResearch.TRANSMUTATION, 7, 11));
		this.resButtons.add(new ResButton(this, EResearch.ARTEFACT, 9, 11));
		this.resButtons.add(new ResButton(this, EResearch.TRANSLOCATE, 7, 14));
		this.resButtons.add(new ResButton(this, EResearch.THELOS, 7, 13));
		this.resButtons.add(new ResButton(this, EResearch.TRANSFORMATION, 9, 2));
		this.resButtons.add(new ResButton(this, EResearch.VOID_POWER, 10, 2));
		this.resButtons.add(new ResButton(this, EResearch.VOID_MATTER, 11, 2));
		
		new ResearchProgButton(this, x + 11, y + field_147000_g - 20, 18, 0, this::progResearch);
		new ResearchPageButton(this, x + 11, y + 2, 54, 0, I18n.func_74838_a("tooltip.res.cancel"), this::cancelResearch);
		new ResProgButtonForce(this, x + 31, y + field_147000_g - 20, this::forceResearch);
		
		// One wide button per category; title and body text come from keys ModHelper.concat builds
		// from a prefix and the index, and the lambda captures s, stk and text per iteration.
		for(int i = 0; i < categoryStacks.length; i++) {
			String s = I18n.func_74838_a(ModHelper.concat("book.category", i));
			String text = I18n.func_74838_a(ModHelper.concat("book.page", i));
			ItemStack stk = categoryStacks[i];
			new ItemStackButtonWide(this, x + 132, y + 2 + 28 * i, stk, s, I18n.func_74838_a("tooltip.book.view_entry"), 
					() -> { this.titleText = s; this.selectedStack = stk; this.pageText = text; this.setPage(TEXT_PAGE); }, mainPagePredicate, textColor.getRGB());
		}
		
		// Two columns of 13 give letters in alphabetical order: i = 0, j = 0 is 97 ('a') and i =
		// 1, j = 12 is 122 ('z'). func_73869_a depends on this order to map a key to its button.
		for(int i = 0; i < 2; i++)
			for(int j = 0; j < 13; j++) {
				char index = (char) (97 + i * 13 + j);
				this.letterButtons.add(new LetterButton(this, x + 202 + i * 18, y + 11 + j * 18, index));
			}
		
		// Must exist before initSearchText runs, because setLookupPage writes the page label into
		// it.
		this.pageNumberText = new SelectableTextBox(this, x + 133, y + 6, "", mainTxtColor, textColor, lookupPagePredicate);
		this.initSearchText();
	}
	
	@Override public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}
	
	/**
	 * Re-filters from the full list and recomputes the last page index, then jumps to page 0. With
	 * 130 matches, (130 - 1) / 64 = 2, so three pages and the label "1 / 3"; exactly 64 matches
	 * give 0.
	 */
	public void initSearchText() {
		this.searchTextCache = searchBox.getText().toLowerCase();
		this.cachedItemList = this.getItemList();
		if(cachedItemList.size() > lookupButtons.size())
			this.maxLookupPage = (cachedItemList.size() - 1) / lookupButtons.size();
		else this.maxLookupPage = 0;
		this.setLookupPage(0);
	}
	
	/**
	 * Skips re-filtering unless the text changed ignoring case; a null cache forces the first
	 * filter.
	 */
	public void updateSearchText() {
		if(this.searchTextCache == null || !searchBox.getText().equalsIgnoreCase(searchTextCache))
			this.initSearchText();
	}
	
	/**
	 * Slot i shows match i + 64 * lookupPage, so slot 0 of page 1 shows match 64; slots past the
	 * end get the blank stack.
	 */
	public void updateSearchPage() {
		for(int i = 0; i < this.lookupButtons.size(); i++) {
			int index = i + this.lookupButtons.size() * lookupPage;
			if(index < this.cachedItemList.size())
				this.lookupButtons.get(i).setStack(this.cachedItemList.get(index));
			else
				this.lookupButtons.get(i).setStack(ItemStack.field_190927_a);
		}
	}
	
	public void setLookupPage(int value) {
		this.lookupPage = value;
		// Stored pages are zero-based but the label is one-based.
		this.pageNumberText.setText(I18n.func_74838_a("tooltip.lord.page") + " " + (this.lookupPage+1) + " / " + (this.maxLookupPage+1));
		this.updateSearchPage();
	}
	
	/**
	 * Filters the full shared list by lowercased display name; an empty search text matches every
	 * stack, since every string contains "".
	 */
	public List<ItemStack> getItemList() {
		return itemStacks.stream().filter(e -> { return e.func_82833_r().toLowerCase().contains(this.searchTextCache); }).collect(Collectors.toList());
	}
	
	/**
	 * The star background is used only on pages with a star color and not while researching; the
	 * research page while researching gets the plain book texture plus the letter slot strip.
	 */
	@Override protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		Character star = starColors.get(page);
		boolean researching = this.researching();
		
		if(star != null && !researching) {
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/book_res_back.png"));
			this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
			this.drawStars(x + 1, y + 1, 254, 254, mouseX, mouseY, star);
		} else {
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/book.png"));
			this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
			if(researching) {
				this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/book_assets_slots.png"));
				this.func_73729_b(x + 199, y + 8, 114, 0, 42, 240);
			}
		}
		
		// Example: from 254 going up, +2 gives 256, which clamps to 255 and turns the pulse
		// downward.
		iterator += up ? 2 : -2;
		if(iterator >= 255) {
			iterator = 255;
			up = false;
		} else if(iterator <= 0) {
			iterator = 0;
			up = true;
		}
		
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("lordcraft", "textures/gui/book_assets.png"));
		
		// While researching, a line follows the mouse from the latched glow only when the mouse is
		// inside the book area, then every stored connection is drawn. ModHelper.drawLine is given
		// both x values before both y values.
		if(this.researching()) {
			if(this.latchPoint != null && mouseInArea(mouseX, mouseY, x, y, x + field_146999_f, y + field_147000_g))
				ModHelper.drawLine(this, mouseX, latchPoint.getX() + 3, mouseY, latchPoint.getY() + 3);
			for(Integer but : this.connections.keySet()) {
				ModHelper.drawLine(this, glows.get(but).getX() + 3, glows.get(this.connections.get(but)).getX() + 3,
					   glows.get(but).getY() + 3, glows.get(this.connections.get(but)).getY() + 3);
			}
		}
		this.drawElements(mouseX, mouseY);
	}
	
	/**
	 * Tooltips are drawn after the text page so they sit on top of it.
	 */
	@Override protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		
		if(page == TEXT_PAGE)
			this.displayTextPage();
		this.drawTooltips(mouseX, mouseY);
	}
	
	/**
	 * Draws text with the shadow flag off.
	 */
	@Override public void func_73731_b(FontRenderer fontRendererIn, String text, int x, int y, int color) {
		fontRendererIn.func_175065_a(text, x, y, color, false);
	}

	/**
	 * After normal click handling, a click that lands on no glow drops the pending latch,
	 * cancelling a half-drawn link.
	 */
	@Override public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		boolean glowHandled = false;
		for(GlowButton b : this.glows) {
			if(b.hovering(mouseX, mouseY)) {
				glowHandled = true;
				break;
			}
		}
		if(!glowHandled)
			this.latchPoint = null;
	}
	
	/**
	 * While researching, lowercase a to z click the matching letter button (for example 'c' gives
	 * 99 - 97 = 2); uppercase letters give negative values and, like all other keys, go to the
	 * default handling.
	 */
	@Override protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if(this.researching()) {
			char c = typedChar;
			int val = c - 97;
			if(val >= 0 && val < 26)
				this.letterButtons.get(val).onClick(0, 0, 0);
			else
				super.func_73869_a(typedChar, keyCode);
		} else
			super.func_73869_a(typedChar, keyCode);
	}

	public int getPage() { return this.page; }
	/**
	 * The previous page is recorded before switching, so a text entry opened from the lookup page
	 * returns there, while onChangePage sends the lookup, research and passive pages back to the
	 * main page.
	 */
	public void setPage(int page) {
		backPage = this.page;
		this.page = page;
		this.onChangePage(backPage);
	}
	
	/**
	 * Leaving TEXT_PAGE (value 2) wipes the shown entry and resets its scroll. For the new page,
	 * LOOKUP resets to grid page 0 and falls through to set backPage to MAIN_PAGE, and every page
	 * other than main falls through to hide the menu buttons.
	 */
	public void onChangePage(int oldPage) {
		switch(oldPage) {
		case 2:
			titleText = "";
			pageText = "";
			selectedStack = ItemStack.field_190927_a;
			lookupPageIndex = 0;
			break;
		}
		switch(page) {
			case MAIN_PAGE:
				for(ItemStackButton button : this.menuButtons)
					button.setVisible(true);
				break;
			case LOOKUP_PAGE:
				setLookupPage(0);
			case RESEARCH_PAGE:
			case PASSIVE_PAGE:
				backPage = MAIN_PAGE;
			default:
				for(ItemStackButton button : this.menuButtons)
					button.setVisible(false);
				break;
		}
	}
	
	/**
	 * First click latches a glow and deletes any link already leaving it; a click on another glow
	 * stores a link from the latch to it, replacing any existing link from that source; clicking
	 * the latched glow again just releases it.
	 */
	public void glowClick(int index) {
		GlowButton b = this.glows.get(index);
		if(this.latchPoint == null) {
			this.latchPoint = b;
			if(this.connections.containsKey(index))
				this.connections.remove(index);
		} else if(!b.equals(this.latchPoint)) {
			this.connections.put(this.glows.indexOf(this.latchPoint), index);
			this.latchPoint = null;
		} else this.latchPoint = null;
	}
	
	/**
	 * Needs both an active research in te and the research page; the letter keys, line drawing and
	 * back-button hiding all depend on this.
	 */
	public boolean researching() { return this.te.currentResearch != null && this.page == RESEARCH_PAGE; }
	@Override public void func_146274_d() throws IOException { 
		// Wheel paging is only active on the lookup page with more than one grid page; a negative
		// wheel delta moves forward, a positive one back, each clamped to the valid range.
		if(BookGuiContainer.lookupPagePredicate.test(this) && this.maxLookupPage != 0 && Mouse.getEventDWheel() != 0) {
			if(Mouse.getEventDWheel() < 0) {
				if(this.lookupPage < this.maxLookupPage)
					this.setLookupPage(this.lookupPage + 1);
			} else if(this.lookupPage > 0)
				this.setLookupPage(this.lookupPage - 1);
		}
		super.func_146274_d();
	}
	
	private void changeLookupPage(boolean right) {
		if(right)
			this.setLookupPage(this.lookupPage + 1);
		else
			this.setLookupPage(this.lookupPage - 1);
	}
	
	/**
	 * Not clamped here; displayTextPage only shows the left arrow above index 0 and the right
	 * arrow while more than one screen of lines remains.
	 */
	private void changeLookupPageIndex(boolean right) {
		if(right)
			this.lookupPageIndex++;
		else
			this.lookupPageIndex--;
	}

	/**
	 * Wraps text to 110 px and draws up to linesPPage lines starting at line offset, moving to a
	 * second column 120 px right when the next line would reach offY + 242. Returns the lines
	 * remaining from offset: 50 lines at offset 36 return 14. An offset past the end gives a
	 * negative count and draws nothing.
	 */
	public int drawTextPages(FontRenderer fontRenderer, String text, int offX, int offY, int color, int offset) {
		int useY = offY + 12;
		int useX = offX + 12;
		List<String> strings = fontRenderer.func_78271_c(text, 110);
		
		for(int i = 0; i < Math.min(linesPPage, strings.size() - offset); i++) {
			fontRenderer.func_175065_a(strings.get(i + offset), useX, useY, color, false);
			useY += fontRenderer.field_78288_b + 3;
			if(useY + (fontRenderer.field_78288_b + 3) >= offY + 242) {
				useY = offY + 12;
				useX += 120;
			}
		}
		
		return strings.size() - offset;
	}
	
	public void displayTextPage() {
		int val = this.drawTextPages(field_146289_q, this.pageText, 0, 18, this.mainTxtColor.getRGB(), this.lookupPageIndex * this.linesPPage);
		if(this.lookupPageIndex > 0)
			this.leftButton.setVisible(true);
		else
			this.leftButton.setVisible(false);
		if(val > this.linesPPage)
			this.rightButton.setVisible(true);
		else
			this.rightButton.setVisible(false);
	}
	
	/**
	 * GlowButton.make turns the drawn connections into a letter, with 0 meaning no letter. Any
	 * letter is recorded as unlocked and sent with code "u". If it is the next expected letter and
	 * a TILE item is in the inventory, one tile is used, the slot is sent with code "p" and
	 * progress advances; finishing the text clears the research and sets progress to -1. A wrong
	 * letter clears the connections; a correct one without a tile keeps them.
	 */
	public void progResearch() {
		int slotX = ModHelper.getSlotForIgnoreMeta(this.field_146297_k.field_71439_g, new ItemStack(EItems.TILE.getItem()));
		char c = GlowButton.make(this.connections);
		if(c != 0) {
			te.unlocked[c-97] = true;
			// Compares against the research text lowercased, so the letter check ignores case;
			// researchProg indexes the next letter to find.
			if(c == te.currentResearch.getText().toLowerCase().charAt(te.researchProg)) {
				if(slotX != -1) {
					this.field_146297_k.field_71439_g.field_71071_by.func_70301_a(slotX).func_190918_g(1);
					this.connections.clear();
					BookMessageS.sendToServer(new BookMessage(te.player.func_110124_au().toString() + "~" + ((int) c) + "~u"));
					BookMessageS.sendToServer(new BookMessage(te.player.func_110124_au().toString() + "~" + slotX + "~p"));
					te.researchProg ++;
					if(te.researchProg == te.currentResearch.getText().length()) {
						te.currentResearch = null;
						te.researchProg = -1;
						this.completeResearchParticles(te.player);
					}
				} else
					BookMessageS.sendToServer(new BookMessage(te.player.func_110124_au().toString() + "~" + ((int) c) + "~u"));
			} else {
				this.connections.clear();
				BookMessageS.sendToServer(new BookMessage(te.player.func_110124_au().toString() + "~" + ((int) c) + "~u"));
			}
		}
	}
	
	/**
	 * Resets progress locally and tells the server with a fixed value of 0 and code "c".
	 */
	public void cancelResearch() {
		te.researchProg = 0;
		te.currentResearch = null;
		BookMessageS.sendToServer(new BookMessage(te.player.func_110124_au().toString() + "~0~c"));
	}
	
	/**
	 * Completes the current research for the cost of one INSCRIPTION_TILE per letter of its text,
	 * taken from the single biggest stack. For a four-letter text a biggest stack of 3 does
	 * nothing; text of length zero is free. On success it sends the research ordinal with code
	 * "d", adds the research locally and resets progress to 0.
	 */
	public void forceResearch() {
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		int res = te.currentResearch.ordinal();
		EResearch r = EResearch.values()[res];
		int val = r.getText().length();
		int slot = ModHelper.getBiggestSlotFor(player, new ItemStack(EItems.INSCRIPTION_TILE.getItem()));
		// By precedence this reads val == 0 || (slot != -1 && count >= val), so the slot is only
		// looked at when a cost exists.
		if(val == 0 || slot != -1 && player.field_71071_by.func_70301_a(slot).func_190916_E() >= val) {
			if(val != 0) {
				player.field_71071_by.func_70301_a(slot).func_190918_g(val);
				player.field_71071_by.func_70296_d();
			}
			
			BookMessageS.sendToServer(new BookMessage(te.player.func_110124_au().toString() + "~" + res + "~d"));
			EResearch.addResearch(player, EResearch.values()[res]);
			te.currentResearch = null;
			te.researchProg = 0;
			this.completeResearchParticles(te.player);
		}
	}
	
	/**
	 * Spawns 61 particles (j = 0, 3, ..., 180) around the player at radius d3 and 0.35 above its
	 * position; j goes to Math.sin and Math.cos as radians, so the points are spread around the
	 * circle rather than covering half of it.
	 */
	public void completeResearchParticles(EntityPlayer player) {
		for(int j = 0; j <= 180; j+=3) {
			double d3 = 0.5333333333333333;
			double d0 = player.field_70165_t + Math.sin(j) * d3;
            double d2 = player.field_70161_v + Math.cos(j) * d3;
            double d1 = player.field_70163_u + 0.35;
            player.func_130014_f_().func_175688_a(EnumParticleTypes.CRIT_MAGIC, d0, d1, d2, 0.0D, 1.05D, 0.0D);
		}
	}

}
