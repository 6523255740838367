/*
 * Base class for an element passive that fires on one event type. canDo checks the player's
 * element level, an optional research and a stored passive flag, and tryRun then calls either run
 * or fail. Subclasses fix element, index, req and t2 through the constructors and supply run and
 * fail.
 */
package com.dorlaro.lordcraft.Utils.Passives;

import com.dorlaro.lordcraft.Utils.Capabilities.LordLevel.ILordLevel;
import com.dorlaro.lordcraft.Utils.Capabilities.Passives.IPassive;
import com.dorlaro.lordcraft.Utils.Capabilities.Research.IResearch;
import com.dorlaro.lordcraft.Utils.EElements;
import com.dorlaro.lordcraft.Utils.EResearch;

import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class PassiveSkill<T extends Event> {

	public EElements element;
	public int index;
	public EResearch req;
	public boolean t2;
	
	public PassiveSkill(EElements element, int index, EResearch req, boolean t2) {
		this.element = element;
		this.index = index;
		this.req = req;
		this.t2 = t2;
	}
	public PassiveSkill(EElements element, int index) {
		this(element, index, null, false);
	}
	
	public boolean canDo(ILordLevel level, IResearch research, IPassive passive) {
		// index is both the minimum element level and the base slot read from IPassive. With a
		// research requirement the slot moves up by 10, or by 20 when t2 is set, so index 3 with
		// t2 checks slot 23. Without req, t2 has no effect.
		if(level.getLevel(element) >= index) {
			int ii = index;
			if(req != null) {
				if(!research.hasResearch(req))
					return false;
				else
					ii += t2?20:10;
			}
			return passive.getSkill(element, ii);
		}
		return false;
	}
	
	public abstract void run(T event);
	public abstract void fail(T event);

	/**
	 * Exactly one of run or fail is called per attempt. The return value tells callers whether run
	 * happened, and PassiveSkills uses it to choose between two strike skills.
	 */
	public boolean tryRun(T event, ILordLevel level, IResearch research, IPassive passive) {
		if(canDo(level, research, passive)) {
			run(event);
			return true;
		} else
			fail(event);
		return false;
	}
	
}
