/*
 * Shows a popup with one text field that either creates a new tag or renames an existing one. When
 * bean is null, confirming builds a new Tag and passes it to onCreate. Otherwise it renames bean
 * and passes it to onUpdate. A text watcher rewrites the input as the user types, and the confirm
 * handler chooses between create, rename or refusal.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.caldedex.data.entity.Tag;
import com.lxj.xpopup.util.KeyboardUtils;

import pro.caldedex.androidapp.R;
import pro.caldedex.androidapp.databinding.PopupCreateTagBinding;

public final class CreateTagPopup extends BaseActionPopup {
    /**
     * The tag being edited, or null when the popup creates a new tag. This choice sets the title,
     * the initial text and the confirm behaviour.
     */
    public final Tag bean;
    public final String nameChain;
    public final boolean addNest;
    public final j03 onCreate;
    public final j03 onUpdate;
    public final Lazy viewBindingLazy;

    public CreateTagPopup(Context context, Tag bean, String nameChain, boolean addNest, j03 onCreate, j03 onUpdate) {
        super(context);
        this.bean = bean;
        this.nameChain = nameChain;
        this.addNest = addNest;
        this.onCreate = onCreate;
        this.onUpdate = onUpdate;
        // Inflation is deferred until getViewBinding is first called, so the layout is built only
        // when something asks for it.
        this.viewBindingLazy = LazyKt.lazy(() -> inflateBinding(context));
        this.showOptionalView = true;
        this.showContainer = false;
    }

    public final boolean getAddNest() {
        return this.addNest;
    }

    public final Tag getBean() {
        return this.bean;
    }

    @Override
    public View getLayoutView() {
        return getViewBinding().rootLayout;
    }

    public final String getNameChain() {
        return this.nameChain;
    }

    public final j03 getOnCreate() {
        return this.onCreate;
    }

    public final j03 getOnUpdate() {
        return this.onUpdate;
    }

    public final PopupCreateTagBinding getViewBinding() {
        return (PopupCreateTagBinding) this.viewBindingLazy.getValue();
    }

    @Override
    public void dismissDelayed() {
        // Hides the soft keyboard before the base dismissal so it does not stay open after the
        // popup goes away.
        KeyboardUtils.hideSoftInput(this.popupView);
        super.dismissDelayed();
    }

    @Override
    public void bindClickListeners() {
        CreateTagPopup popup = this;
        this.cancelButton.setOnClickListener(view -> onCancelClick(popup, view));
        this.confirmButton.setOnClickListener(view -> onConfirmClick(popup, view));
        getViewBinding().tagEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String text = String.valueOf(editable);
                // Input passes this check only if it has no leading space or slash and no empty or
                // space-led segment. Otherwise the else branch rewrites it.
                if (!StringsKt.startsWith(text, " ", false) && !StringsKt.startsWith(text, "/", false) && !StringsKt.contains(text, "//", false)
                        && !StringsKt.contains(text, "/ ", false)) {
                    // Each path segment of a nested tag name is limited to 30 characters
                    String lastSegment = (String) CollectionExtensions.last(StringsKt.split(text, new String[]{"/"}, false, 0));
                    if (lastSegment.length() > 30) {
                        // Keeps everything before the last segment plus that segment's first 30
                        // characters. For example, "work/" followed by 35 characters has length 40
                        // and is cut at 40 - 35 + 30 = 35. Setting the text runs this watcher
                        // again, and that pass reaches the enable branch.
                        String shortened = text.substring(0, text.length() - lastSegment.length() + 30);
                        getViewBinding().tagEditText.setText(shortened);
                        getViewBinding().tagEditText.setSelection(getViewBinding().tagEditText.getText().length());
                    } else {
                        // Confirm is enabled or disabled only on a pass that needs no rewrite, and
                        // it stays disabled for empty or whitespace-only input.
                        confirmButton.setEnabled(!(editable == null || StringsKt.isBlank(editable)));
                    }
                } else {
                    // Drop leading spaces and slashes and collapse empty segments
                    String normalized = StringsKt.removePrefix(StringsKt.replace$default(StringsKt.replace$default(StringsKt.trim(text)
                            .toString(), "//", "/", false, 4, null), "/ ", "/", false, 4, null), "/");
                    getViewBinding().tagEditText.setText(normalized);
                    // Puts the cursor after the rewritten text so typing continues at the end.
                    getViewBinding().tagEditText.setSelection(getViewBinding().tagEditText.getText().length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

        });
    }

    public static void onCancelClick(CreateTagPopup popup, View view) {
        popup.dismissDelayed();
    }

    public static void onConfirmClick(CreateTagPopup popup, View view) {
        KeyboardUtils.hideSoftInput(popup.popupView);
        // Only one trailing slash is removed, so "a/" confirms as "a".
        String tagName = StringsKt.removeSuffix(popup.getViewBinding().tagEditText.getText().toString(), "/");
        h03 action = () -> createTag(popup, tagName);
        Tag bean = popup.bean;
        // On the editing path, a name containing a slash is refused with a toast and the popup
        // stays open. The toast is skipped when the context is not an Activity.
        if (bean != null) {
            if (StringsKt.contains(tagName, "/", false)) {
                Context context = popup.getContext();
                Activity activity = context instanceof Activity ? (Activity) context : null;
                if (activity != null) {
                    ToastUtils.showDefaultTextToast(activity, StringResources2.getAppString(R.string.create_tag_error_slash));
                }
            } else {
                // onUpdate fires only when NameUtils.isSameName reports a different name, but the
                // popup closes either way.
                if (!NameUtils.isSameName(tagName, popup.bean.getName())) {
                    popup.bean.setName(tagName);
                    popup.onUpdate.invoke(popup.bean);
                }
                popup.dismissDelayed();
            }
        } else if (StringsKt.contains(tagName, "/", false)) {
            // New nested names such as "a/b" run the create action through
            // StringResources2.runIfLoggedIn, while plain names run it at once.
            StringResources2.runIfLoggedIn(popup.getContext(), () -> runAction(action));
        } else {
            action.invoke();
        }
    }

    @Override
    public void initContent() {
        this.contentText.setText(StringResources2.getAppString(bean == null ? R.string.create_new_tag : R.string.an_edit));
        // A new tag starts with confirm disabled until the watcher sees non-blank text, while an
        // edit can be confirmed straight away.
        this.confirmButton.setEnabled(bean != null);
        TextView nestText = getViewBinding().titleText;

        // The parent path is shown followed by a slash, or nothing when nameChain is null or
        // blank.
        nestText.setText((nameChain != null && !StringsKt.isBlank(nameChain) ? nameChain + "/" : ""));
        EditText editText = getViewBinding().tagEditText;

        String name = this.bean == null ? null : this.bean.getName();
        // Slashes are stripped from the existing name, so a rename edits one plain segment, in
        // line with the refusal of slashes on confirm.
        editText.setText(name != null ? StringsKt.replace$default(name, "/", "", false, 4, null) : null);

        AnimationUtils2.setVisible(getViewBinding().tagEditText, false, 1, null);
        CreateTagPopup popup = this;
        // The keyboard is requested after a 500 ms delay rather than during initContent itself.
        getViewBinding().tagEditText.postDelayed(() -> showKeyboard(popup), 500L);
    }

    public static Unit createTag(CreateTagPopup popup, String name) {
        // Dismisses first, then passes a new Tag built from a null first argument and the entered
        // name to onCreate.
        popup.dismissDelayed();
        popup.onCreate.invoke(new Tag(null, name));
        return Unit.INSTANCE;
    }

    public static Unit runAction(h03 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    public static void showKeyboard(CreateTagPopup popup) {
        KeyboardUtils.showSoftInput(popup.getViewBinding().tagEditText);
    }

    public static PopupCreateTagBinding inflateBinding(Context context) {
        return PopupCreateTagBinding.inflate(LayoutInflater.from(context));
    }
}
