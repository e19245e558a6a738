package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import futures.ResultFuture;

public class ConstraintWorkerTask implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ResultFuture completer;

    public ConstraintWorkerTask(ConstraintTrackingWorker worker, ResultFuture completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public void run() {
        // Holding worker.g keeps the check of h and the call it selects together as one step.
        synchronized (worker.g) {
            if (worker.h) {
                worker.b();
            } else {
                worker.i.m(completer);
            }
        }
    }
}
