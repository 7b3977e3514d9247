package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import pro.caldedex.androidapp.R;

public abstract class UrlIconUtils {
    public static final Regex HTTP_PATTERN = new Regex("^https?://", RegexOption.IGNORE_CASE);

    public static final String getUrlHost(String url) {
        String normalizeUrl = normalizeUrl(url);
        if (normalizeUrl == null) {
            return null;
        }
        // Cuts at the first '/' and then at the first '?', keeping the whole string when either is
        // absent; for example "site/path?x" gives "site", and "site?x" also gives "site".
        String substringBefore = StringsKt.substringBefore(StringsKt.substringBefore(normalizeUrl, '/', normalizeUrl), '?', StringsKt.substringBefore(normalizeUrl, '/', normalizeUrl));
        if (StringsKt.isBlank(substringBefore)) {
            return null;
        }
        return substringBefore;
    }

    public static final String normalizeUrl(String url) {
        if (url == null || StringsKt.isBlank(url)) {
            return null;
        }
        String trim = StringsKt.trim(url).toString();
        // Protocol-relative input such as "//host/x" gets a scheme, so the pattern strips it and
        // leaves "host/x".
        if (StringsKt.startsWith(trim, "//", false)) {
            trim = "https:" + trim;
        }
        String replace = HTTP_PATTERN.replace(trim, "");
        if (StringsKt.startsWith(replace, "www.", true)) {
            replace = replace.substring(4);
        }
        if (StringsKt.isBlank(replace)) {
            return null;
        }
        return replace;
    }

    public static final int getIconResource(int type, String articleName) {
        switch (type) {
            case 0:
            case 7:
                // Type 7 always gets the article icon; type 0 gets it only when the article name
                // is nonblank and is otherwise shown as a link.
                if (type == 7 || (articleName != null && !StringsKt.isBlank(articleName))) {
                    return R.drawable.ic_type_article;
                }
                return R.drawable.ic_type_link;
            case 1:
                return R.drawable.ic_type_clip;
            case 2:
                return R.drawable.ic_type_note;
            case 3:
                return R.drawable.ic_type_image;
            case 4:
                return R.drawable.ic_type_audio;
            case 5:
                return R.drawable.ic_type_video;
            case 6:
                return R.drawable.ic_type_file;
            // Unknown types, including negative ones, fall back to the link icon.
            default:
                return R.drawable.ic_type_link;
        }
    }

    public static final int getIconColor(Context context, int type, String articleName) {
        int colorRes;
        // Only a type 0 item with a blank or null article name gets the theme color; every other
        // case uses the second color resource.
        if (type == 0 && (articleName == null || StringsKt.isBlank(articleName))) {
            colorRes = R.color.theme;
        } else {
            colorRes = R.color.base_6A6A6B;
        }
        return AppUtils.getColor(colorRes, context);
    }

    public static final void setIconTint(ImageView imageView, int type, String articleName) {
        int iconColor = getIconColor(imageView.getContext(), type, articleName);
        // The NUL separators keep the fields apart, so type 1 with name "2" and type 12 with an
        // empty name form different keys; a null name and an empty name give the same key.
        String tintKey = type + "\0" + (articleName == null ? "" : articleName) + "\0" + iconColor;
        Object tag = imageView.getTag(R.id.tag);
        // Skip the update when the view already shows this icon and tint
        if (!java.util.Objects.equals(tag, tintKey)) {
            imageView.setTag(R.id.tag, tintKey);
            imageView.setImageTintList(ColorStateList.valueOf(iconColor));
            imageView.setImageTintMode(PorterDuff.Mode.SRC_IN);
            imageView.setImageResource(getIconResource(type, articleName));
        }
    }
}
