/*
 * Growable list of primitive longs that appends into a backing array, doubling capacity when full.
 */
package unnamed;

import java.util.Arrays;

public final class LongList {
	public long[] data;
	public int size;

	public LongList() {
		this(32);
	}
	
	public LongList(int init) {
		data = new long[init];
	}
	
	public int size() {
		return size;
	}
	
	public long get(int index) {
		if(index < 0 || index >= size) throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
		
		return data[index];
	}

	public void addAll(long[] array) {
		int newSize = size + array.length;
		
		if(newSize > data.length) {
			// Doubling may not be enough for a large batch: capacity 32, size 30, adding 40 needs
			// 70, so 70 is used.
			data = Arrays.copyOf(data, Math.max(data.length * 2, newSize));
		}
		
		System.arraycopy(array, 0, data, size, array.length);
		size = newSize;
	}

	public void add(long val) {
		if(size == data.length) {
			// Math.max keeps a zero-capacity list growing, since doubling 0 stays 0.
			data = Arrays.copyOf(data, Math.max(data.length * 2, size + 1));
		}
		
		data[size++] = val;
	}
}
