/*
 * Reads every region from the owner's Room DAO as a mutable list.
 */
package libr

import com.landetix.service.db.entities.Region

class RegionLoader(private val owner: JudicialMapFragment) {

    suspend fun load(): MutableList<Region> =
        owner.mRoomDatabase.regionDao().getAllRegions() as MutableList<Region>
}
