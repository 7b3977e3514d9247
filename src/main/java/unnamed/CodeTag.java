package unnamed;

/**
 * A code tag split into its upper three bits (bit 5-7) and its lower five bits (bit 0-4).
 */
public final class CodeTag {
	/** Bit 5-7 of the coded tag id, left in place */
	public final byte tagClass;
	/** Bit 0-4 of the coded tag id */
	public final byte tagValue;

	public CodeTag(int codedTagId) {
		// keep only three most significant bits (bit 5-7)
		this.tagClass = (byte) (codedTagId & 0b11100000);
		// keep only five least significant bits (bit 0-4)
		this.tagValue = (byte) (codedTagId & 0b00011111);
	}

	/** Returns bit 5-7 shifted down to a value from 0 to 7. */
	public final int getKind() {
		// tagClass is a signed byte, so the mask undoes sign extension: 0xE0 stores -32, and -32
		// >> 5 = -1, which masks to 7.
		return tagClass >> 5 & 0b111;
	}

	public final byte getTagClass() {
		return tagClass;
	}

	public final byte getTagValue() {
		return tagValue;
	}
}
