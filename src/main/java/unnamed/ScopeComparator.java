/*
 * Orders Scope objects by the natural string order of their scope URIs, through one shared
 * singleton comparator.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {
    public static final ScopeComparator INSTANCE = new ScopeComparator();

    @Override
    public final int compare(Object o, Object o1) {
        // Both arguments must be Scope instances; any other type throws ClassCastException here.
        Scope a = (Scope) o;
        Scope b = (Scope) o1;
        Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
        return a.getScopeUri().compareTo(b.getScopeUri());
    }
}
