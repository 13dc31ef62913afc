/*
 * Opens MainActivity from the start screen, storing the Intent in the activity's shared intent
 * field before starting it.
 */
package india.pincode.search;

import android.content.Intent;
import android.view.View;

final class OpenMainListener implements View.OnClickListener {
    final EntryActivity activity;
      OpenMainListener( EntryActivity activity_1) {

        activity=activity_1;
    }
    @Override
    public final void onClick(View v) {
        activity.intent=new Intent(activity,MainActivity.class);
        activity.startActivity(activity.intent);
    }
}
