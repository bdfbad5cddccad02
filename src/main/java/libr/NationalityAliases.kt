/*
 * Lets the nationality screens use other names for existing classes. Each alias is the same type
 * as its target, so values pass between the names with no conversion.
 */
package libr

/** Other names the nationality screens use for the same classes. */
typealias ModeLivraison = com.landetix.service.demandeNationalite.EnumTypeModeLivraison
typealias EnumTypeModeLivraison = com.landetix.service.demandeNationalite.EnumTypeModeLivraison
typealias NationalityViewModel = Country
typealias PieceOption = Commune
typealias Piece = Commune
typealias StepLayoutParams = androidx.appcompat.widget.LinearLayoutCompat.LayoutParams
typealias FilePicker<T> = androidx.activity.result.ActivityResultLauncher<T>
typealias SearchActionListener = EditorActionListener
