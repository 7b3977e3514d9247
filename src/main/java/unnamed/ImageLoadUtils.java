/*
 * Loads URL images into an ImageView through Glide, both methods applying DEFAULT_OPTIONS.
 * loadImage keeps the last URL in a view tag, so it skips repeat requests and clears the image
 * only when an empty URL replaces a tagged one.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import pro.caldedex.androidapp.R;

/**
 * 图片加载工具
 *
 * 内部使用 Glide<br/>
 *
 * @see {@link #load(ImageView, String)}<br/>
 * @see {@link #loadImage(ImageView, String)}<br/>
 */
public abstract class ImageLoadUtils {
    public static final RequestOptions DEFAULT_OPTIONS = new RequestOptions();

    public static void load(ImageView imgView, String url) {
        // Null or empty URLs return without touching the view, so any earlier image stays in
        // place.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(imgView.getContext()).load(url).apply(DEFAULT_OPTIONS).into(imgView);
    }

    public static void loadImage(ImageView imgView, String url) {
        if (TextUtils.isEmpty(url)) {
            if (imgView.getTag(R.id.image_load_url) != null) {
                imgView.setTag(R.id.image_load_url, null);
                Glide.with(imgView).clear(imgView);
            }
            return;
        }
        // Skip reloading when the view already shows this URL
        if (url.equals(imgView.getTag(R.id.image_load_url))) {
            return;
        }
        // Because the tag is set before the request, a call with the same URL returns early even
        // while loading is still pending.
        imgView.setTag(R.id.image_load_url, url);
        Glide.with(imgView.getContext()).load(url).apply(DEFAULT_OPTIONS).into(imgView);
    }
}
