package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the views of the popup_reader_theme layout. Every field is assigned once in
 * the constructor and is non-null when the object is built through bind or inflate.
 */
public final class PopupReaderThemeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerFive;

    @NonNull
    public final LinearLayout containerFour;

    @NonNull
    public final LinearLayout containerOne;

    @NonNull
    public final LinearLayout containerThree;

    @NonNull
    public final LinearLayout containerTwo;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconSix;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final TextView labelEight;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelNine;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView themeImageFour;

    @NonNull
    public final ImageView themeImageOne;

    @NonNull
    public final ImageView themeImageThree;

    @NonNull
    public final ImageView themeImageTwo;

    /**
     * This is a nested binding for the included title bar, built from the view with ID
     * titlebar_modalcard.
     */
    @NonNull
    public final TitlebarModalcardBinding titlebarModalcard;

    /**
     * The argument order differs from the field declaration order and follows the lookup order in
     * bind. Any reordering has to be mirrored in the constructor call there.
     */
    public PopupReaderThemeBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView themeImageOne, @NonNull ImageView themeImageTwo, @NonNull ImageView themeImageThree, @NonNull ImageView themeImageFour, @NonNull LinearLayout containerOne, @NonNull LinearLayout containerTwo, @NonNull LinearLayout containerThree, @NonNull LinearLayout containerFour, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix, @NonNull TextView labelSeven, @NonNull LinearLayout containerFive, @NonNull TextView labelEight, @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull View dividerOne, @NonNull TextView labelNine, @NonNull ImageView iconFour, @NonNull ImageView iconFive, @NonNull ImageView iconSix, @NonNull View dividerTwo, @NonNull LinearLayout rootLayout, @NonNull LinearLayout footerContainer, @NonNull TitlebarModalcardBinding titlebarModalcard) {
        this.rootView = linearLayout;
        this.themeImageOne = themeImageOne;
        this.themeImageTwo = themeImageTwo;
        this.themeImageThree = themeImageThree;
        this.themeImageFour = themeImageFour;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.containerFour = containerFour;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.containerFive = containerFive;
        this.labelEight = labelEight;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.dividerOne = dividerOne;
        this.labelNine = labelNine;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.dividerTwo = dividerTwo;
        this.rootLayout = rootLayout;
        this.footerContainer = footerContainer;
        this.titlebarModalcard = titlebarModalcard;
    }

    /**
     * Every listed view is required. Lookups run in a fixed order, and the first missing view
     * aborts binding with an exception instead of returning a partly filled object.
     */
    @NonNull
    public static PopupReaderThemeBinding bind(@NonNull View rootView2) {
        // id always holds the ID of the lookup in progress, so when a lookup returns null the
        // exception below names that view. It must be set before each findChildViewById call, not
        // after.
        int id = R.id.theme_image_four;
        // Field names do not follow the resource IDs. themeImageOne is filled from
        // theme_image_four, and the next three come from theme_image_one, theme_image_three and
        // theme_image_two, in that order. Containers, labels and icons are mismatched in the same
        // way, so check the ID here before changing how a field is used.
        ImageView themeImageOne = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.theme_image_four);
        if (themeImageOne != null) {
            id = R.id.theme_image_one;
            ImageView themeImageTwo = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.theme_image_one);
            if (themeImageTwo != null) {
                id = R.id.theme_image_three;
                ImageView themeImageThree = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.theme_image_three);
                if (themeImageThree != null) {
                    id = R.id.theme_image_two;
                    ImageView themeImageFour2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.theme_image_two);
                    if (themeImageFour2 != null) {
                        id = R.id.container_four;
                        LinearLayout containerOne = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.container_four);
                        if (containerOne != null) {
                            id = R.id.container_one;
                            LinearLayout containerTwo = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.container_one);
                            if (containerTwo != null) {
                                id = R.id.container_three;
                                LinearLayout containerThree = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.container_three);
                                if (containerThree != null) {
                                    id = R.id.container_two;
                                    LinearLayout containerFour = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.container_two);
                                    if (containerFour != null) {
                                        id = R.id.label_five;
                                        TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView2, R.id.label_five);
                                        if (labelOne != null) {
                                            id = R.id.label_four;
                                            TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView2, R.id.label_four);
                                            if (labelTwo != null) {
                                                id = R.id.label_one;
                                                TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView2, R.id.label_one);
                                                if (labelThree != null) {
                                                    id = R.id.label_six;
                                                    TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView2, R.id.label_six);
                                                    if (labelFour != null) {
                                                        id = R.id.label_three;
                                                        TextView labelFive = (TextView) ViewBindings.findChildViewById(rootView2, R.id.label_three);
                                                        if (labelFive != null) {
                                                            id = R.id.label_two;
                                                            TextView labelSix = (TextView) ViewBindings.findChildViewById(rootView2, R.id.label_two);
                                                            if (labelSix != null) {
                                                                id = R.id.popup_container_eight;
                                                                TextView labelSeven = (TextView) ViewBindings.findChildViewById(rootView2, R.id.popup_container_eight);
                                                                if (labelSeven != null) {
                                                                    id = R.id.popup_container_five;
                                                                    LinearLayout containerFive = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.popup_container_five);
                                                                    if (containerFive != null) {
                                                                        id = R.id.popup_container_nine;
                                                                        TextView labelEight = (TextView) ViewBindings.findChildViewById(rootView2, R.id.popup_container_nine);
                                                                        if (labelEight != null) {
                                                                            id = R.id.popup_icon_eight;
                                                                            ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.popup_icon_eight);
                                                                            if (iconOne != null) {
                                                                                id = R.id.popup_icon_five;
                                                                                ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.popup_icon_five);
                                                                                if (iconTwo != null) {
                                                                                    id = R.id.popup_icon_nine;
                                                                                    ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.popup_icon_nine);
                                                                                    if (iconThree != null) {
                                                                                        id = R.id.popup_view_four;
                                                                                        // dividerOne and dividerTwo are looked up as plain
                                                                                        // View with no cast, so any view type under those
                                                                                        // IDs is accepted.
                                                                                        View dividerOne = ViewBindings.findChildViewById(rootView2, R.id.popup_view_four);
                                                                                        if (dividerOne != null) {
                                                                                            id = R.id.reader_theme_book_mark;
                                                                                            TextView labelNine = (TextView) ViewBindings.findChildViewById(rootView2, R.id.reader_theme_book_mark);
                                                                                            if (labelNine != null) {
                                                                                                id = R.id.reader_theme_book_mark_day;
                                                                                                ImageView iconFour = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.reader_theme_book_mark_day);
                                                                                                if (iconFour != null) {
                                                                                                    id = R.id.reader_theme_book_mark_night;
                                                                                                    ImageView iconFive = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.reader_theme_book_mark_night);
                                                                                                    if (iconFive != null) {
                                                                                                        id = R.id.reader_theme_book_mark_relax;
                                                                                                        ImageView iconSix = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.reader_theme_book_mark_relax);
                                                                                                        if (iconSix != null) {
                                                                                                            id = R.id.reader_theme_bottom_border;
                                                                                                            View dividerTwo = ViewBindings.findChildViewById(rootView2, R.id.reader_theme_bottom_border);
                                                                                                            if (dividerTwo != null) {
                                                                                                                // This cast is unchecked. A root that is not a
                                                                                                                // LinearLayout fails here with ClassCastException,
                                                                                                                // not with the NullPointerException below.
                                                                                                                LinearLayout linearLayout = (LinearLayout) rootView2;
                                                                                                                id = R.id.reader_theme_footer_container;
                                                                                                                LinearLayout footerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.reader_theme_footer_container);
                                                                                                                if (footerContainer != null) {
                                                                                                                    id = R.id.titlebar_modalcard;
                                                                                                                    // The included title bar must be present like every
                                                                                                                    // other view before its nested binding is created
                                                                                                                    // from it.
                                                                                                                    View headerView = ViewBindings.findChildViewById(rootView2, R.id.titlebar_modalcard);
                                                                                                                    if (headerView != null) {
                                                                                                                        // linearLayout is passed twice, so rootView and
                                                                                                                        // rootLayout are always the same view. The title
                                                                                                                        // bar's own children are bound by
                                                                                                                        // TitlebarModalcardBinding.bind, separately from the
                                                                                                                        // checks above.
                                                                                                                        return new PopupReaderThemeBinding(linearLayout, themeImageOne, themeImageTwo, themeImageThree, themeImageFour2, containerOne, containerTwo, containerThree, containerFour, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, containerFive, labelEight, iconOne, iconTwo, iconThree, dividerOne, labelNine, iconFour, iconFive, iconSix, dividerTwo, linearLayout, footerContainer, TitlebarModalcardBinding.bind(headerView));
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is null. id is the first missing view in lookup order,
        // because the chain stops at the first null. A layout that lacks several views reports
        // only one of them per attempt.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    @NonNull
    public static PopupReaderThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
        // view stays detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupReaderThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only supplies layout params. Attaching is done by
        // hand below, so the returned binding always wraps the inflated root, never the parent.
        View root = inflater.inflate(R.layout.popup_reader_theme, parent, false);
        // With attachToParent true, a null parent throws NullPointerException here. Callers must
        // pass a parent whenever they ask for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same object as rootLayout.
        return this.rootView;
    }
}
