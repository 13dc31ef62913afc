/*
 * Click handler holding a SinglePersonInfoActivity and finishing it on any tap of the view it is
 * attached to.
 */
package india.pincode.search;

import android.view.View;

final class FinishInfoClickListener implements View.OnClickListener {
	  
	  final SinglePersonInfoActivity activity;
	  
	  FinishInfoClickListener(SinglePersonInfoActivity activity)
	  {
	    this.activity =activity;
	  }
	  
	  @Override
	  public final void onClick(View view)
	  {
	    this.activity.finish();
	  }
	}
