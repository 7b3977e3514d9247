package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;

public final class LanguageToggleView extends BaseView2 {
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
        return 0x7f0d0196;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Settings are read once here; markers never refresh because every click dismisses the
        // view.
        var settings = Settings4.INSTANCE;
        var label = settings.getLabel();

        setupOption(0x7f0a06c2,
                0x7f0a06c3,
                Comparisons.isSelected(label, "bilingual"),
                () -> selectBilingual(this));

        setupOption(0x7f0a06c6,
                0x7f0a06c7,
                Comparisons.isSelected(label, "translation"),
                () -> selectTranslation(this));

        setupOption(0x7f0a06c4,
                0x7f0a06c5,
                Comparisons.isSelected(label, "original"),
                () -> selectOriginal(this));

        // This marker follows the translation switch rather than the label.
        setupOption(0x7f0a06bd,
                0x7f0a06be,
                settings.isTranslationEnabled(),
                () -> applyVisibility(this));
    }

    public final void setupOption(int clickId,
                                  int visibilityId,
                                  boolean visible,
                                  Action listener) {
        // 0x0 is VISIBLE and 0x4 INVISIBLE, so a hidden marker keeps its space and rows don't
        // shift.
        this.findViewById(visibilityId).setVisibility(visible ? 0x0 : 0x4);
        this.findViewById(clickId).setOnClickListener(view -> handleClick(listener, this, view));
    }

    public static final void handleClick(Action listener,
                                         LanguageToggleView v,
                                         View view) {
        // The listener runs first, then the view is dismissed, so each showing takes one choice.
        listener.invoke();

        v.dismiss();
    }

    public static final VoidResult selectBilingual(LanguageToggleView v) {
        v.modeListener.invoke("bilingual");

        return VoidResult.INSTANCE;
    }

    public static final VoidResult selectTranslation(LanguageToggleView v) {
        v.modeListener.invoke("translation");

        return VoidResult.INSTANCE;
    }

    public static final VoidResult selectOriginal(LanguageToggleView v) {
        v.modeListener.invoke("original");

        return VoidResult.INSTANCE;
    }

    public static final VoidResult applyVisibility(LanguageToggleView v) {
        // Sends the opposite of the current setting; the setting itself is not written here.
        v.visibilityListener.invoke(!Settings4.INSTANCE.isTranslationEnabled());

        return VoidResult.INSTANCE;
    }
}
