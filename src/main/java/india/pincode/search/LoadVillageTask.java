/*
 * Loads the village list for SearchVillage off the UI thread and installs it as that screen's list
 * adapter. onPreExecute shows a spinner dialog. doInBackground calls copyFromAssets and
 * openDatabase, reads listPhones and caches an ArrayAdapter in SiteCache. onPostExecute attaches
 * that adapter, resets its filter, hooks a text watcher to the search input and dismisses the
 * dialog. Once SiteCache holds an adapter, later runs skip the database and reuse it.
 */
package india.pincode.search;

import android.app.ProgressDialog;
import android.database.SQLException;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.IOException;
import java.util.List;

final class LoadVillageTask extends AsyncTask
{
  
  final SearchVillage village;
  
  private LoadVillageTask(SearchVillage village1)
  {
    super();
	village = village1;
  }
  
  /**
   * The byte argument is ignored; it only makes this package-visible constructor distinct from the
   * private one.
   */
  LoadVillageTask(SearchVillage village1, byte unused)
  {
    this(village1);
  }
  
  private Void buildAdapter()
  {

    DirectoryDatabase dbhelper = new DirectoryDatabase(village.getApplicationContext());
    
    
    if (SiteCache.villageAdapter == null)
    {
      
      try
      {
      	
        dbhelper.copyFromAssets();
      }
      catch (IOException e)
      {
        // A failed asset copy is rethrown as an Error, so the work stops instead of reaching
        // openDatabase.
        throw new Error("Unable to create database");
      }
      
      try
      {
        dbhelper.openDatabase();
      }
      catch (SQLException sqle)
      {          
        throw sqle;
      }

      List phones = dbhelper.listPhones();
      dbhelper.close();
      
      SiteCache.villageAdapter = new ArrayAdapter(village
      .getApplicationContext(),R.layout.site_list_row, R.id.title,phones);
    }
    return null;
  }
  
  @Override
  protected final Object doInBackground(Object... params)
  {
    return buildAdapter();
  }
  
  @Override
  protected final void onPostExecute(Object result)
  {
    super.onPostExecute(result);
    village.setListAdapter(SiteCache.villageAdapter);
    SiteCache.villageAdapter.notifyDataSetChanged();
    // Filtering with an empty string shows every row again after a reused adapter was left
    // filtered.
    SiteCache.villageAdapter.getFilter().filter("");
    village.getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    village.searchInput.addTextChangedListener(new VillageFilterWatcher(this));
    if (village.progressDialog.isShowing()) {
      village.progressDialog.dismiss();
    }
  }
  
  @Override
  protected final void onPreExecute()
  {
    super.onPreExecute();
    village.progressDialog = new ProgressDialog(village);
    village.progressDialog.setMessage("Loading Information");
    village.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    village.progressDialog.show();
  }
}
