package libr

/** A nationality choice of the parents' page: the country code and its nationality label. */
class Nationality(val countryId: String, val countryName: String) {
    override fun toString(): String = countryName
}
