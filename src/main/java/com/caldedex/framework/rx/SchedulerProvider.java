package com.caldedex.framework.rx;

import io.reactivex.Scheduler;

/**
 * desc: Provides the schedulers for UI, computation and I/O work.
 */

public interface SchedulerProvider {

    /**
     * ui is for work that touches views; computation and io are for background work.
     */
    Scheduler ui();

    Scheduler computation();

    Scheduler io();
}
