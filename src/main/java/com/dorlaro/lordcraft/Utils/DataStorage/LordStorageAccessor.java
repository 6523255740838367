/*
 * Builds the storage name "lordcraft_<name>" for each EData kind and finds or creates the matching
 * LordDataStorage. get chooses between two MapStorage instances using isGlobal. It loads any saved
 * instance under that name and otherwise creates one and registers it, so later calls return the
 * same object. The typed getters only fix the kind and element type.
 */
package com.dorlaro.lordcraft.Utils.DataStorage;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.IMana;
import com.dorlaro.lordcraft.Utils.Capabilities.Passives.IPassive;
import com.dorlaro.lordcraft.Utils.Capabilities.Research.IResearch;
import com.dorlaro.lordcraft.Utils.Capabilities.Transmutation.ITrans;
import com.dorlaro.lordcraft.Utils.ModHelper;
import com.dorlaro.lordcraft.Utils.Primals.IPrimal;

import java.util.HashMap;

import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;

public class LordStorageAccessor
{
    /**
     * Maps each storage name back to its kind, so a LordDataStorage created from just a name can
     * find its EData.
     */
    public static HashMap<String, EData> ids = new HashMap<>();
    
    static
    {
        for (EData d : EData.values())
        {
            ids.put(ModHelper.concat("lordcraft", "_", d.name), d);
        }
    }
    
    public static <T extends IDataStore> LordDataStorage<T> get(EData type, World world)
    {
        final String NAME = ModHelper.concat("lordcraft", "_", type.name);
        MapStorage storage = type.isGlobal ? world.func_175693_T() : world.getPerWorldStorage();
        // The cast to LordDataStorage<T> is unchecked; the caller's type argument has to match the
        // kind's instanceClass.
        LordDataStorage<T> instance = (LordDataStorage<T>) storage.func_75742_a(LordDataStorage.class, NAME);
        
        if (instance == null)
        {
            instance = new LordDataStorage<T>(NAME, type);
            // Registering the new instance under NAME makes later lookups return it instead of
            // creating another.
            storage.func_75745_a(NAME, instance);
        }
        return instance;
    }
    
    public static LordDataStorage<IResearch> getResearch(World world)
    {
        return get(EData.RESEARCH, world);
    }
    
    public static LordDataStorage<IMana> getMana (World world)
    {
        return get(EData.MANA, world);
    }
    
    public static LordDataStorage<IPassive> getPassive (World world)
    {
        return get(EData.PASSIVE, world);
    }
    
    public static LordDataStorage<ITrans> getTrans (World world)
    {
        return get(EData.TRANSMUTATION, world);
    }
    
    public static LordDataStorage<IPrimal> getPrimal (World world)
    {
        return get(EData.PRIMAL, world);
    }
}
