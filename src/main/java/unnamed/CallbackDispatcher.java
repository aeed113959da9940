/*
 * Bundles many unrelated callback roles into one class, and each instance is fixed to one role
 * when it is built. The constructor sets an integer kind and an Object delegate, and every method
 * casts delegate to the one type it needs. The roles include fitting window insets around an
 * action-mode view with a status-bar guard view, parsing MP4-boxed WebVTT bytes into subtitle
 * cues, and editing a nested settings message. Others post request responses to a Handler, record
 * consent sources in an EnumMap, build track item lists, report connection failures, release JS
 * engine references, persist flags and deliver ad events. Callers must pair each method with an
 * instance whose delegate has the matching type, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

import com.Cybernate.SlapstickFighter.R;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Objects;

/**
 * The switch statements in the constructor, onConnectionFailed, toString, releaseEngineReference
 * and deliverTo branch on kind. The other methods rely only on the runtime type of delegate.
 */
public final class CallbackDispatcher implements ResultMapper, InsetsListener, CueParser, MessageEditor, ItemFactory,
        ConnectionFailureListener, ReferenceCallback, RequestObserver, AdapterSource, BodyFactory, FailureListener,
        EventDispatcher, FlagPersister, HandlerTarget {
    /**
     * Values set by the typed constructors include 8 (view), 14 (consent map), 15 (handler), 17
     * (result future), 18 (JS engine) and 20 (request pipeline); the other constructors take kind
     * from the caller.
     */
    public final int kind;
    /**
     * Public and mutable; its runtime type must match whichever method is called on this instance.
     */
    public Object delegate;

    /**
     * Kind 14 starts with an empty EnumMap keyed by ConsentType, for the consent methods and
     * toString; any other kind gets a ByteScanner, which parseWebvtt reuses on every call.
     */
    public CallbackDispatcher(int kind) {
        this.kind = kind;

        switch (kind) {
            case 14:
                this.delegate = new EnumMap(ConsentType.class);
                break;
            default:
                this.delegate = new ByteScanner();
                break;
        }
    }

    /**
     * Registers a DefaultNetworkCallback bound to the returned instance; if the connectivity
     * service is unavailable, the instance is returned with no callback registered.
     */
    public static CallbackDispatcher watchDefaultNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Built with kind 0 through the (int, boolean) constructor, which leaves delegate null.
        CallbackDispatcher c = new CallbackDispatcher(0, false);
        if (cm != null) {
            DefaultNetworkCallback callback = new DefaultNetworkCallback(c, 1);
            try {
                cm.registerDefaultNetworkCallback(callback);
            } catch (RuntimeException e) {
                // Registration can be refused by the system; drop the tracked state instead.
                synchronized (CallbackDispatcher.class) {
                    c.delegate = null;
                }
            }
        }
        return c;
    }

    /**
     * The argument is not read; the result is delegate cast to TaskResult, and a non-null delegate
     * of another type throws ClassCastException.
     */
    @Override
    public Object apply(Object o) {
        return (TaskResult) this.delegate;
    }

    /**
     * While the action-mode view is shown, its margins are set to the fitted insets and a guard
     * view is kept sized to the top margin. The top inset is then removed when the guard covers
     * it, and the insets go on through ViewInsets.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat windowInsets) {
        // Kept so the end of the method can tell whether the top inset changed and the insets
        // object must be replaced.
        final int insetTop = windowInsets.getSystemWindowInsetTop();

        final DecorDelegate decorDelegate = (DecorDelegate) this.delegate;

        final Context ctxRef = decorDelegate.context;
        int newInsetTop = windowInsets.getSystemWindowInsetTop();
        boolean showStatusGuard;

        // Margin handling needs MarginLayoutParams; without them, or without an action-mode view,
        // the guard is hidden.
        if (decorDelegate.actionModeView != null && decorDelegate.actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams lp =
                    (ViewGroup.MarginLayoutParams)
                            decorDelegate.actionModeView.getLayoutParams();
            boolean updateLayoutParams = false;
            if (decorDelegate.actionModeView.isShown()) {
                // The two rects are allocated once and reused on every insets pass.
                if (decorDelegate.tempRect1 == null) {
                    decorDelegate.tempRect1 = new Rect();
                    decorDelegate.tempRect2 = new Rect();
                }
                final Rect insets = decorDelegate.tempRect1;
                final Rect localInsets = decorDelegate.tempRect2;
                insets.set(
                        windowInsets.getSystemWindowInsetLeft(),
                        windowInsets.getSystemWindowInsetTop(),
                        windowInsets.getSystemWindowInsetRight(),
                        windowInsets.getSystemWindowInsetBottom());
                ViewGroup subDecor = decorDelegate.subDecor;
                // When the reflective method is unavailable, insets keep the raw system window
                // values; invocation failures are only logged.
                if (FitSystemWindows.computeMethod != null) {
                    try {
                        FitSystemWindows.computeMethod.invoke(subDecor, insets, localInsets);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                // Margins come from the fitted rect, so they can differ from the raw insets read
                // at the top.
                final int newMargin = insets.top;
                final int newLeftMargin = insets.left;
                final int newRightMargin = insets.right;

                WindowInsetsCompat rootInsets = RootInsets.get(subDecor);
                // When no root insets are available, the guard's side margins fall back to 0.
                int systemWindowInsetLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                final int systemWindowInsetRight =
                        rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();

                // Example: topMargin 0 with a fitted top of 63 sets updateLayoutParams and
                // topMargin 63; unchanged values skip the layout update.
                if (lp.topMargin != newMargin
                        || lp.leftMargin != newLeftMargin
                        || lp.rightMargin != newRightMargin) {
                    updateLayoutParams = true;
                    lp.topMargin = insets.top;
                    lp.leftMargin = newLeftMargin;
                    lp.rightMargin = newRightMargin;
                }

                // A guard is created only for a positive top margin when none exists yet. It
                // starts GONE, is appended last to subDecor, and spans MATCH_PARENT by topMargin
                // at the top-left. For example, a top of 63 with root side insets of 0 gives a
                // full-width, 63-pixel guard.
                if (newMargin > 0 && decorDelegate.statusGuard == null) {
                    decorDelegate.statusGuard = new View(ctxRef);
                    decorDelegate.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams guardLp =
                            new FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT, lp.topMargin, Gravity.TOP | Gravity.LEFT);
                    guardLp.leftMargin = systemWindowInsetLeft;
                    guardLp.rightMargin = systemWindowInsetRight;
                    decorDelegate.subDecor.addView(decorDelegate.statusGuard, -1, guardLp);
                } else if (decorDelegate.statusGuard != null) {
                    ViewGroup.MarginLayoutParams guardLp =
                            (ViewGroup.MarginLayoutParams) decorDelegate.statusGuard.getLayoutParams();

                    boolean needsUpdate = false;
                    final int requiredHeight = lp.topMargin;

                    if (guardLp.height != requiredHeight
                            || guardLp.leftMargin != systemWindowInsetLeft
                            || guardLp.rightMargin != systemWindowInsetRight) {
                        needsUpdate = true;
                        guardLp.height = requiredHeight;
                        guardLp.leftMargin = systemWindowInsetLeft;
                        guardLp.rightMargin = systemWindowInsetRight;
                    }

                    if (needsUpdate) {
                        decorDelegate.statusGuard.setLayoutParams(guardLp);
                    }
                }

                // Once created the guard stays in place, so this is true even when the new top
                // margin is 0.
                showStatusGuard = decorDelegate.statusGuard != null;

                // The background colour is chosen only while the guard is not yet visible: the
                // light variant when SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is set, otherwise the
                // standard one.
                if (showStatusGuard && decorDelegate.statusGuard.getVisibility() != View.VISIBLE) {
                    final View backgroundView = decorDelegate.statusGuard;

                    final int targetColor;
                    final int vis = backgroundView.getWindowSystemUiVisibility();
                    final boolean useLightTheme = (vis & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;

                    if (useLightTheme) {
                        targetColor = ColorResolver.getColor(ctxRef, R.color.abc_decor_view_status_guard_light);
                    } else {
                        targetColor = ColorResolver.getColor(ctxRef, R.color.abc_decor_view_status_guard);
                    }

                    backgroundView.setBackgroundColor(targetColor);
                }

                // The guard view consumes the top inset unless the action mode overlays the content.
                if (!decorDelegate.overlayActionMode && showStatusGuard) {
                    newInsetTop = 0;
                }
            } else if (lp.topMargin != 0) {
                updateLayoutParams = true;
                lp.topMargin = 0;
                showStatusGuard = false;
            } else {
                showStatusGuard = false;
            }
            // setLayoutParams runs only when a margin actually changed.
            if (updateLayoutParams) {
                decorDelegate.actionModeView.setLayoutParams(lp);
            }
        } else {
            showStatusGuard = false;
        }

        // Visibility is applied after every branch, so the guard is GONE whenever the action-mode
        // view is hidden or missing.
        if (decorDelegate.statusGuard != null) {
            decorDelegate.statusGuard.setVisibility(showStatusGuard ? View.VISIBLE : View.GONE);
        }

        // Only the top value is replaced. Example: a top of 63 with a shown guard and no overlay
        // becomes 0, and left, right and bottom pass through unchanged.
        if (insetTop != newInsetTop) {
            windowInsets =
                    windowInsets.replaceSystemWindowInsets(
                            windowInsets.getSystemWindowInsetLeft(),
                            newInsetTop,
                            windowInsets.getSystemWindowInsetRight(),
                            windowInsets.getSystemWindowInsetBottom());
        }
        return ViewInsets.dispatchApplyInsets(v, windowInsets);
    }

    /**
     * Reads top-level boxes from data[offset, offset+length), each with a 4-byte size and a 4-byte
     * type. Every cue box yields one cue and other boxes are skipped, then all cues go to output
     * in a single call, with an empty list when there are none.
     */
    @Override
    public void parseWebvtt(byte[] data, int offset, int length, ParseOptions format, CueSink output) {
        ByteScanner vttData = (ByteScanner) this.delegate;
        // The limit is set before the position so bytesLeft counts only the requested range.
        vttData.reset(data, offset + length);
        vttData.setPosition(offset);
        ArrayList<SubtitleCue> cues = new ArrayList<>();
        while (vttData.bytesLeft() > 0) {
            // The condition is false when a trailing fragment shorter than an 8-byte header
            // remains.
            ParseChecks.check("Incomplete Mp4Webvtt Top Level box header found.", vttData.bytesLeft() >= 8);
            int boxSize = vttData.readInt();
            int boxType = vttData.readInt();
            // 'vttc' cue box
            if (boxType == 1987343459) {
                CharSequence cueText = null;
                CueBuilder cueBuilder = null;
                // boxSize tracks the bytes left in the cue box. Example: for size 40, the header
                // leaves 32; a 20-byte child leaves 20, and its header leaves 12. A 12-byte child
                // then leaves 8, and its header leaves 0.
                for (boxSize -= 8; boxSize > 0; boxSize -= 8) {
                    ParseChecks.check("Incomplete vtt cue box header found.", boxSize >= 8);
                    int cueChildBoxSize = vttData.readInt();
                    int cueChildBoxType = vttData.readInt();
                    int remainingCueBoxBytes = cueChildBoxSize - 8;
                    // The child's payload is decoded from the current position before skipBytes
                    // moves past it.
                    String boxData =
                            new String(
                                    vttData.data, vttData.position, remainingCueBoxBytes, TextEncodings.cueCharset);
                    vttData.skipBytes(remainingCueBoxBytes);
                    boxSize -= remainingCueBoxBytes;
                    // 'sttg' settings box
                    if (cueChildBoxType == 1937011815) {
                        CueInfoBuilder styleBuilder = new CueInfoBuilder();
                        CueTextParser.parseCueSettings(boxData, styleBuilder);
                        cueBuilder = styleBuilder.toCueBuilder();
                    // 'payl' payload box
                    } else if (cueChildBoxType == 1885436268) {
                        cueText = CueTextParser.parseCueText(null, boxData.trim(), Collections.emptyList());
                    }
                }
                // A cue box without a payload box still produces a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }
                SubtitleCue cue;
                // Without a settings box, a default CueInfoBuilder supplies the cue layout.
                if (cueBuilder != null) {
                    cueBuilder.text = cueText;
                    cue = cueBuilder.build();
                } else {
                    CueInfoBuilder infoBuilder = new CueInfoBuilder();
                    infoBuilder.text = cueText;
                    cue = infoBuilder.toCueBuilder().build();
                }
                cues.add(cue);
            } else {
                // Non-cue boxes are skipped by their size minus the 8 header bytes already read.
                vttData.skipBytes(boxSize - 8);
            }
        }
        // Both time arguments get the same constant.
        output.accept(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Rebuilds from the innermost message outwards. The entry gets the request's value, the built
     * entry goes into settings, and the built settings go into the root. Each builder calls
     * copyOnWrite before it is mutated, and each inner build must finish before its parent's
     * setter.
     */
    @Override
    public void writeSettings(final RootMessageBuilder root) {
        final MessageBuilder settings = ((RootMessage) root.instance).getSettings().toBuilder();
        final MessageBuilder entry = ((RootMessage) root.instance).getSettings().getEntry().toBuilder();
        final String value = ((RequestPayload) ((RequestContext) this.delegate).info.payload).value;
        entry.copyOnWrite();
        ((EntryMessage) entry.instance).setValue(value);
        settings.copyOnWrite();
        ((SettingsMessage) settings.instance).setEntry((EntryMessage) entry.build());
        root.copyOnWrite();
        ((RootMessage) root.instance).setSettings((SettingsMessage) settings.build());
    }

    /**
     * The request is marked and tagged on the calling thread. Request, response and listener are
     * then handed to a DeliveryTask posted to the HandlerExecutor's handler, so that task runs on
     * the handler's thread.
     */
    public void deliverResponse(QueuedRequest request, RequestResponse response, ResponseListener listener) {
        request.markDelivered();
        request.addMarker("post-response");
        ((HandlerExecutor) this.delegate).handler.post(new DeliveryTask(9, request, response, listener));
    }

    /**
     * Example mappings: -30 becomes TCF, -20 and 0 both become API, -10 becomes MANIFEST, 30
     * becomes INITIALIZATION, and any other code such as 7 becomes UNSET. The delegate must be the
     * consent EnumMap.
     */
    public void setConsentFromCode(ConsentType key, int code) {
        ConsentSource source;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (code != 0) {
                    source = code != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION;
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        EnumMap delegateMap = (EnumMap) delegate;
        delegateMap.put(key, source);
    }

    /**
     * Overwrites any earlier source recorded for the same key.
     */
    public void setState(ConsentType key, ConsentSource status) {
        EnumMap delegateMap = (EnumMap) delegate;
        delegateMap.put(key, status);
    }

    /**
     * Creates one TrackItem per track in the group, each sharing delegate as its ItemSource and
     * paired by index with parseInfos[i]. parseInfos must therefore be at least as long as the
     * group. The array starts with 4 slots and grows through CapacityPolicy; for example, the
     * fifth item grows it once expandedCapacity(4, 5) exceeds 4. fromArray receives count, so
     * spare slots are not part of the list.
     */
    @Override
    public ItemSequence createItems(int index, TrackGroup group, int[] parseInfos) {
        CountChecks.checkNonnegative(4, "initialCapacity");
        Object[] itemsArray = new Object[4];
        int count = 0;

        for (int i = 0; i < group.length; ++i) {
            TrackItem item = new TrackItem(index, group, i, (ItemSource) this.delegate, parseInfos[i]);
            int length = itemsArray.length;
            int newLength = count + 1;
            int targetLength = CapacityPolicy.expandedCapacity(length, newLength);
            if (targetLength > length) {
                itemsArray = Arrays.copyOf(itemsArray, targetLength);
            }

            itemsArray[count] = item;
            count = newLength;
        }

        return FrozenList.fromArray(count, itemsArray);
    }

    /**
     * Kind 16 clears the waiter's connection and pending client under its lock and wakes every
     * waiting thread. Every other kind fails the delegate future with a RuntimeException.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        switch (kind) {
            case 16:
                final ConnectionWaiter waiter = (ConnectionWaiter) this.delegate;

                synchronized (waiter.lock) {
                    waiter.connection = null;
                    if (waiter.pendingClient != null) {
                        waiter.pendingClient = null;
                    }
                    // notifyAll is called while holding the lock, after the fields are cleared, so
                    // woken threads see the null connection.
                    waiter.lock.notifyAll();
                }
                break;
            default:
                RuntimeException exception = new RuntimeException("Connection failed.");
                ((ResultFuture) this.delegate).fail(exception);

        }

    }

    /**
     * For kind 14 the result is "1" followed by one code per ConsentType in declaration order,
     * with missing entries written as UNSET, so its length is one more than the number of
     * constants. Other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 14:
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    EnumMap delegateMap = (EnumMap) this.delegate;
                    ConsentSource status = (ConsentSource) delegateMap.get(type);
                    if (status == null) {
                        status = ConsentSource.UNSET;
                    }

                    sb.append(status.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 18 passes a rejection message to zze.zza. The Boolean returned for
     * Flags.reportJsEngineFailure then picks between reporting an IllegalStateException and
     * releasing the reference. Every other kind persists the delegate FlagStore and logs the
     * result, through a LoggingCallback listener when the Boolean for Flags.logPersistFlags is
     * true and otherwise through FutureHelpers.
     */
    @Override
    public void releaseEngineReference() {
        switch (kind) {
            case 18:
                com.google.android.gms.ads.internal.util.zze.zza("Rejecting reference for JS Engine.");
                boolean reportFailure = (Boolean) zzba.zzc().a(Flags.reportJsEngineFailure);
                final ReferenceHolder reference = (JsEngineReference) this.delegate;
                if (reportFailure) {
                    reference.reportFailure("SdkJavascriptFactory.createNewReference.FailureCallback",
                            new IllegalStateException("Unable to create JS engine reference."));
                } else {
                    reference.release();
                }

                break;
            default:
                PendingResult persistResult = ((FlagStore) this.delegate).persist();
                if ((Boolean) zzba.zzc().a(Flags.logPersistFlags)) {
                    LoggingCallback callback = new LoggingCallback("persistFlags", 4);
                    persistResult.addListener(new CallbackRunner(0, persistResult, callback), AdExecutors.background);
                } else {
                    FutureHelpers.logFailures(persistResult, "persistFlags", AdExecutors.background);
                }
        }

    }

    @Override
    public void onFailure(Throwable error) {
        // Failures are ignored.
    }

    /**
     * The argument is cast to RequestContext before the flag is checked. It reaches the
     * coordinator's listener only when the Boolean for Flags.forwardRequestContext is true.
     */
    @Override
    public void notifyRequest(Object requestContext) {
        RequestContext request = (RequestContext) requestContext;
        if ((Boolean) zzba.zzc().a(Flags.forwardRequestContext)) {
            ((RequestCoordinator) this.delegate).requestListener.onRequestContext(request);
        }
    }

    /**
     * Every Throwable, including Errors, is wrapped in AdapterException, so callers handle a
     * single checked type.
     */
    @Override
    public zzea getAdapter() throws AdapterException {
        AdapterWrapper wrapper = (AdapterWrapper) this.delegate;

        try {
            return wrapper.adapter.zzB();
        } catch (Throwable e) {
            throw new AdapterException(e);
        }
    }

    /**
     * Requires delegate to be a byte array, which ByteArrayBody wraps.
     */
    @Override
    public BodySource toRequestBody() {
        return new ByteArrayBody((byte[]) this.delegate);
    }

    /**
     * Kind 21 delivers an error, 22 a loaded ad, and every other kind an event; handler must
     * implement the matching listener type.
     */
    @Override
    public void deliverTo(Object handler) {
        switch (kind) {
            case 21:
                ((AdErrorListener) handler).onAdFailed((com.google.android.gms.ads.internal.client.zze) this.delegate);
                break;
            case 22:
                ((AdLoadedListener) handler).onAdLoaded((LoadedAd) this.delegate);
                break;
            default:
                ((AdEventListener) handler).onEvent((AdEvent) this.delegate);
        }

    }

    /**
     * Builds a kind 20 instance whose delegate is a RequestPipeline. The pipeline draws on the
     * graph's model, encoder, runner, executor and queue providers, plus a ResponseFactory made
     * from the selector.
     */
    public CallbackDispatcher(ComponentGraph graph) {
        this.kind = 20;
        final RequestModelProvider requestModel = graph.requestModel;
        final RequestEncoderProvider requestEncoder = graph.requestEncoder;

        final ResponseFactory responseFactory = new ResponseFactory(graph.selector, 22);
        final ValueProvider runner = graph.runner;

        final ValueProvider queueRef = graph.queue;

        this.delegate = new RequestPipeline(requestModel, requestEncoder, responseFactory, runner, graph.executor, queueRef);
    }

    /**
     * Kind 17 is not 16, so onConnectionFailed takes its default branch and fails this future.
     */
    public CallbackDispatcher(ConnectionHost host, ResultFuture future) {
        this.kind = 17;
        this.delegate = future;
    }


    /**
     * For API level 30 and above, the delegate is an androidx.core.view.a built from the view,
     * with the view also stored in its d field. Below that level it is a LegacyInsetsController
     * wrapping the view.
     */
    public CallbackDispatcher(View view) {
        this.kind = 8;

        if (Build.VERSION.SDK_INT >= 30) {
            androidx.core.view.a controller = new androidx.core.view.a(view, 10);
            controller.d = view;
            this.delegate = controller;
        } else {
            this.delegate = new LegacyInsetsController(view, 10);
        }

    }

    /**
     * The delegate is assigned before requireNonNull, which throws NullPointerException for a null
     * factory.
     */
    public CallbackDispatcher(JsEngineFactory factory, JsEngineReference reference) {
        this.kind = 18;

        this.delegate = reference;
        Objects.requireNonNull(factory);
    }

    /**
     * Copies the mappings into a fresh EnumMap, so later puts on either map do not affect the
     * other; a null argument makes putAll throw NullPointerException.
     */
    public CallbackDispatcher(EnumMap sources) {
        this.kind = 14;
        EnumMap map = new EnumMap(ConsentType.class);
        this.delegate = map;
        map.putAll(sources);
    }

    /**
     * Leaves delegate null; the boolean only selects this overload over CallbackDispatcher(int),
     * which would create a delegate.
     */
    public CallbackDispatcher(int kind, boolean noDelegate) {
        this.kind = kind;
    }

    /**
     * Sets both fields directly; the caller must supply a delegate type that fits the methods used
     * with that kind.
     */
    public CallbackDispatcher(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * deliverResponse later posts through the handler held by this HandlerExecutor, which also
     * receives this instance.
     */
    public CallbackDispatcher(Handler handler) {
        this.kind = 15;
        this.delegate = new HandlerExecutor(this, handler);
    }
}
