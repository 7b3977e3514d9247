/*
 * An unchecked Error subtype that carries only a detail message.
 */
package unnamed;

public final class TranscodeError extends Error{

    public TranscodeError(String detailMessage) {
        super(detailMessage);
    }

}
