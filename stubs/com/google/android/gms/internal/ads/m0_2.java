package com.google.android.gms.internal.ads;

import adcore.AsyncCallback;
import adcore.TaskRunner;

/**
 * Stand-in for the ad SDK's chain completion: tells the callback, then finishes the runner.
 */
public class m0_2 implements AsyncCallback {
    private final TaskRunner runner;
    private final AsyncCallback callback;

    public m0_2(TaskRunner runner, AsyncCallback callback) {
        this.runner = runner;
        this.callback = callback;
    }

    @Override
    public void handleEvent(Object result) {
        callback.handleEvent(result);
        TaskRunner.finish(runner);
    }

    @Override
    public void onFailure(Throwable throwable) {
        callback.onFailure(throwable);
        TaskRunner.finish(runner);
    }
}
