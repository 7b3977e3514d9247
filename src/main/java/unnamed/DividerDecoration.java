/*
 * Gives each list position a divider style. Every call builds a new style through StyleBuilder
 * with the same size arguments, and only the color resource changes with the tracked positions.
 */
package unnamed;

import android.content.Context;

import com.caldedex.framework.R;

public class DividerDecoration extends DecorationBase {
    public Context context;
    public int firstPosition = -1;
    public int lastPosition = -1;

    public DividerDecoration(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ConfigHolder getConfig(int position) {
        // While firstPosition keeps its -1 default, every position uses divider_color. Otherwise
        // positions 0, lastPosition and firstPosition use the other color, so with first 2 and
        // last 5, positions 0, 2 and 5 differ.
        if (this.firstPosition >= 0) {
            return (position == 0 || position == this.lastPosition || this.firstPosition == position) ? new StyleBuilder().addDivider(true, ColorResolver.resolveColor(this.context, 2131100706), 0.5f, 48.0f, 0.0f).create() : new StyleBuilder().addDivider(true, ColorResolver.resolveColor(this.context, R.color.divider_color), 0.5f, 48.0f, 0.0f).create();
        }
        return new StyleBuilder().addDivider(true, ColorResolver.resolveColor(this.context, R.color.divider_color), 0.5f, 48.0f, 0.0f).create();
    }
}
