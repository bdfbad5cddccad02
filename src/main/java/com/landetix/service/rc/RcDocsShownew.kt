/*
 * Shows a searchable list of document references loaded from an XML resource chosen by the "stype"
 * intent extra. The activity adds DocsListFragment to R.id.container only when savedInstanceState
 * is null, so after recreation the restored fragment is reused instead of a second one being
 * stacked on it. The fragment maps stype to an XML resource, parses it through loadDocs into
 * DocRef items, and gives them to a DocRefAdapter with a fall-down layout animation. Its search
 * view is wired to the fragment as query listener, and every text change is passed to the
 * adapter's filter.
 */
package com.landetix.service.rc

import android.content.res.XmlResourceParser
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landetix.service.R
import libr.BaseActivity
import libr.BaseFragment
import libr.DocRef
import libr.DocRefAdapter
import libr.FragmentTransactionRecord
import libr.QueryTextListener
import org.xmlpull.v1.XmlPullParser

class RcDocsShownew : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rc_docs_show)
        if (savedInstanceState == null) {
            val transaction = FragmentTransactionRecord(fragmentHost())
            transaction.addOperation(R.id.container, DocsListFragment(), null, 1)
            transaction.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    class DocsListFragment : BaseFragment(), QueryTextListener {
        lateinit var docsList: RecyclerView
        var docsAdapter: DocRefAdapter? = null
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            enableOptionsMenu()
            val rootView = inflater.inflate(R.layout.recyclerview_rc_show_docs, container, false)
            docsList = rootView.findViewById(R.id.Listcards)
            docsList.setHasFixedSize(true)
            val layoutManager = LinearLayoutManager(requireContext())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            docsList.layoutManager = layoutManager
            val args = requireHostActivity().intent
            // Defaults to 1 when the extra is missing.
            val type = args!!.getIntExtra("stype", 1)
            // Values 1 to 5 map to the sp, sarl, snc, scs and sca resources. Any other value gives
            // -1, and the list then gets no adapter.
            val res = when(type){
                1-> {
                    loadDocs(R.xml.sp)
                    R.xml.sp
                }
                2-> R.xml.sarl
                3-> R.xml.snc
                4-> R.xml.scs
                5-> R.xml.sca
                else -> -1
            }
            if (res!=-1){
                val contrats =  loadDocs(res)
                val adapter = DocRefAdapter()
                adapter.allItems = ArrayList()
                // filteredItems and allItems end up as separate list objects. The clone is shallow
                // and shares the same DocRef instances, so adding or removing items in one list
                // leaves the other unchanged.
                adapter.filteredItems = contrats
                adapter.allItems = contrats.clone() as ArrayList<DocRef>
                docsAdapter = adapter
                docsList.adapter = adapter
                val context = docsList.context
                val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
                docsList.layoutAnimation = controller
                docsList.adapter?.let { it.notifyDataSetChanged() }
                // Runs the fall-down animation on the next layout pass.
                docsList.scheduleLayoutAnimation()
            }
            return rootView
        }
        /**
         * Walks the pull-parser events until END_DOCUMENT and builds a DocRef from each "contenu"
         * start tag. The attributes are read by position: index 0 is the id, 1 the title and 2 the
         * description, so their order in the XML matters. Any exception stops parsing and returns
         * the items collected so far, which can be an empty list.
         */
        fun loadDocs(resId: Int): ArrayList<DocRef> {
            val res = ArrayList<DocRef>()
            var parser: XmlResourceParser? = null
            try {
                val xpp = requireResources().getXml(resId)
                parser = xpp
                var line = xpp!!.eventType as Int
                while (line != XmlPullParser.END_DOCUMENT) {
                    if (line == XmlPullParser.START_TAG) {
                        val name = xpp.name as String?
                        if (name == "contenu") {
                            val id = xpp.getAttributeValue(0)
                            val title = xpp.getAttributeValue(1)
                            val description = xpp.getAttributeValue(2)
                            val contrat = DocRef()
                            contrat.id = (id)
                            contrat.title=(title)
                            contrat.description = description
                            res.add(contrat)
                        }
                    }
                    line = xpp.next()
                }
            } catch (ex: Throwable) {
            } finally {
                // Closing in finally releases the resource parser even when parsing fails partway.
                parser?.close()
            }
            return res
        }
        override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
            inflater.inflate(R.menu.toolbar_menu, menu)
            val searchItem = menu.findItem(R.id.search)
            val searchView = searchItem.actionView as SearchView
            searchView.queryHint = resolveString(R.string.search)
            // Sets right-to-left text and layout for the search field.
            searchView.textDirection = View.TEXT_DIRECTION_RTL
            searchView.layoutDirection = View.LAYOUT_DIRECTION_RTL
            searchView.setOnQueryTextListener(this)
        }

        /**
         * Returning false leaves submit handling to the SearchView's default behaviour, since
         * filtering already happened while typing.
         */
        override fun onQueryTextSubmit(query: String?): Boolean = false

        // Each change of the search text narrows the list to the documents containing it.
        override fun onQueryTextChange(newText: String?): Boolean {
            // A null query becomes an empty string before reaching the adapter's filter.
            docsAdapter?.setFilter(newText ?: "")
            return true
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
