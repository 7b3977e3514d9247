/*
 * Decorates another Pairable.Factory: the delegate builds a Pairable from the source, and the
 * result is wrapped in a CopyingPairable that also carries the stored name, file and task.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.Callable;

public class CopyingPairableFactory
		implements Pairable.Factory {
	public final String name;

	public final File file;

	public final Callable task;

	public final Pairable.Factory factory;

	public CopyingPairableFactory(String name, File file, Callable task, Pairable.Factory factory) {
		this.name = name;
		this.file = file;
		this.task = task;
		this.factory = factory;
	}

	/**
	 * Wraps the instance created by the delegate factory.
	 */
	@Override
	public Pairable create(Pairable.Source holder) {
		// The context and version come from the source, so one factory serves many sources; the
		// delegate's create runs last, after those fields are read.
		return new CopyingPairable(holder.context,
				this.name,
				this.file,
				this.task,
				holder.callback.version,
				this.factory.create(holder));
	}
}
