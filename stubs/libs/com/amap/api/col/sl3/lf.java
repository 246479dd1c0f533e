// Stand-in for an internal class of the AMap SDK (com.amap.api.col.sl3): the executor that
// com.amap.api.col.sl3.ll hands its load tasks to.
package com.amap.api.col.sl3;

import java.util.concurrent.Executor;

public class lf {
    private final Executor executor;

    public lf(Executor executor) {
        this.executor = executor;
    }

    /** Runs the task on this executor. */
    public void a(Runnable task) {
        executor.execute(task);
    }
}
