/*
 * Lists each kind of saved player data, with the name used for its storage key, a flag choosing
 * shared or per-world storage, and the IDataStore class created for blank entries. Every constant
 * passes true for isGlobal. An optional convertName replaces name as the NBT tag prefix, so
 * TRANSMUTATION entries are saved under "research" tags.
 */
package com.dorlaro.lordcraft.Utils.DataStorage;

import com.dorlaro.lordcraft.Utils.Capabilities.Mana.ManaClass;
import com.dorlaro.lordcraft.Utils.Capabilities.Passives.PassiveClass;
import com.dorlaro.lordcraft.Utils.Capabilities.Research.ResearchClass;
import com.dorlaro.lordcraft.Utils.Capabilities.Transmutation.TransClass;
import com.dorlaro.lordcraft.Utils.Primals.PrimalClass;

public enum EData
{
    MANA("mana", true, ManaClass.class),
    PASSIVE("passive", true, PassiveClass.class),
    RESEARCH("research", true, ResearchClass.class),
    /**
     * The fourth argument makes this store write its entries with the "research" tag prefix.
     */
    TRANSMUTATION("trans", true, TransClass.class, "research"),
    PRIMAL("primal", true, PrimalClass.class),
    ;
    
    public final boolean isGlobal;
    public final String name;
    /**
     * Null unless the four-argument constructor is used; LordDataStorage then falls back to name.
     */
    public final String convertName;
    public final Class<? extends IDataStore> instanceClass;
    
    
    EData(String name, boolean isGlobal, Class<? extends IDataStore> instanceClass, String convertName)
    {
        this.name = name;
        this.isGlobal = isGlobal;
        this.instanceClass = instanceClass;
        this.convertName = convertName;
    }
    
    EData(String name, boolean isGlobal, Class<? extends IDataStore> instanceClass)
    {
        this(name, isGlobal, instanceClass, null);
    }
}
