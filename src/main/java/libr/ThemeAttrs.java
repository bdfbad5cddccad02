/*
 * Holds one public static int array of styled attribute ids that callers index by position; its
 * elements remain mutable.
 */
package libr;

public abstract class ThemeAttrs
{
  // Styleable attribute ids
  public static final  int[] attributes = new int[]{
	          16842948,
	          16842987,
	          16842993,
	          2130969066,
	          2130969067,
	          2130969068,
	          2130969069,
	          2130969070,
	          2130969231,
	          2130969549,
	          2130969610,
	          2130969625,
	 };
}
