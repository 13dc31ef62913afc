/*
 * Closes the held SearchVillage screen by calling finish whenever the view this listener is
 * registered on is clicked.
 */
package india.pincode.search;

import android.view.View;

final class FinishVillageClickListener implements View.OnClickListener {
  final SearchVillage village;
  
  FinishVillageClickListener(SearchVillage village)
  {
    this.village = village;
  }
  
  @Override
  public final void onClick(View view)
  {
    this.village.finish();
  }
}
