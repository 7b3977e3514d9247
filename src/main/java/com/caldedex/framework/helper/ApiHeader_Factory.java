package com.caldedex.framework.helper;

import unnamed.ApiHelperSupplier;
import unnamed.DependencyProvider;

/**
 * Builds ApiHeader from two providers; every get() asks both providers again.
 */
public final class ApiHeader_Factory implements ApiHelperSupplier<ApiHeader> {
  private final DependencyProvider<ApiHeader.ProtectedApiHeader> protectedApiHeaderProvider;

  private final DependencyProvider<ApiHeader.ProtectedHeader> protectedHeaderProvider;

  public ApiHeader_Factory(DependencyProvider<ApiHeader.ProtectedApiHeader> protectedApiHeaderProvider, DependencyProvider<ApiHeader.ProtectedHeader> protectedHeaderProvider) {
    this.protectedApiHeaderProvider = protectedApiHeaderProvider;
    this.protectedHeaderProvider = protectedHeaderProvider;
  }

  @Override
  public ApiHeader get() {
    // Providers are asked in order: full api header first, then the token-only header.
    return newInstance(protectedApiHeaderProvider.get(), protectedHeaderProvider.get());
  }

  public static ApiHeader_Factory create(DependencyProvider<ApiHeader.ProtectedApiHeader> protectedApiHeaderProvider, DependencyProvider<ApiHeader.ProtectedHeader> protectedHeaderProvider) {
    return new ApiHeader_Factory(protectedApiHeaderProvider, protectedHeaderProvider);
  }

  /**
   * Static path that needs no providers; arguments are stored as given, null included.
   */
  public static ApiHeader newInstance(ApiHeader.ProtectedApiHeader protectedApiHeader,
      ApiHeader.ProtectedHeader protectedHeader) {
    return new ApiHeader(protectedApiHeader, protectedHeader);
  }
}
