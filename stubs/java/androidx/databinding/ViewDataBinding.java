// Stands in for androidx.databinding.ViewDataBinding (databinding-runtime, not served): the base of
// the generated *BindingImpl classes. It maps a layout's views into the slots an Impl expects,
// watches the observables an Impl registers and re-runs its executeBindings when one changes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    /**
     * The binding made for each root view, so a view is never bound twice. The binding is held
     * weakly: it holds its root, and a strong value would keep the key (and its view tree) alive.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> boundRoots = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    /** One watcher per local field slot of the Impl; null where nothing is registered. */
    private final FieldWatcher[] watchers;
    /** The binding whose layout includes this one; it runs and schedules this one's passes. */
    private ViewDataBinding host;
    private LifecycleOwner owner;
    private StartObserver startObserver;
    private boolean rebindQueued;
    private boolean inPass;

    private final Runnable queuedRebind = () -> {
        clearQueued();
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        watchers = new FieldWatcher[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return root;
    }

    protected void setRootTag(View view) {
        boundRoots.put(view, new WeakReference<>(this));
    }

    static ViewDataBinding getBinding(View view) {
        WeakReference<ViewDataBinding> made = view == null ? null : boundRoots.get(view);
        return made == null ? null : made.get();
    }

    /** Binds includes run inside this binding's pass, so their rebinds go through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.host = this;
        }
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (owner != null) {
            owner.getLifecycle().removeObserver(startObserver);
        }
        owner = lifecycleOwner;
        if (owner != null) {
            if (startObserver == null) {
                startObserver = new StartObserver(this);
            }
            owner.getLifecycle().addObserver(startObserver);
        }
    }

    /**
     * Schedules executePendingBindings on the main thread. A binding whose lifecycle owner isn't
     * started waits for the start; an included binding asks the binding that holds it.
     */
    protected void requestRebind() {
        if (host != null) {
            host.requestRebind();
        } else if (ownerStarted() && markQueued()) {
            MAIN.post(queuedRebind);
        }
    }

    private boolean ownerStarted() {
        return owner == null
                || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    /** True for the first request since the last queued pass ran. */
    private synchronized boolean markQueued() {
        boolean first = !rebindQueued;
        rebindQueued = true;
        return first;
    }

    private synchronized void clearQueued() {
        rebindQueued = false;
    }

    /** Brings the views up to date with the variables and observables now. */
    public void executePendingBindings() {
        ViewDataBinding top = this;
        while (top.host != null) {
            top = top.host;
        }
        top.runPass();
    }

    /** One executeBindings pass; a change seen while one runs is queued for after it. */
    private void runPass() {
        if (inPass) {
            requestRebind();
        } else if (hasPendingBindings()) {
            inPass = true;
            try {
                executeBindings();
            } finally {
                inPass = false;
            }
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.runPass();
    }

    /**
     * Makes slot localFieldId watch the given observable (nothing for null). Returns whether
     * the slot changed, which tells the Impl to read the observable's value again.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (observable == null) {
            return dropWatcher(localFieldId);
        }
        FieldWatcher current = watchers[localFieldId];
        if (current != null && current.target == observable) {
            return false;
        }
        dropWatcher(localFieldId);
        FieldWatcher watcher = new FieldWatcher(this, localFieldId, observable);
        watchers[localFieldId] = watcher;
        observable.addOnPropertyChangedCallback(watcher);
        return true;
    }

    private boolean dropWatcher(int slot) {
        FieldWatcher old = watchers[slot];
        if (old == null) {
            return false;
        }
        watchers[slot] = null;
        old.target.removeOnPropertyChangedCallback(old);
        return true;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Fills the slots of one layout: the root and the views tagged "layout/name_N" or "binding_N"
     * go to slot N, views with an id listed in viewsWithIds go to the slot given there, and the
     * root of an include listed in includes is bound with its own binding, which fills its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] slots = new Object[numBindings];
        collect(bindingComponent, root, true, slots, includes, viewsWithIds);
        return slots;
    }

    private static void collect(DataBindingComponent component, View view, boolean isRoot,
            Object[] slots, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (getBinding(view) != null) {
            return; // a view tree with a binding of its own
        }
        int slot = taggedSlot(view.getTag(), isRoot);
        if (slot >= 0) {
            fill(slots, slot, view);
        } else if (viewsWithIds != null) {
            int idSlot = viewsWithIds.get(view.getId(), -1);
            if (idSlot >= 0) {
                fill(slots, idSlot, view);
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includeNames = slot >= 0 && includes != null ? includes.names[slot] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int which = includeNames == null ? -1 : position(includeNames, includedName(child.getTag()));
            if (which >= 0) {
                slots[includes.slots[slot][which]] =
                        DataBindingUtil.bind(component, child, includes.layoutIds[slot][which]);
            } else {
                collect(component, child, false, slots, includes, viewsWithIds);
            }
        }
    }

    private static void fill(Object[] slots, int slot, View view) {
        if (slots[slot] == null) {
            slots[slot] = view;
        }
    }

    /** Slot N of a "binding_N" tag, or of the root's "layout/name_N" tag; -1 for any other. */
    private static int taggedSlot(Object tag, boolean isRoot) {
        if (!(tag instanceof String)) {
            return -1;
        }
        String text = (String) tag;
        if (isRoot && text.startsWith("layout")) {
            return number(text, text.lastIndexOf('_') + 1);
        }
        if (text.startsWith("binding_")) {
            return number(text, "binding_".length());
        }
        return -1;
    }

    /** The number text holds from index from on, or -1 where that part is empty or not digits. */
    private static int number(String text, int from) {
        if (from <= 0 || from == text.length()) {
            return -1;
        }
        for (int i = from; i < text.length(); i++) {
            if (text.charAt(i) < '0' || text.charAt(i) > '9') {
                return -1;
            }
        }
        return Integer.parseInt(text.substring(from));
    }

    /** The layout name of an included root's "layout/name_0" tag; null for any other tag. */
    private static String includedName(Object tag) {
        if (!(tag instanceof String)) {
            return null;
        }
        String text = (String) tag;
        int slash = text.indexOf('/');
        if (slash <= 0 || !text.startsWith("layout") || !text.endsWith("_0")) {
            return null;
        }
        return text.substring(slash + 1, text.length() - 2);
    }

    private static int position(String[] names, String name) {
        for (int k = 0; name != null && k < names.length; k++) {
            if (name.equals(names[k])) {
                return k;
            }
        }
        return -1;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    /** Which include layouts sit under which bound view, and the slots their bindings fill. */
    protected static class IncludedLayouts {
        final String[][] names;
        final int[][] slots;
        final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            names = new String[bindingCount][];
            slots = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            names[index] = layouts;
            slots[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Tells its binding when the observable of one slot changes; holds the binding weakly. */
    private static final class FieldWatcher extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int slot;
        final Observable target;

        FieldWatcher(ViewDataBinding binding, int slot, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.slot = slot;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding watcherOf = binding.get();
            if (watcherOf == null) {
                target.removeOnPropertyChangedCallback(this);
            } else if (watcherOf.watchers[slot] == this
                    && watcherOf.onFieldChange(slot, sender, propertyId)) {
                watcherOf.requestRebind();
            }
        }
    }

    /** Runs the bindings held back while the lifecycle owner wasn't started. */
    private static final class StartObserver implements DefaultLifecycleObserver {
        private final WeakReference<ViewDataBinding> binding;

        StartObserver(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStart(LifecycleOwner lifecycleOwner) {
            ViewDataBinding started = binding.get();
            if (started != null) {
                started.executePendingBindings();
            }
        }
    }
}
