/*
 * Supplies one fixed size limit, 512, through a static method.
 */
package libr;

public abstract class BufferLimits
{
    public static int maxSize()
    {
        return 512;
    }

}
