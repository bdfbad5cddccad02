/*
 * Queries Room for the provinces whose IdRegion equals the selected region's identifier and
 * returns them as Province entities, running the query through QueryExecutor with a fresh
 * CancellationSignal.
 */
package libr

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import com.landetix.service.db.JusticeDatabase_Impl
import com.landetix.service.db.entities.Province

class LoadProvincesCoroutine(val host: JudicialMapFragment, val regionRequest: NamedItem) {

    suspend fun invokeSuspend(): MutableList<Province> {
        val provinceDao = host.mRoomDatabase.getProvinceDao()
        val regionId = regionRequest.identifier
        // Provinces belonging to the selected region, queried off the main thread
        val query = RoomSQLiteQuery.acquire("SELECT * FROM tprovinceprefecture WHERE IdRegion = ?", 1)
        // RoomSQLiteQuery argument indexes start at 1, matching the single placeholder declared in
        // acquire.
        query.bindLong(1, regionId.toLong())
        val signal = CancellationSignal()
        val callable = DaoQueryCallable(provinceDao, query, 1)
        val result = QueryExecutor.execute(provinceDao.database as JusticeDatabase_Impl, signal, callable)
        return result as MutableList<Province>
    }
}
