/*
 * Runnable that defers starting named work: it keeps a configuration, a work name and runtime
 * extras, then hands them to the configuration's runner when run.
 */
package unnamed;

import androidx.work.WorkerParameters;

public class BackgroundWorker implements Runnable {
  public Configuration config;
  public String workName;
  public WorkerParameters.RuntimeExtras workerParameters;

  public BackgroundWorker(Configuration config, String workName, WorkerParameters.RuntimeExtras workerParameters) {
    this.config = config;
    this.workName = workName;
    this.workerParameters = workerParameters;
  }

  @Override public void run() {
    // The runner is looked up on each run instead of being stored by the constructor.
    config.getRunner().start(workName, workerParameters);
  }
}
