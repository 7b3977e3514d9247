/*
 * Bundles five ints and an int array, set once by the constructor and read through public final
 * fields or matching getters; nothing checks the values against each other.
 */
package unnamed;

public final class ValueHolder4 {

	public final int width;

	public final int height;

	public final int depth;

	public final int offset;

	public final int size;

	public final int[] data;

	public ValueHolder4(int width, int height, int depth, int offset,
			int size, int[] data) {
		this.width = width;
		this.height = height;
		this.depth = depth;
		this.offset = offset;
		this.size = size;
		// Stores the caller's array reference itself, so later element changes show through data
		// and getData.
		this.data = data;
	}

	public final int getWidth() {
		return width;
	}

	public final int getHeight() {
		return height;
	}

	public final int[] getData() {
		return data;
	}

	public final int getDepth() {
		return depth;
	}

	public final int getOffset() {
		return offset;
	}

	public final int getSize() {
		return size;
	}

}
