/*
 * Implements a single-stack item whose func_77960_j() value picks an EElements entry, and which
 * keeps a spell count and a selected spell index in the stack's NBT. The air-use and block-use
 * handlers follow the same order. On the server they first fill or resync the NBT so the count
 * matches the player's lord level for that element, capped at 6. They then cast through Spell if
 * ModHelper.canCast allows it and at least one spell is stored, and finally call func_76185_a on
 * the shared mana storage and push the player's record to the client. nextSpell cycles the index
 * within the count, the client tick handler draws aiming feedback, and the tooltip prints both
 * stored values.
 */
package com.dorlaro.lordcraft.Items;

import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.CapabilityLordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.DataStorage.LordDataStorage;
import com.dorlaro.lordcraft.Utils.DataStorage.LordStorageAccessor;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Particles.GlowParticle;
import com.dorlaro.lordcraft.Utils.Spells.Spell;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SpellFocus extends BasicItem {

    public SpellFocus(EItems item) {
        super(item);
        this.func_77625_d(1);
        this.func_77627_a(true);
    }

    /**
     * A value of 0 keeps the base name, and any other value is appended to it, so a value of 3
     * yields the base name plus "_3". These names line up with the six variants registered in
     * initModel.
     */
    @Override
    public String func_77667_c(ItemStack stack) {
        if(stack.func_77960_j() == 0) {
            return super.func_77658_a();
        }
        return super.func_77658_a() + "_" + stack.func_77960_j();
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        ModHelper.simpleAdditems(tab, items, this, 6);
    }

    /**
     * Registers six variants from the base name with its first five characters removed, with no
     * suffix and with _1 to _5. The per-stack model is then built from func_77977_a with the same
     * five characters dropped, so the two naming schemes must stay in step. Any exception here is
     * caught and ignored.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void initModel() {
        try {
            ModelBakery.registerItemVariants(this, new ResourceLocation[] {
                    new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5),
                            "inventory"),
                    new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_1",
                            "inventory"),
                    new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_2",
                            "inventory"),
                    new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_3",
                            "inventory"),
                    new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_4",
                            "inventory"),
                    new ModelResourceLocation("lordcraft:" + this.func_77658_a().substring(5)+"_5",
                            "inventory")
            });
            ModelLoader.setCustomMeshDefinition(this, stack -> new ModelResourceLocation("lordcraft:" +
                    stack.func_77977_a().substring(5), "inventory"));
        } catch (Exception e) {

        }
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        try {
            // The held stack's func_77960_j() value is used as an index into EElements. A value
            // past the enum's length throws, and the catch below then skips everything up to the
            // super call.
            EElements element = EElements.values()[playerIn.func_184586_b(handIn).func_77960_j()];
            int level =  playerIn.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).getLevel(element);
            LordDataStorage<IMana> man = LordStorageAccessor.getMana(worldIn);

            //Update mana for client
            if(!worldIn.field_72995_K) {
                man.updateClient(worldIn.func_73046_m(), playerIn.func_110124_au().toString());
            }

            //Nbt manipulation
            if(!worldIn.field_72995_K) {
                // A stack with no NBT gets a zeroed count and index first, so the count read below
                // comes from a real tag.
                if (!playerIn.func_184586_b(handIn).func_77942_o()) {
                    SpellFocus.setupNBT(playerIn.func_184586_b(handIn));
                }

                int spellCount = SpellFocus.getSpellCount(playerIn.func_184586_b(handIn));

                // The count is rebuilt whenever it differs from the level, except when it already
                // holds 6 and the level is 6 or more, because setupForPlayer caps at 6. For
                // example, count 6 with level 8 is skipped, and count 3 with level 4 is rebuilt to
                // 4. A rebuild also resets the index to 0.
                if (spellCount != 6 || level < 6) {
                    if (spellCount != level) {
                        SpellFocus.setupForPlayer(level, playerIn.func_184586_b(handIn));
                    }
                }
            }

            //Activate spell
            if (ModHelper.canCast(playerIn, EElements.values()[playerIn.func_184586_b(handIn).func_77960_j()]) &&
                    SpellFocus.getSpellCount(playerIn.func_184586_b(handIn)) > 0){
                // Receives the mana record looked up by the player's UUID string, together with
                // the stored spell index.
                Spell.airActivate(playerIn, element, man.get(playerIn.func_110124_au().toString()),
                        SpellFocus.getSpellIndex(playerIn.func_184586_b(handIn)));
            }

            //Clean up
            if(!worldIn.field_72995_K) {
                // Runs after the cast so the storage is marked and the client gets the mana left
                // after casting.
                man.func_76185_a();
                man.updateClient(worldIn.func_73046_m(), playerIn.func_110124_au().toString());
            }
        } catch (Exception e) {

        }
        // BasicItem's result is returned in every case, whether a spell was cast or an exception
        // was swallowed.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        try {
            if(!worldIn.field_72995_K) {
                // Unlike the air-use path, this refreshes the lord level capability on the client
                // before anything else.
                player.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP).updateClient();
            }
            LordDataStorage<IMana> man = LordStorageAccessor.getMana(worldIn);

            //Check and update data
            if(!worldIn.field_72995_K) {
                if (!player.func_184586_b(hand).func_77942_o()) {
                    SpellFocus.setupNBT(player.func_184586_b(hand));
                }

                int spellCount = SpellFocus.getSpellCount(player.func_184586_b(hand));
                // The level is read here, inside the server-only block, because this path has no
                // earlier level lookup.
                int level = player.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP)
                        .getLevel(EElements.values()[player.func_184586_b(hand).func_77960_j()]);

                // Applies the same resync rule as the air-use path: skip only when the count is 6
                // and the level is at least 6; otherwise rebuild whenever the count and level
                // differ.
                if (spellCount != 6 || level < 6) {
                    if (spellCount != level) {
                        SpellFocus.setupForPlayer(player.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP)
                                        .getLevel(EElements.values()[player.func_184586_b(hand).func_77960_j()]),
                                player.func_184586_b(hand));
                    }
                }
            }

            //Activate spell
            if(ModHelper.canCast(player, EElements.values()[player.func_184586_b(hand).func_77960_j()]) &&
                    SpellFocus.getSpellCount(player.func_184586_b(hand)) > 0) {
                // Passes the clicked position and face along with the element, the mana record and
                // the stored index.
                Spell.blockActivate(player, EElements.values()[player.func_184586_b(hand).func_77960_j()],
                        pos, facing, man.get(player.func_110124_au().toString()),
                        SpellFocus.getSpellIndex(player.func_184586_b(hand)));
            }

            //Clean up
            if(!worldIn.field_72995_K) {
                // Marks the storage and sends the post-cast mana to the client, as in the air-use
                // path.
                man.func_76185_a();
                man.updateClient(worldIn.func_73046_m(), player.func_110124_au().toString());
            }
        } catch (Exception e) {

        }
        return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }

    //Resets the spell nbt to an empty count and index
    public static void setupNBT(ItemStack stack) {
        NBTTagCompound tag;
        tag = new NBTTagCompound();
        tag.func_74768_a("spell_count", 0);
        tag.func_74768_a("spell_index", 0);
        // The whole tag on the stack is replaced, so any other keys it held are dropped too.
        stack.func_77982_d(tag);
    }

    // Setup for player
    public static void setupForPlayer(int level, ItemStack stack) {
        setupNBT(stack);
        for(int i = 0; i < Math.min(level, 6); i++) {
            SpellFocus.addSpell(stack);
        }
    }

    /**
     * Raises the count by one and leaves the index as it was. An untagged stack is reset first and
     * the call repeats once, so it ends with count 1.
     */
    public static void addSpell(ItemStack stack) {
        if(stack.func_77942_o()) {
            NBTTagCompound tag;
            tag = stack.func_77978_p();
            tag.func_74768_a("spell_count", tag.func_74762_e("spell_count") + 1);
            tag.func_74768_a("spell_index", tag.func_74762_e("spell_index"));
            stack.func_77982_d(tag);
        } else {
            setupNBT(stack);
            addSpell(stack);
        }
    }

    /**
     * Both getters write the zeroed tag on first read, so reading an untagged stack changes it and
     * returns 0.
     */
    public static int getSpellIndex(ItemStack stack) {
        if(!stack.func_77942_o()) {
            setupNBT(stack);
        }
        NBTTagCompound tag;
        tag = stack.func_77978_p();
        return tag.func_74762_e("spell_index");
    }

    public static int getSpellCount(ItemStack stack) {
        if(!stack.func_77942_o()) {
            setupNBT(stack);
        }
        NBTTagCompound tag;
        tag = stack.func_77978_p();
        return tag.func_74762_e("spell_count");
    }

    //True increases, false decreases
    public static void nextSpell(ItemStack stack, boolean dir) {
        if(!stack.func_77942_o()) {
            setupNBT(stack);
        }
        NBTTagCompound tag;
        tag = stack.func_77978_p();
        int i = tag.func_74762_e("spell_index");
        int max = tag.func_74762_e("spell_count");
        // The index wraps around the count: with count 3, index 2 moving forward goes to 0, and
        // index 0 moving backward goes to 2.
        if(dir) {
            i++;
            if(i >= max) {
                i = 0;
            }
            tag.func_74768_a("spell_index", i);
        } else {
            i--;
            if(i < 0) {
                i = max - 1;
            }
            tag.func_74768_a("spell_index", i);
        }
        stack.func_77982_d(tag);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // Stacks whose value is 1 skip all feedback. Every other stack acts only when it is the
        // one held in either of the player's hands.
        if(stack.func_77960_j() != 1) {
            if (entityIn instanceof EntityPlayer) {
                for (EnumHand hand : EnumHand.values()) {
                    ItemStack stack1 = ((EntityPlayer) entityIn).func_184586_b(hand);
                    if (stack1.equals(stack)) {
                        //Make sure the item is initiated.
                        if (!stack1.func_77942_o()) {
                            // An untagged held stack is built from the player's level for its
                            // element, but only when the player has the capability.
                            if(entityIn.hasCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP)) {
                                SpellFocus.setupForPlayer(entityIn.getCapability(CapabilityLordLevel.LORD_LEVEL, EnumFacing.UP)
                                        .getLevel(EElements.values()[stack1.func_77960_j()]), stack1);
                            }
                        }

                        int count = SpellFocus.getSpellCount(stack1);
                        int index = SpellFocus.getSpellIndex(stack1);
                        //Check for validity
                        if (((stack1.func_77960_j() == 0 && count != 0 && (index != 0 || ModHelper.isAlternate((EntityPlayer) entityIn)))
                                || (stack1.func_77960_j() != 0 && count != 0))
                                && worldIn.func_72820_D() % 10 == 0) {
                            // A traced living entity gets a 10-tick effect of
                            // Potion.func_188412_a(24). A traced block gets a glow particle
                            // centred on the block and 1.35 above its lower corner.
                            RayTraceResult result = ModHelper.rayTrace((EntityPlayer) entityIn, 100, 0);
                            if (result.field_72313_a == RayTraceResult.Type.ENTITY) {
                                if (result.field_72308_g instanceof EntityLivingBase) {
                                    ((EntityLivingBase) result.field_72308_g).func_70690_d(new PotionEffect(Potion.func_188412_a(24), 10));
                                }
                            } else if (result.field_72313_a == RayTraceResult.Type.BLOCK) {
                                Minecraft.func_71410_x().field_71452_i.func_78873_a(
                                        new GlowParticle(worldIn, result.func_178782_a().func_177958_n() + 0.5,
                                                result.func_178782_a().func_177956_o() + 1.35,
                                                result.func_178782_a().func_177952_p() + 0.5,
                                                0.4f, 0.8f, 00f, 1f, false, false, 0.5f));
                            }
                        }
                    }
                }
            }
        }
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        if(!stack.func_77942_o()) {
            SpellFocus.setupNBT(stack);
        }
        //Custom tooltip
        NBTTagCompound tag;
        tag = stack.func_77978_p();
        tooltip.add("Spells: " + tag.func_74762_e("spell_count"));
        tooltip.add("Index: " + tag.func_74762_e("spell_index"));
    }

}
