/*
 * Abstract base that joins SqlDatabase and Sortable and adds no members.
 */
package libr;

public abstract class CompanyRecordBase implements SqlDatabase, Sortable {
}
