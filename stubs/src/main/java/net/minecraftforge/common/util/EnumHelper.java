// Stand-in for the host class net.minecraftforge.common.util.EnumHelper (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraftforge.common.util;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.SoundEvent;

/** New materials, and new enum constants added at run time through the enum's own constructor. */
public class EnumHelper {
	// The host's materials are plain classes, so a new one is just constructed.
	public static ItemArmor.ArmorMaterial addArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent soundOnEquip, float toughness) {
		// Forge adds each material as a new enum constant in values(); here it goes into no list.
		return new ItemArmor.ArmorMaterial(name, textureName, durability, reductionAmounts, enchantability, soundOnEquip, toughness);
	}

	public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
		return new Item.ToolMaterial(name, harvestLevel, maxUses, efficiency, damage, enchantability);
	}

	/**
	 * Builds a new constant with the next ordinal by the constructor taking paramTypes, and appends
	 * it to the enum's values().
	 */
	public static <T extends Enum<?>> T addEnum(Class<T> enumType, String enumName, Class<?>[] paramTypes, Object... paramValues) {
		try {
			// values() rather than getEnumConstants(), whose cache would miss constants added before.
			@SuppressWarnings("unchecked")
			T[] values = (T[]) enumType.getMethod("values").invoke(null);
			Class<?>[] ctorTypes = new Class<?>[paramTypes.length + 2];
			ctorTypes[0] = String.class;
			ctorTypes[1] = int.class;
			System.arraycopy(paramTypes, 0, ctorTypes, 2, paramTypes.length);
			Object[] args = new Object[paramValues.length + 2];
			args[0] = enumName;
			args[1] = values.length;
			System.arraycopy(paramValues, 0, args, 2, paramValues.length);

			// privateLookupIn is Java 9+, called by reflection since the host compiles for Java 8.
			Method privateLookupIn = MethodHandles.class.getMethod("privateLookupIn", Class.class, MethodHandles.Lookup.class);
			MethodHandles.Lookup lookup = (MethodHandles.Lookup) privateLookupIn.invoke(null, enumType, MethodHandles.lookup());
			MethodHandle ctor = lookup.findConstructor(enumType, MethodType.methodType(void.class, ctorTypes));
			T value = enumType.cast(ctor.invokeWithArguments(args));

			@SuppressWarnings("unchecked")
			T[] newValues = (T[]) Array.newInstance(enumType, values.length + 1);
			System.arraycopy(values, 0, newValues, 0, values.length);
			newValues[values.length] = value;
			// Forge also clears the cached constants; here getEnumConstants() and valueOf miss the
			// new one once cached.
			setStaticFinal(enumType.getDeclaredField("$VALUES"), newValues);
			return value;
		} catch (Throwable e) {
			throw new RuntimeException("Can't add " + enumName + " to " + enumType.getName(), e);
		}
	}

	/** Static final fields can only be written through Unsafe. */
	private static void setStaticFinal(Field field, Object value) throws ReflectiveOperationException {
		Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Class<?> u = unsafe.getClass();
		Object base = u.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (Long) u.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		u.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}
}
