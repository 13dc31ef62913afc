/*
 * Process-wide static counter; list screens reset it before opening their next screen.
 */
package india.pincode.search;

public final class PositionCounter
{
    static int count = 0;
    public static void reset()
    {
    	count = 0;
    }
}
