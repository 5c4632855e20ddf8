// Stand-in for the OpenInstall SDK (com.fm.openinstall): a task that computes its result, a(timeout),
// on the executor and hands it to the listener.
package com.fm.openinstall.a;

import com.fm.openinstall.c.b;

import java.util.concurrent.ExecutorService;

public abstract class s implements Runnable {
    private final ExecutorService executor;
    private final q<? super b> listener;
    private final long timeout;

    s(ExecutorService executor, q<? super b> listener, long timeout) {
        this.executor = executor;
        this.listener = listener;
        this.timeout = timeout;
    }

    public abstract b a(long timeout);

    void start() {
        executor.execute(this);
    }

    @Override
    public void run() {
        b result = a(timeout);
        if (listener != null) {
            listener.a(result);
        }
    }
}
