package libr

/* Names that the tracking screens' call sites give to one class. */

/** The penal court-tree node, as the court dropdown's adapter (ModeSpinnerAdapter mode 1) names it. */
typealias OptionEntry = Accusation

/** The complaint model. */
typealias PlainteModel = Complaint
typealias InfractionResults = Complaint

/** The civil case model. */
typealias InfoDecisionsForDossierCivilModel = CaseFile
typealias CaseResult = CaseFile

/** A SharedPreferences file (the court-tree cache). */
typealias SharedPreferencesHolder = android.content.SharedPreferences
typealias AppPreferences = android.content.SharedPreferences

/** The favourites store. */
typealias FavoritesStore = PreferenceStore
typealias PreferencesStore = PreferenceStore
typealias PreferencesWrapper = PreferenceStore
typealias DossierPreferences = PreferenceStore
