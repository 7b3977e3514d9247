/*
 * Shows a modal popup holding one text message, built from a lazily inflated binding. applyStyle
 * builds an XPopup with back-press, outside-touch and auto dismissal all disabled, and shows this
 * view over a dark shadow. getImplLayoutView hands over the binding's root. setUpView sizes that
 * root and writes the content into processText.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import pro.caldedex.androidapp.databinding.PopupProcessBinding;
import com.lxj.xpopup.XPopup;

public final class ProcessPopupView extends BasePopup2 {
    public final String content;
    public final Lazy lazyBinding;

    public ProcessPopupView(Context context, String content) {
        super(context);
        this.content = content;
        // Inflation waits until first access, so the binding is created once and reused by every
        // getter.
        this.lazyBinding = LazyKt.lazy(() -> inflateBinding(context));
    }

    public static final PopupProcessBinding inflateBinding(Context context) {
        return PopupProcessBinding.inflate(LayoutInflater.from(context));
    }

    public final void applyStyle() {
        // With every dismissal path off, the popup stays until code dismisses it.
        new XPopup.Builder(this.getContext()).dismissOnBackPressed(false).dismissOnTouchOutside(false).autoDismiss(false).shadowBgColor(Color.parseColor("#99000000")).asCustom(this).show();
    }


    public final PopupProcessBinding getBinding() {
        return (PopupProcessBinding) lazyBinding.getValue();
    }

    public final String getContent() {
        return content;
    }

    @Override
    public View getImplLayoutView() {
        return getBinding().rootView;
    }

    @Override
    public int getMaxWidth() {
        return DimensionUtils.dpToPx(256);
    }

    @Override
    public void setUpView() {
        super.setUpView();

        // Width fills the parent and height wraps the text.
        getBinding().rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        getBinding().rootView.setLayoutParams(getBinding().rootView.getLayoutParams());

        // A null content leaves the text view empty.
        getBinding().processText.setText(content);
    }
}
