/*
 * Click listener that finishes the SearchAddress screen it was given, so the user returns to the
 * screen below.
 */
package india.pincode.search;

import android.view.View;

final class FinishAddressSearchListener implements View.OnClickListener {
    final SearchAddress activity;
    FinishAddressSearchListener(SearchAddress activity_1) {
        activity=activity_1;
    }

  @Override
    public final  void onClick(View v) {
      activity.finish();
    }
}
