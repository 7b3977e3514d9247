/*
 * Static factories that build Completable values from a Runnable or return a shared empty one.
 */
package unnamed;

public abstract class Completables {

    public static Completable fromRunnable(final Runnable runnable) {
        java.util.Objects.requireNonNull(runnable, "run is null");
        return new RunnableDisposable(runnable);
    }

    public static Completable empty() {

        return EmptyCompletable.INSTANCE;
    }


}
