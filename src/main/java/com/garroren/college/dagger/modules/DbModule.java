/*
 * Builds the database objects as singletons in a chain: a DaoMaster over a writable database, a
 * DaoSession from that master, and the SQLiteDatabase read back from the session. The database
 * injected elsewhere is therefore the same one the session works on.
 */
package com.garroren.college.dagger.modules;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garroren.college.R;
import com.garroren.college.db.dao.DaoMaster;
import com.garroren.college.db.dao.DaoSession;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DbModule {

    @Provides
    @Singleton
    public DaoMaster getDaoMaster(Context context) {
        // The database file name comes from a string resource.
        DaoMaster.OpenHelper openHelper = new DaoMaster.DevOpenHelper(context, context.getString(R.string.db_name), null);

        // getWritableDatabase opens or creates the file right here, on whichever thread first
        // resolves DaoMaster.
        return new DaoMaster(openHelper.getWritableDatabase());
    }

    @Provides
    @Singleton
    public DaoSession getDaoSession(DaoMaster daoMaster) {
        return daoMaster.newSession();
    }


    @Provides
    @Singleton
    public SQLiteDatabase getDatabase(DaoSession daoSession) {
        return daoSession.getDatabase();
    }

}
