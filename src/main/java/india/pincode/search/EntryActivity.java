/*
 * Start screen: loads two ad banners and gives each of three buttons a listener that opens one
 * search screen: main, village or address. Each listener stores its Intent in the shared intent
 * field before starting it.
 */
package india.pincode.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.google.ads.AdView;
import com.google.ads.AdRequest;

public class EntryActivity extends Activity {
    private Button searchButton;
    private Button addressButton;
    private Button villageButton;
    EntryActivity Activity;
    Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity =this;
        // Must come before setContentView; Android rejects window features requested after the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.front_layout);

        AdView adView = this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
        AdView adView1 = this.findViewById(R.id.adView1);
        adView1.loadAd(new AdRequest());
        searchButton=findViewById(R.id.search_btn);
        searchButton.setOnClickListener(new OpenMainListener(this));

        villageButton=findViewById(R.id.search_village);
        villageButton.setOnClickListener(new OpenVillageSearchListener(this));

        addressButton=findViewById(R.id.search_address);
        addressButton.setOnClickListener(new OpenAddressSearchListener(this));
    }
}
