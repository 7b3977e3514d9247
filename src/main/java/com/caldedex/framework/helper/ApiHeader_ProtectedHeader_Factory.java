package com.caldedex.framework.helper;

import unnamed.ApiHelperSupplier;
import unnamed.DependencyProvider;

/**
 * Each get() builds a new ProtectedHeader from the provider's current token.
 */
public final class ApiHeader_ProtectedHeader_Factory implements ApiHelperSupplier<ApiHeader.ProtectedHeader> {
  private final DependencyProvider<String> mAccessTokenProvider;

  public ApiHeader_ProtectedHeader_Factory(DependencyProvider<String> mAccessTokenProvider) {
    this.mAccessTokenProvider = mAccessTokenProvider;
  }

  @Override
  public ApiHeader.ProtectedHeader get() {
    return newInstance(mAccessTokenProvider.get());
  }

  public static ApiHeader_ProtectedHeader_Factory create(DependencyProvider<String> mAccessTokenProvider) {
    return new ApiHeader_ProtectedHeader_Factory(mAccessTokenProvider);
  }

  public static ApiHeader.ProtectedHeader newInstance(String mAccessToken) {
    return new ApiHeader.ProtectedHeader(mAccessToken);
  }
}
