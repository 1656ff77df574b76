/*
 * Store component that opens the measurement.db file and creates its two tables only if absent, so
 * reopening is harmless. open needs the worker thread and a prior initialize; db stays null until
 * open succeeds, so hasTriggerUris must come after it.
 */
package h3;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/** The store's database. */
public class Database extends StoreComponent {
   SQLiteDatabase db;

   public Database(Store store) {
      super(store);
   }

   /** Opens the database and creates its tables. */
   public void open() {
      checkWorker();
      checkInit();
      db = context().openOrCreateDatabase("measurement.db", 0, null);
      db.execSQL("create table if not exists trigger_uris (trigger_uri text, timestamp_millis integer not null)");
      db.execSQL("create table if not exists conditional_properties (app_id text not null, name text not null,"
            + " value text, primary key (app_id, name))");
   }

   public SQLiteDatabase db() {
      return db;
   }

   public boolean hasTriggerUris() {
      // queryNumEntries counts rows, so this is true when any row exists.
      return DatabaseUtils.queryNumEntries(db, "trigger_uris") > 0;
   }
}
