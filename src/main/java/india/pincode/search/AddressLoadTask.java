/*
 * Loads the address list for SearchAddress off the UI thread and then wires it to the screen.
 * onPreExecute shows a spinner stored on the activity, and doInBackground builds
 * SiteCache.addressAdapter from the bundled database if it is still null. onPostExecute then
 * attaches that adapter, clears any filter, turns on multiple choice and adds the filtering
 * watcher before dismissing the spinner. Because the adapter lives in SiteCache, later runs in the
 * same process skip the database entirely.
 */
package india.pincode.search;

import android.app.ProgressDialog;
import android.database.SQLException;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.IOException;
import java.util.List;

final class AddressLoadTask extends AsyncTask {

    final SearchAddress activity;
    private AddressLoadTask(SearchAddress activity_1) {
        activity=activity_1;
    }

    /**
     * The byte value is ignored; it only gives the package a constructor to call.
     */
    AddressLoadTask(SearchAddress activity_1, byte marker) {
        this(activity_1);
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();

        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Loading Information");
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.show();

    }

    /**
     * Prepare the site data from database in background thread
     */
    @Override
    protected final Object doInBackground(Object... arg0) {
        return loadSites();
    }

    /**
     * Update ListView with site data after background work has completed
     */
    @Override
    protected final void onPostExecute(Object result) {
        super.onPostExecute(result);
        activity. setListAdapter(SiteCache.addressAdapter);
        SiteCache.addressAdapter.notifyDataSetChanged();
        // Make sure the list in adapter starts with all sites visible
        SiteCache.addressAdapter.getFilter().filter("");

        // Color items in list as user touches them
        activity.getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Go filter the site list as user types
        activity.searchInput.addTextChangedListener(new AddressFilterWatcher(this));
        if(activity.progressDialog.isShowing()){
            activity.progressDialog.dismiss();
        }
    }
    /**
     * Copy, open, read and close must happen in this order; a failed asset copy becomes an Error,
     * and a failed open is rethrown as is.
     */
    private Void loadSites() {




        if(SiteCache.addressAdapter == null) {
            DirectoryDatabase pdb =new DirectoryDatabase(activity.getApplicationContext());
            try {
                pdb.copyFromAssets();
            } catch (IOException e) {
                throw new Error("Unable to create database");
            }
            try {
                pdb.openDatabase();
            } catch (SQLException Ex) {
                throw Ex;
            }

            List labels = pdb.listSiteLabels();
            pdb.close();

            // Built with the application context, so the cached adapter does not keep this
            // activity alive.
            SiteCache.addressAdapter = new ArrayAdapter(activity.getApplicationContext(),
                R.layout.site_list_row, R.id.title, labels);
        }

        return null;
    }
}
