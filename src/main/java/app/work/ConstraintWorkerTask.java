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
        // Holding the worker's lock keeps the check of its constraints and the call it selects
        // together as one step.
        synchronized (worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.future.setFuture(completer);
            }
        }
    }
}
