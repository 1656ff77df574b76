/*
 * Tests, on a runtime that RuntimeCase starts, how Events registers trigger URIs and handles each
 * registration outcome, sets the event interceptor once, answers session id requests and stores
 * DMA consent by source precedence. outcome feeds a completed or failed future through task kind
 * 16, with a g_2 that pairs the fixed trigger and the events. The tests then read the backoff p,
 * the timer q, the flag s, the queue P() and the log. resetFlags turns flags L0 and J0 back on
 * after each test.
 */
package app.measurement.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

import app.measurement.host.DeviceMeasurementService;

import com.google.android.gms.internal.measurement.zzdl;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import h3.DmaConsent;
import h3.Events;
import h3.Flags;
import h3.TriggerUri;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.junit.After;
import org.junit.Test;

public class EventsTest extends RuntimeCase {
   /**
    * Fixed trigger with time 100 and id 7; the tests expect this time under id 7 after
    * registration.
    */
   final TriggerUri trigger = new TriggerUri("https://example.test/trigger", 100L, 7);

   @After
   public void resetFlags() {
      Flags.L0.value = true;
      Flags.J0.value = true;
   }

   /** Runs the outcome of registering trigger: the future's value, or ex. */
   Events outcome(Throwable ex) throws Exception {
      Events events = runtime.events;
      // o is set before the outcome, and the tests check whether it has been cleared afterwards.
      events.o = true;
      CompletableFuture<Object> future = new CompletableFuture<>();
      if (ex == null) {
         future.complete(null);
      } else {
         future.completeExceptionally(ex);
      }
      // Runs task kind 16 with the trigger-and-events pair and the finished future.
      run(16, new i.g_2(trigger, events), future);
      return events;
   }

   @Test
   public void queuesOnlyUnregisteredTriggersAndRegistersThem() throws Exception {
      start(bundle(), null);
      // Marks trigger id 1 as registered at time 500, so run 6 must skip it.
      runtime.prefs.get().edit().putLong("registered_trigger_1", 500L).commit();
      List<TriggerUri> triggers = List.of(new TriggerUri("https://example.test/a", 400L, 1), trigger);
      run(6, new ArrayList<>(triggers), runtime.events);
      settle();
      // Only id 7 stays queued, and the log shows its registration failed with a retriable error.
      assertEquals(List.of(trigger), new ArrayList<>(runtime.events.P()));
      assertFalse(runtime.events.o);
      assertTrue(log().contains("registerTriggerAsync failed with retriable error"));
   }

   @Test
   public void successRecordsTriggerAndResetsBackoff() throws Exception {
      start(bundle(), null);
      // The backoff starts at 8 so the test can see success reset it to 1.
      runtime.events.p = 8;
      Events events = outcome(null);
      // Success stores the trigger's time, 100, under its id 7.
      assertEquals(Long.valueOf(100L), runtime.prefs.registeredTriggers().get(7));
      assertEquals(1, events.p);
      assertFalse(events.o);
      assertTrue(log().contains("Successfully registered trigger URI: " + trigger.uri));
      // With L0 off, a success logs a different message.
      Flags.L0.value = false;
      outcome(null);
      assertTrue(log().contains("registerTriggerAsync ran. uri: " + trigger.uri));
      // With L0 still off, a failure is only logged with its throwable and nothing is queued,
      // unlike the queued retry with L0 on in backoffPast32ResetsWithoutTimer.
      outcome(new RuntimeException("boom"));
      assertTrue(log().contains("registerTriggerAsync failed with throwable: java.lang.RuntimeException: boom"));
      assertTrue(events.P().isEmpty());
   }

   @Test
   public void failuresAreRetriedDroppedOrBackedOff() throws Exception {
      start(bundle(), null);
      // This IllegalStateException message sets s and queues the trigger again.
      Events events = outcome(new IllegalStateException("Background start not allowed"));
      assertTrue(events.s);
      assertEquals(1, events.P().size());
      events.P().clear();
      events.p = 4;
      // A SecurityException naming the caller drops the trigger. The backoff resets to 1, id 7
      // reads as registered at 100, and nothing is queued.
      outcome(new SecurityException("Caller not allowed"));
      assertEquals(1, events.p);
      assertEquals(Long.valueOf(100L), runtime.prefs.registeredTriggers().get(7));
      assertTrue(events.P().isEmpty());
      // READ_DEVICE_CONFIG, a null message, or J0 off: back off
      outcome(new SecurityException("needs READ_DEVICE_CONFIG"));
      outcome(new RuntimeException());
      Flags.J0.value = false;
      outcome(new IllegalStateException("Background"));
      // Three back-offs from 1 double p to 2, 4 and then 8. All three triggers are queued, q holds
      // a timer and s is cleared.
      assertEquals(8, events.p);
      assertEquals(3, events.P().size());
      assertNotNull(events.q);
      assertFalse(events.s);
   }

   @Test
   public void backoffPast32ResetsWithoutTimer() throws Exception {
      start(bundle(), null);
      // A p of 64 is past 32, so the failure resets p to 1 with no timer in q, while still queuing
      // the trigger.
      runtime.events.p = 64;
      Events events = outcome(new RuntimeException("later"));
      assertEquals(1, events.p);
      assertNull(events.q);
      assertEquals(1, events.P().size());
   }

   @Test
   public void toStringNamesCallback() {
      i.g_2 callback = new i.g_2(trigger, null);
      // DispatchTask's text is DispatchTask{...} wrapped around its callback's own toString.
      assertEquals("DispatchTask{" + callback + "}", new DispatchTask(16, callback, null).toString());
   }

   @Test
   public void setEventInterceptorOnce() throws Exception {
      start(bundle(), null);
      AppMeasurementDynamiteService service = new AppMeasurementDynamiteService(runtime);
      // Here g_2 serves only as an EventInterceptor.
      i.g_2 interceptor = new i.g_2(null, null);
      run(8, service, interceptor);
      assertSame(interceptor, runtime.events.d);
      // A second non-null interceptor is rejected, and the ExecutionException carries that cause.
      ExecutionException ex = assertThrows(ExecutionException.class, () -> run(8, service, new i.g_2(null, null)));
      assertEquals("EventInterceptor already set.", ex.getCause().getMessage());
      // Null is accepted while an interceptor is set and clears it.
      run(8, service, null);
      assertNull(runtime.events.d);
   }

   @Test
   public void sessionIdAnsweredOnlyWithConsent() throws Exception {
      start(bundle(), null);
      List<Bundle> answers = new ArrayList<>();
      zzdl receiver = answers::add;
      // The session id is in seconds, the same unit Session.startIfOver writes.
      long id = System.currentTimeMillis() / 1000L;
      runtime.prefs.sessionId.set(id);
      run(9, runtime.events, receiver);
      assertEquals(id, answers.get(0).getLong("session_id"));
      // With consent_settings stored as 020, the receiver is answered with null.
      runtime.prefs.get().edit().putString("consent_settings", "020").commit();
      run(9, runtime.events, receiver);
      assertNull(answers.get(1));
      // A RemoteException from the receiver is logged, not propagated.
      run(9, runtime.events, (zzdl) b -> {
         throw new RemoteException("gone");
      });
      assertTrue(log().contains("getSessionId failed with exception"));
   }

   @Test
   public void dmaConsentStoredByPrecedenceAndPushed() throws Exception {
      // The fake device service is bound so that pushed consent shows up in device.b.
      DeviceMeasurementService device = new DeviceMeasurementService();
      shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, "Device"), device);
      start(bundle(), null);
      runtime.events.C(new DmaConsent(true, 20, null, null), false);
      settle();
      // The first consent, granted from source 20, is stored as 20:1.
      assertEquals("20:1", runtime.prefs.dmaConsent().b);
      runtime.events.C(new DmaConsent(false, 10, null, null), false);
      runtime.events.C(new DmaConsent(true, 50, null, null), false);
      settle();
      // Source 10 outranks the stored 20, so the denied consent is kept as 10:2, and source 50
      // ranks lower and is ignored.
      assertEquals("10:2", runtime.prefs.dmaConsent().b);
      // The stored value is also pushed to the device service with the package name.
      assertTrue(device.b.contains("dma " + app.getPackageName() + " 10:2"));
      assertTrue(log().contains("Lower precedence consent source ignored, proposed source: 50"));
   }
}
