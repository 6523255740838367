package com.dorlaro.lordcraft.Proxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLLoadEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The lifecycle calls LordCraft forwards to the proxy of the running side.
 */
public interface IProxy {

	/**
	 * Each method gets the FML event of its own stage and runs on the side this proxy belongs to.
	 */
	public void preInit(FMLPreInitializationEvent e);

	public void init(FMLInitializationEvent e);

	public void postInit(FMLPostInitializationEvent e);

	public void load(FMLLoadEvent e);
}
