/*
 * Armour piece that registers itself on construction, points every stack at one inventory model,
 * and adds attribute bonuses chosen by words in its func_77658_a name. The constructor sets that
 * name and records the item in EItems.items and LordCraft.instance.itemToReg. It builds the
 * registry name from the same string minus its first five characters, and initModel and getName
 * reuse that shortened string. The tooltip adds mana discount lines for stacks whose func_77977_a
 * name contains "mage".
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.LordCraft;
import com.dorlaro.lordcraft.MainClass;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class LordArmour extends ItemArmor implements ILordCraftItem {

    /**
     * Four fixed UUIDs, indexed by the slot's func_188454_b value, so that value must fall in 0 to
     * 3. Every modifier added for one slot shares the same UUID.
     */
    private static final UUID[] NEW_ARMOR_MODIFIERS = new UUID[] 
    { 
        UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), 
        UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), 
        UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), 
        UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150") 
    };
    
	public LordArmour(EItems item, ArmorMaterial material, int renderIndex, EntityEquipmentSlot armorType){
		super(material, renderIndex, armorType);
		// The name must be set before the registry name below, which is derived from func_77658_a.
		// For example, "item.fire_helm" loses five characters and gives "lordcraft:fire_helm". A
		// value shorter than five characters makes substring throw.
		this.func_77655_b(item.getName());
		// If the tab assignment throws, the item gets a null tab instead of failing construction.
		try {
			this.func_77637_a(MainClass.tab);
		} catch (Exception e) {
			this.func_77637_a(null);
		}
		this.setRegistryName(ModHelper.concat("lordcraft", ":", func_77658_a().substring(5)));
		// Both registrations happen in the constructor, so each instance built is recorded.
		EItems.items.put(item, this);
		LordCraft.instance.itemToReg.add(this);
	}

	@SideOnly(Side.CLIENT)
	public void initModel(){
		try {
			final ModelResourceLocation resource = new ModelResourceLocation(ModHelper.concat("lordcraft", ":", func_77658_a().substring(5)), "inventory");
			ModelBakery.registerItemVariants(this, new ResourceLocation[] { resource});
			 
			ModelLoader.setCustomMeshDefinition(this, new ItemMeshDefinition() {
			   @Override
			   public ModelResourceLocation func_178113_a(ItemStack stack) {
			       return resource;
			   }
			});
		} catch (Exception e) { }
	}
    
    @Override
    public String getName() {
        // This is the same shortened string as the registry path: "item.fire_helm" would give
        // "fire_helm".
        return func_77658_a().substring(5);
    }
    
    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
        // Extra modifiers are added only when the requested slot equals field_77881_a. For any
        // other slot the superclass map is returned as is.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == field_77881_a)
        {
          // Operation 0 adds each amount to the attribute's value. These first two entries reuse
          // field_77879_b and field_189415_e.
          multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(NEW_ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", (double)this.field_77879_b, 0));
          multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(NEW_ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor toughness", (double)this.field_189415_e, 0));
          // The words are tested in the order air, earth, water, fire, light, dark, and the first
          // match wins. So a name containing both "air" and "fire" gets only the air pair, and a
          // name with none of them keeps just the two entries above.
          if(func_77658_a().contains("air")) {
        	  multimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(NEW_ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", 0.005, 0));
        	  multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(NEW_ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", 0.25, 0));
          } else if (func_77658_a().contains("earth")) {
        	  multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(NEW_ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", 0.25, 0));
        	  multimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(NEW_ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", -0.005, 0));
          } else if (func_77658_a().contains("water")) {
        	  multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(), new AttributeModifier(NEW_ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", 2, 0));
          } else if (func_77658_a().contains("fire")) {
        	  multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(NEW_ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", 0.5, 0));
        	  multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(NEW_ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", 0.2, 0));
          }  else if (func_77658_a().contains("light")) {
        	  multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(NEW_ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", 0.2, 0));
        	  multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(NEW_ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", 0.75, 0));
        	  
          }  else if (func_77658_a().contains("dark")) {
        	  multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(), new AttributeModifier(NEW_ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", 0.2, 0));
        	  multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(NEW_ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", 0.75, 0));
        	  
          } 
        }
        return multimap;
    }
    
	/**
	 * Lines are added after the superclass lines, and only for stacks whose func_77977_a contains
	 * "mage". If no "_element" part matches, colour stays empty, yet the full-set lines are still
	 * added.
	 */
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		String colour = "";
		if (stack.func_77977_a().contains("mage")) {
	    	if (stack.func_77977_a().contains("_water")) {
	    		colour = "\u00A76";
	    	    tooltip.add(colour + "+10% Water Mana Discount");
	    	} else if (stack.func_77977_a().contains("_earth")) {
	    		colour = "\u00A76";
	    	    tooltip.add(colour + "+10% Earth Mana Discount");
	    	} else if (stack.func_77977_a().contains("_fire")) {
	    		colour = "\u00A76";
	    	    tooltip.add(colour + "+10% Fire Mana Discount");
	    	} else if (stack.func_77977_a().contains("_air")) {
	    		colour = "\u00A76";
	    	    tooltip.add(colour + "+10% Air Mana Discount");
	    	} else if (stack.func_77977_a().contains("_light")) {
	    		colour = "\u00A76";
	    	    tooltip.add(colour + "+10% Light Mana Discount");
	    	} else if (stack.func_77977_a().contains("_dark")) {
	    		colour = "\u00A76";
	    	    tooltip.add(colour + "+10% Dark Mana Discount");
	    	} 
	    	tooltip.add("Full Set Bonus:");
	    	tooltip.add(colour + "+10% Mana Discount");
		}
	}
}
