/*
 * Creates view input handlers: create wraps a view and its owner in a ViewState, builds an
 * InputState over it and returns a handler holding both. The handler hands input-connection
 * requests to that InputState.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * Creates input connections of {@link View}s.
 */
public final class ViewInputFactory implements InputConnectionFactory {
   public static final ViewInputFactory INSTANCE = new ViewInputFactory();

   @Override
   public ViewInputHandler create(InputOwner owner, View view) {
      // The same ViewState goes to both the InputState and the handler, so they share one view and
      // owner.
      var state = new ViewState(view, owner);
      return new ViewInputHandler(new InputState(state), state);
   }

   public static final class ViewInputHandler implements InputHandler {
      public final InputState inputState;
      public final ViewState viewState;

      public ViewInputHandler(InputState inputState, ViewState viewState) {
         this.inputState = inputState;
         this.viewState = viewState;
      }

      public final InputState inputState() {
         return inputState;
      }

      @Override
      public InputConnection createInputConnection(EditorInfo outAttrs) {
         return inputState.createInputConnection(outAttrs);
      }
   }
}
