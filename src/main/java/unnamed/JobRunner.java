/*
 * Keeps at most one coroutine job running at a time. start launches the stored operation in a
 * scope built from the context, first cancelling any earlier job. stop and cancel both cancel the
 * current job and clear the reference.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class JobRunner implements Task2{
	public BaseListener listener;
	public final Function2 operation;
	public final CoroutineScope scope;

	public JobRunner(pa1 context, Function2 operation) {
		this.operation = operation;
		scope = ScopeFactory.createScope(context);
	}

	@Override
	public void start() {
		BaseListener job = listener;
		// An earlier job that is still held is cancelled with a message before it is replaced.
		if (job != null) JobCancellation.cancel$default(job, "Old job was still running!", null, 2, null);

		this.listener = JobLaunchers.launch$default(scope, null, null, operation, 3, null);
	}

	@Override
	public void stop() {
		BaseListener job = listener;
		if (job != null) job.cancel(new m64());
		// Clearing the field lets a later start skip cancelling.
		this.listener = null;
	}

	@Override
	public void cancel() {
		BaseListener job = listener;
		if (job != null) job.cancel(new m64());
		this.listener = null;
	}
}
