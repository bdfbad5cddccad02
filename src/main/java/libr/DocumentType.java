/*
 * Fifteen constants naming document kinds, with no fields or behavior of their own.
 */
package libr;

public enum DocumentType {
	CINM_RECTO,
	CINM_VERSO,
	CIN_RECTO,
	CIN_VERSO,
	ACTE_NAISSANCE_FILS,
	ACTE_NAISSANCE_PERE,
	ACTE_NAISSANCE_MERE,
	PHOTO_IDENTITE,
	ACTE_MARRIAGE,
	ATTEST_RESID,
	TRAD_ACTE_NAISS,
	Decision_mj,
	Carte_residence,
	ADM,
	ADP
}
