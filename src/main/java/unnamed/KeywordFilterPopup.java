/*
 * Shows a popup for adding or editing a keyword filter: a text field, four buttons that set the
 * working bean's filter type, and a switch that turns on all-search. initData loads the bean into
 * the views and moves type 6 into the allSearch flag. The type buttons and the switch then change
 * that same bean and flag. The save click writes the trimmed keyword back and hands the bean to
 * the callback, as an add when no bean was passed in and as an update otherwise.
 */
package unnamed;

import kotlin.Lazy;

import pro.caldedex.androidapp.utils.ResourceUtils;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.caldedex.data.bean.KeywordBean;
import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.constants.Consts;
import pro.caldedex.androidapp.databinding.PopupFilterKeywordBinding;

public final class KeywordFilterPopup extends BasePopup implements Consts {

    /**
     * May be null; whether it is null is all that decides between add and update on save.
     */
    public final KeywordBean paramBean;
    public final KeywordCallback callback;

    public KeywordFilterPopup(final Context context, final KeywordBean bean,
                              final KeywordCallback callback) {
        super(context);
        this.paramBean = bean;
        this.callback = callback;
        this.showOptionalView = false;
        this.showContainer = true;
        // With no bean given, an empty bean of type 0 is edited instead, so the working bean
        // starts out non-null.
        setBean(bean == null ? new KeywordBean("",0) : bean);
        // The binding is inflated only on the first getBinding call, using the constructor's
        // context.
        bindingLazy = Lazies.create(() -> inflateBinding(context));
    }

    /**
     * Changed only through the switch; while true, save stores type 6 instead of the selected
     * type.
     */
    public boolean allSearch;

    public KeywordBean bean;

    public final KeywordBean getBean() {
        return bean;
    }

    public final void setBean(KeywordBean bean) {
        this.bean = bean;
    }

    public final KeywordBean getParamBean() {
        return paramBean;
    }

    public final Lazy<PopupFilterKeywordBinding> bindingLazy;


    public static final PopupFilterKeywordBinding inflateBinding(final Context context) {
        return PopupFilterKeywordBinding.inflate(LayoutInflater.from(context));
    }

    public final PopupFilterKeywordBinding getBinding() {
        return this.bindingLazy.getValue();
    }

    @Override
    public void dismissDelayed() {
        // Hides the keyboard before the base dismissal, so both the save and the close paths take
        // it down.
        KeyboardUtils.hideSoftInput(popupView);
        super.dismissDelayed();
    }

    @Override
    public void bindClickListeners() {
        confirmButton.setOnClickListener((view) -> {
            dismissDelayed();
        });
        cancelButton.setOnClickListener((view) -> {
            // Blank input such as "   " trims to "" and only shows a toast, so the popup stays
            // open and the bean is untouched.
            String trimmedText = getBinding().rootView.getText().toString().trim();
            if (TextUtils.isEmpty(trimmedText)) {
                Toasts.show(2131952381);
            } else {
                // For example, with type 3 selected, allSearch true saves 6 and allSearch false
                // keeps 3.
                getBean().setFilterType(allSearch ? 6 : getBean().getFilterType());
                getBean().setKeyword(trimmedText);
                // With a bean passed in, the constructor made it the working bean, so unless
                // setBean replaced it, onUpdate gets that same object changed in place.
                if (paramBean == null) {
                    callback.onAdd(getBean());
                } else {
                    callback.onUpdate(getBean());
                }
                dismissDelayed();
            }
        });
        final PopupFilterKeywordBinding binding = getBinding();
        binding.cancelText.setOnClickListener((view) -> {
            getBean().setFilterType(0);
            refreshTypeSelection();
        });
        binding.tagText.setOnClickListener((view) -> {
            getBean().setFilterType(5);
            refreshTypeSelection();
        });
        binding.confirmText.setOnClickListener((view) -> {
            getBean().setFilterType(3);
            refreshTypeSelection();
        });
        binding.clearText.setOnClickListener((view) -> {
            getBean().setFilterType(4);
            refreshTypeSelection();
        });
        binding.footerLayout.setOnCheckedChangeListener((buttonView, checked) -> {
            // Only turning the switch on asks for confirmation; if that call returns true the
            // handler stops here and allSearch stays as it was, and the passed action unchecks the
            // switch if it is still checked.
            if (checked && DialogUtils.INSTANCE.confirmUncheck(getContext(),
                    getContext().getString(2131952871), () -> {
                if (binding.footerLayout.isChecked()) {
                    binding.footerLayout.setChecked(false);
                }
            })) {
                return;
            }

            setAllSearch(checked);
        });
    }

    private final void setAllSearch(final boolean checked) {
        this.allSearch = checked;
        getBinding().iconView.setVisibility(VisibilityUtils.booleanToGoneVisibility(!allSearch));
    }

    public final void refreshTypeSelection() {
        final PopupFilterKeywordBinding binding = getBinding();
        // Clears all four buttons and then selects at most one; a type outside 0, 3, 4 and 5, such
        // as 6, leaves none selected.
        for (TextView textView : CollectionHelpers.asList(new TextView[]{binding.cancelText, binding.tagText,
                binding.confirmText, binding.clearText})) {
            textView.setSelected(false);
        }
        switch (getBean().getFilterType()) {
            case 4:
                binding.clearText.setSelected(true);
                break;
            case 3:
                binding.confirmText.setSelected(true);
                break;
            case 5:
                binding.tagText.setSelected(true);
                break;
            case 0:
                binding.cancelText.setSelected(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        contentText.setText(ResourceUtils.getString(2131952363));
        getBinding().rootView.setText(getBean().getKeyword());
        // filter type 6 stands for the all-search switch; the type buttons then fall back to 0
        getBinding().footerLayout.setChecked(getBean().getFilterType() == 6);
        setAllSearch(getBean().getFilterType() == 6);
        // Runs after the switch and flag have read the type, because resetting it first would lose
        // the 6.
        getBean().setFilterType(getBean().getFilterType() != 6 ? getBean().getFilterType() : 0);
        refreshTypeSelection();
        ViewUtilsKt.focusAndSelectText(getBinding().rootView, true);
    }

    @Override
    public View getLayoutView() {
        // Calling getBinding here inflates the layout if nothing else has done so yet.
        return getBinding().contentLayout;
    }

    /**
     * Both methods receive the working bean after its keyword and filter type have been written.
     */
    public interface KeywordCallback {
        void onUpdate(KeywordBean data);
        void onAdd(KeywordBean data);
    }

}
