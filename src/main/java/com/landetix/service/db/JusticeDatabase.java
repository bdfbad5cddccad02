package com.landetix.service.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import libr.DatabaseConfiguration;
import libr.DatabaseConnection;
import libr.EmptyList;
import libr.EmptyMap;
import libr.EmptySet;
import libr.Intrinsics;
import libr.InvalidationTracker;
import libr.JuridictionDao;
import libr.JusticeDatabaseSchema;
import libr.OpenHelperFactory;
import libr.ProvinceDao;
import libr.RegionDao;
import libr.SharedPool;
import libr.Sortable;
import libr.SqlDatabase;

/**
 * Base for the database: holds the open helper, per-thread transaction state and lazily created
 * DAOs.
 */
public abstract class JusticeDatabase {

    public static final SharedPool sharedPool = new SharedPool(15);



    public final ThreadLocal transactionThread;
    public final LinkedHashMap migrationSpecs;
    public final Map viewsMap;
    public SqlDatabase internalOpenHelper;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static volatile JusticeDatabase instance;
    public final InvalidationTracker tableInfo;
    public ArrayList callbacks;
    public OpenHelperFactory openHelperFactory;
    public final LinkedHashMap pendingMap;
    public volatile DatabaseConnection connectionHelper;

    public Map getRequiredTypeConverters() {
        return EmptyMap.INSTANCE;
    }

    public Set getRequiredAutoMigrationSpecs() {
        return EmptySet.INSTANCE;
    }

    public abstract RegionDao getRegionDao();

    public abstract JusticeDatabaseSchema getCommuneDao();

    public abstract InvalidationTracker createInvalidationTracker();

    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return EmptyList.INSTANCE;
    }

    public abstract ProvinceDao getProvinceDao();

    public abstract SqlDatabase createOpenHelper(DatabaseConfiguration config);


    public abstract JuridictionDao getJuridictionDao();

    /**
     * Runs createInvalidationTracker before subclass fields are initialised, so overrides must not
     * read their own fields.
     */
    public JusticeDatabase() {
        InvalidationTracker invalidationTracker = this.createInvalidationTracker();
        this.tableInfo = invalidationTracker;
        this.migrationSpecs = new LinkedHashMap();
        this.transactionThread = new ThreadLocal();
        // Only the views map is synchronized; the other maps here are plain.
        Map synchronizedMap = Collections.synchronizedMap(new LinkedHashMap());
        this.viewsMap = synchronizedMap;
        this.pendingMap = new LinkedHashMap();
    }

    /**
     * Fails when called before internalOpenHelper has been assigned, instead of returning null.
     */
    public final SqlDatabase getInternalOpenHelper() {
        SqlDatabase helper = this.internalOpenHelper;
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("internalOpenHelper");
            throw null;
        }
        return helper;
    }

    // Follows the chain of delegating helpers until one of the requested type is found.
    public static Object unwrapDelegate(Class type, SqlDatabase openHelper) {
        if (type.isInstance(openHelper)) {
            return openHelper;
        }
        return openHelper instanceof Sortable ? unwrapDelegate(type, ((Sortable) openHelper).getDelegate()) : null;
    }
}
