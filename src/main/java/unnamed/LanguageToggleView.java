/*
 * Shows a popup attached to an anchor view for choosing how translated text is displayed. onCreate
 * reads the current mode string and auto flag from ReaderSettings, shows the icon of each row
 * whose state matches, and wires every row to a callback. A click runs that row's callback and
 * then dismisses the popup. Three rows send a fixed mode string to modeListener, and the fourth
 * sends the inverted auto flag to visibilityListener; the popup itself writes nothing to the
 * settings.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;
import pro.caldedex.androidapp.R;

public final class LanguageToggleView extends com.lxj.xpopup.core.AttachPopupView {
    /**
     * Receives the chosen mode string: bilingual, translation or original.
     */
    public final Function1 modeListener;
    public final Function1 visibilityListener;

    public LanguageToggleView(Context ctx,
                              Function1 modeListener,
                              Function1 visibilityListener) {
        super(ctx);

        this.modeListener = modeListener;
        this.visibilityListener = visibilityListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_language_toggle;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        var settings = ReaderSettings.INSTANCE;
        // Compared only against literal strings, so a null or unrecognized value leaves every mode
        // icon hidden.
        var label = settings.getTranslationDisplayMode();

        setupOption(R.id.rowTwo,
                R.id.icon_two,
                "bilingual".equals(label),
                () -> selectBilingual(this));

        setupOption(R.id.rowFour,
                R.id.icon_four,
                "translation".equals(label),
                () -> selectTranslation(this));

        setupOption(R.id.rowThree,
                R.id.icon_three,
                "original".equals(label),
                () -> selectOriginal(this));

        setupOption(R.id.rowOne,
                R.id.icon_one,
                settings.getTranslationAuto(),
                () -> applyVisibility(this));
    }

    public final void setupOption(int clickId,
                                  int visibilityId,
                                  boolean visible,
                                  kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden icon still keeps its layout
        // space.
        this.findViewById(visibilityId).setVisibility(visible ? 0x0 : 0x4);
        this.findViewById(clickId).setOnClickListener(view -> handleClick(listener, this, view));
    }

    public static final void handleClick(kotlin.jvm.functions.Function0<kotlin.Unit> listener,
                                         LanguageToggleView v,
                                         View view) {
        listener.invoke();

        // Dismissal comes after the callback, so the listener runs while the popup is still
        // showing.
        v.dismiss();
    }

    public static final kotlin.Unit selectBilingual(LanguageToggleView v) {
        v.modeListener.invoke("bilingual");

        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit selectTranslation(LanguageToggleView v) {
        v.modeListener.invoke("translation");

        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit selectOriginal(LanguageToggleView v) {
        v.modeListener.invoke("original");

        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit applyVisibility(LanguageToggleView v) {
        // Sends the opposite of the stored flag: when auto is true, the listener receives false.
        v.visibilityListener.invoke(!ReaderSettings.INSTANCE.getTranslationAuto());

        return kotlin.Unit.INSTANCE;
    }
}
