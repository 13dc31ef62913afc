/*
 * Detail screen for one person: reads person_id from the Intent and fetches that row with
 * findById. It fills five text views from the row's name, dob, blood_group, telephone and village
 * columns, then closes the cursor and helper.
 */
package india.pincode.search;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.ads.AdView;
import com.google.ads.AdRequest;

import java.util.List;

public class SinglePersonInfoActivity extends Activity {
    private TextView nameText;
    private TextView dobText;
    private TextView phoneText;
    private TextView villageText;
    private TextView bgText;
    List labels;
    SinglePersonInfoActivity Activity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.single_person_view);
        Activity = this;

        AdView adView = this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest());
        AdView adView1 = this.findViewById(R.id.adView1);
        adView1.loadAd(new AdRequest());

        nameText=findViewById(R.id.name);
        dobText=findViewById(R.id.dob);
        bgText=findViewById(R.id.bg);
        phoneText=findViewById(R.id.phone);
        villageText=findViewById(R.id.village);
        Button btn=findViewById(R.id.b_btn);
        btn.setOnClickListener(new FinishInfoClickListener(SinglePersonInfoActivity.this));
        Intent intent=getIntent();
        // 0 is the fallback when the extra is absent; MainActivity and SearchPersonVillage both
        // set it from findIdByName.
        int id=intent.getIntExtra("person_id",0);
        DirectoryDatabase db =new DirectoryDatabase(getApplicationContext());
        Cursor cursor = db.findById(id);
        // The row must exist, since the reads follow without checking moveToFirst's result.
        cursor.moveToFirst();


        // Looked up by name, so column order in the table doesn't matter; a column the table lacks
        // gives -1.
        int columnIndex = cursor.getColumnIndex("name");


        int columnIndex1 = cursor.getColumnIndex("dob");


        int columnIndex2 = cursor.getColumnIndex("blood_group");


        int columnIndex3 = cursor.getColumnIndex("telephone");


        int columnIndex4 = cursor.getColumnIndex("village");

       nameText.setText(cursor.getString(columnIndex));
        dobText.setText(cursor.getString(columnIndex1));
        bgText.setText(cursor.getString(columnIndex2));
        phoneText.setText(cursor.getString(columnIndex3));
        villageText.setText(cursor.getString(columnIndex4));

        // Closed only after every read, since a closed cursor can't be read.
        cursor.close();
        db.close();


        System.out.println("Lables :: " + labels);
    }
}
