/*
 * Handles clicks on the pro screen's annotated text and re-runs its content composable. The click
 * handler reads the tag of the first annotation at the clicked offset as an integer and opens a
 * matching AppConstants URL through UrlOpener; the other method feeds the saved state and flags
 * back into buildProScreenContent.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import pro.caldedex.androidapp.constants.AppConstants;
import pro.caldedex.androidapp.ui.pro.ProScreenState;

// Helpers for the pro screen: opening its legal and help links and restarting its content.
public abstract class ProScreenContent {
  // Opens the link whose annotation tag sits at the clicked offset: 0 privacy, 1 terms, 2 pro FAQ.
  public static final Unit buildProLinkAction(AnnotatedString this_buildProLinkAction, Context context, int it) {
    // Querying the range it..it yields annotations covering that one offset; with none, link is
    // null and nothing opens.
    AnnotatedString.Range<String> link = CollectionsKt.firstOrNull(this_buildProLinkAction.getStringAnnotations(it, it));
    Integer linkType;
    // A non-numeric tag, or any number other than 0 to 2, opens nothing.
    if (link != null && (linkType = StringsKt.toIntOrNull(link.getTag())) != null) {
      switch (linkType.intValue()) {
        case 0:
          UrlOpener.INSTANCE.open(context, AppConstants.INSTANCE.getCALDEDEX_PRIVACY_URL());
          break;
        case 1:
          UrlOpener.INSTANCE.open(context, AppConstants.INSTANCE.getCALDEDEX_TERMS_URL());
          break;
        case 2:
          UrlOpener.INSTANCE.open(context, AppConstants.INSTANCE.getCALDEDEX_PRO_FAQ_URL());
          break;
      }
    }
    return Unit.INSTANCE;
  }

  public static final Unit proScreenAction(ProScreenState state, int $dirty, Composer $composer, int it) {
    // Sets the lowest bit of $dirty and passes it through updateChangedFlags; the it argument is
    // unused.
    buildProScreenContent(state, $composer, RecomposeScopeImplKt.updateChangedFlags($dirty | 1));
    return Unit.INSTANCE;
  }
}
