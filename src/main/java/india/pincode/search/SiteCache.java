package india.pincode.search;

import android.widget.ArrayAdapter;

/**
 * Cache of site data so the lists are loaded only once
 */
public final class SiteCache {
    /**
     * Set after the first asset copy, so later copies in this process are skipped.
     */
    public static boolean copied = false;

    public static ArrayAdapter mainAdapter = null;
    public static ArrayAdapter addressAdapter = null;
    public static ArrayAdapter villageAdapter = null;

}
