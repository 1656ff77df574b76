/*
 * Holds the upload side's database and components and queues its start-up through the runtime's
 * scheduler, because the constructor posts a DispatchTask of kind 15 that carries this store. Work
 * in pendingWork runs only through runPending, which runPendingWhenStarted calls once started is
 * set. Context, clock, settings, log and scheduler all come from the runtime.
 */
package h3;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.measurement.tasks.DispatchTask;

import java.util.List;

/** The store; its start-up (kind 15) runs on the runtime's worker. */
public class Store implements Scope {
   public final AppConfig appConfig = new AppConfig();
   final MeasurementRuntime runtime;
   public Database database;
   public s0_2 d;
   public y3_2 e;
   public s4_2 f_3;
   public y2_2 n;
   public FirstRun firstRun;
   public c1 q;
   public boolean started;
   /**
    * StoreComponent's constructor and initialize count these up, so the two differ while some
    * component is not yet initialized.
    */
   public int componentCount;
   public int initCount;
   public List<Runnable> pendingWork;

   public Store(MeasurementRuntime runtime) {
      this.runtime = runtime;
      runtime.scheduler.post(new DispatchTask(15, this, null));
   }

   public static void checkCreated(Database database) {
      if (database == null) {
         throw new IllegalStateException("Upload component not created");
      }
   }

   public void checkWorker() {
      scheduler().checkWorker();
   }

   /** Runs the queued work once start-up is over. */
   public void runPendingWhenStarted() {
      if (started) {
         runPending();
      }
   }

   public void runPending() {
      // Each task is removed from the head before it runs, so work it queues runs in this same
      // loop, and a null list counts as empty.
      while (pendingWork != null && !pendingWork.isEmpty()) {
         pendingWork.remove(0).run();
      }
   }

   public AppInfo appInfo(String appId) {
      // Only the runtime's own app id gets an AppInfo, and any other id gives null.
      return appId.equals(runtime.appIds().A()) ? new AppInfo(appId, runtime.appIds().B()) : null;
   }

   public void clearConditionalProperty(ConditionalProperty conditional, AppInfo app) {
      database.db().delete("conditional_properties", "app_id = ? and name = ?", new String[]{app.packageName, conditional.property.name});
   }

   public void setConditionalProperty(ConditionalProperty conditional, AppInfo app) {
      ContentValues values = new ContentValues();
      values.put("app_id", app.packageName);
      values.put("name", conditional.property.name);
      // String.valueOf turns a null value into the text null.
      values.put("value", String.valueOf(conditional.property.value()));
      database.db().insertWithOnConflict("conditional_properties", null, values, SQLiteDatabase.CONFLICT_REPLACE);
   }

   public Settings runtimeSettings() {
      return settings();
   }

   public Context context() {
      return runtime.context;
   }

   public androidx.lifecycle.Clock clock() {
      return runtime.clock();
   }

   public Settings settings() {
      return runtime.settings;
   }

   public Logger log() {
      return runtime.log;
   }

   public Scheduler scheduler() {
      return runtime.scheduler;
   }
}
