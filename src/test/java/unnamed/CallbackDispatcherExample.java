/*
 * A Robolectric test that gives CallbackDispatcher four inputs in turn: a WebVTT sample box, two
 * consent codes, window insets for an activity's decor, and a response to deliver on the main
 * looper. It prints what each one gives and asserts nothing, so its output is only read by eye.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What a caller does with a few jobs of CallbackDispatcher, printed. */
@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherExample {
    /** An MP4 box of the given type around the children. */
    static byte[] box(String type, byte[]... children) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Eight header bytes, a four-byte size and a four-byte type, come before the children;
        // sttg around the 11 bytes of align:start gives 19 bytes.
        int size = 8;
        for (byte[] child : children) {
            size += child.length;
        }
        out.writeInt(size);
        // writeBytes keeps only the low byte of each char, so the type must be four ASCII
        // characters for the header to stay eight bytes.
        out.writeBytes(type);
        for (byte[] child : children) {
            out.write(child);
        }
        return bytes.toByteArray();
    }

    static byte[] text(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** A shown action-mode view in a subDecor that fits insets, in an activity's window. */
    static DecorDelegate shownDecor() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DecorDelegate decor = new DecorDelegate();
        decor.context = activity;
        decor.subDecor = new FrameLayout(activity);
        decor.actionModeView = new View(activity);
        decor.subDecor.addView(decor.actionModeView, new FrameLayout.LayoutParams(100, 40));
        activity.setContentView(decor.subDecor);
        activity.getWindow().setDecorFitsSystemWindows(false);
        // Calls View's hidden makeOptionalFitsSystemWindows on subDecor by reflection;
        // getDeclaredMethod throws NoSuchMethodException where View has no such method.
        View.class.getDeclaredMethod("makeOptionalFitsSystemWindows").invoke(decor.subDecor);
        return decor;
    }

    @Test
    public void run() throws Exception {
        // The vttc box holds a 19-byte sttg and a 34-byte payl, 61 bytes in all, and the whole box
        // is passed.
        byte[] vtt = box("vttc", box("sttg", text("align:start")), box("payl", text("<i>Hello</i> &amp; welcome")));
        new CallbackDispatcher(0).parseWebvtt(vtt, 0, vtt.length, null, timed -> {
            for (SubtitleCue cue : timed.cues) {
                System.out.println("cue: " + cue.text + " " + cue.settings);
            }
        });

        CallbackDispatcher consent = new CallbackDispatcher(new EnumMap(ConsentType.class));
        consent.setConsentFromCode(ConsentType.AD_STORAGE, -30);
        consent.setConsentFromCode(ConsentType.AD_USER_DATA, 0);
        System.out.println("consent: " + consent);

        DecorDelegate decor = shownDecor();
        // Insets.of takes left, top, right and bottom, here 5, 63, 7 and 0.
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(5, 63, 7, 0)).build();
        WindowInsetsCompat left = new CallbackDispatcher(decor, 0).onApplyWindowInsets(decor.subDecor, insets);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) decor.actionModeView.getLayoutParams();
        // shownDecor leaves statusGuard null, so this line throws unless the onApplyWindowInsets
        // call above has set it.
        System.out.printf("margins: left %d top %d right %d; guard height %d colour #%08X; top inset left %d%n",
                lp.leftMargin, lp.topMargin, lp.rightMargin, decor.statusGuard.getLayoutParams().height,
                ((ColorDrawable) decor.statusGuard.getBackground()).getColor(), left.getSystemWindowInsetTop());

        new CallbackDispatcher(new Handler(Looper.getMainLooper())).deliverResponse(new QueuedRequest(),
                new RequestResponse() { }, response -> System.out.println("response delivered on "
                        + Thread.currentThread().getName()));
        // Runs the tasks waiting on the main looper, so the delivery posted there prints before
        // the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
