/*
 * Holds one context, set once at construction, behind the ContextAware interface.
 */
package unnamed;

import android.content.Context;

/**
 * 上下文持有者类
 * 用于持有上下文对象
 */
public final class ContextHolder implements ContextAware {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
