/*
 * Keeps a comma-joined list of URLs in Storage under a single key, and is reached through a
 * singleton.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.List;

public final class UrlStore {
    public static final UrlStore INSTANCE = new UrlStore();

    @Override
    public String toString() {
        return StringsKt.trimMargin$default("|urls = " + this.getUrls() + "\n  ",
                null, 1, null);
    }

    public final void setUrls(String value) {
        Storage.INSTANCE.set("UrlNoCache_urls", value);
    }

    public final String getUrls() {
        return (String) Storage.INSTANCE.get("UrlNoCache_urls", "");
    }

    public final void addUrl(String url) {
        List list = CollectionsKt.toMutableList(
                StringsKt.split(this.getUrls(), new String[]{","}, false, 0));
        // Splitting an empty string yields one empty element. Without this clear, adding "a" would
        // store ",a" instead of "a".
        if (this.getUrls().isEmpty()) {
            list.clear();
        }
        list.add(url);
        // A limit of -1 joins every element without truncation. Duplicate URLs are kept.
        this.setUrls(CollectionsKt.joinToString(list, ",", "", "", -1,
                "...", null));
    }
}
