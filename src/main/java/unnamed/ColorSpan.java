/*
 * Text span that hands all paint styling to an Engine, for both measuring and drawing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class ColorSpan extends MetricAffectingSpan {
	public final Engine color;

	public ColorSpan(Engine color) {
		this.color = color;
	}

	@Override
	public void updateDrawState(TextPaint paint) {
		this.applyState(paint);
		// The background is set only when drawing, after apply, because a background colour does
		// not change text metrics.
		paint.bgColor = this.color.getBackgroundColor(paint);
	}

	@Override
	public void updateMeasureState(TextPaint paint) {
		this.applyState(paint);
	}

	public final void applyState(TextPaint paint) {
		this.color.apply(paint);
	}
}
