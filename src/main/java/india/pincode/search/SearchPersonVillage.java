/*
 * Lists the names whose telephone column equals the village_name extra, read on the UI thread in
 * onCreate rather than through a load task. The search box gets a PersonVillageFilterWatcher.
 * Tapping a name resolves its id and opens SinglePersonInfoActivity, just as the main name list
 * does.
 */
package india.pincode.search;

import android.app.ListActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.ads.AdView;
import com.google.ads.AdRequest;

import java.util.List;

public class SearchPersonVillage extends ListActivity {
    EditText searchInput;
    /**
     * Kept per instance instead of in SiteCache, since each opening can carry a different
     * village_name.
     */
    ArrayAdapter adapter;
    SearchPersonVillage Activity;
    private ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.site_list);

       Activity = this;

        AdView adView = this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
        AdView adView1 = this.findViewById(R.id.adView1);
        adView1.loadAd(new AdRequest());

        searchInput = findViewById(R.id.inputSearch);
        searchInput.setTextColor(Color.parseColor("#000000"));
        DirectoryDatabase db =new DirectoryDatabase(SearchPersonVillage.this);
        Intent intent=getIntent();
        // Set by SearchVillage to the tapped row's text.
        String village_name=intent.getStringExtra("village_name");

        // The extra is matched against telephone, so it must equal a stored telephone value
        // exactly; no match shows an empty list.
        List<String> listPersons = db.findNamesByPhone(village_name);
        db.close();

        adapter = new ArrayAdapter<String>(SearchPersonVillage.this, R.layout.site_list_row, R.id.title, listPersons);
        setListAdapter(adapter);
        getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        searchInput.addTextChangedListener(new PersonVillageFilterWatcher(this));

        backButton=findViewById(R.id.back_btn);
        backButton.setOnClickListener(new FinishVillageSearchListener(SearchPersonVillage.this));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // getItem reads the adapter's current, possibly filtered, rows.
        String name=getListAdapter().getItem(position).toString();
        System.out.println("NAME :: " + name);

        PositionCounter.reset();
        DirectoryDatabase database=new DirectoryDatabase(getApplicationContext());

        // findIdByName closes the connection it opens.
        int personId=database.findIdByName(name);
        System.out.println("Final Pos "+personId);

        Intent i=new Intent(getApplicationContext(),SinglePersonInfoActivity.class);
        i.putExtra("person_id",personId);
        i.putExtra("person_name",name);
        startActivity(i);

    }
}
