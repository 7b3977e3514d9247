package unnamed;

public class SingletonProvider implements ClassLookup {

    // Sentinel marking that the value has not been created yet.
    public static final Object LOCK = new Object();
    public volatile Object instance = LOCK;

    public volatile ClassLookup provider;

    public SingletonProvider(final ClassLookup provider) {
        this.provider = provider;
    }

    // Double-checked lazy creation; the delegate is released once used.
    @Override
    public Object get() {
        Object result = this.instance;
        // LOCK is compared by identity, so even a null result from the provider is cached.
        if (result == LOCK) {
            synchronized (this){
                result = this.instance;
                if(result == LOCK){
                    result = provider.get();
                    this.instance = result;
                    // Releases the provider so it can be collected; it is never called again.
                    this.provider = null;
                }
            }
        }
        return result;
    }
}
