package libr

import org.json.JSONObject

/**
 * One court of the penal search's court tree (GetArbreJuridictions): an appeal court (CA) whose
 * children are its first-instance courts (TPI). JSON keys as in the other court lists: "identifiant",
 * "libelle", "enfants" (the children). The display name is read under several names at the call
 * sites.
 */
class Accusation(json: JSONObject) {
    /** The court id sent with the penal lookups. */
    @JvmField
    var kind: Long = json.optLong("identifiant")

    @JvmField
    val name: String = json.optString("libelle")

    /** The child courts; the search screen appends the grandchildren to it. */
    @JvmField
    var judgmentsList: ArrayList<Accusation>? = null

    init {
        val children = json.optJSONArray("enfants")
        if (children != null) {
            val list = ArrayList<Accusation>()
            for (i in 0 until children.length()) {
                val child = children.optJSONObject(i)
                if (child != null) list.add(Accusation(child))
            }
            judgmentsList = list
        }
    }

    val label: String
        get() = name

    fun name(): String = name
    fun label(): String = name
    fun displayName(): String = name
    fun value(): String = name
    fun key(): String = name
    fun nature(): String = name
    fun accusations(): String = name

    override fun toString(): String = name
}
