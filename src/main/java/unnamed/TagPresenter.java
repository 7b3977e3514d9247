/*
 * Passes the given lifecycle provider to SettingsHolder2, with null as the second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TagPresenter extends SettingsHolder2 {

    public TagPresenter(Function2 lifecycleProvider) {
        super(lifecycleProvider, null);
    }
}
