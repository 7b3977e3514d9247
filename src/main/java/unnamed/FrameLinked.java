package unnamed;

/**
 * 堆栈帧链接接口
 * 提供获取调用者堆栈帧的功能
 */
public interface FrameLinked {
    /**
     * 获取调用者堆栈帧
     *
     * @return 调用者堆栈帧对象
     */
    FrameLinked getCallerFrame();
}
