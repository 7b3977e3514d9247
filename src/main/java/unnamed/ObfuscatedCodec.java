/*
 * Holds a record of id, name, bytes, payload, offset, length and flags that is read through
 * abstract getters and created through the nested fluent Encoder. The static factories start from
 * PayloadFactory.Builder, optionally presetting the name or bytes, and each setter returns an
 * Encoder so calls can chain until build().
 */
package unnamed;

public abstract class ObfuscatedCodec {
    public abstract long getId();

    public abstract String getName();

    public abstract byte[] getBytes();

    /**
     * Creates a new, empty builder.
     */
    public static Encoder encoder() {
        // Callers only ever see the abstract Encoder type, not the concrete builder.
        return new PayloadFactory.Builder();
    }

    /**
     * Creates a builder with the name already set.
     */
    public static Encoder encode(String name) {
        return encoder().setName(name);
    }

    /**
     * Presets the bytes by handing the array reference straight to setBytes.
     */
    public static Encoder encode(final byte[] bytes) {
        return encoder().setBytes(bytes);
    }

    public abstract Payload3 getPayload();

    public abstract long getOffset();

    public abstract long getLength();

    /**
     * Boxed Integer, so unlike the long fields this value can be null.
     */
    public abstract Integer getFlags();

    public static abstract class Encoder {
        public abstract Encoder setId(long id);

        public abstract Encoder setName(String name);

        public abstract Encoder setBytes(byte[] bytes);

        public abstract Encoder setPayload(Payload3 payload);

        public abstract Encoder setOffset(long offset);

        public abstract Encoder setLength(long length);

        public abstract Encoder setFlags(Integer flags);

        /**
         * Ends a setter chain and yields the built codec.
         */
        public abstract ObfuscatedCodec build();
    }
}
