// Stand-in for the host class net.minecraft.util.ActionResult (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util;

// The outcome of using an item together with the stack left in the hand.
public class ActionResult<T> {
	private final EnumActionResult type;
	private final T result;

	public ActionResult(EnumActionResult type, T result) {
		this.type = type;
		this.result = result;
	}

	public static <T> ActionResult<T> newResult(EnumActionResult type, T result) {
		return new ActionResult<T>(type, result);
	}

	public EnumActionResult getType() {
		return type;
	}

	public T getResult() {
		return result;
	}
}
