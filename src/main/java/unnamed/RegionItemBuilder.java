/*
 * Setters for text, a RegionItem and a click listener, each returning the builder so calls chain.
 */
package unnamed;

import android.view.View;

import pro.caldedex.androidapp.data.RegionItem;

public interface RegionItemBuilder {
    RegionItemBuilder setText(CharSequence charSequence);

    RegionItemBuilder setRegionItem(RegionItem regionItem);

    RegionItemBuilder setOnClickListener(View.OnClickListener listener);
}
