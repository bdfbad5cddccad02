package com.landetix.service.db;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import libr.EmptyList;
import libr.EmptyMap;
import libr.EmptySet;
import libr.JuridictionDao;
import libr.JusticeDatabaseSchema;
import libr.ProvinceDao;
import libr.RegionDao;
import libr.Sortable;
import libr.SqlDatabase;

/**
 * The court directory database (Room): regions, provinces, communes, courts and the courts that
 * serve each commune. It ships prepackaged as the asset databases/Justice.db (built from
 * src/main/assets-src/justice.sql) and is only read.
 */
public abstract class JusticeDatabase extends RoomDatabase {

    public static volatile JusticeDatabase instance;

    /** The one database of the app, opened on first use. */
    public static JusticeDatabase getInstance(Context context) {
        JusticeDatabase db = instance;
        if (db == null) {
            synchronized (JusticeDatabase.class) {
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(context.getApplicationContext(), JusticeDatabase.class, "Justice.db")
                            .createFromAsset("databases/Justice.db")
                            .build();
                    instance = db;
                }
            }
        }
        return db;
    }

    @Override
    public Map getRequiredTypeConverters() {
        return EmptyMap.INSTANCE;
    }

    public Set getRequiredAutoMigrationSpecs() {
        return EmptySet.INSTANCE;
    }

    public abstract RegionDao getRegionDao();

    public RegionDao regionDao() {
        return getRegionDao();
    }

    public abstract JusticeDatabaseSchema getCommuneDao();

    @Override
    public abstract InvalidationTracker createInvalidationTracker();

    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return EmptyList.INSTANCE;
    }

    public abstract ProvinceDao getProvinceDao();

    @Override
    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);


    public abstract JuridictionDao getJuridictionDao();

    /**
     * The open helper; null before Room has initialised the database.
     */
    public final SupportSQLiteOpenHelper getInternalOpenHelper() {
        return getOpenHelper();
    }

    // Follows the chain of delegating helpers until one of the requested type is found.
    public static Object unwrapDelegate(Class type, SqlDatabase openHelper) {
        if (type.isInstance(openHelper)) {
            return openHelper;
        }
        return openHelper instanceof Sortable ? unwrapDelegate(type, ((Sortable) openHelper).getDelegate()) : null;
    }
}
