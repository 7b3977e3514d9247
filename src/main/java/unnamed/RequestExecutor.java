package unnamed;

public interface RequestExecutor
{
    Object execute(InputMode inputMode, BinaryOperation binaryOperation, ResumeCallback resumeCallback);
}
