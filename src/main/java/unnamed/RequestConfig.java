/*
 * Carries one options value; the config and its builder both start from the shared default options
 * until they are replaced.
 */
package unnamed;

/**
 * Holds a set of options, created through {@link Builder}.
 */
public final class RequestConfig {

    public Settings.Options options = Settings.Defaults.options;

    public final void setOptions(Settings.Options options) {
        this.options = options;
    }

    public final Settings.Options getOptions() {
        return this.options;
    }

    public static final class Builder {

        public Settings.Options options = Settings.Defaults.options;

        public final RequestConfig.Builder options(Settings.Options options) {
            this.options = options;
            return this;
        }

        /**
         * Each call creates a new config with the builder's current options, so one builder can
         * produce several configs.
         */
        public final RequestConfig build() {
            RequestConfig requestConfig = new RequestConfig();
            requestConfig.setOptions(this.options);
            return requestConfig;
        }

    }
}
