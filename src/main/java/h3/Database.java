package h3;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/** The store's database. */
public class Database extends StoreComponent {
   SQLiteDatabase c;

   public Database(Store store) {
      super(store);
   }

   /** Opens the database and creates its tables. */
   public void D0() {
      q();
      u();
      c = zza().openOrCreateDatabase("measurement.db", 0, null);
      c.execSQL("create table if not exists trigger_uris (trigger_uri text, timestamp_millis integer not null)");
      c.execSQL("create table if not exists conditional_properties (app_id text not null, name text not null,"
            + " value text, primary key (app_id, name))");
   }

   public SQLiteDatabase x() {
      return c;
   }

   public boolean d0() {
      return DatabaseUtils.queryNumEntries(c, "trigger_uris") > 0;
   }
}
