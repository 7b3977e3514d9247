/*
 * Holds a SavedStateHandle, a Matcher2 and a StateBlock from its constructor as public final
 * fields, with no methods of its own.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

public final class SavedStateFactory implements ViewModelProviderFactory {
    public final SavedStateHandle savedStateHandle;
    public final Matcher2 matcher2;
    public final StateBlock block;

    public SavedStateFactory(SavedStateHandle savedStateHandle, Matcher2 matcher2, StateBlock block) {
        this.savedStateHandle = savedStateHandle;
        this.matcher2 = matcher2;
        this.block = block;
    }
}
