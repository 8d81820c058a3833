/*
 * Enum-singleton Dagger factory whose get builds a new WorkExecutor on every call, so nothing is
 * cached.
 */
package com.garroren.college.service;

import dagger.internal.Factory;

public enum WorkExecutor_Factory implements Factory<WorkExecutor> {
    INSTANCE;

    @Override
    public WorkExecutor get() {
        return new WorkExecutor();
    }

    public static Factory<WorkExecutor> create() {
        return INSTANCE;
    }
}
