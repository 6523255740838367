// Stand-in for the host class net.minecraft.entity.ai.attributes.AttributeModifier (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	private final UUID id;
	private final String name;
	private final double amount;
	private final int operation;
	private boolean saved = true;

	// Operation 0 adds to the base, 1 adds a multiple of the base, 2 multiplies the total.
	public AttributeModifier(UUID id, String name, double amount, int operation) {
		// Minecraft rejects empty names and operations outside 0–2; this doesn't.
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public UUID getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public double getAmount() {
		return amount;
	}

	public int getOperation() {
		return operation;
	}

	public AttributeModifier func_111168_a(boolean saved) {
		this.saved = saved;
		return this;
	}

	// Modifiers are the same when their UUIDs are.
	@Override
	public boolean equals(Object o) {
		return o instanceof AttributeModifier && ((AttributeModifier) o).id.equals(id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}
