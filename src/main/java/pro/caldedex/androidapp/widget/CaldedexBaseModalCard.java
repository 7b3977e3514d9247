/*
 * A base for bottom popups that shows an optional drag bar and a navigator row (title, cancel,
 * complete) according to constructor flags, then leaves the layout and view setup to subclasses.
 * onCreate finds the shared views, applies the flags, calls initView and then initListener, and
 * starts a background HandlerThread. After startBlur, each pass on that thread has the UI thread
 * snapshot lytContent cropped to ivBg's bounds, blurs the snapshot off the UI thread and posts it
 * back as ivBg's background. Each pass queues the next one 100 ms later until pauseBlur or dismiss
 * clears the flag. Animation helpers for height, fade and width round it out.
 */
package pro.caldedex.androidapp.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.utils.FastBlurUtil;

import java.util.concurrent.CountDownLatch;

// 基础modal card卡片.
public abstract class CaldedexBaseModalCard extends BottomPopupView {
  /**
   * Called from dismiss before the popup's own dismiss runs.
   */
  protected DismissCallback dismissCallback;

  protected Context mContext;

  protected String title;

  /**
   * These four flags default to false, but the two shorter constructors set all of them true; only
   * the six-argument constructor takes them from the caller.
   */
  protected boolean showBar = false;

  protected boolean showNavigator = false;

  protected boolean showCancle = false;

  protected boolean showComplete = false;

  protected View lytContent;

  protected ImageView ivBg;

  protected RelativeLayout lytNavigator;

  protected View titleBar;

  protected TextView modalCancle;

  protected TextView modalComplete;

  protected TextView modalTitle;

  protected View rootView;

  /**
   * Receives both navigator clicks; the clicked TextView is passed as the view, so one listener
   * can tell cancel from complete.
   */
  protected View.OnClickListener listener;

  /**
   * Bound to the blur thread's looper and null until onCreate, so startBlur and pauseBlur must
   * only be called after creation.
   */
  protected Handler mHandler;

  /**
   * Message code for one blur pass.
   */
  private static final int invalidate = 1;

  /**
   * Duration in milliseconds shared by every animation helper.
   */
  private int animDuration = 300;

  /**
   * Written on the calling thread and read by the worker after each pass to decide whether to
   * queue the next one.
   */
  private boolean startBlur = false;

  private HandlerThread blurThread;

  /**
   * Shows the bar, navigator and both buttons, with a null title.
   */
  public CaldedexBaseModalCard(Context context) {
    super(context);
    this.mContext = context;
    showBar = true;
    showNavigator = true;
    showCancle = true;
    showComplete = true;
  }

  public CaldedexBaseModalCard(Context context, String title) {
    super(context);
    this.mContext = context;
    showBar = true;
    showNavigator = true;
    showCancle = true;
    showComplete = true;
    this.title = title;
  }

  public CaldedexBaseModalCard(
      Context context,
      boolean showBar,
      boolean showNavigator,
      String title,
      boolean showCancle,
      boolean showComplete
  ) {
    super (context);
    this.mContext = context;
    this.showBar = showBar;
    this.showNavigator = showNavigator;
    this.title = title;
    this.showCancle = showCancle;
    this.showComplete = showComplete;
  }

  public void setListener(View.OnClickListener listener) {
    this.listener = listener;
  }

  public void setDismissCallback(DismissCallback callback) {
    this.dismissCallback = callback;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    rootView = findViewById(R.id.rootView);
    lytNavigator = findViewById(R.id.lytNavigator);
    ivBg = findViewById(R.id.ivBg);
    lytContent = findViewById(R.id.lytContent);
    modalCancle = findViewById(R.id.tvModalCancle);
    modalComplete = findViewById(R.id.tvModalComplete);
    modalTitle = findViewById(R.id.tvModalTitle);
    titleBar = findViewById(R.id.viewBar);
    // The showBar block below sets titleBar again whenever it exists, so showBar decides its final
    // visibility.
    if (this.popupInfo != null) {
      if (titleBar != null) {
        titleBar.setVisibility(popupInfo.enableDrag ? View.VISIBLE : View.GONE);
      }
    }
    if (titleBar != null) {
      if (showBar) {
        titleBar.setVisibility(View.VISIBLE);
      } else {
        titleBar.setVisibility(View.GONE);
      }
    }
    // Button visibility is applied only while the navigator is shown; the title is set even when
    // it is null.
    if (lytNavigator != null) {
      if (showNavigator) {
        lytNavigator.setVisibility(View.VISIBLE);
        if (modalTitle != null) {
          modalTitle.setText(title);
        }
        if (modalCancle != null) {
          if (showCancle) {
            modalCancle.setVisibility(View.VISIBLE);
          } else {
            modalCancle.setVisibility(View.GONE);
          }
        }
        if (modalComplete != null) {
          if (showComplete) {
            modalComplete.setVisibility(View.VISIBLE);
          } else {
            modalComplete.setVisibility(View.GONE);
          }
        }
      } else {
        lytNavigator.setVisibility(View.GONE);
      }
    }
    // Views are looked up first, so subclasses can use the fields in initView and the listeners
    // bind to the buttons found above.
    initView();
    initListener();
    startBlurThread();
  }

  /**
   * Each call makes a new thread named after the concrete subclass and replaces mHandler with one
   * on its looper.
   */
  private void startBlurThread() {
    blurThread = new HandlerThread(this.getClass().getSimpleName());
    blurThread.start();
    mHandler = new WorkHandler(blurThread.getLooper());
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // A non-null mHandler means onCreate already ran, and a null thread means a detach quit it, so
    // this recreates the thread on reattach.
    if (mHandler != null && blurThread == null) {
      startBlurThread();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (blurThread != null) {
      // Quitting drops pending messages, which ends the blur loop.
      blurThread.quit();
      blurThread = null;
    }
  }

  protected void startBlur() {
    startBlur = true;
    mHandler.sendEmptyMessage(invalidate);
  }

  /**
   * Removes a queued pass; a pass already running finishes but does not queue another, because the
   * flag is now false.
   */
  protected void pauseBlur() {
    startBlur = false;
    mHandler.removeMessages(invalidate);
  }

  private class WorkHandler extends Handler {
    WorkHandler(Looper looper) {
      super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
      try {
        if (msg.what == invalidate) {
          final Bitmap[] captured = new Bitmap[1];
          // The latch makes the worker wait until the UI thread has finished capturing.
          final CountDownLatch latch = new CountDownLatch(1);
          ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
              try {
                lytContent.setDrawingCacheEnabled(true);
                lytContent.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                lytContent.buildDrawingCache();
                // Crops the content cache to ivBg's bounds. If ivBg sits at x=0, y=40 with size
                // 1000x300, the result is the 1000x300 region starting at (0,40).
                captured[0] = Bitmap.createBitmap(
                        lytContent.getDrawingCache(), (int) ivBg.getX(), (int) ivBg.getY(), ivBg.getWidth(), ivBg.getHeight()
                );
              } catch (Exception ignored) {
              } finally {
                // Counted down in finally, so a failed capture leaves captured[0] null without
                // blocking the worker forever.
                latch.countDown();
              }
            }
          });
          latch.await();
          Bitmap bmp = captured[0];

          //要在子线程中防止阻塞界面渲染
          final BitmapDrawable drawable = new BitmapDrawable(mContext.getResources(), FastBlurUtil.toBlur(bmp, 2));

          //toBlur是模糊算法，2是模糊程度
          ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
              ivBg.setBackground(drawable);
              // The drawing cache is switched off only after the blurred image is in place, on the
              // UI thread.
              lytContent.setDrawingCacheEnabled(false);
            }
          });

          if (startBlur) {
            // Re-queues through the handler, so each pass starts 100 ms after the previous one
            // finished.
            mHandler.sendEmptyMessageDelayed(invalidate, 100);
          }
        }
      } catch (Exception ignored) {
      }
    }
  }

  @Override
  public void dismiss() {
    // Stops the blur loop before notifying the callback and closing the popup.
    startBlur = false;
    pauseBlur();
    if (dismissCallback != null) {
      dismissCallback.dismiss();
    }
    super.dismiss();
  }

  @Override
  protected int getImplLayoutId() {
    // The layout from getLayoutId must contain the ids looked up in onCreate, or those fields stay
    // null.
    return getLayoutId();
  }

  protected abstract void initView();

  protected abstract int getLayoutId();

  /**
   * Cancel dismisses and then notifies; complete only notifies and leaves closing to the listener.
   */
  protected void initListener() {
    if (modalCancle != null) {
      modalCancle.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dismiss();
          if (listener != null) {
            listener.onClick(modalCancle);
          }
        }
      });
    }
    if (modalComplete != null) {
      modalComplete.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (listener != null) {
            listener.onClick(modalComplete);
          }
        }
      });
    }
  }

  protected void scaleLayout(int start, int end) {
    final ValueAnimator animator = ValueAnimator.ofInt(start, end);
    animator.setDuration(animDuration);
    // The pivot is at the bottom centre. Each frame sets the height and restores the Y captured at
    // the start, so the view does not move while its height changes, for example from 400 to 600
    // over 300 ms.
    rootView.setPivotX(rootView.getWidth() / 2);
    rootView.setPivotY(rootView.getHeight());
    final float orginY = rootView.getY();
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.height = (int) animation.getAnimatedValue();
        rootView.setLayoutParams(layoutParams);
        rootView.setY(orginY);
      }
    });
    animator.start();
  }

  protected void scaleViewHeight(View view, int start, int end) {
    final ValueAnimator animator = ValueAnimator.ofInt(start, end);
    animator.setDuration(animDuration);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) animation.getAnimatedValue();
        view.setLayoutParams(layoutParams);
      }
    });
    animator.start();
  }

  protected void showAnimator(View view) {
    // Alpha is reset to 0 before the view becomes visible so it does not flash at full opacity.
    view.setAlpha(0f);
    view.setVisibility(View.VISIBLE);
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
    animator.setDuration(animDuration);
    animator.start();
  }

  protected void hideAnimator(final View view) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
    animator.setDuration(animDuration);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        Float value = (float) animation.getAnimatedValue();
        // Only the final frame reaches exactly 0, so the view is hidden once the fade completes.
        if (value == 0f) {
          view.setVisibility(View.GONE);
        }
      }
    });
    animator.start();
  }

  @Override
  protected int getPopupWidth() {
    // 95% of the window width; a 1080 px window gives 1026.
    return (int) (XPopupUtils.getWindowWidth(getContext()) * .95);
  }

  /**
   * Implemented by callers that need to know when the card closes.
   */
  public interface DismissCallback {
    void dismiss();
  }
}
