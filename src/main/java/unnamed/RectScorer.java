/*
 * Maps a rectangle to a single float score.
 */
package unnamed;

import android.graphics.RectF;

public interface RectScorer {

    float score(RectF rect);
}
