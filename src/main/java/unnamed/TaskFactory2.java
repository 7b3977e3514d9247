/*
 * Builds a TaskBuilder by submitting a StatusCallback to the client. The callback gets fresh
 * RequestOptions, an input transform and the shared default executor.
 */
package unnamed;

public abstract class TaskFactory2 {

    public interface InputTransform {
        Object apply(Input input);
    }

    public static final Executor2 DEFAULT_EXECUTOR =
            new DefaultExecutor();

    public static TaskBuilder create(ApiClient client) {
        return create(client, new TaskWrapper2());
    }

    public static TaskBuilder create(ApiClient client, InputTransform transform) {
        Executor2 executor = TaskFactory2.DEFAULT_EXECUTOR;
        RequestOptions options = new RequestOptions();
        // The callback and the returned builder share this same options instance, and the builder
        // is created only after the submit call.
        client.submit(new StatusCallback(client, options, transform, executor));
        return options.toTaskBuilder();
    }
}
