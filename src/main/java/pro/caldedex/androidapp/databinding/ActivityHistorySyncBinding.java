/*
 * Declares the typed binding for the history sync layout. It holds a reference to each view the
 * screen uses and the current view model, and offers static factories that either wrap an existing
 * view or inflate the layout. Factories without a component argument pass DataBindingUtil's
 * default component to the overloads that take one. The ActivityHistorySyncBindingImpl subclass
 * supplies the view references and turns view model changes into view updates.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.historysync.HistorySyncViewModel;

public abstract class ActivityHistorySyncBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;
    public final SwipeRecyclerView swipeRecyclerView;
    public final TextView textView;
    /**
     * Written by setViewModel in the subclass and read when bindings run. It may be null, in which
     * case the empty state counts as false.
     */
    public HistorySyncViewModel mViewModel;

    public ActivityHistorySyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, RelativeLayout relativeLayout, SwipeRecyclerView swipeRecyclerView,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.swipeRecyclerView = swipeRecyclerView;
        this.textView = textView;
    }

    public static ActivityHistorySyncBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistorySyncBinding bind(View view,
            Object component) {
        // The layout id selects which binding is built for the view, so the cast only holds for
        // views inflated from activity_history_sync.
        return (ActivityHistorySyncBinding) bind(component, view, R.layout.activity_history_sync);
    }

    public static ActivityHistorySyncBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistorySyncBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityHistorySyncBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_sync, root, attachToRoot, component);
    }

    public static ActivityHistorySyncBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistorySyncBinding inflate(LayoutInflater inflater,
            Object component) {
        // With no parent and attachToRoot false, the inflated root comes back detached, and the
        // caller must add it to a view tree.
        return (ActivityHistorySyncBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_history_sync, null, false, component);
    }
}
