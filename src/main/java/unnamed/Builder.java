/*
 * Builds a descriptor record through chained calls. It starts from the record's defaults. Each
 * with method first calls ensureOpen, then writes one field into the inherited record and returns
 * this same builder.
 */
package unnamed;

public final class Builder
        extends BaseDescriptor
        implements Bindable {
    public Builder(final DescriptorArgs descriptorArgs) {
        super(DescriptorRecord.createDefaults());
    }

    public final Builder withHeader(final Value header) {
        ensureOpen();

        DescriptorRecord.setHeader((DescriptorRecord) this.record, header);

        return this;
    }

    public final Builder withFlag(boolean flag) {
        ensureOpen();

        DescriptorRecord.setFlag((DescriptorRecord) this.record, flag);

        return this;
    }

    public final Builder withBody(final SettingsBuilder body) {
        ensureOpen();

        // The stored body is the value from wrapContent, not the settings builder itself.
        DescriptorRecord.setBody((DescriptorRecord) this.record,
                (Value) body.wrapContent());

        return this;
    }

    public final Builder withLimit(int limit) {
        ensureOpen();

        DescriptorRecord.setLimit((DescriptorRecord) this.record, limit);

        return this;
    }
}
