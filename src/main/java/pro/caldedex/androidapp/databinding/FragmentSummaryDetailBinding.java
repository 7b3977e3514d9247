/*
 * Holds typed references to the views of the fragment_summary_detail layout, so callers read
 * fields instead of searching the tree by id. Both inflate overloads build the tree from
 * R.layout.fragment_summary_detail, optionally add it to a parent, and hand its root to bind. bind
 * looks up each child id in a fixed order and stops at the first one that is absent. If every view
 * is found, bind passes them all to the private constructor, which stores them in final fields. A
 * binding therefore always describes the one tree it was built from, and getRoot returns that
 * tree's outer FrameLayout.
 */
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import pro.caldedex.androidapp.R;

/**
 * The views of fragment_summary_detail (the AI insight of one card). The root is
 * {@link #mainFrame}; every other field is looked up by id and is non-null once bind returns.
 */
public final class FragmentSummaryDetailBinding implements ViewBinding {

    /**
     * Not found by id like the other fields: it is the root view passed to bind, cast to
     * FrameLayout, and it is what getRoot returns.
     */
    @NonNull
    public final FrameLayout mainFrame;
    @NonNull
    public final LinearLayout panelLayout;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final FrameLayout bodyFrame;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout menuLayout;
    @NonNull
    public final TextView menuTitle;
    @NonNull
    public final TextView menuSubtitle;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView bodyText;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView generateButton;
    @NonNull
    public final LinearLayout qaHeader;
    @NonNull
    public final TextView qaTitle;
    @NonNull
    public final TextView qaToggleText;
    @NonNull
    public final LinearLayout qaContainer;
    @NonNull
    public final TextView relatedTitle;
    @NonNull
    public final TextView relatedHintText;
    @NonNull
    public final LinearLayout relatedContainer;
    @NonNull
    public final View bottomSpacer;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final LinearLayout overlayLayout;
    @NonNull
    public final TextView overlayText;
    /**
     * Filled from the view with id R.id.next_btn, so the field name and the layout id differ;
     * renaming either side means updating the lookup in bind.
     */
    @NonNull
    public final ImageView nextButton;
    /**
     * Filled from the view with id R.id.ai_guide_view rather than an id matching the field name,
     * just like nextButton.
     */
    @NonNull
    public final LottieAnimationView guideAnimation;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout footerActions;
    @NonNull
    public final ImageView copyButton;
    @NonNull
    public final ImageView reportButton;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final TextView bottomText;

    /**
     * Private, so bind is the only way to obtain an instance, and bind calls this only after every
     * lookup has returned a non-null view. The parameter order must match the argument order in
     * bind's final call. Many neighbouring parameters share a type, such as the ImageViews and
     * TextViews, so swapping two of them still compiles but silently binds the wrong view to a
     * field.
     */
    private FragmentSummaryDetailBinding(@NonNull FrameLayout mainFrame,
            @NonNull LinearLayout panelLayout,
            @NonNull LinearLayout toolbarLayout,
            @NonNull ImageView closeIcon,
            @NonNull TextView toolbarTitle,
            @NonNull ImageView favoriteIcon,
            @NonNull ImageView shareIcon,
            @NonNull ImageView statusIcon,
            @NonNull FrameLayout bodyFrame,
            @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout contentLayout,
            @NonNull ImageView coverImage,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull LinearLayout menuLayout,
            @NonNull TextView menuTitle,
            @NonNull TextView menuSubtitle,
            @NonNull ImageView menuIcon,
            @NonNull LinearLayout headerLayout,
            @NonNull TextView statusText,
            @NonNull TextView bodyText,
            @NonNull LinearLayout emptyLayout,
            @NonNull TextView emptyText,
            @NonNull TextView generateButton,
            @NonNull LinearLayout qaHeader,
            @NonNull TextView qaTitle,
            @NonNull TextView qaToggleText,
            @NonNull LinearLayout qaContainer,
            @NonNull TextView relatedTitle,
            @NonNull TextView relatedHintText,
            @NonNull LinearLayout relatedContainer,
            @NonNull View bottomSpacer,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull LinearLayout overlayLayout,
            @NonNull TextView overlayText,
            @NonNull ImageView nextButton,
            @NonNull LottieAnimationView guideAnimation,
            @NonNull View bottomDivider,
            @NonNull LinearLayout footerLayout,
            @NonNull LinearLayout footerActions,
            @NonNull ImageView copyButton,
            @NonNull ImageView reportButton,
            @NonNull ImageView deleteIcon,
            @NonNull TextView bottomText) {
        // Each field is assigned exactly once here and is final. A binding never switches to
        // another view, so after the layout is inflated again a new binding is needed.
        this.mainFrame = mainFrame;
        this.panelLayout = panelLayout;
        this.toolbarLayout = toolbarLayout;
        this.closeIcon = closeIcon;
        this.toolbarTitle = toolbarTitle;
        this.favoriteIcon = favoriteIcon;
        this.shareIcon = shareIcon;
        this.statusIcon = statusIcon;
        this.bodyFrame = bodyFrame;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.menuLayout = menuLayout;
        this.menuTitle = menuTitle;
        this.menuSubtitle = menuSubtitle;
        this.menuIcon = menuIcon;
        this.headerLayout = headerLayout;
        this.statusText = statusText;
        this.bodyText = bodyText;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.generateButton = generateButton;
        this.qaHeader = qaHeader;
        this.qaTitle = qaTitle;
        this.qaToggleText = qaToggleText;
        this.qaContainer = qaContainer;
        this.relatedTitle = relatedTitle;
        this.relatedHintText = relatedHintText;
        this.relatedContainer = relatedContainer;
        this.bottomSpacer = bottomSpacer;
        this.loadingAnimation = loadingAnimation;
        this.overlayLayout = overlayLayout;
        this.overlayText = overlayText;
        this.nextButton = nextButton;
        this.guideAnimation = guideAnimation;
        this.bottomDivider = bottomDivider;
        this.footerLayout = footerLayout;
        this.footerActions = footerActions;
        this.copyButton = copyButton;
        this.reportButton = reportButton;
        this.deleteIcon = deleteIcon;
        this.bottomText = bottomText;
    }

    /**
     * Returns the same FrameLayout that bind received and cast, so the returned view is the top of
     * the inflated layout, not one of its children.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return mainFrame;
    }

    /**
     * Inflates with no parent and no attaching. Because LayoutInflater gets no parent, the layout
     * parameters declared on the layout's root element are not turned into LayoutParams here; they
     * are only assigned later, when the caller adds the view to a container.
     */
    @NonNull
    public static FragmentSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added to it with
     * parent.addView. When attachToParent is false, parent may be null, and it is only used while
     * inflating.
     */
    @NonNull
    public static FragmentSummaryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asks to attach. With
        // attach set to true, LayoutInflater returns the parent instead of the new view, so bind
        // would then search the wrong tree and fail or bind the wrong root. Passing parent still
        // lets the inflater build LayoutParams that suit that parent type.
        View root = inflater.inflate(R.layout.fragment_summary_detail, parent, false);
        // Attaching is done by hand after inflating, so the inflated root gets added and the
        // return value is still the layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path through inflate ends in bind, so inflating a layout that lacks any expected
        // view fails with the same NullPointerException that bind throws.
        return bind(root);
    }

    /**
     * Binds a fragment_summary_detail tree; throws NullPointerException naming the first view
     * that is missing.
     */
    @NonNull
    public static FragmentSummaryDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that it still holds the id of the last lookup
        // after a break. The code after the block uses it to name the missing view.
        int id;
        // Each lookup sets id and then breaks out of this block if the view is absent. Only when
        // all lookups succeed is the return at the end reached, so falling past the block means
        // one required view was missing.
        missingId: {
            // The lookups run in a fixed order, and only the first absent id is reported. If
            // panelLayout and bottomText were both missing, the exception would name only
            // panelLayout.
            id = R.id.panelLayout;
            // ViewBindings.findChildViewById searches under rootView, so the root itself is never
            // matched here. That is why mainFrame has no lookup and instead comes from the cast at
            // the end.
            LinearLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
            if (panelLayout == null) {
                break missingId;
            }
            id = R.id.toolbarLayout;
            LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }
            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            id = R.id.favoriteIcon;
            ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favoriteIcon == null) {
                break missingId;
            }
            id = R.id.shareIcon;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }
            id = R.id.statusIcon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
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
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.coverImage;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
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
            id = R.id.menuLayout;
            LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuLayout == null) {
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
            id = R.id.menuIcon;
            ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.bodyText;
            TextView bodyText = ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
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
            id = R.id.generateButton;
            TextView generateButton = ViewBindings.findChildViewById(rootView, id);
            if (generateButton == null) {
                break missingId;
            }
            id = R.id.qaHeader;
            LinearLayout qaHeader = ViewBindings.findChildViewById(rootView, id);
            if (qaHeader == null) {
                break missingId;
            }
            id = R.id.qaTitle;
            TextView qaTitle = ViewBindings.findChildViewById(rootView, id);
            if (qaTitle == null) {
                break missingId;
            }
            id = R.id.qaToggleText;
            TextView qaToggleText = ViewBindings.findChildViewById(rootView, id);
            if (qaToggleText == null) {
                break missingId;
            }
            id = R.id.qaContainer;
            LinearLayout qaContainer = ViewBindings.findChildViewById(rootView, id);
            if (qaContainer == null) {
                break missingId;
            }
            id = R.id.relatedTitle;
            TextView relatedTitle = ViewBindings.findChildViewById(rootView, id);
            if (relatedTitle == null) {
                break missingId;
            }
            id = R.id.relatedHintText;
            TextView relatedHintText = ViewBindings.findChildViewById(rootView, id);
            if (relatedHintText == null) {
                break missingId;
            }
            id = R.id.relatedContainer;
            LinearLayout relatedContainer = ViewBindings.findChildViewById(rootView, id);
            if (relatedContainer == null) {
                break missingId;
            }
            // Typed as plain View, so the layout may use any view class for this spacer. The same
            // holds for bottomDivider.
            id = R.id.bottomSpacer;
            View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpacer == null) {
                break missingId;
            }
            // LottieAnimationView comes from the Lottie library, so the layout must declare this
            // view with that class. Otherwise the assignment from findChildViewById fails with a
            // ClassCastException instead of the missing-view error.
            id = R.id.loadingAnimation;
            LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (loadingAnimation == null) {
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
            // Uses an id that differs from the field name nextButton. The exception text would
            // show this resource id, not the field name.
            id = R.id.next_btn;
            ImageView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            // Also looked up by an id that differs from its field name, guideAnimation; the
            // missing-view message would show this resource id.
            id = R.id.ai_guide_view;
            LottieAnimationView guideAnimation = ViewBindings.findChildViewById(rootView, id);
            if (guideAnimation == null) {
                break missingId;
            }
            id = R.id.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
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
            id = R.id.copyButton;
            ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }
            id = R.id.reportButton;
            ImageView reportButton = ViewBindings.findChildViewById(rootView, id);
            if (reportButton == null) {
                break missingId;
            }
            id = R.id.deleteIcon;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }
            // This is the last lookup. Once it succeeds, every other view has been found too,
            // because any earlier null would already have broken out of the block.
            id = R.id.bottomText;
            TextView bottomText = ViewBindings.findChildViewById(rootView, id);
            if (bottomText == null) {
                break missingId;
            }
            // The root is cast to FrameLayout, so binding a tree whose top view has another type
            // throws ClassCastException here. That happens only after all the id lookups have
            // already succeeded. The argument order must line up with the constructor's parameters
            // one for one.
            return new FragmentSummaryDetailBinding((FrameLayout) rootView, panelLayout, toolbarLayout, closeIcon, toolbarTitle, favoriteIcon, shareIcon, statusIcon, bodyFrame, scrollView, contentLayout, coverImage, titleText, subtitleText, menuLayout, menuTitle, menuSubtitle, menuIcon, headerLayout, statusText, bodyText, emptyLayout, emptyText, generateButton, qaHeader, qaTitle, qaToggleText, qaContainer, relatedTitle, relatedHintText, relatedContainer, bottomSpacer, loadingAnimation, overlayLayout, overlayText, nextButton, guideAnimation, bottomDivider, footerLayout, footerActions, copyButton, reportButton, deleteIcon, bottomText);
        }
        // Reached only by a break, with id set to the view that could not be found.
        // getResourceName turns that number into its full resource name, so the message identifies
        // the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as NullPointerException, not as a checked exception. Callers
        // of bind and inflate therefore get no compile-time reminder, and a layout that lacks one
        // of these views fails when the binding is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
