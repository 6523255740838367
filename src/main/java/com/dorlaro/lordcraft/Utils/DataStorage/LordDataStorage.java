/*
 * World save data that maps string keys to IDataStore entries of one EData kind. It is built
 * either by LordStorageAccessor with an explicit kind or from its storage name, which assignData
 * looks up in LordStorageAccessor.ids. The NBT holds numbered pairs: "id_i" for the key and
 * "<prefix>_i" for the entry, where prefix is convertName or name.
 */
package com.dorlaro.lordcraft.Utils.DataStorage;

import com.dorlaro.lordcraft.Utils.ModHelper;

import java.util.HashMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.WorldSavedData;

public class LordDataStorage<T extends IDataStore> extends WorldSavedData
{
    /**
     * Keyed by the strings saved under the "id_i" tags.
     */
    public HashMap<String, T> store = new HashMap<>();
    
    public EData storeIndex;
    
    public LordDataStorage()
    {
        this("", null);
    }
    
    /**
     * A constructor that takes only a name resolves its kind from that name, which must match a
     * key in LordStorageAccessor.ids.
     */
    public LordDataStorage(String name)
    {
        super(name);
        this.assignData(name);
    }
    
    public LordDataStorage(String name, EData type)
    {
        super(name);
        this.storeIndex = type;
    }
    
    @Override
    public void func_76184_a(NBTTagCompound nbt)
    {
        int i = 0;
        // Reading stops at the first missing "id_i", so entries must be numbered from 0 without
        // gaps. For example, id_0 and id_1 with no id_2 load exactly two entries.
        while (true)
        {
            String idN = ModHelper.concat("id_", i);
            if (!nbt.func_74764_b(idN)) break;
            
            T s = this.getBlankInstance();
    
            String n = storeIndex.convertName;
            if (n == null) n = this.storeIndex.name;
    
            String storeTagStr = ModHelper.concat(n, "_", i);
            s.readNBT(nbt.func_74775_l(storeTagStr));
            this.store.put(nbt.func_74779_i(idN), s);
            i++;
        }
    }
    
    @Override
    public NBTTagCompound func_189551_b(NBTTagCompound compound)
    {
        int i = 0;
    
        // Numbering follows HashMap iteration order, so indices always run from 0 with no gaps,
        // matching what the reader expects.
        for (String s : store.keySet())
        {
            compound.func_74778_a(ModHelper.concat("id_", i), s);
    
            String name = storeIndex.convertName;
            if (name == null) name = storeIndex.name;
    
            compound.func_74782_a(ModHelper.concat(name, "_", i), this.store.get(s).writeNBT());
            i++;
        }
        return compound;
    }
    
    public void assignData(String s)
    {
        this.storeIndex = LordStorageAccessor.ids.get(s);
        
    }
    
    /**
     * The key must already be in the store.
     */
    public void updateClient(MinecraftServer server, String s)
    {
        this.store.get(s).updateClient(server, s);
    }
    
    /**
     * Creates an empty entry through the kind's no-argument constructor and returns null if that
     * fails.
     */
    public T getBlankInstance()
    {
        try
        {
            return (T) this.storeIndex.instanceClass.newInstance();
        } catch (Exception e){
            return null;
        }
    }
    
    public T get(String s)
    {
        return this.store.get(s);
    }
    
    public T put(String s, T data)
    {
        return this.store.put(s, data);
    }
}
