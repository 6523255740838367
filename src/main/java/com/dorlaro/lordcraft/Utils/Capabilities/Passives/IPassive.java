/*
 * Declares on/off skill flags per element, keyed by integer id, with toggle, set, get and
 * whole-map replacement, on top of the data-store contract it extends.
 */
package com.dorlaro.lordcraft.Utils.Capabilities.Passives;

import com.dorlaro.lordcraft.Utils.DataStorage.IDataStore;
import com.dorlaro.lordcraft.Utils.EElements;

import java.util.Map;

public interface IPassive extends IDataStore {
	public Map<EElements, Map<Integer, Boolean>> getAllPassives();
	public void toggleSkill(EElements element, int id);
	public void setSkill(EElements element, int id, boolean value);
	public boolean getSkill(EElements element, int id);
	public void setPassives(Map<EElements, Map<Integer, Boolean>> passives);
}
