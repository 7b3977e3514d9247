package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for handlers that are bound to a job.
 */
public abstract class JobRunner2 extends HandlerBase
    implements Disposable, ActiveAware
{
    @Override
    public void dispose() {
        // Requires setJob to have been called first; an unbound runner reports the missing job and
        // getJob returns null here.
        getJob().unregister(this);
    }

    @Override
    public boolean isActive() {
        return true;
    }

    /** Debugging info. */
    @Override
    public String toString() {
        return rl1Name(this);
    }

    private static String rl1Name(JobRunner2 runner) {
        // Output has the form name@hash[job@hash], so runners sharing a job show the same job
        // hash.
        return DebugStrings.objectName(runner) + "@" + DebugStrings.hashHex(runner) +
               "[job@" + DebugStrings.hashHex(runner.getJob()) + "]";
    }

    public final void setJob(JobHandle job) { this.job = job; }

    /** Returns the bound job, or reports it as uninitialized and returns null. */
    public final JobHandle getJob() {
        if (job != null) return job;
        Intrinsics.throwUninitializedPropertyAccessException("job");
        return null;
    }

    public JobHandle job;

    @Override
    public ViewState getViewState() {return null;}
}
