/*
 * Adapts an Account to the BundleStore interface: each overriding method forwards its arguments
 * unchanged to the wrapped account and returns its result as is. The class keeps no state of its
 * own beyond that account, so any behavior and errors come from Account.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class DelegatingClient implements BundleStore {
  /**
   * Public and final, so callers may reach the same Account directly, bypassing this wrapper.
   */
  public final Account account;

  /**
   * No null check here, so a null account surfaces only as a NullPointerException on the first
   * forwarded call.
   */
  public DelegatingClient(Account account) {
    this.account = account;
  }

  @Override public String getName() {
    return account.getName();
  }

  @Override public String getLabel() {
    return account.getLabel();
  }

  @Override public String getDescription() {
    return account.getDescription();
  }

  @Override public long getTimestamp() {
    return account.getTimestamp();
  }

  @Override public int getCount(String namespace) {
    return account.getCount(namespace);
  }

  @Override public void setToken(String token) {
    account.setToken(token);
  }

  @Override public String getPath() {
    return account.getPath();
  }

  @Override public void removeToken(String number) {
    account.removeToken(number);
  }

  /**
   * Raw List and Map types pass through unchecked, so element types are whatever Account produces.
   */
  @Override public List getItems(String namespace, String name) {
    return account.getItems(namespace, name);
  }

  @Override public Map getValues(String namespace, String name, boolean flag) {
    return account.getValues(namespace, name, flag);
  }

  @Override public void putBundle(String namespace, String name, Bundle bundle) {
    account.putBundle(namespace, name, bundle);
  }

  @Override public void storeBundle(String key, String value, Bundle bundle) {
    account.storeBundle(key, value, bundle);
  }

  @Override public void saveBundle(Bundle bundle) {
    account.saveBundle(bundle);
  }
}
