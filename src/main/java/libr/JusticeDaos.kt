/*
 * Reads the court directory's tables through Room. RegionDao builds its own queries, while
 * callables built around ProvinceDao and JuridictionDao run queries prepared by their callers.
 * Every read goes through readRows, which steps a cursor and maps each row with a lambda. It then
 * closes the cursor and releases the query, so an acquired query is not used again after its read.
 * Optional columns go through intOrNull and stringOrNull, which give null both for a SQL NULL and
 * for a column the query did not select.
 */
package libr

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.landetix.service.db.JusticeDatabase_Impl
import com.landetix.service.db.entities.Commune
import com.landetix.service.db.entities.Juridiction
import com.landetix.service.db.entities.Province
import com.landetix.service.db.entities.Region
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

// Names under which the court-directory screens refer to the database rows.
typealias NamedItem = Region
typealias MapController = Commune

/** Regions, and the communes of a province. */
class RegionDao(private val db: JusticeDatabase_Impl) {

    /**
     * Column indices are looked up again for each row; a result without _id or Libelle throws.
     */
    suspend fun getAllRegions(): List<Region> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM t_region", 0)
        return QueryExecutor.execute(db, CancellationSignal(), Callable {
            db.readRows(query) { c ->
                Region().apply {
                    identifier = c.getInt(CursorUtil.getColumnIndexOrThrow(c, "_id"))
                    name = c.getString(CursorUtil.getColumnIndexOrThrow(c, "Libelle"))
                }
            }
        })
    }

    /** The communes of the province that are shown (Affichable 'O'). */
    suspend fun provideCommunesByProvince(idProvince: Int): List<Commune> {
        // The count given to acquire must match the placeholders; bind indices start at 1.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM commune WHERE IdProvince = ? AND Affichable = ?", 2)
        query.bindLong(1, idProvince.toLong())
        // Matched exactly, so a row whose Affichable is NULL or another letter is left out.
        query.bindString(2, "O")
        return QueryExecutor.execute(db, CancellationSignal(), Callable {
            db.readRows(query) { c ->
                Commune().apply {
                    kind = c.getInt(CursorUtil.getColumnIndexOrThrow(c, "Identifiant"))
                    name = c.getString(CursorUtil.getColumnIndexOrThrow(c, "Libelle"))
                    provinceId = c.getInt(CursorUtil.getColumnIndexOrThrow(c, "IdProvince"))
                    affichable = c.getString(CursorUtil.getColumnIndexOrThrow(c, "Affichable"))
                    dateCreation = c.getString(CursorUtil.getColumnIndexOrThrow(c, "DateCreation"))
                    // The only optional column here; the others throw when the result lacks them.
                    idJuridiction = c.intOrNull("IdJuridiction")
                }
            }
        })
    }
}

/** Provinces; its callers build the query (kind is unused). */
class ProvinceDao(val kind: Int, @JvmField val database: JusticeDatabase_Impl)

/** Courts; its callers build the query (kind is unused). */
class JuridictionDao(val kind: Int, @JvmField val db: JusticeDatabase_Impl)

/** Runs a province query (kind 1): every row as a Province. */
class DaoQueryCallable(private val dao: ProvinceDao, private val query: RoomSQLiteQuery, private val kind: Int) :
    Callable<List<Province>> {
    /**
     * A result missing any of these four columns throws IllegalArgumentException from
     * getColumnIndexOrThrow.
     */
    override fun call(): List<Province> = dao.database.readRows(query) { c ->
        Province().apply {
            id = c.getInt(CursorUtil.getColumnIndexOrThrow(c, "Identifiant"))
            title = c.getString(CursorUtil.getColumnIndexOrThrow(c, "Libelle"))
            regionId = c.getInt(CursorUtil.getColumnIndexOrThrow(c, "IdRegion"))
            affichable = c.getString(CursorUtil.getColumnIndexOrThrow(c, "Affichable"))
        }
    }
}

/**
 * Runs a court query: kind 0 gives every row, kinds 1 and 2 the first row. Columns the query
 * does not select stay null.
 */
class JuridictionQueryCallable(private val dao: JuridictionDao, private val query: RoomSQLiteQuery, private val kind: Int) :
    Callable<Any?> {
    override fun call(): Any? {
        val rows = dao.db.readRows(query) { c ->
            Juridiction().apply {
                id = c.intOrNull("_id")
                name = c.stringOrNull("Nom")
                address = c.stringOrNull("Adresse")
                gsm = c.stringOrNull("GSM")
                email = c.stringOrNull("EMail")
                fax = c.stringOrNull("Telecopie")
                website = c.stringOrNull("Url")
                phone = c.stringOrNull("Telephone")
                srcMap = c.stringOrNull("SrcMap")
                srcImage = c.stringOrNull("SrcImage")
                codeTypeJuridiction = c.stringOrNull("CodeTypeJuridiction")
                codeJuridictionNouveau = c.intOrNull("CodeJuridictionNouveau")
                identifJuridiction = c.intOrNull("IdentifJuridiction")
                idTypeJuridiction = c.intOrNull("IdTypeJuridiction")
                idJuridiction = c.intOrNull("IdJuridiction")
                code = c.stringOrNull("Code")
                idVille = c.intOrNull("IdVille")
                codeJuridiction = c.stringOrNull("CodeJuridiction")
                codePostal = c.stringOrNull("CodePostal")
                rc = c.stringOrNull("RC")
            }
        }
        // Any kind other than 0 returns the first row, or null for an empty result, though every
        // row is still read and mapped.
        return if (kind == 0) rows else rows.firstOrNull()
    }
}

/** Runs a database read off the main thread (the role of Room's CoroutinesRoom.execute). */
object QueryExecutor {
    /**
     * withContext suspends the caller until the call finishes on the IO pool and rethrows any
     * exception the callable throws.
     */
    suspend fun <T> execute(db: RoomDatabase, signal: CancellationSignal, callable: Callable<T>): T =
        withContext(Dispatchers.IO) { callable.call() }
}

private fun <T> RoomDatabase.readRows(query: RoomSQLiteQuery, row: (Cursor) -> T): List<T> {
    // The cursor is not copied into memory (false), and no cancellation signal is passed.
    val cursor = DBUtil.query(this, query, false, null)
    try {
        val rows = ArrayList<T>()
        while (cursor.moveToNext()) rows.add(row(cursor))
        return rows
    } finally {
        cursor.close()
        query.release()
    }
}

private fun Cursor.intOrNull(column: String): Int? {
    val i = CursorUtil.getColumnIndex(this, column)
    // getColumnIndex gives -1 for a column the query lacks. Checking isNull first makes a SQL NULL
    // come back as null rather than whatever getInt gives for it.
    return if (i < 0 || isNull(i)) null else getInt(i)
}

private fun Cursor.stringOrNull(column: String): String? {
    val i = CursorUtil.getColumnIndex(this, column)
    // Same rule as intOrNull, for text columns.
    return if (i < 0 || isNull(i)) null else getString(i)
}
