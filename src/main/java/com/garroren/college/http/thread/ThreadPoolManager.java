/*
 * Lazily builds and caches two shared executors on first request. The download pool keeps three
 * core threads in front of an unbounded deque. The single pool runs one task at a time in
 * submission order.
 */
package com.garroren.college.http.thread;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池管理
 */
public class ThreadPoolManager {

    private static ThreadPoolExecutor pool;
    private static ThreadPoolExecutor singlePool;


    public static ThreadPoolExecutor getDownloadThreadPool() {
        if (pool == null) {
            // With an unbounded LinkedBlockingDeque, ThreadPoolExecutor only adds threads past the
            // core count when the queue refuses a task. The queue never refuses one, so this pool
            // stays at three threads.
            pool = new ThreadPoolExecutor(3, //核心线程数
                    Integer.MAX_VALUE,//最大线程数
                    2, TimeUnit.MILLISECONDS, //线程存活的时间
                    new LinkedBlockingDeque<Runnable>());  //等待队列
        }
        return pool;
    }

    /**
     * 线程池中仅运行一个线程的线程池
     *
     * @return
     */
    public static ThreadPoolExecutor getSingleThreadPool() {
        if (singlePool == null) {
            singlePool = new ThreadPoolExecutor(1,  //核心线程数
                    1,  //最大线程数
                    2, TimeUnit.MILLISECONDS, //线程存活的时间
                    new LinkedBlockingDeque<Runnable>()); //等待队列
        }
        return singlePool;
    }

}
