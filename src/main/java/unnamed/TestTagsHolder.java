/*
 * Singleton holding the shared Initializer2 named "TestTagsAsResourceId", whose merge function
 * keeps the parent value; the getter returns that static.
 */
package unnamed;

public final class TestTagsHolder {
    public static final TestTagsHolder INSTANCE = new TestTagsHolder();
    public static final Initializer2 TEST_TAGS_AS_RESOURCE_ID = new Initializer2("TestTagsAsResourceId", TestTagsHolder$TEST_TAGS_AS_RESOURCE_ID$1.INSTANCE);

    public final Initializer2 getTestTagsAsResourceId() {
        return TEST_TAGS_AS_RESOURCE_ID;
    }
}
