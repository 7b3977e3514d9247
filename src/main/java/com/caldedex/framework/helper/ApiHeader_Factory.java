/*
 * Dagger factory that builds ApiHeader from two providers. Each get call asks both providers for a
 * value and passes the two values to newInstance, which calls the constructor. create and the
 * constructor only store the providers.
 */
package com.caldedex.framework.helper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiHeader_Factory implements Factory<ApiHeader> {
  private final Provider<ApiHeader.ProtectedApiHeader> protectedApiHeaderProvider;

  private final Provider<ApiHeader.ProtectedHeader> protectedHeaderProvider;

  public ApiHeader_Factory(Provider<ApiHeader.ProtectedApiHeader> protectedApiHeaderProvider, Provider<ApiHeader.ProtectedHeader> protectedHeaderProvider) {
    this.protectedApiHeaderProvider = protectedApiHeaderProvider;
    this.protectedHeaderProvider = protectedHeaderProvider;
  }

  @Override
  public ApiHeader get() {
    // The protected API header is requested first, matching the order of the constructor's
    // parameters.
    return newInstance(protectedApiHeaderProvider.get(), protectedHeaderProvider.get());
  }

  public static ApiHeader_Factory create(Provider<ApiHeader.ProtectedApiHeader> protectedApiHeaderProvider, Provider<ApiHeader.ProtectedHeader> protectedHeaderProvider) {
    return new ApiHeader_Factory(protectedApiHeaderProvider, protectedHeaderProvider);
  }

  public static ApiHeader newInstance(ApiHeader.ProtectedApiHeader protectedApiHeader,
      ApiHeader.ProtectedHeader protectedHeader) {
    return new ApiHeader(protectedApiHeader, protectedHeader);
  }
}
