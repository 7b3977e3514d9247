/*
 * Declares access to an Executor and to two Outcome values, current and result.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskScheduler {

	Executor executor();

	Outcome current();

	Outcome result();
}
