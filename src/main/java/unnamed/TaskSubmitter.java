package unnamed;

/**
 * Two overloads take either a task or options, each paired with the same request type.
 */
public interface TaskSubmitter {
    com.bugsnag.android.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_6 submit(com.bugsnag.android.g task, Request3 request);

    com.bugsnag.android.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqp_6 submit(com.bugsnag.android.wsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxbwsadqplmzxb options, Request3 request);
}
