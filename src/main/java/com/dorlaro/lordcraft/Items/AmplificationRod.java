/*
 * Item type that adds nothing to BasicItem beyond its own class.
 */
package com.dorlaro.lordcraft.Items;

public class AmplificationRod extends BasicItem {

    public AmplificationRod(EItems name) {
        super(name);
    }
}
