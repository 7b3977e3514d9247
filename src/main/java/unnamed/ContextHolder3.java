/*
 * Holds an Android Context, fixed at construction, for use as an Initializer.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder3 implements Initializer {

		public final Context context;
	
		public ContextHolder3(Context c) {
			
			this.context = c;
		}
	
	
}
