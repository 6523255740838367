/*
 * Keeps per-world data: an origin position and a map from names to positions. get returns the
 * instance held in the world's per-world storage, creating and storing a new one when absent, and
 * the two overrides turn the fields into indexed NBT keys and back.
 */
package com.dorlaro.lordcraft.Realms.Nexus;

import java.util.HashMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;
import net.minecraft.world.storage.WorldSavedData;

public class SavedDataNexus extends WorldSavedData{
	
	private static final String NAME = "lordcraft_nexusdata";
	private static final boolean IS_GLOBAL = false;
	
    /**
     * Default origin, used until a read replaces it.
     */
    public BlockPos ORIGIN = new BlockPos(0, -10, 0);
    
    public HashMap<String, BlockPos> transportLocations = new HashMap<String, BlockPos>();
	
    public SavedDataNexus() {
        super(NAME);
    }
    
    public static SavedDataNexus get(World world) {
        MapStorage storage = world.getPerWorldStorage();
        SavedDataNexus instance = (SavedDataNexus) storage.func_75742_a(SavedDataNexus.class, NAME);
        
        if (instance == null) {
            instance = new SavedDataNexus();
            // Storing the new instance under NAME makes later get calls on this world return it.
            storage.func_75745_a(NAME, instance);
        }
        
        return instance;
    }
    
    public SavedDataNexus(String s) {
		super(NAME);
	}

	@Override
	public void func_76184_a(NBTTagCompound nbt) {
		ORIGIN = new BlockPos(nbt.func_74762_e("lord:origin_x"), nbt.func_74762_e("lord:origin_y"), nbt.func_74762_e("lord:origin_z"));
		
		int num = 0;
		// Entries are read from index 0 upward, and reading stops at the first missing "_x" key.
		while(nbt.func_74764_b("lord:" + num + "_x")){
			// The x entry holds the name and x joined by "~", so "gate~12" yields the name "gate"
			// and x 12.
			String[] stringsX = nbt.func_74779_i("lord:" + num + "_x").split("~");
			String stringY = nbt.func_74779_i("lord:" + num + "_y");
			String stringZ = nbt.func_74779_i("lord:" + num + "_z");
			transportLocations.put(stringsX[0], new BlockPos(Integer.valueOf(stringsX[1]), Integer.valueOf(stringY), Integer.valueOf(stringZ)));
			num++;
		}
	}

	@Override
	public NBTTagCompound func_189551_b(NBTTagCompound compound) {
		compound.func_74768_a("lord:origin_x", ORIGIN.func_177958_n());
		compound.func_74768_a("lord:origin_y", ORIGIN.func_177956_o());
		compound.func_74768_a("lord:origin_z", ORIGIN.func_177952_p());
		
		int num = 0;
		// Indices follow key-set order and run from 0 to n-1 without gaps, matching the reader's
		// stop at the first missing index.
		for(String s : transportLocations.keySet()){
			compound.func_74778_a("lord:" + num + "_x", s + "~" + transportLocations.get(s).func_177958_n());
			compound.func_74778_a("lord:" + num + "_y", "" + transportLocations.get(s).func_177956_o());
			compound.func_74778_a("lord:" + num + "_z", "" + transportLocations.get(s).func_177952_p());
			num++;
		}
		return compound;
	}
	
}
