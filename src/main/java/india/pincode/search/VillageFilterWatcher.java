/*
 * Narrows the village list as the user types: each edit goes to the shared village adapter's
 * filter, and the other callbacks do nothing.
 */
package india.pincode.search;

import android.text.Editable;
import android.text.TextWatcher;

final class VillageFilterWatcher
  implements TextWatcher
{
  final LoadVillageTask task;
  
  VillageFilterWatcher(LoadVillageTask task)
  {
    this.task = task;
  }
  
  @Override
  public final void afterTextChanged(Editable editable) {}
  
  @Override
  public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}
  
  @Override
  public final void onTextChanged(CharSequence text, int start, int before, int count)
  {
    // SiteCache.villageAdapter must be set before the first edit; filtering runs asynchronously.
    SiteCache.villageAdapter.getFilter().filter(text);
  }
}
