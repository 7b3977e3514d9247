// Stands in for androidx.databinding.DataBindingUtil (databinding-runtime, not served): inflates or
// takes a layout and hands it to the generated *BindingImpl of that layout. The app ships no
// generated DataBinderMapperImpl, so the Impl is found by the generator's naming rule: layout
// item_tag_card of package P binds with P.databinding.ItemTagCardBindingImpl(component, root).
package androidx.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class DataBindingUtil {
    /** Impl constructor of each layout id; null where the layout has no Impl. */
    private static final Map<Integer, Constructor<?>> sImplConstructors = new HashMap<>();

    private DataBindingUtil() {
    }

    /** No default component is ever set: the app's bindings declare no instance adapters. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            // inflate returned the parent: the layout's root is the first child it added
            view = parent.getChildAt(startChildren);
        }
        return bind(bindingComponent, view, layoutId);
    }

    /** Binds a view inflated elsewhere, taking its layout from the root's "layout/name_0" tag. */
    public static <T extends ViewDataBinding> T bind(View root) {
        return bind(root, null);
    }

    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent bindingComponent) {
        @SuppressWarnings("unchecked")
        T existing = (T) ViewDataBinding.getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tagObj = root.getTag();
        if (!(tagObj instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String tag = (String) tagObj;
        int slash = tag.indexOf('/');
        int under = tag.lastIndexOf('_');
        if (slash < 0 || under <= slash) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        Resources res = root.getResources();
        int layoutId = res.getIdentifier(tag.substring(slash + 1, under), "layout",
                root.getContext().getPackageName());
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return bind(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        ViewDataBinding existing = ViewDataBinding.getBinding(root);
        if (existing != null) {
            return (T) existing;
        }
        Constructor<?> constructor = implConstructor(root.getResources(), layoutId);
        if (constructor == null) {
            return null;
        }
        try {
            return (T) constructor.newInstance(bindingComponent, root);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized Constructor<?> implConstructor(Resources res, int layoutId) {
        if (sImplConstructors.containsKey(layoutId)) {
            return sImplConstructors.get(layoutId);
        }
        String name = res.getResourceEntryName(layoutId);
        StringBuilder simpleName = new StringBuilder();
        for (String part : name.split("_")) {
            if (!part.isEmpty()) {
                simpleName.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        simpleName.append("BindingImpl");
        // The app's own layouts first, then those of the library modules whose mappers the
        // generated DataBinderMapperImpl would list (their layouts are merged into the app's).
        Constructor<?> constructor = null;
        for (String pkg : new String[]{res.getResourcePackageName(layoutId), "com.caldedex.framework"}) {
            try {
                constructor = Class.forName(pkg + ".databinding." + simpleName, true, DataBindingUtil.class.getClassLoader())
                        .getConstructor(DataBindingComponent.class, View.class);
                break;
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // not in this package: try the next
            }
        }
        sImplConstructors.put(layoutId, constructor);
        return constructor;
    }
}
