package unnamed;

/**
 * This Strategy interface should be implemented by any class whose instances
 * are intended to encode and decode bytes in a simple and binary way
 */
public interface BinaryCodec {
    /**
     * @param data binary struct in byte array
     * @return encoded byte array
     */
    byte[] encode(byte[] data);

    /**
     * @param data encoded byte array
     */
    void decode(byte[] data);

    /**
     * @return bytesize
     */
    int getSize();

}
