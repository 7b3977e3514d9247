/*
 * Dagger factory that builds a ProtectedHeader from a single string provider. It reads the
 * provider on each get call and hands the value to newInstance, which calls the constructor.
 */
package com.caldedex.framework.helper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiHeader_ProtectedHeader_Factory implements Factory<ApiHeader.ProtectedHeader> {
  private final Provider<String> mAccessTokenProvider;

  public ApiHeader_ProtectedHeader_Factory(Provider<String> mAccessTokenProvider) {
    this.mAccessTokenProvider = mAccessTokenProvider;
  }

  @Override
  public ApiHeader.ProtectedHeader get() {
    // The provider's value becomes the Authorization field as is, including null.
    return newInstance(mAccessTokenProvider.get());
  }

  public static ApiHeader_ProtectedHeader_Factory create(Provider<String> mAccessTokenProvider) {
    return new ApiHeader_ProtectedHeader_Factory(mAccessTokenProvider);
  }

  public static ApiHeader.ProtectedHeader newInstance(String mAccessToken) {
    return new ApiHeader.ProtectedHeader(mAccessToken);
  }
}
