package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 摘要详情页面的视图绑定类。
 */
public final class FragmentSummaryDetailBinding implements ViewBinding {

    /** 根布局 */
    @NonNull
    public final FrameLayout baseFrame;
    @NonNull
    public final FrameLayout containerFrame;
    
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout bodyFrame;
    /** 可滚动的区域 */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final LinearLayout tagsLayout;
    @NonNull
    public final LinearLayout labelsLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final LinearLayout progressLayout;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout footerActions;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final ImageView footerIcon;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final LottieAnimationView overlayAnimation;
    @NonNull
    public final LinearLayout overlayLayout;
    @NonNull
    public final TextView overlayText;
    @NonNull
    public final LinearLayout panelLayout;
    /** 与 baseFrame 为同一根视图 */
    @NonNull
    public final FrameLayout mainFrame;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final LinearLayout toolbarActions;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final LinearLayout menuContainer;
    @NonNull
    public final TextView menuTitle;
    @NonNull
    public final TextView menuSubtitle;
    @NonNull
    public final TextView menuCount;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final FrameLayout menuFrame;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final TextView bottomHint;
    @NonNull
    public final View bottomDivider;
    /**
     * Despite its name, this is looked up as a child of rootView by ID. It is not the binding's
     * root; getRoot returns baseFrame.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final View bottomSpacer;

    /**
     * Parameter order must match the argument list in bind exactly. Swapping two adjacent
     * parameters of the same type, such as two TextViews, would still compile but bind each field
     * to the other view.
     */
    public FragmentSummaryDetailBinding(@NonNull FrameLayout baseFrame,
                                   @NonNull FrameLayout containerFrame,
                                   @NonNull TextView titleText,
                                   @NonNull TextView subtitleText,
                                   @NonNull ImageView coverImage,
                                   @NonNull TextView dateText,
                                   @NonNull TextView authorText,
                                   @NonNull LinearLayout headerLayout,
                                   @NonNull LinearLayout contentLayout,
                                   @NonNull FrameLayout bodyFrame,
                                   @NonNull NestedScrollView scrollView,
                                   @NonNull TextView bodyText,
                                   @NonNull LinearLayout actionsLayout,
                                   @NonNull ImageView shareIcon,
                                   @NonNull View divider,
                                   @NonNull ImageView favoriteIcon,
                                   @NonNull ImageView deleteIcon,
                                   @NonNull LinearLayout tagsLayout,
                                   @NonNull LinearLayout labelsLayout,
                                   @NonNull TextView labelText,
                                   @NonNull TextView countText,
                                   @NonNull LinearLayout progressLayout,
                                   @NonNull ImageView statusIcon,
                                   @NonNull TextView statusText,
                                   @NonNull TextView durationText,
                                   @NonNull LottieAnimationView loadingAnimation,
                                   @NonNull LinearLayout emptyLayout,
                                   @NonNull TextView emptyText,
                                   @NonNull LinearLayout footerLayout,
                                   @NonNull LinearLayout footerActions,
                                   @NonNull TextView footerText,
                                   @NonNull View footerDivider,
                                   @NonNull ImageView footerIcon,
                                   @NonNull FrameLayout overlayFrame,
                                   @NonNull LottieAnimationView overlayAnimation,
                                   @NonNull LinearLayout overlayLayout,
                                   @NonNull TextView overlayText,
                                   @NonNull LinearLayout panelLayout,
                                   @NonNull FrameLayout mainFrame,
                                   @NonNull ImageView closeIcon,
                                   @NonNull LinearLayout toolbarLayout,
                                   @NonNull LinearLayout toolbarActions,
                                   @NonNull LinearLayout menuLayout,
                                   @NonNull LinearLayout menuContainer,
                                   @NonNull TextView menuTitle,
                                   @NonNull TextView menuSubtitle,
                                   @NonNull TextView menuCount,
                                   @NonNull ImageView menuIcon,
                                   @NonNull FrameLayout menuFrame,
                                   @NonNull LinearLayout bottomLayout,
                                   @NonNull TextView bottomText,
                                   @NonNull TextView bottomHint,
                                   @NonNull View bottomDivider,
                                   @NonNull ConstraintLayout constraintRoot,
                                   @NonNull View bottomSpacer) {
        // Each final field is assigned exactly once here. The binding holds references to views in
        // the inflated tree and creates none of its own.
        this.baseFrame = baseFrame;
        this.containerFrame = containerFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
        this.dateText = dateText;
        this.authorText = authorText;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.bodyFrame = bodyFrame;
        this.scrollView = scrollView;
        this.bodyText = bodyText;
        this.actionsLayout = actionsLayout;
        this.shareIcon = shareIcon;
        this.divider = divider;
        this.favoriteIcon = favoriteIcon;
        this.deleteIcon = deleteIcon;
        this.tagsLayout = tagsLayout;
        this.labelsLayout = labelsLayout;
        this.labelText = labelText;
        this.countText = countText;
        this.progressLayout = progressLayout;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.durationText = durationText;
        this.loadingAnimation = loadingAnimation;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
        this.footerActions = footerActions;
        this.footerText = footerText;
        this.footerDivider = footerDivider;
        this.footerIcon = footerIcon;
        this.overlayFrame = overlayFrame;
        this.overlayAnimation = overlayAnimation;
        this.overlayLayout = overlayLayout;
        this.overlayText = overlayText;
        this.panelLayout = panelLayout;
        this.mainFrame = mainFrame;
        this.closeIcon = closeIcon;
        this.toolbarLayout = toolbarLayout;
        this.toolbarActions = toolbarActions;
        this.menuLayout = menuLayout;
        this.menuContainer = menuContainer;
        this.menuTitle = menuTitle;
        this.menuSubtitle = menuSubtitle;
        this.menuCount = menuCount;
        this.menuIcon = menuIcon;
        this.menuFrame = menuFrame;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.bottomHint = bottomHint;
        this.bottomDivider = bottomDivider;
        this.constraintRoot = constraintRoot;
        this.bottomSpacer = bottomSpacer;
    }

    /**
     * 获取根视图。
     * @return FrameLayout根布局
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        // This is the view passed to bind, the same object as mainFrame. It is not constraintRoot,
        // which is found by ID like any other child.
        return baseFrame;
    }

    /**
     * 从LayoutInflater创建绑定类。
     * @param inflater 布局填充器
     * @return 新创建的绑定实例
     */
    @NonNull
    public static FragmentSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no container to build LayoutParams from, so the
        // root's layout_* attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * 从LayoutInflater创建绑定类并设置父容器。
     * @param inflater 布局填充器
     * @param parent 父容器视图组
     * @param attachToParent 是否将新创建的视图添加到父容器
     * @return 新创建的绑定实例
     */
    @NonNull
    public static FragmentSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The layout is inflated with attachToParent false even when the caller asks to attach.
        // With true, LayoutInflater.inflate would return parent instead of the layout root, and
        // bind needs the layout root. Passing parent still lets its LayoutParams be generated for
        // root.
        View root = inflater.inflate(R.layout.fragment_summary_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. If a required view is missing, the exception is thrown
        // while root is already a child of parent.
        return bind(root);
    }

    /**
     * 将视图绑定到ViewBinding。
     * @param rootView 根视图
     * @return 新创建的绑定实例
     */
    @NonNull
    public static FragmentSummaryDetailBinding bind(@NonNull View rootView) {
        // rootView must be the root of fragment_summary_detail or an equivalent tree. 53 child
        // views are looked up by ID, and the root itself supplies the remaining two fields.
        int id;
        // The labelled block lets any failed lookup jump straight to the throw below, so bind
        // either returns a binding with every field set or throws. It never returns a partly
        // filled one.
        missingId: {
            // id is assigned before each lookup, so when a break happens it still holds the ID of
            // the view that was not found.
            id = R.id.containerFrame;
            FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
            if (containerFrame == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.coverImage;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            id = R.id.authorText;
            TextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.bodyFrame;
            FrameLayout bodyFrame = ViewBindings.findChildViewById(rootView, id);
            if (bodyFrame == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }
            id = R.id.actionsLayout;
            LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionsLayout == null) {
                break missingId;
            }
            id = R.id.shareIcon;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.favoriteIcon;
            ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIcon == null) {
                break missingId;
            }
            id = R.id.deleteIcon;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }
            id = R.id.tagsLayout;
            LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagsLayout == null) {
                break missingId;
            }
            id = R.id.labelsLayout;
            LinearLayout labelsLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelsLayout == null) {
                break missingId;
            }
            id = R.id.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }
            id = R.id.progressLayout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            id = R.id.statusIcon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.durationText;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }
            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
                break missingId;
            }
            id = R.id.emptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.footerActions;
            LinearLayout footerActions = ViewBindings.findChildViewById(rootView, id);
            if (footerActions == null) {
                break missingId;
            }
            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.footerDivider;
            View footerDivider = ViewBindings.findChildViewById(rootView, id);
            if (footerDivider == null) {
                break missingId;
            }
            id = R.id.footerIcon;
            ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
            if (footerIcon == null) {
                break missingId;
            }
            id = R.id.overlayFrame;
            FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
            if (overlayFrame == null) {
                break missingId;
            }
            id = R.id.overlayAnimation;
            LottieAnimationView overlayAnimation = ViewBindings.findChildViewById(rootView, id);
            if (overlayAnimation == null) {
                break missingId;
            }
            id = R.id.overlayLayout;
            LinearLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }
            id = R.id.overlayText;
            TextView overlayText = ViewBindings.findChildViewById(rootView, id);
            if (overlayText == null) {
                break missingId;
            }
            id = R.id.panelLayout;
            LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                // After this check, all lookups that precede the root cast have succeeded.
                break missingId;
            }

            // Special case for main FrameLayout
            FrameLayout mainFrame = (FrameLayout) rootView;
            // rootView is cast rather than looked up by ID, so it must itself be a FrameLayout.
            // Otherwise the cast above throws ClassCastException, and only after the first 37
            // lookups have already succeeded.
            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.toolbarLayout;
            LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            id = R.id.toolbarActions;
            LinearLayout toolbarActions = ViewBindings.findChildViewById(rootView, id);
            if (toolbarActions == null) {
                break missingId;
            }
            id = R.id.menuLayout;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
                break missingId;
            }
            id = R.id.menuContainer;
            LinearLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
            if (menuContainer == null) {
                break missingId;
            }
            id = R.id.menuTitle;
            TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
            if (menuTitle == null) {
                break missingId;
            }
            id = R.id.menuSubtitle;
            TextView menuSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (menuSubtitle == null) {
                break missingId;
            }
            id = R.id.menuCount;
            TextView menuCount = ViewBindings.findChildViewById(rootView, id);
            if (menuCount == null) {
                break missingId;
            }
            id = R.id.menuIcon;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }
            id = R.id.menuFrame;
            FrameLayout menuFrame = ViewBindings.findChildViewById(rootView, id);
            if (menuFrame == null) {
                break missingId;
            }
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = R.id.bottomText;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }
            id = R.id.bottomHint;
            TextView bottomHint = ViewBindings.findChildViewById(rootView, id);
            if (bottomHint == null) {
                break missingId;
            }
            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }
            id = R.id.constraintRoot;
            ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
            if (constraintRoot == null) {
                break missingId;
            }
            id = R.id.bottomSpacer;
            View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer == null) {
                // This is the last of the 53 lookups. Adding a new required view means adding a
                // field, a constructor parameter, a lookup with its own null check, and an
                // argument in the same position below.
                break missingId;
            }

            // mainFrame is passed twice, first as baseFrame and again as mainFrame, so both fields
            // refer to rootView and getRoot returns that same view.
            return new FragmentSummaryDetailBinding(
                mainFrame,
                containerFrame,
                titleText,
                subtitleText,
                coverImage,
                dateText,
                authorText,
                headerLayout,
                contentLayout,
                bodyFrame,
                scrollView,
                bodyText,
                actionsLayout,
                shareIcon,
                divider,
                favoriteIcon,
                deleteIcon,
                tagsLayout,
                labelsLayout,
                labelText,
                countText,
                progressLayout,
                statusIcon,
                statusText,
                durationText,
                loadingAnimation,
                emptyLayout,
                emptyText,
                footerLayout,
                footerActions,
                footerText,
                footerDivider,
                footerIcon,
                overlayFrame,
                overlayAnimation,
                overlayLayout,
                overlayText,
                panelLayout,
                mainFrame,
                closeIcon,
                toolbarLayout,
                toolbarActions,
                menuLayout,
                menuContainer,
                menuTitle,
                menuSubtitle,
                menuCount,
                menuIcon,
                menuFrame,
                bottomLayout,
                bottomText,
                bottomHint,
                bottomDivider,
                constraintRoot,
                bottomSpacer
            );
        }
        // Only the first missing ID in lookup order is reported. If both titleText and menuIcon
        // were absent, the message would name titleText, because that lookup comes first and ends
        // the block.
        String resourceName = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException rather than a dedicated type, with the resource name
        // appended to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
