/*
 * Finishes the SearchPersonVillage screen it holds when clicked, returning the user to the screen
 * that started it.
 */
package india.pincode.search;

import android.view.View;

final class FinishVillageSearchListener implements View.OnClickListener {
    final SearchPersonVillage activity;
    FinishVillageSearchListener(SearchPersonVillage activity_1) {
        activity=activity_1;
    }
    
  
  @Override
    public final  void onClick(View v) {
	  activity.finish();
}
}
