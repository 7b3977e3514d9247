package unnamed;

import android.os.Binder;
import android.os.IInterface;

/** Abstract Binder base class that is also an {@link IInterface}. */
public abstract class RemoteStub extends Binder implements IInterface {}
