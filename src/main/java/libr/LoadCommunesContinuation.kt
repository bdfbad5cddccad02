/*
 * Fetches a province's communes from the region DAO by province id and casts them to a mutable
 * list.
 */
package libr

import com.landetix.service.db.entities.Commune
import com.landetix.service.db.entities.Province

// Displayable communes of the given province.
suspend fun JudicialMapFragment.loadCommunes(provinceParam: Province): MutableList<Commune> {
    return mRoomDatabase.getRegionDao().provideCommunesByProvince(provinceParam.id) as MutableList<Commune>
}
