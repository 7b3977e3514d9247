/*
 * Wraps a TagsData record with typed getters and chainable setters. Each setter calls
 * ensureWritable before delegating to a static TagsData mutator, and then returns this.
 */
package unnamed;

public final class TagsBuilder extends BaseRecord implements Bindable {
    public TagsBuilder(ScreenState screenState) {
        // Every builder starts from the default TagsData record.
        super(TagsData.createDefault());
    }

    public final String getName() {
        return ((TagsData) this.data).getName();
    }

    public final Tag getTag(int index) {
        return ((TagsData) this.data).getTag(index);
    }

    public final TagsBuilder setTag(int index, Tag value) {
        // Copies the underlying data before it is changed.
        ensureWritable();
        TagsData.setTag((TagsData) this.data, index, value);
        return this;
    }

    public final TagsBuilder setName(String value) {
        // As in setTag, the data is made writable before it is mutated.
        ensureWritable();
        TagsData.setName((TagsData) this.data, value);
        return this;
    }

    public final int getTagCount() {
        return ((TagsData) this.data).getTagCount();
    }
}
