/*
 * Static wrapper that exposes ResourcesBase's resource lookup and flag under this class.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

public abstract class ContextResources extends ResourcesBase {
    public static final int RESOURCES_FLAG = ResourcesBase.BASE_RESOURCES_FLAG;

    public static Resources getResources(Context context) {
        return ResourcesBase.getResourcesInternal(context);
    }
}
