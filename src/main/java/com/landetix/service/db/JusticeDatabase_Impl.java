/*
 * Concrete Room database for the court directory. It lazily builds one instance of each of the
 * four DAOs under double-checked locking, and opens Justice.db through the configuration's SQLite
 * helper factory with a version-1 open callback. It tracks invalidation across the tables
 * t_region, tprovinceprefecture, commune, tjuridiction and juridictioncommune. Table creation and
 * schema checks are handed to static methods of JusticeDatabaseSchema, while TABLES drives both
 * dropping and clearing. A table added to the schema therefore has to be added to TABLES and to
 * the tracker's list as well.
 */
package com.landetix.service.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import libr.JuridictionDao;
import libr.JusticeDatabaseSchema;
import libr.ProvinceDao;
import libr.RegionDao;

public final class JusticeDatabase_Impl extends JusticeDatabase {

    /**
     * Each DAO field is volatile so that the unlocked null check in its getter sees a fully built
     * DAO published by another thread.
     */
    public volatile JusticeDatabaseSchema communeDao;
    public volatile ProvinceDao provinceDao;
    public volatile JuridictionDao juridictionDao;
    public volatile RegionDao regionDao;



    /**
     * Declares no type converters: each of the four DAO classes maps to an empty list.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        Map _typeConvertersMap = new HashMap();
        _typeConvertersMap.put(JusticeDatabaseSchema.class, Collections.emptyList());
        _typeConvertersMap.put(ProvinceDao.class, Collections.emptyList());
        _typeConvertersMap.put(RegionDao.class, Collections.emptyList());
        _typeConvertersMap.put(JuridictionDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }


    /**
     * There are no auto-migration specs; a new empty set is returned on each call.
     */
    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Double-checked locking on this. Once the field is set, the fast path skips the lock, and the
     * second check inside the lock stops two racing threads from each building a RegionDao.
     */
    @Override
    public final RegionDao getRegionDao() {
        if (this.regionDao != null) {
            return this.regionDao;
        } else {
            synchronized (this) {
                if (this.regionDao == null) {
                    this.regionDao = new RegionDao(this);
                }

                return this.regionDao;
            }
        }
    }


    /**
     * Same locking pattern as getRegionDao; the commune DAO is a JusticeDatabaseSchema, the class
     * that also supplies the DDL and schema check used by OpenCallback.
     */
    @Override
    public final JusticeDatabaseSchema getCommuneDao() {
        if (this.communeDao != null) {
            return this.communeDao;
        } else {
            synchronized (this) {
                if (this.communeDao == null) {
                    this.communeDao = new JusticeDatabaseSchema(this);
                }

                return this.communeDao;
            }
        }
    }

    /**
     * Both the shadow-table and view maps are empty, so only writes to the five named tables
     * themselves trigger invalidation.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "t_region", "tprovinceprefecture", "commune", "tjuridiction", "juridictioncommune");
    }

    /**
     * Returns a fresh empty list because the database defines no automatic migrations.
     */
    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        ArrayList autoMigrations = new ArrayList();
        return autoMigrations;
    }

    @Override
    public final ProvinceDao getProvinceDao() {
        if (this.provinceDao != null) {
            return this.provinceDao;
        } else {
            synchronized (this) {
                if (this.provinceDao == null) {

                    // Unlike RegionDao, ProvinceDao and JuridictionDao are built with a leading 0
                    // argument alongside the database.
                    this.provinceDao = new ProvinceDao(0, this);
                }

                return this.provinceDao;
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The schema's DDL and validation serve as the open callback at version 1.
        RoomOpenHelper options = new RoomOpenHelper(configuration, new OpenCallback(1),
                "00112561367ecf9d2aa2050ca6adc608", "00112561367ecf9d2aa2050ca6adc608");
        Context context = configuration.context;
        // Opens Justice.db; the helper that is returned comes from the factory in the
        // configuration.
        SupportSQLiteOpenHelper.Configuration startStandardProcess = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("Justice.db")
                .callback(options)
                .build();
        // The factory's helper runs the RoomOpenHelper callback when the file is opened, which in
        // turn calls the OpenCallback methods below.
        return configuration.sqliteOpenHelperFactory.create(startStandardProcess);
    }

    /** Room's open callback: creates, checks and opens the five tables. */
    private final class OpenCallback extends RoomOpenHelper.Delegate {
        /**
         * Passes schema version 1 to Room's delegate.
         */
        OpenCallback(int version) {
            super(version);
        }

        @Override
        protected void createAllTables(SupportSQLiteDatabase db) {
            JusticeDatabaseSchema.createTables(db);
        }

        @Override
        protected void dropAllTables(SupportSQLiteDatabase db) {
            // IF EXISTS keeps the drop from failing on a table that was never created.
            for (String table : TABLES) {
                db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }
        }

        @Override
        protected void onCreate(SupportSQLiteDatabase db) {
        }

        /**
         * Records the opened connection in the database's mDatabase, then starts invalidation
         * tracking on that same connection.
         */
        @Override
        protected void onOpen(SupportSQLiteDatabase db) {
            mDatabase = db;
            internalInitInvalidationTracker(db);
        }

        /**
         * Returns JusticeDatabaseSchema's verdict on whether the opened file matches the expected
         * tables; Room refuses to open the database when the result is invalid.
         */
        @Override
        protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return JusticeDatabaseSchema.validateMigration(db);
        }
    }

    /**
     * Same order as the invalidation tracker's list; both dropAllTables and clearAllTables iterate
     * it.
     */
    private static final String[] TABLES = {"t_region", "tprovinceprefecture", "commune", "tjuridiction", "juridictioncommune"};

    /**
     * Empties all five tables in one transaction. The call is refused on the main thread, and if
     * any DELETE throws, setTransactionSuccessful is skipped, so endTransaction in finally rolls
     * the whole clear back.
     */
    @Override
    public final void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Same locking pattern as the other DAO getters.
     */
    @Override
    public final JuridictionDao getJuridictionDao() {
        if (this.juridictionDao != null) {
            return this.juridictionDao;
        } else {
            synchronized (this) {
                if (this.juridictionDao == null) {
                    this.juridictionDao = new JuridictionDao(0, this);
                }

                return this.juridictionDao;
            }
        }
    }

}
