/*
 * Builds a LazyValue from the shared component and a holder, so withHolder should be called before
 * build, whose holder check runs through FragmentSupport.
 */
package unnamed;

public abstract class ViewModelFactories {

  public static final class RequestBuilder implements Preview {

    public SavedStateHolder holder;

    public final AppComponentImpl component;

    /**
     * The second argument is ignored; this overload only delegates to the one-argument
     * constructor.
     */
    public RequestBuilder(AppComponentImpl appComponentImpl, ViewModelScope _this) {
      this(appComponentImpl);
    }

    public RequestBuilder(AppComponentImpl appComponentImpl) {
      this.component = appComponentImpl;
    }

    @Override
    public RequestBuilder withHolder(SavedStateHolder holder) {
      // Returning this lets withHolder and build be chained.
      this.holder = (SavedStateHolder) FragmentSupport.wrap(holder);
      return this;
    }

    @Override
    public StateProviderBase build() {
      FragmentSupport.checkRequirement(holder, SavedStateHolder.class);
      return new LazyValue(component, holder, null);
    }
  }
}
