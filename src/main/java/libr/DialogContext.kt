package libr

// The dialog kit's adapter under the name some screens use.
typealias DialogContext = DialogAdapter
