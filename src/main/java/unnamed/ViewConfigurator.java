/*
 * Chainable setters for a Selectable2, an Android click listener and text; each returns a
 * ViewConfigurator.
 */
package unnamed;

import android.view.View;

public interface ViewConfigurator {
    ViewConfigurator setSelectable(Selectable2 selectable2);

    ViewConfigurator setOnClickListener(View.OnClickListener onClickListener);

    ViewConfigurator setText(CharSequence text);
}
