package unnamed;

public interface RemoteCallbackService extends ControllerProvider {
    boolean checkConfig(ConfigProvider config);

    Object fetchConfig(ConfigProvider currentConfig,
                       Continuation continuation);
}
