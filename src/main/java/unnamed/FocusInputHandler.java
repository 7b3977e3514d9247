/*
 * Declares the contract for a focus handler that reports its focus state and root modifier, routes
 * focus events and key events, and lets a change listener, a host and a target node be attached,
 * cleared or reset.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.focus.FocusTargetNode;

public interface FocusInputHandler extends FocusHandler {

    FocusStatus getFocusState();


    androidx.compose.ui.Modifier getRootFocusNode();

    void dispatchFocusEvent(FocusEvent focusEvent);

    boolean processKeyEvent(KeyEvent keyEvent);

    boolean handleKeyUp(KeyEvent keyEvent);


    void updateFlags(boolean first, boolean second);


    boolean requestFocusChange(FocusRequestState result);

    void setFocusChangeListener(FocusChangeListener focusChangeListener);

    void setFocusHost(FocusHost focusHost);

    void clearFocus();

    void resetFocus();

    void moveFocusTarget(FocusTargetNode focusTargetNode);
}
