/*
 * Declares three no-argument callbacks that an implementer receives as separate notifications.
 */
package unnamed;

public interface Callback5 {
    void onFirst();
    void onSecond();
    void onThird();
}
