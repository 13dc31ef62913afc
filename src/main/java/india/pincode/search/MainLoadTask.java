/*
 * Loads the name list for MainActivity off the UI thread, then wires it to the screen.
 * onPreExecute shows a spinner stored on the activity, and doInBackground builds
 * SiteCache.mainAdapter from listNames if it is still null. onPostExecute then attaches the
 * adapter, clears any filter, enables multiple choice and adds the filtering watcher before
 * dismissing the spinner. Because the adapter sits in SiteCache, later runs in the same process
 * skip the database.
 */
package india.pincode.search;

import android.app.ProgressDialog;
import android.database.SQLException;
import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.IOException;
import java.util.List;

final class MainLoadTask extends AsyncTask {

    final MainActivity activity;

    private MainLoadTask(MainActivity activity_1) {
        activity=activity_1;

    }

    /**
     * The byte value is ignored; it only gives the package a constructor to call.
     */
    MainLoadTask(MainActivity activity_1, byte marker) {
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
        activity.setListAdapter(SiteCache.mainAdapter);
        SiteCache.mainAdapter.notifyDataSetChanged();
        // Make sure the list in adapter starts with all sites visible
        SiteCache.mainAdapter.getFilter().filter("");

        // Color items in list as user touches them
        activity.getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // Go filter the site list as user types
        activity.searchInput.addTextChangedListener(new MainFilterWatcher(this));
        if(activity.progressDialog.isShowing()){
            activity.progressDialog.dismiss();
        }
    }
    /**
     * Copy, open, read and close run in this order; a failed asset copy becomes an Error, and a
     * failed open is rethrown unchanged.
     */
    private Void loadSites() {




        if(SiteCache.mainAdapter == null) {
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

            List labels = pdb.listNames();
            pdb.close();

            // Built with the application context, so the cached adapter does not hold the
            // activity.
            SiteCache.mainAdapter = new ArrayAdapter(activity.getApplicationContext(),
                R.layout.site_list_row, R.id.title, labels);
        }

        return null;
    }
}
