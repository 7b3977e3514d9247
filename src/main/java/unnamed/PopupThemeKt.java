/*
 * Supplies a colour palette to popup content through a composition-local style provider.
 * PopupWithBorderContent builds a ThemeColors2 from fixed constants and Android colour resources
 * and passes it to PopupContent. PopupContent remembers one palette object per call site, copies
 * the incoming colours into it on each pass, and provides it through popupWrapperFactory before
 * running the content lambda. popup and popupWithBorder are the restart entry points that the
 * recompose scopes call back into. Reading the factory with no provider reaches
 * requireColorPalette, which always throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.content.Context;

import com.caldedex.framework.R;

public abstract class PopupThemeKt {

    // Reading the palette without a provider fails with requireColorPalette().
    public static final AbstractWrapperFactory popupWrapperFactory = Memo.remember(() -> requireColorPalette());

    /**
     * Returns the shared field itself, so every caller gets the same factory instance.
     */
    public static final AbstractWrapperFactory createPopupWrapperFactory() {
        return popupWrapperFactory;
    }

    /**
     * Restart target for PopupContent: sets bit 0 of the original flags before PopupKeys.create
     * and ignores realFlags.
     */
    public static final Unit popup(ThemeColors2 colors, Function2 content, int flags, Composer composer, int realFlags) {
        PopupThemeKt.PopupContent(colors, content, composer, PopupKeys.create(flags | 0x1));
        return Unit.INSTANCE;
    }

    public static final void PopupContent(final ThemeColors2 colours, final Function2 monoBinaryOperation, Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-1016118807);
        int dirty;
        // Only compare the arguments whose change state the caller left open.
        if ((changed & 0xe) == 0) {
            // Bits 1-3 describe colours: 4 marks it as changed and 2 as unchanged, using the
            // composer's equality check.
            dirty = (composerStartRestartGroup.changed(colours) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4-6 describe the content lambda, which is compared by instance: 32 means changed
        // and 16 means unchanged.
        if ((changed & 0x70) == 0) {
            dirty |= composerStartRestartGroup.changedInstance(monoBinaryOperation) ? 32 : 16;
        }
        // Skip only when both arguments are unchanged. For example, 2 | 16 gives 18, and 18 & 91
        // is 18, so a skipping composer jumps to the group end.
        if ((dirty & 91) == 18 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startReplaceableGroup(45087147);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // The palette object is created only on first composition. Later passes reuse it, so
            // providers below keep one stable instance.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = colours.createDefaultState();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            StateHolder4[] providedValues = new StateHolder4[1];
            ThemeColors2 rememberedColors = (ThemeColors2) objRememberedValue;
            composerStartRestartGroup.endReplaceableGroup();
            // Copying into the remembered palette on every pass keeps it in step with the latest
            // colours without replacing the provided object.
            rememberedColors.updateFrom(colours);
            providedValues[0] = popupWrapperFactory.provideStateHolder(rememberedColors);
            // dirty & 112 forwards only the lambda's change bits, with 8 added.
            Memo.CompositionLocalProvider(providedValues, monoBinaryOperation, composerStartRestartGroup, (dirty & 112) | 8);
        }
        LayoutEventDispatcher currentRecomposeScope = composerStartRestartGroup.endRestartGroup();
        if (currentRecomposeScope != null) {
            // Recomposition re-enters through popup with the original changed bits, not with
            // dirty.
            currentRecomposeScope.updateScope((composerA, flags) -> {
                return PopupThemeKt.popup(colours, monoBinaryOperation, changed, (Composer) composerA, (Integer) flags);
            });
        }
    }

    /**
     * Default for the palette local; any read without an enclosing provider ends here.
     */
    public static final ThemeColors2 requireColorPalette() {
        throw new IllegalStateException("No CaldedexColorPalette provided");
    }

    public static final Unit popupWithBorder(boolean enabled, Function2 binaryOperation, int changed, int defaults, Composer composer, int realFlags) {
        PopupThemeKt.PopupWithBorderContent(enabled, binaryOperation, composer, PopupKeys.create(changed | 0x1), defaults);
        return Unit.INSTANCE;
    }

    public static final void PopupWithBorderContent(boolean enabled, final Function2 binaryOperation, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1076823646);
        // Bit 2 of defaults marks the content argument as defaulted, so it is set to 48 (static)
        // and not compared.
        if ((defaults & 2) != 0) {
            dirty = changed | 48;
        } else if ((changed & 112) == 0) {
            dirty = (composerStartRestartGroup.changedInstance(binaryOperation) ? 32 : 16) | changed;
        }
        // 81 tests only bits 0, 4 and 6, so the change bits for enabled play no part in the skip
        // test.
        if ((dirty & 81) == 16 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            composerStartRestartGroup.startDefaults();
            // With bit 0 set and defaults still valid, the stored defaults stand and none are
            // recomputed.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            } else if ((defaults & 1) != 0) {
                // A defaulted enabled is read from ThemeUtils. -15 then clears bits 1-3, which
                // drops its old change state.
                enabled = ThemeUtils.isEnabled(composerStartRestartGroup, 0);
                dirty &= -15;
            }
            composerStartRestartGroup.endDefaults();
            Context context = (Context) composerStartRestartGroup.consume(ContextLocals.localContext());
            // The palette mixes fixed ARGB constants with context colour resources, so it follows
            // the current resources. Only the lambda's change bits are passed on.
            PopupThemeKt.PopupContent(new ThemeColors2(Colors.argb(4288387995L), Colors.argb(context.getColor(R.color.popup_bg)), Colors.argb(4282086907L), Colors.argb(context.getColor(R.color.popup_border__copy_)), Colors.argb(context.getColor(R.color.button_massage_clickable_layer)), Colors.argb(context.getColor(R.color.divider)), null), binaryOperation, composerStartRestartGroup, dirty & 112);
        }
        LayoutEventDispatcher currentRecomposeScope = composerStartRestartGroup.endRestartGroup();
        if (currentRecomposeScope != null) {
            // Copied into a final local because the lambda needs the possibly defaulted value.
            final boolean enabledValue = enabled;
            currentRecomposeScope.updateScope((composerA, flags) -> {
                return PopupThemeKt.popupWithBorder(enabledValue, binaryOperation, changed, defaults, (Composer) composerA, (Integer) flags);
            });
        }
    }
}
