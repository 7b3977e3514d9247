// Stand-in for BlurView (com.eightbitlab:blurview 1.6.x), not served here: a FrameLayout that
// shows, behind its own children, a blurred copy of the part of the root view it covers. The copy
// is drawn from the root into a downscaled bitmap and blurred with a box blur (no RenderScript);
// it is taken again before each draw when auto update is on, else only on layout.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final float SCALE = 8f;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final BlurViewFacade facade = new BlurViewFacade(this);
    private ViewGroup root;
    private Bitmap blurred;
    /** Set while any BlurView takes its copy: no BlurView is drawn into a copy, its own or another's (as the library). */
    private static boolean capturing;
    Drawable frameClearDrawable;
    float radius = 16f;
    boolean autoUpdate = true;

    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        if (autoUpdate && isShown()) {
            capture();
        }
        return true;
    };

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        if (root != null) {
            root.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        }
        root = rootView;
        root.getViewTreeObserver().addOnPreDrawListener(preDraw);
        capture();
        return facade;
    }

    void capture() {
        if (root == null || capturing || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int w = Math.max(1, (int) (getWidth() / SCALE));
        int h = Math.max(1, (int) (getHeight() / SCALE));
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        int[] mine = new int[2];
        int[] rootPos = new int[2];
        getLocationInWindow(mine);
        root.getLocationInWindow(rootPos);
        Canvas canvas = new Canvas(blurred);
        canvas.scale(1f / SCALE, 1f / SCALE);
        canvas.translate(rootPos[0] - mine[0], rootPos[1] - mine[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, root.getWidth(), root.getHeight());
            frameClearDrawable.draw(canvas);
        }
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        boxBlur(blurred, Math.max(1, Math.round(radius / SCALE)));
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        capture();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurred != null) {
            canvas.drawBitmap(blurred, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (root != null) {
            root.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        }
        super.onDetachedFromWindow();
    }

    private static void boxBlur(Bitmap bitmap, int r) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        int[] out = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        pass(px, out, w, h, r, 1, w);
        pass(out, px, h, w, r, w, 1);
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    /** One direction of a box blur: lines of length len, step along a line, stride between lines. */
    private static void pass(int[] in, int[] out, int len, int lines, int r, int step, int stride) {
        for (int line = 0; line < lines; line++) {
            int base = line * stride;
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int c = in[base + k * step];
                    a += c >>> 24;
                    red += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (red / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
