/*
 * Wraps a prebuilt SQLite file bundled in the app's assets and answers read queries on its
 * directory table. copyFromAssets must run before the queries: it copies the asset over the
 * helper's own database file once per process, guarded by SiteCache.copied, and openDatabase then
 * opens that file read-only. Each query method gets its connection from getReadableDatabase. It
 * returns either a cursor for the caller to close or a list built after the cursor and connection
 * are closed.
 */
package india.pincode.search;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public final class DirectoryDatabase extends SQLiteOpenHelper {
    private final Context context;
    private SQLiteDatabase database;

    private static String dbName = "community.db";

    /**
     * The helper's own database folder, set from the context. copyFromAssets writes the file
     * here, and openDatabase opens it from here.
     */
    private static String dbPath;





    public DirectoryDatabase(Context context) {
        // Version 3 with empty onCreate and onUpgrade means the helper never builds or migrates
        // tables; the schema comes only from the copied file.
        super(context, dbName, null, 3);
        this.context = context;
        // Static, so each new instance rewrites it; the trailing slash lets dbPath + dbName form
        // the full file path.
        dbPath = context.getDatabasePath(dbName).getParent() + "/";


    }


    /**
     * The caller gets a cursor before its first row and must move and close it; a missing id
     * yields no rows.
     */
    public final Cursor findById(int id) {

        String selectQuery = "SELECT  * FROM directory where _id=" + id;

        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery(selectQuery, null);
    }

    public final Cursor findByName(String label) {

        // Keeps the text before the first comma, so "A, B" becomes "A". Empty input leaves name
        // as "".
        StringTokenizer tokenizer=new StringTokenizer(label,",");
        String name="";
        if(tokenizer.hasMoreElements()) {
            name = (String) tokenizer.nextElement();
        }

        String selectQuery = "SELECT  * FROM directory where name=?";

        SQLiteDatabase db = this. getReadableDatabase();
        return db.rawQuery(selectQuery, new String[] {name});
    }


    

    /**
     * getReadableDatabase makes the helper create the database file and its folder, and close
     * releases it so the stream can overwrite it. copied is set only after a full copy, so an
     * IOException leaves it false and the next call tries again.
     */
    public final void copyFromAssets() throws IOException {
            getReadableDatabase();

            close();

        if (!SiteCache.copied) {
            System.out.println("@@@@@@@@@ Copying DB ----------------");
            InputStream myInput = context.getAssets().open(dbName);


            // Open the empty db as the output stream
            FileOutputStream myOutput = new FileOutputStream(dbPath + dbName);

            // transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at end of stream, which ends the loop.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }

            // Close the streams
            myOutput.flush();
            myOutput.close();
            myInput.close();

            SiteCache.copied=true;
        } else
        {
            System.out.println("@@@@@@@@@ DB is already read!!!!");
        }
    }

    /*
     * returns "column 1, column 3" labels for all entries in the directory
     */
    public final List listSiteLabels() {
        List infos = new ArrayList();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM directory", null);
        if (cursor.moveToFirst()) {
            do {
                // Joins columns 1 and 3 with a comma and a space; String.valueOf turns a null
                // column 1 into the text null.
                infos.add(new StringBuilder(String.valueOf(cursor.getString(1))).append(", ")
                        .append(cursor.getString(3)).toString());
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return infos;
        
    }
    
  /**
   * Collects column 1 of each row whose telephone equals phone exactly; no match gives an empty
   * list.
   */
  public final List findNamesByPhone(String phone) {
    List names = new ArrayList();
    String selectQuery = "SELECT  * FROM directory WHERE telephone=?" ;
     
    SQLiteDatabase db = this.getReadableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, new String[] {phone});
 
    if (cursor.moveToFirst()) {
        do {
        	names.add(cursor.getString(1));
            
        } while (cursor.moveToNext());
    }
    cursor.close();
    db.close();
    return names;
  }
    
  /**
   * At least one row must match, since getInt follows moveToFirst without checking its result;
   * with several matches, the first row SQLite returns wins.
   */
  public final int findIdByName(String name) {
    int id = 0;
    String selectQuery = "SELECT _id FROM directory where name=?";
    SQLiteDatabase db = this.getReadableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, new String[] {name});

    System.out.println("Cursor :: "+cursor);
    cursor.moveToFirst();
        id = cursor.getInt(0) ;
        System.out.println("POS :: "+id);


    cursor.close();
    db.close();

    return id;
  }
  
  public final List listNames() {
    List names = new ArrayList();
    SQLiteDatabase db = this.getReadableDatabase();
    
    Cursor cursor = db.rawQuery("SELECT  * FROM directory", null);
    
    if (cursor.moveToFirst()) {
        do {

            names.add(cursor.getString(1));

            
        } while (cursor.moveToNext());
    }
    cursor.close();
    db.close();
    return names;
  }
    
    @Override
    public final void close() {
          // Closes the handle opened by openDatabase and the helper's own connection.
          if(database != null) database.close();
          super.close();
    }

    /**
     * DISTINCT with ORDER BY returns each telephone value once, in sorted order.
     */
    public final List listPhones() {
    List phones = new ArrayList();
    SQLiteDatabase db = this.getReadableDatabase();
    
    Cursor cursor = db.rawQuery("SELECT DISTINCT telephone FROM directory ORDER BY telephone", null);
    
    if (cursor.moveToFirst()) {
        do {
        	phones.add(cursor.getString(0));
            
        } while (cursor.moveToNext());
    }
    cursor.close();
    db.close();
    return phones;
  }

     /**
      * Stores a read-only handle that close later releases; the query methods don't use it.
      */
     public final void openDatabase() {

              database = SQLiteDatabase.openDatabase(dbPath + dbName, null,
                    SQLiteDatabase.OPEN_READONLY);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {

    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {


    }
}
