/*
 * Shared singleton list source whose getList returns the value produced by ListDefaults.empty().
 */
package unnamed;

import java.util.List;

public final class AnnotationListProvider implements ListSource {
    public static final AnnotationListProvider INSTANCE = new AnnotationListProvider();

    @Override
    public final Object getList() {
        List list = AnnotationDefaults.list;
        return ListDefaults.empty();
    }
}
