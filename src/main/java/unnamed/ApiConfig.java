/*
 * Wraps one optional string as Google Play services API options; a Builder sets it, equality and
 * hashing use only that string, and toBundle exports it.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;

public class ApiConfig implements Api.ApiOptions.Optional {

	/**
	 * The builder's field is never set here, so DEFAULT has a null api, an empty bundle, and
	 * equals every other config with a null api.
	 */
	public static final ApiConfig DEFAULT = ApiConfig.builder().build();

	public final String api;

	private ApiConfig(final String api) {

		this.api = api;
	}

	public static Builder builder() {

		return new Builder();
	}

	@Override
	public final boolean equals(final Object that) {

		if (that == this) {

			return true;
		}

		if (!(that instanceof ApiConfig)) {

			return false;
		}

		final ApiConfig copy = (ApiConfig) that;
		// Equal exactly when both api values match, both null included; hashCode hashes the same
		// field, so equal configs hash alike.
		return ObjectUtils.equals(api, copy.api);
	}

	@Override
	public final int hashCode() {

		return ObjectUtils.hash(api);
	}

	// The "api" entry is only written when a value is set.
	public final Bundle toBundle() {

		final Bundle bundle = new Bundle();

		if (api != null) {

			bundle.putString("api", api);
		}

		return bundle;
	}

	public static class Builder {

		public String api;

		private Builder() {}

		/**
		 * Reads the field at call time, so changing the builder afterwards leaves configs already
		 * built unchanged.
		 */
		public ApiConfig build() {

			return new ApiConfig(api);
		}
	}
}
