/*
 * Keeps the Application passed in at construction and hands it out as the singleton Context for
 * the whole graph.
 */
package com.garroren.college.dagger.modules;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AppModules {
    private final Application app;

    public AppModules(Application app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return app;
    }

}
