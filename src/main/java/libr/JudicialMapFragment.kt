/*
 * Builds a judicial-map search screen and loads jurisdictions for a chosen commune from the Room
 * database. onCreate obtains the database before onCreateView inflates the layout, binds the
 * region, province and commune spinners, the result list and the search button, and starts a
 * region load in the view scope. loadJurisdictions runs a commune query and resolves each row that
 * is coded "NULL" to the jurisdiction it points to. It adds a second record for those rows and for
 * TPI, TC and TA codes, then collapses the list to one entry per name. queryParcommune performs
 * each single-id lookup.
 */
package libr

import android.os.Bundle
import android.os.CancellationSignal
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomSQLiteQuery
import com.landetix.service.R
import com.landetix.service.db.JusticeDatabase
import com.landetix.service.db.JusticeDatabase_Impl
import com.landetix.service.utils.VerticalScrollview

class JudicialMapFragment : BaseFragment() {

    lateinit var database: JusticeDatabase
    val mRoomDatabase: JusticeDatabase get() = database
    lateinit var mapViewModel: MapViewModel

    lateinit var communeAdapter: SpinnerItemAdapter
    lateinit var jurisdictionAdapter: SpinnerItemAdapter
    lateinit var provinceAdapter: SpinnerItemAdapter
    lateinit var layoutManager: LinearLayoutManager

    lateinit var mapController: MapController

    lateinit var search: Button

    lateinit var regionSpinner: Spinner
    lateinit var provinceSpinner: Spinner
    lateinit var communeSpinner: Spinner

    lateinit var sv_carte: VerticalScrollview

    lateinit var result_list: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initFragment()
        val mapView = inflater.inflate(R.layout.fragment_carte_judiciare, container, false)
        val mapLayout = mapView.findViewById<LinearLayout>(R.id.layout)

        sv_carte = mapView.findViewById<VerticalScrollview>(R.id.svcarte)
        regionSpinner = mapView.findViewById<Spinner>(R.id.region_spinner)
        provinceSpinner = mapView.findViewById<Spinner>(R.id.province_spinner)
        communeSpinner = mapView.findViewById<Spinner>(R.id.com_spinner)
        result_list = mapView.findViewById<RecyclerView>(R.id.listview_result)
        layoutManager = LinearLayoutManager(requireContext())
        result_list.layoutManager = layoutManager

        search = mapView.findViewById<Button>(R.id.search_button)

        // The region load runs in the view's scope under CODE_1, so it is tied to the view's
        // lifetime; its result goes to ItemClickListener3 and failures go to ErrorHandler.handler.
        CoroutineLauncher.launch(
            this.viewScope,
            RequestCode.CODE_1,
            { RegionLoader(this@JudicialMapFragment).load() },
            ItemClickListener3(this, 0),
            ErrorHandler.handler,
        )

        // One listener class serves all three spinners, and the index tells it which level it
        // handles: 0 for region, 1 for province, 2 for commune.
        regionSpinner.onItemSelectedListener = ExtraneSpinnerListener(this, 0)
        provinceSpinner.onItemSelectedListener = ExtraneSpinnerListener(this, 1)
        communeSpinner.onItemSelectedListener = ExtraneSpinnerListener(this, 2)

        search.setOnClickListener(SaisieExtraneClickListener(0, this))

        return mapView
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        initFragment()
        // Fragments get onCreate before onCreateView, so the database is already set when the
        // views and loaders are created.
        this.database = JusticeDatabase.getInstance(this.requireContext())
    }

    suspend fun loadJurisdictions(idCommune: Int): MutableList<JurisdictionData> {
        val jDao = JusticeDatabase.getInstance(this.requireContext()).getJuridictionDao()
        // The query joins jurisdictions to their commune links and keeps only links for this
        // commune whose Affichable flag is 'O'; it has exactly one bind argument.
        val communeQuery = RoomSQLiteQuery.acquire(
            "SELECT j.*\n    FROM  tjuridiction j, juridictioncommune jc\n    WHERE jc.IdJuridiction = j._Id AND jc.IdCommune = ? AND jc.Affichable = 'O'",
            1
        )
        communeQuery.bindLong(1, idCommune.toLong())
        val result = QueryExecutor.execute(
            jDao.db as JusticeDatabase_Impl,
            CancellationSignal(),
            JuridictionQueryCallable(jDao, communeQuery, 0)
        ) as MutableList<JurisdictionData>

        val jrdList: MutableList<JurisdictionData> = ArrayList<JurisdictionData>()

        for (cj in result) {
            // previousId is reset for every row and changes only when a "NULL" entry was resolved,
            // which then forces the second lookup below.
            var previousId = -1
            if (cj.code.startsWith("NULL")) {
                // Entries coded "NULL" are resolved to the jurisdiction they point to
                val juridiction = queryParcommune(
                    jDao,
                    "SELECT c._id, c.nom, c.adresse, c.email, c.gsm, c.Telecopie, c.Url,c.Telephone ,c.SrcMap, c.IdJuridiction FROM tjuridiction c WHERE  c._Id = ?",
                    (cj.idJuridiction ?: cj.id)!!,
                    1
                )
                if (!jrdList.contains(juridiction)) {
                    jrdList.add(juridiction)
                }
                // The row's id is replaced by the resolved id. For example, a row with id 7 and
                // idJuridiction 12 becomes id 12, so the kind-2 lookup below fetches jurisdiction
                // 12.
                previousId = cj.id!!
                cj.id = juridiction.id
            } else {
                if (!jrdList.contains(cj)) {
                    jrdList.add(cj)
                }
            }
            // This second lookup uses callable kind 2 and a column list without IdJuridiction.
            if (previousId != -1 || cj.code.startsWith("TPI") || cj.code.startsWith("TC") || cj.code.startsWith("TA")) {
                val t = queryParcommune(jDao, "SELECT c._id, c.nom, c.adresse, c.email, c.gsm, c.Telecopie, c.Url,c.Telephone ,c.SrcMap FROM tjuridiction c WHERE  c._Id = ?", cj.id!!, 2)
                if (!jrdList.contains(t)) {
                    jrdList.add(t)
                }
            }
        }
        // Keep a single jurisdiction per name, the last one found wins
        val map = mutableMapOf<String, JurisdictionData>()

        for (obj in jrdList){
            // mutableMapOf keeps insertion order, so each name stays where it was first seen while
            // its value is replaced. A null name throws here.
            map[obj.name!!] = obj
        }

        jrdList.clear()

        jrdList.addAll(map.values)

        return jrdList
    }

    /**
     * Binds the single id to the query, passes callableKind through to JuridictionQueryCallable
     * unchanged and casts the result to one JurisdictionData.
     */
    private suspend fun queryParcommune(jdao: JuridictionDao, query: String, idJuridiction: Int, callableKind: Int): JurisdictionData {
        val roomQuery = RoomSQLiteQuery.acquire(query, 1)
        roomQuery.bindLong(1, idJuridiction.toLong())
        return QueryExecutor.execute(
            jdao.db as JusticeDatabase_Impl,
            CancellationSignal(),
            JuridictionQueryCallable(jdao, roomQuery, callableKind)
        ) as JurisdictionData
    }
}
