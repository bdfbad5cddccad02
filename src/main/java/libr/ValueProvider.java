/*
 * Supplies one value on demand, typed only as Object.
 */
package libr;

public interface ValueProvider
{
	Object getValue();
}
