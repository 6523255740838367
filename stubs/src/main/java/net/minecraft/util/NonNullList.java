// Stand-in for the host class net.minecraft.util.NonNullList (Minecraft 1.12.2 / Forge / JEI), written from the mod's calls.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.common.base.Preconditions;

// A list that refuses nulls. A list made with a default element has a fixed size and clear()
// puts the default back into every slot; one made empty grows and clears as usual.
public class NonNullList<E> extends AbstractList<E> {
	private final List<E> delegate;
	private final E defaultElement;

	protected NonNullList(List<E> delegate, E defaultElement) {
		this.delegate = delegate;
		this.defaultElement = defaultElement;
	}

	public static <E> NonNullList<E> func_191196_a() {
		return new NonNullList<E>(new ArrayList<E>(), null);
	}

	public static <E> NonNullList<E> withSize(int size, E fill) {
		Preconditions.checkNotNull(fill);
		Object[] elements = new Object[size];
		Arrays.fill(elements, fill);
		@SuppressWarnings("unchecked")
		List<E> fixed = (List<E>) Arrays.asList(elements);
		return new NonNullList<E>(fixed, fill);
	}

	@Override
	public E get(int index) {
		return delegate.get(index);
	}

	@Override
	public E set(int index, E element) {
		Preconditions.checkNotNull(element);
		return delegate.set(index, element);
	}

	@Override
	public void add(int index, E element) {
		Preconditions.checkNotNull(element);
		delegate.add(index, element);
	}

	@Override
	public E remove(int index) {
		return delegate.remove(index);
	}

	@Override
	public int size() {
		return delegate.size();
	}

	@Override
	public void clear() {
		if (defaultElement == null) {
			super.clear();
		} else {
			for (int i = 0; i < size(); i++) {
				set(i, defaultElement);
			}
		}
	}
}
