/*
 * Binds one guide page to its view model. Instead of bit flags it keeps a single boolean:
 * setVariable, invalidateAll and any watched field change set it and, except on field changes,
 * request a rebind. Each executeBindings pass re-registers the four observables and rewrites both
 * texts and both visibilities from their current values.
 */
package pro.caldedex.androidapp.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.ui.guide.detail.fragment.UserGuideDetailFragmentViewModel;
import pro.caldedex.androidapp.view.RoundImageView;

/**
 * Binds a guide page (UserGuideDetailFragmentViewModel, variable 1): its title and description
 * texts, the footer link shown when the page has a link, the image shown when it has one.
 * Slots 0-3 watch title, description, link and imageVisible; any change rebinds all four.
 */
public class FragmentUserGuideDetailBindingImpl extends FragmentUserGuideDetailBinding {

    /**
     * The flag starts true so the first pass is pending; unlike the bit flags elsewhere, it is
     * read and written without locking.
     */
    private boolean dirty = true;

    public FragmentUserGuideDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The local field count of 4 matches slots 0 to 3 in executeBindings. Views come from
        // findViewById, so a missing id leaves that field null.
        super(bindingComponent, root, 4,
                (RoundImageView) root.findViewById(R.id.avatar_image),
                (RelativeLayout) root.findViewById(R.id.header_layout),
                (TextView) root.findViewById(R.id.bio_text),
                (TextView) root.findViewById(R.id.footer_text),
                (TextView) root.findViewById(R.id.name_text));
        // The constructor does not call invalidateAll: dirty is already true, but no pass is
        // scheduled until setVariable or invalidateAll requests one.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; every other id returns false and changes nothing.
        if (variableId != 1) {
            return false;
        }
        // The cast throws for other types. A null model is stored, and the next pass returns early
        // without touching the views.
        mViewModel = (UserGuideDetailFragmentViewModel) variable;
        dirty = true;
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every slot and every field id marks the page dirty, so a change to one observable
        // rewrites all four views.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared before the null check, so a pass with no model still ends the
        // pending state.
        dirty = false;
        UserGuideDetailFragmentViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Registering on each pass moves the listeners when the model or its observables are
        // swapped. Each getter must return a non-null observable, or the get calls below throw
        // NullPointerException.
        updateRegistration(0, viewModel.getTitle());
        updateRegistration(1, viewModel.getDescription());
        updateRegistration(2, viewModel.getLink());
        updateRegistration(3, viewModel.getImageVisible());
        nameText.setText(text(viewModel.getTitle().get()));
        bioText.setText(text(viewModel.getDescription().get()));
        // Boolean.TRUE.equals maps both null and false to GONE; for example, a link holding null
        // hides the footer.
        footerText.setVisibility(Boolean.TRUE.equals(viewModel.getLink().get()) ? View.VISIBLE : View.GONE);
        avatarImage.setVisibility(Boolean.TRUE.equals(viewModel.getImageVisible().get()) ? View.VISIBLE : View.GONE);
    }

    private static String text(Object value) {
        // null becomes an empty string, and other values use toString, so an Integer 3 shows as
        // "3".
        return value == null ? "" : value.toString();
    }
}
