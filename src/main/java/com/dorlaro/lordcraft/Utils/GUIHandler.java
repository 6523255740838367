/*
 * Maps numeric GUI IDs to screen objects for the two sides of Forge's IGuiHandler: the server side
 * builds a container and the client side builds a GUI screen wrapping a freshly built container of
 * the matching kind. For most IDs the block position x, y, z is resolved with world.func_175625_s
 * and cast to the expected tile-entity type, while the book and quest screens need only the
 * player. The two methods must stay in step, so an ID added or changed in one needs the same
 * container type in the other. Unknown IDs yield null on both sides.
 */
package com.dorlaro.lordcraft.Utils;

import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.ArcaneCraftingContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.ArcaneCraftingContainerAdv;
import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.ArcaneCraftingGUIContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.CrafterTE;
import com.dorlaro.lordcraft.Blocks.ArcaneCrafter.VoidCraftingContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.ArcaneForgeAdvGUIContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.ArcaneForgeContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.ArcaneForgeGUIContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.ForgeTE;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.VoidForgeContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.VoidForgeGUIContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneForge.VoidForgeTE;
import com.dorlaro.lordcraft.Blocks.ArcaneInscriber.ArcaneInscriberContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneInscriber.ArcaneInscriberGUIContainer;
import com.dorlaro.lordcraft.Blocks.ArcaneInscriber.ArcaneInscriberTE;
import com.dorlaro.lordcraft.Blocks.RuneCrafter.RuneCrafterContainer;
import com.dorlaro.lordcraft.Blocks.RuneCrafter.RuneCrafterGUIContainer;
import com.dorlaro.lordcraft.Blocks.RuneCrafter.RuneCrafterTE;
import com.dorlaro.lordcraft.Blocks.StaffCrafter.StaffCrafterContainer;
import com.dorlaro.lordcraft.Blocks.StaffCrafter.StaffCrafterGUIContainer;
import com.dorlaro.lordcraft.Blocks.StaffCrafter.StaffCrafterTE;
import com.dorlaro.lordcraft.Blocks.TransResearch.TransResearchTE;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.IOAttachment;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.IOContainer;
import com.dorlaro.lordcraft.Blocks.VoidAltar.TileEntities.IOGUIContainer;
import com.dorlaro.lordcraft.Utils.GUI.BookContainer;
import com.dorlaro.lordcraft.Utils.GUI.BookGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.BookTransContainer;
import com.dorlaro.lordcraft.Utils.GUI.BookTransGuiContainer;
import com.dorlaro.lordcraft.Utils.GUI.QuestContainer;
import com.dorlaro.lordcraft.Utils.GUI.QuestGuiContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GUIHandler implements IGuiHandler {

    /**
     * Picks the container by an if-else chain on ID. For positional IDs a block entity of a
     * different type at x, y, z makes the cast throw ClassCastException, while a null result
     * passes the cast and reaches the container constructor unchanged.
     */
    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
    {
        if (ID == 0) {
            return new BookContainer(player);
        }
        else if (ID == 1) {
            return new ArcaneCraftingContainer(player, (CrafterTE) world.func_175625_s(new BlockPos(x, y, z)));
        }
        else if (ID==2 || ID==3)
        {
            // IDs 2 and 3 share one container type on the server; only the client picks a
            // different screen for each.
            return new ArcaneForgeContainer(player, (ForgeTE) world.func_175625_s(new BlockPos(x,y,z)));
        }
        else if (ID==4){
            // The inscriber and IO containers take the player's field_71071_by rather than the
            // player itself, and the client side repeats this for IDs 4 and 16.
            return new ArcaneInscriberContainer(player.field_71071_by, (ArcaneInscriberTE) world.func_175625_s(new BlockPos(x,y,z)));
        }
        else if (ID==5){
            return new BookTransContainer((TransResearchTE) world.func_175625_s(new BlockPos(x,y,z)), player);
        }
        else if (ID==6){
            return new ArcaneCraftingContainerAdv(player, (CrafterTE) world.func_175625_s(new BlockPos(x, y, z)));
        }
        else if (ID==7){
            return new StaffCrafterContainer(player, (StaffCrafterTE) world.func_175625_s(new BlockPos(x, y, z)));
        }
        else if (ID==8){
            return new RuneCrafterContainer(player, (RuneCrafterTE) world.func_175625_s(new BlockPos(x, y, z)));
        }
        else if(ID==9){
            return new QuestContainer(player);
        }
        else if(ID>=10 && ID<=15){
            return new QuestContainer(player, true, ID-10);
        }
        else if(ID==16) return new IOContainer(player.field_71071_by, (IOAttachment) world.func_175625_s(new BlockPos(x,y,z)));
        else if(ID==17) return new VoidCraftingContainer(player, (CrafterTE) world.func_175625_s(new BlockPos(x,y,z)));
        else if(ID==18) return new VoidForgeContainer(player, (VoidForgeTE) world.func_175625_s(new BlockPos(x,y,z)));
        else return null;
    }

    /**
     * Mirrors the server chain ID for ID and passes ID into each screen constructor except the
     * book at ID 0, so screens reused across IDs receive the ID they were opened with.
     */
    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        if (ID == 0) {

                return new BookGuiContainer(new BookContainer(player));

        }
        else if (ID==1){
            return new ArcaneCraftingGUIContainer(ID, new ArcaneCraftingContainer(player, (CrafterTE)world.func_175625_s(new BlockPos(x, y, z))));
        }
        else if (ID==2){
            // IDs 2 and 3 build the same forge container but wrap it in different screens, the
            // standard one here and the advanced one below.
            return new ArcaneForgeGUIContainer(ID, new ArcaneForgeContainer(player, (ForgeTE)world.func_175625_s(new BlockPos(x,y,z))));
        }
        else if (ID==3){
            return new ArcaneForgeAdvGUIContainer(ID, new ArcaneForgeContainer(player, (ForgeTE)world.func_175625_s(new BlockPos(x,y,z))));
        }
        else if (ID==4){
            return new ArcaneInscriberGUIContainer(ID, new ArcaneInscriberContainer(player.field_71071_by, (ArcaneInscriberTE) world.func_175625_s(new BlockPos(x,y,z))));
        }
        else if (ID==5){
            return new BookTransGuiContainer(ID, new BookTransContainer((TransResearchTE) world.func_175625_s(new BlockPos(x,y,z)), player));
        }
        else if (ID==6){
            // Reuses the ID 1 screen class around the advanced crafting container; ID 17 reuses it
            // again around the void crafting container.
            return new ArcaneCraftingGUIContainer(ID, new ArcaneCraftingContainerAdv(player, (CrafterTE)world.func_175625_s(new BlockPos(x,y,z))));
        }
        else if (ID==7){
            return new StaffCrafterGUIContainer(ID, new StaffCrafterContainer(player, (StaffCrafterTE) world.func_175625_s(new BlockPos(x, y, z))));
        }
        else if (ID==8){
            return new RuneCrafterGUIContainer(ID, new RuneCrafterContainer(player, (RuneCrafterTE) world.func_175625_s(new BlockPos(x, y, z))));
        }
        else if(ID==9){
            return new QuestGuiContainer(ID, new QuestContainer(player));
        }
        else if(ID>=10 && ID <= 15){
            // Uses the same ID-10 offset as the server side so both sides build a quest container
            // for the same index.
            return new QuestGuiContainer(ID, new QuestContainer(player, true, ID-10));
        }
        else if(ID==16) return new IOGUIContainer(ID, new IOContainer(player.field_71071_by, (IOAttachment) world.func_175625_s(new BlockPos(x,y,z))));
        else if(ID==17) return new ArcaneCraftingGUIContainer(ID, new VoidCraftingContainer(player, (CrafterTE) world.func_175625_s(new BlockPos(x,y,z))));
        else if(ID==18) return new VoidForgeGUIContainer(ID, new VoidForgeContainer(player, (VoidForgeTE) world.func_175625_s(new BlockPos(x,y,z))));
        else return null;
    }

}
