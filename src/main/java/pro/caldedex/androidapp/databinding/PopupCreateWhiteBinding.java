/*
 * Binds the popup_create_white layout to typed fields: an input EditText, a nested titlebar
 * binding, and confirm, hint and cancel texts. The inflate overloads create the view and pass it
 * to bind. bind resolves each child in order and wraps the titlebar view in its own
 * TitlebarActionBarBinding. It builds this binding only if every lookup succeeds, and otherwise
 * throws a NullPointerException naming the first missing ID.
 */
package pro.caldedex.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupCreateWhiteBinding implements ViewBinding {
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

    /**
     * Holds a separate binding for the titlebar view, so that view's children are reached through
     * this object rather than through fields here.
     */
    @NonNull
    public final TitlebarActionBarBinding titlebar;

    @NonNull
    public final EditText tagEditText;

    /**
     * Positional: bind passes the root again as bodyLayout and gives the texts in confirm, hint,
     * cancel order, which differs from the field order.
     */
    public PopupCreateWhiteBinding(@NonNull LinearLayout rootView,  EditText tagEditText,
                                                                    LinearLayout bodyLayout, TitlebarActionBarBinding titlebar,  TextView confirmText,
                                                                     TextView hintText, TextView cancelText) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.hintText = hintText;
        this.tagEditText = tagEditText;
        this.titlebar = titlebar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCreateWhiteBinding inflate(@NonNull LayoutInflater inflater)
    {
      return inflate( inflater , null , false );
    }


    @NonNull
    public static PopupCreateWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // As in the tag popup binding, the parent only supplies layout params here; the view is
        // added explicitly below when attachToParent is true.
        View view = inflater.inflate( R.layout.popup_create_white , parent , false );
        if ( attachToParent ) {
        parent.addView( view );
    }
        return bind( view );
    }


    @NonNull
    public static PopupCreateWhiteBinding bind(@NonNull View rootView){
     // Tracks the lookup being attempted, so the exception below names the view that was missing.
     int id;
    missingId:
        {
              id = R.id.input_edit_text;
             // IDs differ from the field names: input_edit_text fills tagEditText, and the
             // white_-prefixed IDs fill the three text fields.
             EditText tagEditText = (EditText) ViewBindings.findChildViewById( rootView , R.id.input_edit_text );

            if ( tagEditText != null ) {
                  // the root layout is also exposed as bodyLayout
                  LinearLayout rootView2 = (LinearLayout) rootView;
                  id = R.id.titlebar;
                 View titlebar = ViewBindings.findChildViewById( rootView , R.id.titlebar );

                if ( titlebar != null ) {
                      // Built as soon as the titlebar view is found, before the remaining lookups
                      // run.
                      TitlebarActionBarBinding titlebarActionBarBinding = TitlebarActionBarBinding.bind( titlebar );
                      id = R.id.white_confirm_text;
                     TextView confirmText = (TextView) ViewBindings.findChildViewById( rootView , R.id.white_confirm_text );


                    if ( confirmText != null ) {
                          id = R.id.white_hint_text;
                         TextView hintText = (TextView) ViewBindings.findChildViewById( rootView , R.id.white_hint_text );

                        if ( hintText != null ) {
                              id = R.id.white_cancel_text;
                             TextView cancelText = (TextView) ViewBindings.findChildViewById( rootView , R.id.white_cancel_text );


                            if ( cancelText != null ) {
                                // Reached only when all five lookups returned non-null.
                                return new PopupCreateWhiteBinding( (LinearLayout) rootView , tagEditText , rootView2 , titlebarActionBarBinding , confirmText , hintText , cancelText );
                            }
                        }
                    }
                }
            }

        }


        // No explicit break is needed here: a failed check skips the rest of the nested ifs, and
        // id still holds the failed lookup, for example R.id.white_hint_text when the hint text is
        // absent.
        String missingId2 = "Missing required view with ID: ".concat( rootView.getResources().getResourceName( id ) );

        throw new NullPointerException( missingId2 );
    }

}
