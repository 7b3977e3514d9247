/*
 * Supplies a do-nothing implementation of the per-screen callbacks declared by RouteTableBase.
 * Each of the fourteen overrides in Stubs returns without touching its argument or the stored
 * references. The nested class keeps the component, lazy value and activity delegate given to its
 * constructors, and only the delegate is public.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import pro.caldedex.androidapp.ui.home.container.HomeContainerFragment;
import pro.caldedex.androidapp.ui.main.collect.CollectFragment;
import pro.caldedex.androidapp.ui.preview.Preview;

public abstract class ActivityBindings {

  public static final class Stubs extends RouteTableBase {
    private final AppComponentImpl appComponent;

    private final LazyValue lazyValue;

    /**
     * This is the only field readable from outside. Because it is final, it keeps the
     * constructor's argument, even a null one, for the object's lifetime.
     */
    public final ActivityDelegate activityDelegate;

    // Delegates to the main constructor; the marker argument is ignored.
    public Stubs(AppComponentImpl appComponent, LazyValue lazyValue,
        ActivityDelegate activityDelegate, Fragment fragment, AccessMarker marker) {
      this(appComponent, lazyValue, activityDelegate, fragment);
    }

    /**
     * The fragment argument is accepted but never stored, so this object holds no reference to it.
     */
    public Stubs(AppComponentImpl appComponent, LazyValue lazyValue,
        ActivityDelegate activityDelegate, Fragment fragment) {
      this.appComponent = appComponent;
      this.lazyValue = lazyValue;
      this.activityDelegate = activityDelegate;
    }

    /**
     * Empty body: a call leaves the screen unchanged and does not fail when its argument is null.
     */
    @Override
    public void onCollectFragment(CollectFragment collectFragment) {
    }

    @Override
    public void onCardCoverFragment(CardCoverFragment cardCoverFragment) {
    }

    @Override
    public void onCardMoveFragment(CardMoveFragment cardMoveFragment) {
    }

    @Override
    public void onUserGuideDetailFragment(UserGuideDetailFragment userGuideDetailFragment) {
    }

    @Override
    public void onPreview(Preview preview) {
    }

    @Override
    public void onArchiveFragment(ArchiveFragment archiveFragment) {
    }

    @Override
    public void onQuickActionFragment(QuickActionFragment quickActionFragment) {
    }

    @Override
    public void onTagMoveFragment(TagMoveFragment tagMoveFragment) {
    }

    @Override
    public void onCardEditFragment(CardEditFragment cardEditFragment) {
    }

    @Override
    public void onArticleFragment(ArticleFragment articleFragment) {
    }

    @Override
    public void onTagAddFragment(TagAddFragment tagAddFragment) {
    }

    @Override
    public void onHomeContainerFragment(HomeContainerFragment homeContainerFragment) {
    }

    @Override
    public void onSettingFragment(SettingFragment settingFragment) {
    }

    /**
     * This is the last of the empty overrides, and like the others it ignores a null argument.
     */
    @Override
    public void onCustomActionFragment(CustomActionFragment customActionFragment) {
    }
  }
}
