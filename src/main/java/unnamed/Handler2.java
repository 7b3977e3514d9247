/*
 * Callback contract over a media source, a response and a flag; one handle overload also takes an
 * int.
 */
package unnamed;

public interface Handler2 {
    void handle(MediaDataSource source, Response3 response, boolean flag);

    void process(MediaDataSource source, Response3 response, boolean flag);

    void handle(MediaDataSource source, Response3 response, boolean flag, int value);

    void retry(MediaDataSource source, Response3 response, boolean flag);
}
