/*
 * Abstract binder stub for the billing service; asInterface turns a raw IBinder into a
 * BillingService, reusing an in-process implementation when one exists and otherwise wrapping the
 * binder in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class BillingServiceStub extends BinderBase2 implements BillingService
{
    public static BillingService asInterface(IBinder iBinder)
    {
        if (iBinder == null) return null;
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
        // A local match exists only when the binder lives in this process under that descriptor.
        if (queryLocalInterface instanceof BillingService)
            return (BillingService) queryLocalInterface;
        return new BillingServiceProxy(iBinder);
    }

    protected BillingServiceStub()
    {
        super(null);
    }
}
