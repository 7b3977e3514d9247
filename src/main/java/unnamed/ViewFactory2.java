/*
 * Single-method factory that builds a PullHeader from a Context and PanelHost.
 */
package unnamed;

import android.content.Context;

public interface ViewFactory2 {

    PullHeader create(Context context, PanelHost host);

}
