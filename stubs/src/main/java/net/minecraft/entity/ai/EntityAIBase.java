// Stand-in for the host class net.minecraft.entity.ai.EntityAIBase (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.entity.ai;

// An AI task; the host runs no AI, so tasks are only kept.
public abstract class EntityAIBase {
}
