/*
 * Opens the village list from the start screen, storing the Intent in the activity's shared intent
 * field before starting it.
 */
package india.pincode.search;

import android.content.Intent;
import android.view.View;

final class OpenVillageSearchListener implements View.OnClickListener {
    final EntryActivity activity;

    OpenVillageSearchListener(EntryActivity activity_1) {

        activity=activity_1;
    }

    @Override
    public final void onClick(View v) {
        activity.intent=new Intent(activity,SearchVillage.class);
        activity.startActivity(activity.intent);
    }
}
