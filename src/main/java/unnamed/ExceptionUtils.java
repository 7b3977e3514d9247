/*
 * Decides which throwables propagate: any Error except StackOverflowError is rethrown, while
 * non-Error throwables and stack overflows return without effect.
 */
package unnamed;

public abstract class ExceptionUtils {
    /**
     * 检查异常并重新抛出的内部方法
     * 根据不同类型的异常采取不同的处理策略
     *
     * @param throwable 需要检查的异常
     */
    public static void rethrowIfFatal(Throwable throwable) {
        if (!(throwable instanceof Error)) {
            // 对于非错误类型的异常，不进行处理
            return;
        }

        if (throwable instanceof StackOverflowError) {
            // 对于堆栈溢出错误，不重新抛出
            return;
        }

        // 对于其他错误类型，直接抛出
        throw (Error) throwable;
    }
}
