package india.pincode.search;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Filters the owning activity's adapter. That adapter is set in onCreate before this watcher is
 * added.
 */
final class PersonVillageFilterWatcher implements TextWatcher {

    final SearchPersonVillage activity;
     PersonVillageFilterWatcher(SearchPersonVillage activity_1) {
        activity=activity_1;

    }
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Abstract Method of TextWatcher Interface.
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // this is how to filter!!!
        activity.adapter.getFilter().filter(s);
    }
    @Override
    public final void afterTextChanged(Editable s) {
        // Abstract Method of TextWatcher Interface.
    }
}
