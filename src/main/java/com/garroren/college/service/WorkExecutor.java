/*
 * Executor backed by a thread pool of three core threads and at most five, built through its
 * @Inject constructor. Every execute call is handed straight to the pool.
 */
package com.garroren.college.service;

import android.support.annotation.NonNull;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * .function:工作线程池：用于Executor/Runnable场景
 */
public class WorkExecutor implements Executor {

    private static final int INITIAL_POOL_SIZE = 3;
    private static final int MAX_POOL_SIZE = 5;
    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
    private static final int KEEP_ALIVE_TIME = 10;
    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public WorkExecutor() {
        final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
        // The work queue has no capacity bound, so once three threads are busy, further tasks wait
        // in the queue. ThreadPoolExecutor starts threads beyond the core size only when the queue
        // refuses a task. Threads above the core size stop after ten idle seconds.
        threadPoolExecutor = new ThreadPoolExecutor(
                INITIAL_POOL_SIZE,
                MAX_POOL_SIZE,
                KEEP_ALIVE_TIME,
                KEEP_ALIVE_TIME_UNIT,
                workQueue,
                new WorkThreadFactory());
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        threadPoolExecutor.execute(runnable);
    }

    private static class WorkThreadFactory implements ThreadFactory {
        private static final String THREAD_NAME = "android_";
        private int counter = 0;

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            // Threads are named android_0, android_1 and so on, in creation order.
            return new Thread(runnable, THREAD_NAME + counter++);
        }
    }

}
