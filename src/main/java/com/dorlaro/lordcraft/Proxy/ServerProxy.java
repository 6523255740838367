package com.dorlaro.lordcraft.Proxy;

/**
 * Dedicated server side. Everything it needs is done by CommonProxy; the client-only setup
 * (renderers, key bindings, colours, particles) lives in ClientProxy.
 */
public class ServerProxy extends CommonProxy {

}
