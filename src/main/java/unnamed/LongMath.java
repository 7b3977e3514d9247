package unnamed;

public abstract class LongMath {

	// Adds the two packed values component by component.
	public static final long add(long a, long b) {
		return Clock2.combine(Clock3.scale(a) + Clock.shift(b),
				Clock3.scaleSecond(a) + Clock.shiftSecond(b));
	}
	
	// Subtracts the two packed values component by component.
	public static final long subtract(long a, long b) {
		return Clock2.combine(Clock3.scale(a) - Clock.shift(b),
				Clock3.scaleSecond(a) - Clock.shiftSecond(b));
	}


	// Packs a into the high and b into the low 32 bits.
	public static final long pack(int a, int b) {
		// Masking b stops sign extension from overwriting the high half: pack(1, -1) gives
		// 0x00000001FFFFFFFF, not -1.
		long x = ((((long) a) << 32) | (((long) b) & 0xFFFFFFFFL));
		return Clock.fromPacked(x);
	}

}
