/*
 * Dagger module that opens the local lcat-db SQLite database through DaoMaster and provides one
 * DaoSession for the data-access objects built on it.
 */
package com.solmetix.lclib.models.provider;

import android.database.sqlite.SQLiteDatabase;

import com.solmetix.lclib.LCatApplicationHelper;
import com.solmetix.lclib.models.dao.DaoMaster;
import com.solmetix.lclib.models.dao.DaoSession;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DaoSessionProvider {

    /**
     * File name of the local database; changing it points the app at a new, empty database file.
     */
    private static final String DB_NAME = "lcat-db";

    @Singleton
    @Provides
    DaoSession provideDaoSession() {
        // Uses the application context from LCatApplicationHelper, so the application instance
        // must already be set when this runs; the null factory argument selects the default cursor
        // factory.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(LCatApplicationHelper.instance(), DB_NAME, null);
        // Opens or creates the database file, which may touch disk on the calling thread and
        // throws if the file cannot be opened.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
}
