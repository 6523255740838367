/*
 * Marker values; in DamageSourceElemental's constructor, RESIST selects the resist list and every
 * other value the weakness list.
 */
package com.dorlaro.lordcraft.Utils;

public enum EEncodingType
{
	REQ,
	LOCK,
	UNLOCK,
	RESIST,
	WEAKNESS;
}
