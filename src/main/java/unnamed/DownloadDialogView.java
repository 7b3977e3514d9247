/*
 * A popup with three actions on one URL: copy it, share it and download it. initViews finds the
 * three row views by resource id and attaches a click handler to each. Copy passes the URL to
 * AppUtils2.containsUrl and then shows a toast. Share and download both call
 * DownloadHelper.download with a callback, and that callback shares the resulting string only when
 * the share flag is true.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class DownloadDialogView extends BasePopup {
    public View copyLayout;
    public View downloadLayout;
    public View shareLayout;

    public final String url;

    public DownloadDialogView(Context context, String str) {
        super(context);
        url = str;
    }

    public final void copyLink() {
        AppUtils2.containsUrl(getContext(), url);
        // The cast means the popup must be built with an Activity context, and the toast stays up
        // for 4000 ms.
        ToastUtils.showToastWithDuration((Activity) getContext(), AppUtils.getColor(2131953221), 4000);
    }

    public final void download(boolean z) {
        // DownloadHelper hands its result to this callback as an untyped value, so it is cast to
        // String before copyUrl decides whether to share it.
        DownloadHelper.INSTANCE.download(getContext(), url, given0 -> copyUrl(z, this, (String) given0));
    }

    /**
     * Returns Unit so it can serve as the body of a Kotlin function-typed callback; when z is
     * false the downloaded string is ignored.
     */
    public static final Unit copyUrl(boolean z, DownloadDialogView np, String str) {
        if (z) {
            AppUtils2.shareFirstItem(np.getContext(), str);
        }
        return Unit.INSTANCE;
    }

    public static void download$default(DownloadDialogView np, boolean z, int i, Object obj) {
        // Bit 0 of the mask selects the default value for z.
        np.download((i & 1) != 0 ? false : z);
    }

    public static final void onCopyClick(DownloadDialogView np, View view) {
        np.copyLink();
    }

    public static final void onShareClick(DownloadDialogView np, View view) {
        np.download(true);
    }

    public static final void onDownloadClick(DownloadDialogView np, View view) {
        // Mask 1 sets bit 0, so the false argument is replaced by the default, and the call ends
        // up as download(false).
        download$default(np, false, 1, null);
    }

    @Override
    public int getLayoutId() {
        return 2131558756;
    }

    public final String getUrl() {
        return url;
    }

    @Override
    public void initViews() {
        copyLayout = findViewById(2131362159);
        shareLayout = findViewById(2131363289);
        downloadLayout = findViewById(2131362226);
        // findViewById returns null if the id is missing from the layout, and these checks throw
        // the Kotlin uninitialized-property exception naming the field instead of failing later on
        // setOnClickListener.
        if (copyLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("copyLL");
        }
        copyLayout.setOnClickListener(view -> onCopyClick(this, view));
        if (shareLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareLL");
        }
        shareLayout.setOnClickListener(view -> onShareClick(this, view));
        if (downloadLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloadLL");
        }
        downloadLayout.setOnClickListener(view -> onDownloadClick(this, view));
    }
}
