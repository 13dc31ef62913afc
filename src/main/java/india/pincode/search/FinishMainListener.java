/*
 * Finishes the MainActivity it was given when clicked, returning the user to the screen below.
 */
package india.pincode.search;

import android.view.View;

final class FinishMainListener implements View.OnClickListener {
    final MainActivity activity;
    FinishMainListener(MainActivity activity_1) {

        activity=activity_1;
    }
    @Override
    public final void onClick(View v) {

        activity.finish();
    }
}
