/*
 * Two-argument merge function for the TestTagsAsResourceId key: invoke casts both values to
 * Boolean and hands them to merge, which returns the parent value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class TestTagsHolder$TEST_TAGS_AS_RESOURCE_ID$1 extends Lambda implements Function2 {
    public static final TestTagsHolder$TEST_TAGS_AS_RESOURCE_ID$1 INSTANCE = new TestTagsHolder$TEST_TAGS_AS_RESOURCE_ID$1();

    public TestTagsHolder$TEST_TAGS_AS_RESOURCE_ID$1() {
        super(2);
    }

    @Override
    public Object invoke(Object parentValue, Object childValue) {
        // Non-Boolean arguments throw ClassCastException, and a null child value fails when it is
        // unboxed to boolean.
        return merge((Boolean) parentValue, (Boolean) childValue);
    }

    // Keeps the parent's value and ignores the child's.
    public final Boolean merge(Boolean parentValue, boolean childValue) {
        return parentValue;
    }
}
