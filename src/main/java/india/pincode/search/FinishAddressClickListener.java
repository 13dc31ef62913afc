/*
 * Click handler that finishes the SinglePersonAddressActivity it was built with whenever the
 * attached view is tapped.
 */
package india.pincode.search;

import android.view.View;

final class FinishAddressClickListener implements View.OnClickListener {
	  
	  final SinglePersonAddressActivity activity;
	  
	  FinishAddressClickListener(SinglePersonAddressActivity activity)
	  {
	    this.activity =activity;
	  }
	  
	  @Override
	  public final void onClick(View view)
	  {
	    this.activity.finish();
	  }
	}
