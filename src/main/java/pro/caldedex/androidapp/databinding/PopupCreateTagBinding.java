/*
 * Binds the views of the popup_create_tag layout to typed final fields, so callers can reach the
 * tag input, title, action bar and the cancel, confirm and hint texts without repeated lookups.
 * Either inflate overload creates the layout and passes the new view to bind. bind looks up each
 * required child in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupCreateTagBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout actionBar;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final EditText tagEditText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments are positional and their order differs from the field order, so bind must pass
     * them exactly in this sequence.
     */
    public PopupCreateTagBinding(@NonNull LinearLayout rootView,  EditText tagEditText,
                                                                  LinearLayout bodyLayout, LinearLayout tagLayout,  TextView titleText,
                                                                  RelativeLayout actionBar, TextView cancelText,
                                                                  TextView confirmText, TextView hintText) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.bodyLayout = bodyLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.hintText = hintText;
        this.tagEditText = tagEditText;
        this.tagLayout = tagLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCreateTagBinding inflate(@NonNull LayoutInflater inflater)
    {
      // No parent is given, so the root gets no container layout params and is never attached.
      return inflate( inflater , null , false );
    }


    @NonNull
    public static PopupCreateTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflation always passes false, so the parent only supplies layout params; the view is
        // added below only when asked, and parent is then used directly.
        View view = inflater.inflate( R.layout.popup_create_tag , parent , false );
        if ( attachToParent ) {
        parent.addView( view );
    }
        return bind( view );
    }


    @NonNull
    public static PopupCreateTagBinding bind(@NonNull View rootView){
    // Holds the ID of the lookup in progress, so the message after the labelled block names the
    // first view that was not found.
    int id;
    missingId:
        {
              id = R.id.tag_edit_text;
             // Each lookup below runs only after the previous view was found.
             EditText tagEditText = (EditText) ViewBindings.findChildViewById( rootView , R.id.tag_edit_text );

            if ( tagEditText != null ) {
                  id = R.id.body_layout;
                 LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById( rootView , R.id.body_layout );
                if ( bodyLayout != null ) {
                      // the root layout is also exposed as tagLayout
                      LinearLayout rootView2 = (LinearLayout) rootView;
                      id = R.id.title_text;
                     TextView titleText = (TextView) ViewBindings.findChildViewById( rootView , R.id.title_text );

                    if ( titleText != null ) {
                          id = R.id.titlebar;
                          RelativeLayout actionBar = (RelativeLayout) ViewBindings.findChildViewById( rootView , R.id.titlebar );
                        if ( actionBar != null ) {
                              id = R.id.cancel_text;
                             TextView cancelText = (TextView) ViewBindings.findChildViewById( rootView , R.id.cancel_text );

                            if ( cancelText != null ) {
                                  id = R.id.confirm_text;
                                 TextView confirmText = (TextView) ViewBindings.findChildViewById( rootView , R.id.confirm_text );
                                if ( confirmText != null ) {
                                      id = R.id.hint_text;
                                     TextView hintText = (TextView) ViewBindings.findChildViewById( rootView , R.id.hint_text );

                                    if ( hintText != null ) {
                                        // Reached only when all seven lookups returned non-null;
                                        // the root was already cast above, which throws
                                        // ClassCastException if it is not a LinearLayout.
                                        return new PopupCreateTagBinding( (LinearLayout) rootView , tagEditText , bodyLayout , rootView2 , titleText , actionBar , cancelText , confirmText , hintText );
                                    }
                                }
                            }
                        }
                    }

                }
            }
            // A null lookup skips the rest of the nested ifs, arrives here and leaves the block
            // with id still set to that lookup.
            break missingId;
        }


        // For example, if title_text is absent, id was last set to R.id.title_text and the message
        // ends with that resource's full name in package:id/name form.
        String missingId2 = "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) );

        throw new NullPointerException( missingId2 );
    }

}
