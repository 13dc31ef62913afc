/*
 * Address list screen: AddressLoadTask fills the list from the cached address adapter and wires
 * the search box to filter it. Tapping a row sends the row's whole label to
 * SinglePersonAddressActivity, whose lookup uses only the text before the first comma.
 */
package india.pincode.search;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.ads.AdView;
import com.google.ads.AdRequest;

public class SearchAddress extends ListActivity {
    ProgressDialog progressDialog;
    EditText searchInput;
    SearchAddress Activity;
    private ImageView backButton;
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.site_list);
        // Must be set before AddressLoadTask finishes, since its onPostExecute attaches the filter
        // watcher here.
        searchInput = findViewById(R.id.inputSearch);
        searchInput.setTextColor(Color.parseColor("#000000"));
        Activity = this;

        AdView adView = this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
        AdView adView1 = this.findViewById(R.id.adView1);
        adView1.loadAd(new AdRequest());

        AddressLoadTask loadTask = new AddressLoadTask(this, (byte) 0);
        loadTask.execute(); // actually load the data

        backButton=findViewById(R.id.back_btn);
        backButton.setOnClickListener(new FinishAddressSearchListener(this));

    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // A label reads as column 1, then a comma and space, then column 3, as built by
        // listSiteLabels; it is passed whole.
        String name=getListAdapter().getItem(position).toString();
        System.out.println("NAME :: "+getListAdapter().getItem(position));

        getListAdapter().getItem(position);

        // id and position are only logged; the lookup goes by the label text, so a filtered list
        // still opens the tapped entry.
        System.out.println("Final Pos "+id);
        System.out.println("Final Pos "+position);

        Intent i=new Intent(getApplicationContext(),SinglePersonAddressActivity.class);
        i.putExtra("address", name);

        startActivity(i);

    }//onListItemClick

}
