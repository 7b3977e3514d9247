/*
 * Declares two handle overloads, each pairing an input with its own callback type.
 */
package unnamed;

public interface PairHandler {


    void handle(Request request, RequestCallback resultCallback);
    void handle(Source source, SourceCallback resultCallback);

}
