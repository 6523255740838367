/*
 * Holds the mod's fixed constants: the mod id used in recipe registry names, the display name, the
 * version, the proxy class names and three alternative field-name strings.
 */
package com.dorlaro.lordcraft.Utils;

public final class Reference
{
	public static final String MOD_ID = "lordcraft";
	public static final String MOD_Name = "Lord Craft";
	public static final String version = "1.0.0";
	public static final String CLIENT_PROXY_CLASS = "com.dorlaro.lordcraft.Proxy.ClientProxy";
	public static final String SERVER_PROXY_CLASS = "com.dorlaro.lordcraft.Proxy.ServerProxy";
	public static final String [] NET_CLIENT_HANDLER = new String [] {"connection", "field_78774_b", "b"};
}
