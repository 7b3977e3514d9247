/*
 * Carries a destination string and a title, and on dispatch hands itself to a listener's video
 * callback.
 */
package unnamed;

public class Destination extends BaseHandler2 {

    public String destination;
    public String title;

    public Destination(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    public String getDestination() {
        return destination;
    }

    @Override
    public String toString() {
        return "destination=" + destination + ", title=" + title;
    }

    @Override
    public void dispatch(ContentListener listener) {
        // The listener's onVideo method, not a type check here, decides how this item is handled.
        listener.onVideo(this);
    }
}
