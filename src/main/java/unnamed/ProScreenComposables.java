/*
 * Builds a clickable styled text block for a pro screen. A description string is chosen by whether
 * the state reports pro, and each of three feature phrases found inside it is colored and tagged
 * with its index. The text is rendered so that a tap offset goes to onFeatureTextClick together
 * with the current Context. A restart scope reruns the function on recomposition, and
 * proScreenContentRecompose re-invokes proScreenContent with bit 1 set in its changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

import android.content.Context;
import pro.caldedex.androidapp.ui.pro.ProScreenState;

public abstract class ProScreenComposables {

    /**
     * The fourth argument is ignored. Returning Unit.INSTANCE lets this serve as a Unit-returning
     * callback.
     */
    public static final Unit proScreenContentRecompose(ProScreenState state, int changed, Composer composer, int ignoredFlags) {
        proScreenContent(state, composer,
                ChangedFlags.update(changed
                | 1));
        return Unit.INSTANCE;
    }

    public static final void proFeatureText(ProScreenState state, Composer composer, int changed) {
        // Opened here and closed by endRestartGroup below, so everything between is one
        // restartable unit.
        Composer restartComposer = composer.startRestartGroup(-129337009);
        int textRes;
        if (state.isPro()) {
            // Each branch gets its own replaceable group key so the two choices keep separate slot
            // state. Both close at the shared endReplaceableGroup after the string lookup.
            restartComposer.startReplaceableGroup(499401059);
            textRes = 2131952779;
        } else {
            restartComposer.startReplaceableGroup(499402820);
            textRes = 2131952780;
        }
        String description = StringResources_androidKt.stringResource(textRes,
                restartComposer, 0);
        restartComposer.endReplaceableGroup();
        restartComposer.startReplaceableGroup(499405937);
        TextWithStyles.Builder builder = new TextWithStyles.Builder(0,
                1, null);
        builder.append(description);
        restartComposer.startReplaceableGroup(499412317);
        String[] features = {StringResources_androidKt.stringResource(2131952808,
                restartComposer, 0),
                StringResources_androidKt.stringResource(2131953185,
                restartComposer, 0),
                StringResources_androidKt.stringResource(2131952627,
                restartComposer, 0)};
        // i3 advances for every phrase, found or not, so tags match array positions: if only the
        // first and third phrases occur, the tags are "0" and "2".
        int i3 = 0;
        // Highlight each feature phrase inside the description and tag it with its index
        for (String str : features) {
            int i4 = i3 + 1;
            // A phrase missing from the description yields a negative start, so the guard tests
            // start rather than end. A phrase of length 4 found at 10 spans 10 to 14.
            int start = TextSearch.indexOf(description, str, 0, false, 6, null);
            int end = str.length() + start;
            // Opened on every iteration, hit or miss, so the group structure stays the same
            // between compositions.
            restartComposer.startReplaceableGroup(499416678);
            if (start >= 0) {
                builder.addStyle(new TextSpanStyle(ColorResources.colorResource(2131100677,
                        restartComposer, 0), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null,
                        65534, null), start, end);
                // The index is the tag and the phrase is the value, so a click handler can tell
                // which feature was hit.
                builder.addAnnotation(String.valueOf(i3),
                        str, start, end);
            }
            restartComposer.endReplaceableGroup();
            i3 = i4;
        }
        restartComposer.endReplaceableGroup();
        TextWithStyles text = builder.build();
        restartComposer.endReplaceableGroup();
        Context context = (Context) restartComposer.consume(ContextLocals.getLocalContext());
        StringResources_androidKt.stringResource(2131951831,
                restartComposer, 0);
        ClickableTextRenderer.render(text,
                null,
                new ProScreenAction(ColorResources.colorResource(2131099741,
                restartComposer, 0),
                TextUnits.sp(11),
                null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null,
                null, null, null, null, 16777212, null), false, 0, 0, null,
                offset -> onFeatureTextClick(text, context, (Integer) offset), restartComposer, 0, 122);
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // If no scope is returned, no restart lambda is registered.
        if (scope != null) {
            scope.updateScope((nextComposer, flags) -> proFeatureTextRecompose(state,
                    changed, (Composer) nextComposer, (Integer) flags));
        }
    }
}
