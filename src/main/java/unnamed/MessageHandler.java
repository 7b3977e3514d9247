/*
 * Processes messages on the creating thread's looper, or on the main looper if that thread has
 * none. For message code 1 it asks the delegate for a count and calls the delegate's run with that
 * count only when isReady accepts it.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

public final class MessageHandler extends BaseHandler {
    public MessageHandler(final Delegate delegate, final Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.delegate = delegate;
        // Stores the application-wide context rather than the one passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(final Message msg) {
        switch (msg.what) {
            case 1: {
                final Delegate current = this.delegate;
                final int count = current.getCount(context);
                if (current.isReady(count))
                    this.delegate.run(context, count);
                break;
            }
	    default:
		new StringBuilder()
		.append("Don't know how to handle this message: ")
		.append(msg.what);
        }
    }

    public final Context context;
    public final Delegate delegate;
}
