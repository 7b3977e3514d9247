/*
 * Each createDescriptor call builds a new ListDescriptor over the inherited list.
 */
package unnamed;

import java.util.List;

public class Codec 
		extends ListBackedFactory {
	public Codec(List list) {
		super(list);
	}

	@Override
	public Descriptor createDescriptor() {
		return new ListDescriptor(list);
	}
}
