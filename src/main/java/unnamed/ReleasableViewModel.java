/*
 * Keeps a RecyclerHost inside an Android ViewModel and releases it when the ViewModel is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ReleasableViewModel extends ViewModel {
    public final RecyclerHost resource;

    public ReleasableViewModel(RecyclerHost resource) {
        super();
        this.resource = resource;
    }

    public final RecyclerHost getResource() {
        return this.resource;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Release happens only here, so the host outlives configuration changes.
        resource.release();
    }
}
