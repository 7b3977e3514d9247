/*
 * Abstract base for text spans that react to a click.
 */
package unnamed;

import android.text.style.ClickableSpan;

public abstract class ClickableLinkSpan extends ClickableSpan {
}
