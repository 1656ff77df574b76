/*
 * Tests of a Store built on a started runtime. On start-up it deletes trigger URIs outside the max
 * age in Flags.h0 and writes a first run time. Conditional properties are set and cleared through
 * kind 5. DispatchTask work given to it before start-up is queued and then run once. Each test
 * begins with three trigger rows in measurement.db: one older than the max age, one current and
 * one in the future.
 */
package app.measurement.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import h3.ConditionalProperty;
import h3.Flags;
import h3.Store;
import h3.StoreService;
import h3.UserProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class StoreTest extends RuntimeCase {
   static final long MAX_AGE = 3600000L;

   @Before
   public void triggerRows() throws Exception {
      start(bundle(), null);
      // Flags.h0 is static, so it is set back after each test.
      Flags.h0.value = MAX_AGE;
      SQLiteDatabase db = app.openOrCreateDatabase("measurement.db", 0, null);
      db.execSQL("create table trigger_uris (trigger_uri text, timestamp_millis integer not null)");
      long now = System.currentTimeMillis();
      // The rows sit one minute beyond the max age on either side of now, plus one at now, so none
      // falls on the boundary.
      for (long time : new long[]{now - MAX_AGE - 60000L, now, now + MAX_AGE + 60000L}) {
         db.execSQL("insert into trigger_uris values (?, ?)", new Object[]{"https://example.test/t", time});
      }
   }

   @After
   public void resetFlag() {
      Flags.h0.value = 2592000000L;
   }

   long rows(Store store, String table) throws Exception {
      // The query runs on the worker, the thread that the store's own work uses.
      return onWorker(() -> DatabaseUtils.queryNumEntries(store.database.db(), table));
   }

   @Test
   public void startUpDeletesStaleTriggersAndWritesFirstRun() throws Exception {
      Store store = new Store(runtime);
      settle();
      assertTrue(store.started);
      assertEquals(5, store.componentCount);
      assertEquals(store.componentCount, store.initCount);
      assertEquals(1L, rows(store, "trigger_uris"));
      // The start-up deletion removes two rows, the old one and the future one, leaving only the
      // current row.
      assertTrue(log().contains("Deleted stale trigger uris. rowsDeleted: 2"));
      assertTrue(store.firstRun.firstRunTime.get() > 0L);
   }

   @Test
   public void zeroMaxAgeKeepsRowsAndFirstRunIsKept() throws Exception {
      // A max age of zero leaves all three rows, and the first run time already stored (42) is not
      // overwritten.
      Flags.h0.value = 0L;
      runtime.prefs.get().edit().putLong("first_run_time", 42L).commit();
      Store store = new Store(runtime);
      settle();
      assertEquals(3L, rows(store, "trigger_uris"));
      assertEquals(42L, store.firstRun.firstRunTime.get());
   }

   @Test
   public void conditionalPropertiesAreSetAndCleared() throws Exception {
      Store store = new Store(runtime);
      StoreService service = new StoreService(store);
      String pkg = app.getPackageName();
      // Sets level and coins for this app and level for another app; the row for this app's level
      // holds "3" as text.
      run(5, service, new ConditionalProperty(pkg, new UserProperty("level", 3)));
      run(5, service, new ConditionalProperty(pkg, new UserProperty("coins", 9)));
      run(5, service, new ConditionalProperty("other.app", new UserProperty("level", 5)));
      assertEquals("3", onWorker(() -> DatabaseUtils.stringForQuery(store.database.db(),
            "select value from conditional_properties where app_id = ? and name = 'level'", new String[]{pkg})));
      // A null value clears that property. After coins is cleared for this app and level for the
      // other app, one row remains.
      run(5, service, new ConditionalProperty(pkg, new UserProperty("coins", null)));
      run(5, service, new ConditionalProperty("other.app", new UserProperty("level", null)));
      assertEquals(1L, rows(store, "conditional_properties"));
   }

   @Test
   public void queuedWorkRunsOnceAfterStartUp() throws Exception {
      List<String> ran = new ArrayList<>();
      CountDownLatch created = new CountDownLatch(1);
      Store[] store = new Store[1];
      // The worker waits for the store to exist, then hands it two tasks before its start-up has
      // run, so both are queued and reported as "2 queued".
      runtime.scheduler.post(() -> {
         try {
            created.await();
         } catch (InterruptedException ex) {
            throw new IllegalStateException(ex);
         }
         new DispatchTask(store[0], () -> ran.add("a")).run();
         new DispatchTask(store[0], () -> ran.add("b")).run();
         ran.add(store[0].pendingWork.size() + " queued");
      });
      store[0] = new Store(runtime);
      created.countDown();
      // Settling runs the store's start-up, which runs a and b; c comes later on the worker and
      // runs at once, which fixes the order.
      settle();
      onWorker(() -> {
         new DispatchTask(store[0], () -> ran.add("c")).run();
         return null;
      });
      assertEquals(List.of("2 queued", "a", "b", "c"), ran);
   }
}
