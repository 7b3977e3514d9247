/*
 * Base for main-thread dispatchers that can name themselves relative to the current main
 * dispatcher, and whose limitedParallelism only validates the argument and returns the same
 * instance.
 */
package unnamed;

public abstract class MainDispatcher extends CoroutineDispatcher {
    /**
     * 获取主线程的立即模式调度器
     *
     * @return 立即模式调度器实例
     */
    public abstract MainDispatcher getImmediate();

    /**
     * 描述调度器状态的字符串表示
     *
     * @return 调度器名称，不是主调度器时为 null
     */
    public final String describeMainDispatcher() {
        MainDispatcher main = MainDispatchers.getMain();
        if (this == main) {
            return "Dispatchers.Main";
        }
        MainDispatcher immediate = null;
        // If getImmediate throws, immediate stays null, and because this is never null the
        // comparison below fails and the method returns null.
        try {
            immediate = main.getImmediate();
        } catch (UnsupportedOperationException e) {
            // 主调度器不支持立即模式
        }
        if (this == immediate) {
            return "Dispatchers.Main.immediate";
        }
        return null;
    }

    /**
     * 校验并行度并返回自身
     *
     * @param parallelism 最大并行度
     * @return 当前调度器
     */
    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        ParallelismChecks.checkParallelism(parallelism);
        return this;
    }
}
