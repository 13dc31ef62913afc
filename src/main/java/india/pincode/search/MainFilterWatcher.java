/*
 * Narrows the name list as the user types: each edit to the search box goes to the shared name
 * adapter's filter, and the other callbacks do nothing.
 */
package india.pincode.search;

import android.text.Editable;
import android.text.TextWatcher;

final class MainFilterWatcher implements TextWatcher {
    final MainLoadTask loadTask;
    MainFilterWatcher(MainLoadTask loadTask_1) {

        loadTask=loadTask_1;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Abstract Method of TextWatcher Interface.
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filtering runs asynchronously; the adapter is already set when MainLoadTask adds this
        // watcher.
        SiteCache.mainAdapter.getFilter().filter(s);
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Abstract Method of TextWatcher Interface.
    }
}
