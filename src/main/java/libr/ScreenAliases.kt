package libr

/* Other names the Kotlin callers use for the execution, receipt and court-tax classes. */
typealias ConfigResponse = CarteDossierNotifExecCivilModel
typealias ExecutionAssuranceFragment = SearchPanel
typealias FragmentDossierExecAssurance = SearchPanel
typealias FragmentVerifierQuittance = VerifierFragment
typealias FragmentCalculTaxes = TaxCalculFragment
