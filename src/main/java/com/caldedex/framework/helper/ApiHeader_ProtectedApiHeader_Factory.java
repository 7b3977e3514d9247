/*
 * Dagger factory for ProtectedApiHeader. On every get call it pulls the content type string and
 * then the token string from two providers. It passes them in that order to the nested class's
 * constructor through newInstance.
 */
package com.caldedex.framework.helper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiHeader_ProtectedApiHeader_Factory implements Factory<ApiHeader.ProtectedApiHeader> {
  private final Provider<String> contentTypeProvider;

  private final Provider<String> mAccessTokenProvider;

  public ApiHeader_ProtectedApiHeader_Factory(Provider<String> contentTypeProvider, Provider<String> mAccessTokenProvider) {
    this.contentTypeProvider = contentTypeProvider;
    this.mAccessTokenProvider = mAccessTokenProvider;
  }

  @Override
  public ApiHeader.ProtectedApiHeader get() {
    // Nothing is cached, so each call reads both providers again, and a changed provider value
    // shows up in the next header built.
    return newInstance(contentTypeProvider.get(), mAccessTokenProvider.get());
  }

  public static ApiHeader_ProtectedApiHeader_Factory create(Provider<String> contentTypeProvider, Provider<String> mAccessTokenProvider) {
    return new ApiHeader_ProtectedApiHeader_Factory(contentTypeProvider, mAccessTokenProvider);
  }

  public static ApiHeader.ProtectedApiHeader newInstance(String contentType, String mAccessToken) {
    return new ApiHeader.ProtectedApiHeader(contentType, mAccessToken);
  }
}
