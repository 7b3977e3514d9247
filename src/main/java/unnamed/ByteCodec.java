package unnamed;

/**
 * Because implementations are Cloneable, Object.clone works on them without throwing.
 */
public interface ByteCodec extends Cloneable, Bindable {

    /**
     * @param data      the serialized data
     */
    ByteCodec parse(byte[] data);

    ClassKey snapshot();

    /**
     * @param data      the serialized data
     * @param registry  the registry to use
     */
    ByteCodec parseWith(byte[] data, LazyRegistry registry);

}
