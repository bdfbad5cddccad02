/*
 * Holds each name and address as separate nullable Arabic and French fields, all null until set,
 * with no check on their format. Being Serializable, the whole object can be put in an Intent
 * extra or a Bundle.
 */
package libr

import java.io.Serializable

/** Identity returned by the identity-card sign-in; prefills the applicant page. */
class UserData : Serializable {
    @JvmField var accessToken: String? = null
    @JvmField var addressAr: String? = null
    @JvmField var addressFr: String? = null
    /** "yyyyMMdd". */
    @JvmField var birthdate: String? = null
    @JvmField var cardType: String? = null
    @JvmField var familyNameAr: String? = null
    @JvmField var familyNameFr: String? = null
    @JvmField var givenNameAr: String? = null
    @JvmField var givenNameFr: String? = null
    @JvmField var givenNameMereAr: String? = null
    @JvmField var givenNameMereFr: String? = null
    @JvmField var givenNamePereAr: String? = null
    @JvmField var givenNamePereFr: String? = null
    /** "M" or "F". */
    @JvmField var sexe: String? = null

    /**
     * Has no storage of its own: reading or writing card_type reaches cardType, so a value set
     * under either name is seen under the other.
     */
    var card_type: String?
        get() = cardType
        set(value) { cardType = value }
}
