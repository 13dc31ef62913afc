/*
 * Village list screen: LoadVillageTask supplies the list, and the back button gets a
 * FinishVillageClickListener. Tapping a row starts SearchPersonVillage with the row's text as
 * village_name, which that screen matches against the telephone column.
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

public class SearchVillage extends ListActivity {
    ProgressDialog progressDialog;
    EditText searchInput;
    SearchVillage Activity;
    private ImageView backButton;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Requested before setContentView, which Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.site_list);
     Activity= this;

        AdView adView = this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
        AdView adView1 = this.findViewById(R.id.adView1);
        adView1.loadAd(new AdRequest());

        LoadVillageTask loadVillage = new LoadVillageTask(this, (byte) 0);
        loadVillage.execute(); // actually load the data

        searchInput = findViewById(R.id.inputSearch);
        searchInput.setTextColor(Color.parseColor("#000000"));

        backButton=findViewById(R.id.back_btn);
        backButton.setOnClickListener(new FinishVillageClickListener(this));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // getItem reads the adapter's current, possibly filtered, rows, so the tapped text matches
        // what is shown.
        String name=getListAdapter().getItem(position).toString();
        System.out.println("NAME :: " + name);

        // Cleared before each new screen, as the name list does.
        PositionCounter.reset();
        Intent i=new Intent(getApplicationContext(),SearchPersonVillage.class);
        // SearchPersonVillage reads this same key with getStringExtra.
        i.putExtra("village_name", name);

        startActivity(i);

    }
}
