/*
 * Singleton Provider whose store comes from a ProviderImpl that ProviderUtils wraps and then
 * guards; isReady queries that store through INSTANCE.
 */
package unnamed;

public final class ServiceLocator2 implements Provider {

	public static boolean isReady() {
		return INSTANCE.getStore().isReady();
	}


	public static final ServiceLocator2 INSTANCE = new ServiceLocator2();

	public ServiceLocator2() {
		Provider provider = ProviderUtils.wrap(new ProviderImpl());
		// The guard is applied to the already-wrapped provider.
		this.provider = ProviderUtils.guard(provider);
	}
	
	public final Provider provider;

	@Override
	public final Store getStore() {
		Object obj = this.provider.getStore();
		return (Store)obj;
	}

}
