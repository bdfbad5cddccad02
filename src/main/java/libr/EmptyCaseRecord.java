/*
 * Final subclass of CaseRecord that adds no members of its own.
 */
package libr;

public final class EmptyCaseRecord extends CaseRecord {}
