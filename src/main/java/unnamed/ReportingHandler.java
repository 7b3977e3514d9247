/*
 * Adapts a ProviderConfig to the ErrorSink interface by forwarding every report, with its
 * arguments unchanged, to handleReport.
 */
package unnamed;

import java.util.Map;

public final class ReportingHandler implements ErrorSink {

    /**
     * Fixed at construction; all reports go to this one config.
     */
    public final ProviderConfig config;

    public ReportingHandler(ProviderConfig providerConfig) {
        this.config = providerConfig;
    }

    @Override // unnamed.ErrorSink
    public final void report(String str, int i, Throwable throwable, byte[] bArr, Map map) {
        this.config.handleReport(str, i, throwable, bArr, map);
    }
}
