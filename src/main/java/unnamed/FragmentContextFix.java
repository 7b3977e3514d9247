package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Reads the flag that controls the fragment context fix.
 */
public abstract class FragmentContextFix {
    /**
     * Returns the single bound flag value, or true when no value is bound. Binding more than
     * one value is an error.
     */
    public static boolean isEnabled(Context context) {
        Set<Boolean> flagValues = EntryPointLookup.get(context, Binding.class).getBindings();
        // More than one bound value is rejected before any value is read.
        StateChecks.checkState(flagValues.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");

        // No binding means the fix is enabled; otherwise the single bound value decides.
        return flagValues.isEmpty() || flagValues.iterator().next();
    }

    /**
     * Provides the bound flag values.
     */
    public interface Binding {
        Set<Boolean> getBindings();
    }
}
