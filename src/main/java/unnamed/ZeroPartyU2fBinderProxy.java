/*
 * The constructor passes the binder and a fixed interface descriptor string to BinderBase.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ZeroPartyU2fBinderProxy extends BinderBase implements IInterface {
   public ZeroPartyU2fBinderProxy(IBinder binder) {
      super(binder, "com.google.android.gms.fido.u2f.internal.zeroparty.IU2fZeroPartyService");
   }
}
