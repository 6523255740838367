/*
 * Gives a block that, on a server-side right-click, reads the clicking player's mana record from
 * world storage, keyed by the player's UUID string. It can feed the held item into that record: a
 * crystal raises current mana for the elements listed in crystalMap, and a siphon raises one
 * element's maximum through siphonMap. Both lookups match map keys as substrings of the held
 * item's unlocalized name. It then reports each element in chat, marks the storage dirty and
 * pushes the record to the player's client.
 */
package com.dorlaro.lordcraft.Blocks;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;
import com.dorlaro.lordcraft.Utils.Networking.ChatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/**
 * 
 * Battery
 *
 *         A special mana storage block. It can take a special set of items and
 *         add points to your mana storage. It can add more mana storage if you 
 *         put a siphon in it.
 * 
 */

public class Battery extends TransparentBlock {

	/**
	 * Keys are matched by substring against the held item's unlocalized name, and the loop stops
	 * at the first key it finds. A multi-element crystal fills every element in its array, so
	 * nature fills four elements and lightning fills all six.
	 */
	private static Map<String, EElements[]> crystalMap;
	/**
	 * Maps a siphon's name fragment to the single element whose maximum it raises.
	 */
	private static Map<String, EElements> siphonMap;
	
	static{
		//The key is at the end of the standard crystal names (crystal_basic_*), the value
		//is the elements associated with the crystal.
		crystalMap = new HashMap<String, EElements[]>();
		crystalMap.put("water", new EElements[]{EElements.WATER});
		crystalMap.put("earth", new EElements[]{EElements.EARTH});
		crystalMap.put("fire", new EElements[]{EElements.FIRE});
		crystalMap.put("air", new EElements[]{EElements.AIR});
		crystalMap.put("light", new EElements[]{EElements.LIGHT});
		crystalMap.put("dark", new EElements[]{EElements.DARK});
		crystalMap.put("nature", new EElements[]{EElements.WATER, EElements.EARTH, EElements.FIRE, EElements.AIR});
		crystalMap.put("cosmic", new EElements[]{EElements.LIGHT, EElements.DARK});
		crystalMap.put("lightning", new EElements[]{EElements.WATER, EElements.EARTH, EElements.FIRE, EElements.AIR, EElements.LIGHT, EElements.DARK});
		
		//The key is at the start of the standard siphon names (*_siphon), the value
		//is the element associated with the siphon.
		siphonMap = new HashMap<String, EElements>();
		siphonMap.put("water", EElements.WATER);
		siphonMap.put("earth", EElements.EARTH);
		siphonMap.put("fire", EElements.FIRE);
		siphonMap.put("air", EElements.AIR);
		siphonMap.put("light", EElements.LIGHT);
		siphonMap.put("dark", EElements.DARK);
	}
	
	//Taking a preset to construct the block
	public Battery(EBlocks block, Object[] preset) {
		super(block, preset);
	}

	/**
	 * onBlockActivated()
	 * 
	 * Right clicking the block brings up a set of information regarding current
	 * elemental mana storages and the possibility to add more if the player has
	 * discovered the corresponding element. Adds crystals to your mana supply.
	 * Adds a siphon to the max energy storage.
	 */
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // Only the server changes mana. The client skips all of this and returns true at the end,
        // so the click still counts as used there.
        if (!worldIn.field_72995_K)
        {
        	// Any exception from the storage lookup or item handling is swallowed, and the click
        	// is reported as unhandled (false).
        	try {
        		LordDataStorage<IMana> man = LordStorageAccessor.getMana(worldIn);
        		IMana mana = null;
        		// A player with no stored record gets null here, and the click returns false with
        		// no chat message.
        		mana = man.get(playerIn.func_110124_au().toString());
        		
        		if(mana != null){
        			//Add values from the held item to the battery.
        			if (playerIn.func_184586_b(hand) != ItemStack.field_190927_a){
        				ItemStack stack = playerIn.func_184586_b(hand);
        				if (stack.func_77973_b().func_77658_a().contains("crystal_basic")){
            				if (!stack.func_77973_b().func_77658_a().contains("neutral")) {
            					// Amount added to each element: 1000 for a plain crystal, 9000 if
            					// the crystal is a block item (ItemBlock), and 5000 for item
            					// metadata 1. The ItemBlock test comes first, so it wins over the
            					// metadata test.
            					int value = 1000;
            					
            					if(stack.func_77973_b() instanceof ItemBlock)
            						value = 9000;
            					else if (stack.func_77960_j() == 1)
            						value = 5000;
            					
            					for(String key : crystalMap.keySet())
            						if (stack.func_77973_b().func_77658_a().contains(key)) {
            							EElements[] elements = crystalMap.get(key);
            							// work records whether any element was below its maximum
            							// before the crystal was added. For example, a nature
            							// crystal with water full but air not full still consumes
            							// one item, and setMana is called with the full amount for
            							// all four elements.
            							boolean work = false;
            							for(EElements e : elements) {
            								work = work || (mana.getMana(e) < mana.getMaxMana(e));
            								mana.setMana(e, mana.getMana(e) + value);
            							}
            							// If every element was already at or above its maximum,
            							// setMana is still called for each element, but the
            							// crystal stays in hand.
            							if(work)
            								stack.func_190920_e(stack.func_190916_E() - 1);
            							break;
            						}
    						}
        				} else if (stack.func_77973_b().func_77658_a().contains("_siphon")){
        					// Crystal names are tested first, so an item whose name contains both
        					// crystal_basic and _siphon is handled as a crystal.
        					for(String key : siphonMap.keySet())
        						if (stack.func_77973_b().func_77658_a().contains(key)) {
        							EElements element = siphonMap.get(key);
            						// Each siphon raises that element's maximum by 1000 and uses
            						// up one item. Current mana is not touched.
            						mana.setMaxMana(element, mana.getMaxMana(element) + 1000);
                				
        							stack.func_190920_e(stack.func_190916_E() - 1);
        							break;
    							}
        				}
            		}
                
        			//Message handling. Should be self explanatory.
        			List<ITextComponent> toSend = new ArrayList<ITextComponent>();
        			
        			// The same pattern repeats for all six elements. A nonzero maximum shows
        			// current / maximum. A zero maximum shows a siphon prompt only if the element
        			// has been researched, and otherwise the element is left out.
        			if(mana.getMaxMana(EElements.WATER) != 0)
        				toSend.add(new TextComponentString("Water Mana: " + mana.getMana(EElements.WATER) + " / " + mana.getMaxMana(EElements.WATER)));
        			else if(EResearch.hasResearch(playerIn, EResearch.WATER)){
        				toSend.add(new TextComponentString("Water Siphon Required"));
        			}
        			
        			if(mana.getMaxMana(EElements.EARTH) != 0)
        				toSend.add(new TextComponentString("Earth Mana: " + mana.getMana(EElements.EARTH) + " / " + mana.getMaxMana(EElements.EARTH)));        			
        			else if(EResearch.hasResearch(playerIn, EResearch.EARTH)){
        				toSend.add(new TextComponentString("Earth Siphon Required"));
        			}
        			
        			if(mana.getMaxMana(EElements.FIRE) != 0)
        				toSend.add(new TextComponentString("Fire Mana: " + mana.getMana(EElements.FIRE) + " / " + mana.getMaxMana(EElements.FIRE)));        			
        			else if(EResearch.hasResearch(playerIn, EResearch.FIRE)){
        				toSend.add(new TextComponentString("Fire Siphon Required"));
        			}
        			
        			if(mana.getMaxMana(EElements.AIR) != 0)
        				toSend.add(new TextComponentString("Air Mana: " + mana.getMana(EElements.AIR) + " / " + mana.getMaxMana(EElements.AIR)));        			
        			else if(EResearch.hasResearch(playerIn, EResearch.AIR)){
        				toSend.add(new TextComponentString("Air Siphon Required"));
        			}
        			
        			if(mana.getMaxMana(EElements.LIGHT) != 0)
        				toSend.add(new TextComponentString("Light Mana: " + mana.getMana(EElements.LIGHT) + " / " + mana.getMaxMana(EElements.LIGHT)));        			
        			else if(EResearch.hasResearch(playerIn, EResearch.LIGHT)){
        				toSend.add(new TextComponentString("Light Siphon Required"));
        			}
        			
        			if(mana.getMaxMana(EElements.DARK) != 0) 				
        				toSend.add(new TextComponentString("Dark Mana: " + mana.getMana(EElements.DARK) + " / " + mana.getMaxMana(EElements.DARK)));
        			else if(EResearch.hasResearch(playerIn, EResearch.DARK)){
        				toSend.add(new TextComponentString("Dark Siphon Required"));
        			}
        			
        			ChatUtil.sendNoSpam(playerIn, (ITextComponent[])toSend.toArray(new ITextComponent[toSend.size()]));
        			// This runs on every server-side click that found a record, even when the held
        			// item changed nothing. The client copy is then refreshed from the updated
        			// record.
        			man.func_76185_a();
        			mana.updateClient(playerIn.func_184102_h(), playerIn.func_110124_au().toString());
        			return true;
        		}
        		return false;
    		} catch (Exception e) {
    			return false;
    		}
        }
        
        return true;
    }
}
