package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.caldedex.framework.base.BaseViewModel;

import pro.caldedex.androidapp.common.CaldedexLegacyActivity;
import pro.caldedex.androidapp.ui.whitelist.WhiteListActivity;

/**
 * The Hilt base of WhiteListActivity: on CaldedexLegacyActivity, which holds the activity's part of
 * the component (its component manager, saved-state holder and view-model factory); this base
 * injects the activity through the component once its context is ready.
 */
public abstract class InjectingActivity<T extends ViewDataBinding, V extends BaseViewModel<?>>
        extends CaldedexLegacyActivity<T, V> {

    public boolean injected = false;

    public InjectingActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // Registered in the constructor so that injection runs when the context becomes available,
        // before onCreate.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so injection runs at most once per instance.
            injected = true;
            ((WhiteListActivityInjector) generatedComponent())
                    .injectWhiteListActivity((WhiteListActivity) Casts.instance(this));
        }
    }
}
