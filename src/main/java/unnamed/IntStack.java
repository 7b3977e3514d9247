/*
 * A growable stack of primitive ints whose first size array slots hold the live elements, bottom
 * first.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack
{
	public int size;
	public int[] elements = new int[10];
	
	public final void push(int value)
	{
		if(size >= elements.length)
		{
			// Capacity doubles when full, so the eleventh push grows the array from 10 to 20
			// slots.
			elements = Arrays.copyOf(elements, elements.length * 2);
		}
		
		elements[size++] = value;
	}
	
	public final int pop()
	{
		return elements[--size];
	}
	
	public final int popOrDefault(int defaultValue)
	{
		return size > 0 ? pop() : defaultValue;
	}
	
	public final int get(int index)
	{
		return elements[index];
	}
	
	public final int peek()
	{
		return elements[size - 1];
	}
	
	public final boolean isEmpty()
	{
		return size == 0;
	}
	
	public final int indexOf(int element)
	{
		// Only live slots are scanned, bottom up, so a duplicate value yields its lowest index.
		for(int i = 0, n = size; i < n; i++)
			if(elements[i] == element)
				return i;
			
		return -1;
	}
	
	public final int size()
	{
		return size;
	}
	
	public final void clear()
	{
		// Old values stay in the array until later pushes overwrite them.
		size = 0;
	}
}
