/*
 * Abstract Room database whose DAO accessor Room implements; getInstance builds it lazily with
 * double-checked locking.
 */
package com.melverix.common.manager;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.melverix.common.entity.IntimacyEntity;

import app.intimacy.db.IntimacyDao;

/**
 * The app's Room database (one table, intimacy). getInstance opens it once per process.
 */
@Database(entities = {IntimacyEntity.class}, version = 1, exportSchema = false)
public abstract class DbDatabase extends RoomDatabase {
    public static final String DB_NAME = "db_database.db";
    // volatile so that the unlocked first check in getInstance sees a fully built instance.
    private static volatile DbDatabase instance;

    public abstract IntimacyDao intimacyDao();

    public static DbDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (DbDatabase.class) {
                if (instance == null) {
                    // Passes the application context, so the instance does not hold on to the
                    // context the caller passed in.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DbDatabase.class, DB_NAME).build();
                }
            }
        }
        return instance;
    }
}
