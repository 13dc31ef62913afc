/*
 * Name search screen: MainLoadTask fills the list from the cached name adapter and hooks the
 * search box to its filter. Tapping a row looks up that name's id and opens
 * SinglePersonInfoActivity with both the id and the name.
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

public class MainActivity extends ListActivity {
    ProgressDialog progressDialog;
    EditText searchInput;
    MainActivity Activity;
    private ImageView backButton;
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.site_list);
        // Must be set before the task finishes, since its onPostExecute adds the filter watcher to
        // this field.
        searchInput = findViewById(R.id.inputSearch);
        searchInput.setTextColor(Color.parseColor("#000000"));
       Activity = this;

        AdView adView = this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
        AdView adView1 = this.findViewById(R.id.adView1);
        adView1.loadAd(new AdRequest());

        // The byte value is ignored; it only selects the package constructor.
        MainLoadTask loadTask = new MainLoadTask(this, (byte) 0);
        loadTask.execute(); // actually load the data


        backButton=findViewById(R.id.back_btn);
        backButton.setOnClickListener(new FinishMainListener(this));

    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // getItem reads the adapter's filtered rows, so after the user types a filter, position 0
        // is the first match, not the first name overall.
        String name=getListAdapter().getItem(position).toString();
        System.out.println("NAME :: " + name);

        PositionCounter.reset();
        // A fresh helper for each tap; findIdByName closes the connection it opens.
        DirectoryDatabase database=new DirectoryDatabase(getApplicationContext());

        int personId=database.findIdByName(name);
        System.out.println("Final Pos "+personId);

        Intent i=new Intent(getApplicationContext(),SinglePersonInfoActivity.class);
        i.putExtra("person_id",personId);
        i.putExtra("person_name",name);
        startActivity(i);

    }//onListItemClick
}
