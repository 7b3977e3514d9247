/*
 * Builds an AppComponentImpl: the Builder collects an AppContext2 and an AppModule, creates a
 * default AppModule when none was assigned, and passes both to the component's constructor. The
 * component keeps these two values as final fields.
 */
package unnamed;

public abstract class ViewModelFactories {

  /** Returns a new builder to create an instance of this component. */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public AppModule appModule;
    public AppContext2 appContext;

    public Builder() {}

    public Builder appContext(AppContext2 appContext) {
      this.appContext = Preconditions.checkNotNull(appContext);
      return this;
    }

    public ComponentBase build() {
      // appModule has no setter, so a module assigned directly to the public field is kept, and
      // otherwise a new one is created here.
      if (appModule == null) {
        this.appModule = new AppModule();
      }

      Preconditions.checkBuilderRequirement(appContext, AppContext2.class);
      return new AppComponentImpl(appModule, appContext);
    }
  }

  public static final class AppComponentImpl extends ComponentBase {

    public final AppComponentImpl self = this;
    /**
     * None of the Provider fields are set in the constructor, so they stay null until assigned
     * from outside.
     */
    public Provider apiHelper1;
    public Provider apiHelper2;
    public Provider apiHelper3;
    public Provider apiHelper4;
    public Provider apiHelper5;
    public Provider apiHelper6;
    public Provider apiHelper7;
    public Provider apiHelper8;
    public Provider apiHelper9;
    public Provider apiHelper10;
    public Provider apiHelper11;
    public Provider apiHelper12;
    public final AppModule appModule;
    public final AppContext2 appContext;

    /**
     * Being private, this constructor is reached through Builder.build rather than from other
     * classes.
     */
    private AppComponentImpl(AppModule appModule, AppContext2 appContext) {
      this.appModule = appModule;
      this.appContext = appContext;
    }
  }
}
