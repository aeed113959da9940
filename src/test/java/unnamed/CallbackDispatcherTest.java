/*
 * Unit tests for CallbackDispatcher, which is built through one of many constructors and then
 * asserted through one method that matches that setup. Robolectric shadows the Android framework:
 * system services, views, the main looper, shared preferences and the log. Helpers join byte
 * arrays, wait for the background executor, and set a flag's system property for the length of one
 * action. zzba.a reads that property in place of the flag's default.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.CallbackDispatcherExample.box;
import static unnamed.CallbackDispatcherExample.text;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.common.ConnectionResult;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetwork;

/**
 * The Robolectric runner supplies the shadowed framework behind getApplication, shadowOf and
 * ShadowLog. Without it these calls fail.
 */
@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tracksDefaultNetwork() {
        CallbackDispatcher c = CallbackDispatcher.watchDefaultNetwork(context);
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        // Takes the first callback in the shadow's set, so this relies on watchDefaultNetwork
        // registering exactly one.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();
        Network network = ShadowNetwork.newInstance(7);
        // Calling the callback by hand stands in for the system: onAvailable stores the network in
        // delegate, and onLost clears it back to null.
        callback.onAvailable(network);
        assertSame(network, c.delegate);
        callback.onLost(network);
        assertNull(c.delegate);
    }

    @Test
    public void fitsActionModeViewAndStatusGuard() throws Exception {
        DecorDelegate decor = CallbackDispatcherExample.shownDecor();
        // Insets are left 5, top 63, right 7 and bottom 9, so each assert below can tell the four
        // sides apart.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(5, 63, 7, 9)).build();
        CallbackDispatcher c = new CallbackDispatcher(decor, 0);

        // First pass, with the action mode view visible. Its margins take left, top and right (5,
        // 63, 7). The status guard becomes a black bar 63 high. The returned insets have the top
        // consumed to 0 and pass 5, 7 and 9 on unchanged.
        WindowInsetsCompat out = c.onApplyWindowInsets(decor.subDecor, insets);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) decor.actionModeView.getLayoutParams();
        assertEquals(List.of(5, 63, 7), List.of(lp.leftMargin, lp.topMargin, lp.rightMargin));
        assertEquals(63, decor.statusGuard.getLayoutParams().height);
        assertEquals(View.VISIBLE, decor.statusGuard.getVisibility());
        assertEquals(Color.BLACK, ((ColorDrawable) decor.statusGuard.getBackground()).getColor());
        assertEquals(List.of(5, 0, 7, 9), List.of(out.getSystemWindowInsetLeft(), out.getSystemWindowInsetTop(),
                out.getSystemWindowInsetRight(), out.getSystemWindowInsetBottom()));

        // With the action mode view gone, the top inset of 63 passes through, the view's top
        // margin resets to 0 and the guard is hidden.
        decor.actionModeView.setVisibility(View.GONE);
        assertEquals(63, c.onApplyWindowInsets(decor.subDecor, insets).getSystemWindowInsetTop());
        assertEquals(0, lp.topMargin);
        assertEquals(View.GONE, decor.statusGuard.getVisibility());

        decor.subDecor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Runs any work queued on the main looper, so the light-status-bar flag has taken effect
        // before the next pass.
        shadowOf(Looper.getMainLooper()).idle();
        decor.actionModeView.setVisibility(View.VISIBLE);
        decor.overlayActionMode = true;
        // In overlay mode the top inset of 63 is not consumed, and the light status bar turns the
        // guard white.
        assertEquals(63, c.onApplyWindowInsets(decor.subDecor, insets).getSystemWindowInsetTop());
        assertEquals(Color.WHITE, ((ColorDrawable) decor.statusGuard.getBackground()).getColor());
    }

    @Test
    public void parsesBoxedWebvtt() throws Exception {
        // The first cue box holds a settings box and a payload with markup and an entity. In the
        // parsed text, "<b>Hi</b> &amp; bye" becomes "Hi & bye".
        byte[] first = box("vttc", box("sttg", text("align:start line:0")), box("payl", text("<b>Hi</b> &amp; bye")));
        // Three leading padding bytes, then four boxes: the first cue, an empty vtte box, a cue
        // with payload "Two", and a cue holding only an iden box. Three cues come out, so vtte
        // adds none and the payload-less cue gets empty text.
        byte[] data = concat(new byte[3], first, box("vtte"), box("vttc", box("payl", text("Two"))),
                box("vttc", box("iden", text("3"))));
        List<TimedCues> calls = new ArrayList<>();
        // The offset of 3 and length of data.length - 3 skip the padding. All cues arrive in a
        // single callback.
        new CallbackDispatcher(0).parseWebvtt(data, 3, data.length - 3, null, calls::add);
        assertEquals(1, calls.size());
        List<SubtitleCue> cues = calls.get(0).cues;
        assertEquals(List.of("Hi & bye", "Two", ""), List.of(cues.get(0).text, cues.get(1).text, cues.get(2).text));
        assertEquals(Map.of("align", "start", "line", "0"), cues.get(0).settings);

        // The four zero bytes after a whole cue can't hold a full box header (size plus type), so
        // parsing throws instead of reading past the end.
        byte[] cut = concat(first, new byte[4]);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new CallbackDispatcher(0).parseWebvtt(cut, 0, cut.length, null, calls::add));
        assertEquals("Incomplete Mp4Webvtt Top Level box header found.", e.getMessage());
    }

    /**
     * Joins the arrays in argument order; ByteArrayOutputStream.writeBytes needs Java 11 or later.
     */
    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Arrays.stream(parts).forEach(out::writeBytes);
        return out.toByteArray();
    }

    @Test
    public void writesSettingsWithoutChangingTheOriginal() {
        RootMessage original = new RootMessage();
        RootMessageBuilder builder = new RootMessageBuilder(original);
        // The "dark" value goes into the builder's message. The original keeps "", so the builder
        // must work on its own copy.
        new CallbackDispatcher(new RequestContext(new RequestPayload("dark")), 0).writeSettings(builder);
        assertEquals("dark", ((RootMessage) builder.build()).getSettings().getEntry().value);
        assertEquals("", original.getSettings().getEntry().value);
    }

    @Test
    public void deliversResponseOnHandlerThread() {
        QueuedRequest request = new QueuedRequest();
        RequestResponse response = new RequestResponse() { };
        List<RequestResponse> got = new ArrayList<>();
        // Marks the request delivered and adds the "post-response" marker at once. The callback
        // itself is posted to the handler, so got stays empty until the looper is idled.
        new CallbackDispatcher(new Handler(Looper.getMainLooper())).deliverResponse(request, response, got::add);
        assertTrue(request.delivered);
        assertEquals(List.of("post-response"), request.markers);
        assertTrue(got.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(response), got);
    }

    @Test
    public void recordsConsentSources() {
        // Fresh state prints "1" and then one digit per consent type, each starting at 0.
        CallbackDispatcher c = new CallbackDispatcher(14);
        assertEquals("10000", c.toString());
        c.setConsentFromCode(ConsentType.AD_STORAGE, -30);
        c.setConsentFromCode(ConsentType.ANALYTICS_STORAGE, -20);
        c.setConsentFromCode(ConsentType.AD_USER_DATA, -10);
        c.setConsentFromCode(ConsentType.AD_PERSONALIZATION, 30);
        // Worked mapping: codes -30, -20, -10 and 30 give digits 4, 1, 2 and 3. Then code 0 gives
        // 1 and the unmatched 7 gives 0, as the next assert shows.
        assertEquals("14123", c.toString());
        c.setConsentFromCode(ConsentType.AD_STORAGE, 0);
        c.setConsentFromCode(ConsentType.AD_USER_DATA, 7);
        assertEquals("11103", c.toString());

        EnumMap<ConsentType, ConsentSource> map = new EnumMap<>(ConsentType.class);
        // Building from the map copies it. The TCF entry put afterwards leaves AD_STORAGE at 0,
        // and setState adds MANIFEST as 2 without growing the caller's map past one entry.
        CallbackDispatcher copy = new CallbackDispatcher(map);
        map.put(ConsentType.AD_STORAGE, ConsentSource.TCF);
        copy.setState(ConsentType.AD_USER_DATA, ConsentSource.MANIFEST);
        assertEquals("10020", copy.toString());
        assertEquals(1, map.size());
    }

    @Test
    public void createsItemsPairedWithParseInfos() {
        ItemSource source = new ItemSource() { };
        // Six items, one per track of the group. Each has group 2, track index i, the parse info
        // at index i of the array, and the constructor's source as its source.
        List<TrackItem> items = new CallbackDispatcher(source, 0).createItems(2, new TrackGroup(6),
                new int[] {10, 11, 12, 13, 14, 15});
        assertEquals(6, items.size());
        for (int i = 0; i < 6; i++) {
            assertEquals(List.of(2, i, 10 + i), List.of(items.get(i).groupIndex, items.get(i).trackIndex,
                    items.get(i).parseInfo));
            assertSame(source, items.get(i).source);
        }
    }

    @Test
    public void connectionFailureWakesWaiterOrFailsFuture() throws Exception {
        ConnectionWaiter waiter = new ConnectionWaiter();
        waiter.connection = new Object();
        waiter.pendingClient = new Object();
        // Waits on the lock until connection becomes null. It needs a notify on waiter.lock to
        // wake once it has started waiting.
        Thread thread = new Thread(() -> {
            synchronized (waiter.lock) {
                while (waiter.connection != null) {
                    try {
                        waiter.lock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        });
        thread.start();
        // Spins until the thread is parked in wait, so the failure call tests the wake-up path and
        // not an early exit.
        while (thread.getState() != Thread.State.WAITING) {
            Thread.sleep(1);
        }
        // Kind 16 must clear connection, notify the lock and null pendingClient. The join is
        // bounded to 5 seconds, so a missed notify fails the test instead of hanging it.
        new CallbackDispatcher(waiter, 16).onConnectionFailed(new ConnectionResult(7));
        thread.join(5000);
        assertFalse(thread.isAlive());
        assertNull(waiter.pendingClient);

        ResultFuture<Object> future = new ResultFuture<>();
        // In the future-holding role, failure completes the future with an exception whose message
        // is "Connection failed.".
        new CallbackDispatcher(new ConnectionHost() { }, future).onConnectionFailed(new ConnectionResult(7));
        ExecutionException e = assertThrows(ExecutionException.class, future::get);
        assertEquals("Connection failed.", e.getCause().getMessage());
    }

    @Test
    public void engineReferenceIsReleasedOrReported() {
        JsEngineReference released = new JsEngineReference();
        // With the report flag at its default, release leaves zero references and records no
        // failure.
        new CallbackDispatcher(new JsEngineFactory() { }, released).releaseEngineReference();
        assertEquals(0, released.references);
        assertNull(released.failure);

        JsEngineReference reported = new JsEngineReference();
        // With the flag on, the count reads 1 and a failure with the fixed message is recorded.
        withFlag(Flags.reportJsEngineFailure, "true",
                () -> new CallbackDispatcher(new JsEngineFactory() { }, reported).releaseEngineReference());
        assertEquals(1, reported.references);
        assertEquals("Unable to create JS engine reference.", reported.failure.getMessage());
    }

    @Test
    public void persistsFlagsAndLogsFailures() throws Exception {
        SharedPreferences preferences = context.getSharedPreferences("flags", Context.MODE_PRIVATE);
        // Writing the store's map to preferences happens on the background executor, so the test
        // drains it before reading "a".
        new CallbackDispatcher(new FlagStore(preferences, Map.of("a", true)), 0).releaseEngineReference();
        drainBackground();
        assertTrue(preferences.getBoolean("a", false));

        // The proxy implements both SharedPreferences and its Editor. Every call returns the proxy
        // itself, so edit and put calls chain, except commit, which answers false.
        SharedPreferences refusing = (SharedPreferences) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SharedPreferences.class, SharedPreferences.Editor.class},
                (proxy, method, args) -> method.getName().equals("commit") ? (Object) false : proxy);
        CallbackDispatcher c = new CallbackDispatcher(new FlagStore(refusing, Map.of("a", true)), 0);
        c.releaseEngineReference();
        drainBackground();
        // Runs the failing write a second time with logPersistFlags on. The "Ads" tag then holds
        // an ERROR entry followed by an INFO entry naming an IllegalStateException.
        withFlag(Flags.logPersistFlags, "true", c::releaseEngineReference);
        drainBackground();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        assertEquals(List.of(Log.ERROR, Log.INFO), List.of(logs.get(0).type, logs.get(1).type));
        assertTrue(logs.get(1).msg.startsWith("persistFlags failed: java.lang.IllegalStateException"));
    }

    private static void drainBackground() throws InterruptedException {
        // Each of the two rounds queues a latch task and waits up to five seconds for it to run.
        // The assert fails the test if it doesn't.
        for (int i = 0; i < 2; i++) {
            CountDownLatch done = new CountDownLatch(1);
            AdExecutors.background.execute(done::countDown);
            assertTrue(done.await(5, TimeUnit.SECONDS));
        }
    }

    /**
     * The property is cleared in finally, so later tests see the flag's default even if the action
     * throws. Values are read with Boolean.parseBoolean.
     */
    private static void withFlag(Flag flag, String value, Runnable action) {
        System.setProperty(flag.key, value);
        try {
            action.run();
        } finally {
            System.clearProperty(flag.key);
        }
    }

    @Test
    public void forwardsRequestsOnlyWhileFlagIsOn() {
        List<RequestContext> got = new ArrayList<>();
        CallbackDispatcher c = new CallbackDispatcher(new RequestCoordinator(got::add), 0);
        RequestContext request = new RequestContext(null);
        // Forwards with the flag unset, so forwarding is on by default. The second call, with the
        // flag at "false", is dropped, leaving one entry.
        c.notifyRequest(request);
        withFlag(Flags.forwardRequestContext, "false", () -> c.notifyRequest(request));
        assertEquals(List.of(request), got);
    }

    @Test
    public void adapterFailuresBecomeAdapterException() throws Exception {
        zzea adapter = new zzea();
        assertSame(adapter, new CallbackDispatcher(new AdapterWrapper(() -> adapter), 0).getAdapter());
        Error error = new LinkageError("missing");
        // A LinkageError is an Error, not an Exception, yet it still comes out wrapped in
        // AdapterException with the very same error as its cause.
        AdapterException e = assertThrows(AdapterException.class,
                () -> new CallbackDispatcher(new AdapterWrapper(() -> { throw error; }), 0).getAdapter());
        assertSame(error, e.getCause());
    }

    @Test
    public void deliversAdEventsByKind() {
        zze error = new zze(3, "no fill");
        LoadedAd ad = new LoadedAd() { };
        AdEvent event = new AdEvent() { };
        List<Object> got = new ArrayList<>();
        // The kind picks the listener: 21 gets the error, 22 the loaded ad and 5 the event. The
        // casts choose the deliverTo overload, and got keeps call order.
        new CallbackDispatcher(error, 21).deliverTo((AdErrorListener) got::add);
        new CallbackDispatcher(ad, 22).deliverTo((AdLoadedListener) got::add);
        new CallbackDispatcher(event, 5).deliverTo((AdEventListener) got::add);
        assertEquals(List.of(error, ad, event), got);
    }

    @Test
    public void otherRolesHandOnTheirDelegate() {
        TaskResult result = new TaskResult() { };
        // apply hands back the delegate whatever its argument is.
        assertSame(result, new CallbackDispatcher(result, 0).apply("ignored"));
        byte[] bytes = {1, 2};
        // The request body wraps the same array instance that was passed in.
        assertSame(bytes, ((ByteArrayBody) new CallbackDispatcher(bytes, 0).toRequestBody()).bytes);
        // This only checks that onFailure returns without throwing.
        new CallbackDispatcher(0, false).onFailure(new RuntimeException());

        ComponentGraph graph = new ComponentGraph();
        graph.requestModel = () -> "model";
        graph.selector = () -> "selector";
        graph.queue = () -> "queue";
        // The graph constructor sets kind 20 and builds a pipeline that holds the graph's own
        // suppliers, with the selector reached through its response factory.
        CallbackDispatcher c = new CallbackDispatcher(graph);
        RequestPipeline pipeline = (RequestPipeline) c.delegate;
        assertEquals(20, c.kind);
        assertSame(graph.requestModel, pipeline.requestModel);
        assertSame(graph.selector, pipeline.responseFactory.selector);
        assertSame(graph.queue, pipeline.queue);

        View view = new View(context);
        // Built from a view, the delegate is an androidx.core.view.a whose d field holds that
        // view.
        assertSame(view, ((androidx.core.view.a) new CallbackDispatcher(view).delegate).d);
    }
}
