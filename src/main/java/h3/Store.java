package h3;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.measurement.tasks.DispatchTask;

import java.util.List;

/** The store; its start-up (kind 15) runs on the runtime's worker. */
public class Store implements Scope {
   public final AppConfig a = new AppConfig();
   final MeasurementRuntime b;
   public Database c;
   public s0_2 d;
   public y3_2 e;
   public s4_2 f_3;
   public y2_2 n;
   public FirstRun o;
   public c1 q;
   public boolean s;
   public int x;
   public int y;
   public List<Runnable> v_3;

   public Store(MeasurementRuntime b) {
      this.b = b;
      b.p.z(new DispatchTask(15, this, null));
   }

   public static void n(Database database) {
      if (database == null) {
         throw new IllegalStateException("Upload component not created");
      }
   }

   public void W() {
      zzl().q();
   }

   /** Runs the queued work once start-up is over. */
   public void Y() {
      if (s) {
         y();
      }
   }

   public void y() {
      while (v_3 != null && !v_3.isEmpty()) {
         v_3.remove(0).run();
      }
   }

   public AppInfo F(String appId) {
      return appId.equals(b.j().A()) ? new AppInfo(appId, b.j().B()) : null;
   }

   public void k(ConditionalProperty conditional, AppInfo app) {
      c.x().delete("conditional_properties", "app_id = ? and name = ?", new String[]{app.a, conditional.c.a});
   }

   public void B(ConditionalProperty conditional, AppInfo app) {
      ContentValues values = new ContentValues();
      values.put("app_id", app.a);
      values.put("name", conditional.c.a);
      values.put("value", String.valueOf(conditional.c.o()));
      c.x().insertWithOnConflict("conditional_properties", null, values, SQLiteDatabase.CONFLICT_REPLACE);
   }

   public Settings K() {
      return b.m;
   }

   public Context zza() {
      return b.a;
   }

   public androidx.lifecycle.Clock zzb() {
      return b.zzb();
   }

   public Settings zzd() {
      return b.m;
   }

   public Logger zzj() {
      return b.o;
   }

   public Scheduler zzl() {
      return b.p;
   }
}
