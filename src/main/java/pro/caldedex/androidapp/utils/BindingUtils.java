/*
 * Static binders that put an image into an ImageView from a Bitmap, a resource id or a URL loaded
 * by Glide. The URL loaders center-crop, size the view to the screen first, or apply placeholder
 * and error drawables.
 */
package pro.caldedex.androidapp.utils;

import com.blankj.utilcode.util.LogUtils;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.caldedex.framework.utils.UIUtils;

public final class BindingUtils {
    private BindingUtils() {
    }

    public static void setBitmap(ImageView view, Bitmap src) {
        view.setImageBitmap(src);
    }

    public static void setSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * An empty or null URL returns early, leaving the previous image in place; loadCropImage
     * behaves identically.
     */
    public static void loadImage(ImageView view, String url) {
        if(TextUtils.isEmpty(url)) return;
        Glide.with(view.getContext()).load(url).transform(new CenterCrop()).into(view);
    }

    public static void loadCropImage(ImageView view, String url) {
        if(TextUtils.isEmpty(url)) return;
        Glide.with(view.getContext()).load(url).transform(new CenterCrop()).into(view);
    }

    /**
     * Sizes the view before loading: width is 80% of the screen and height is width / 0.64. A 1080
     * px screen gives 864 × 1350. Any exception, such as null layout params, is logged instead of
     * thrown.
     */
    public static void loadImageAuto(ImageView view, String url) {
        try {
            int srceenW = UIUtils.getScreenWidth() * 80 / 100;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = srceenW;
            layoutParams.height = (int) (srceenW / 0.64f);
            view.setLayoutParams(layoutParams);
            Glide.with(view.getContext()).load(url).into(view);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Has no empty-URL check; the URL goes straight to Glide with the given placeholder and error
     * drawables.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(error);
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }
}
