package libr

// The names the drawer menu gives to screens that are present under other names (the other
// three, FragmentDossierExecAssurance, FragmentVerifierQuittance, FragmentCalculTaxes, are in
// ScreenAliases.kt).
typealias CarteJudiciareFragment = JudicialMapFragment
typealias QrScanFragment = VerifierRcDemandeFragment
typealias NationalitePrincipale = NationalityFragment
