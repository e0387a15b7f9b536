/*
 * Drives the app's pages under Robolectric in flow order: launcher, age, mode, first and second
 * number, connecting, then confirmation. Most tests open a page through open(), which checks the
 * wait dialog and banner, then click buttons and read the next started intent to see which page
 * follows. The field created is reset by each open() call, and the connecting test measures its
 * timer from it.
 */
package calnevio.open2accountwhatsappprank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlowTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Uptime right after the last page was created; the connecting test counts its 5200 ms from
     * here.
     */
    private long created;

    /** Opens a page as Android does; on each, the wait dialog covers it until the interstitial answers. */
    private Activity open(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component, so the launcher intent opens whatever page
        // the manifest names.
        ActivityController<? extends Activity> page = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).create();
        created = SystemClock.uptimeMillis();
        // The newest dialog is the one the page opened in create; it must still show before start,
        // because the interstitial answers only through the main looper.
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // By the time these calls return, the queued ad answer has run and the dialog must be
        // gone.
        page.start().resume().visible();
        assertFalse(wait.isShowing());
        assertTrue(page.get().findViewById(R.id.adView).isShown());
        return page.get();
    }

    private Activity open(Class<? extends Activity> page) throws ClassNotFoundException {
        return open(new Intent(app, page));
    }

    private static void assertOpened(Activity page, Class<? extends Activity> next) {
        assertEquals(next.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * getNextStartedActivity takes the intent off the queue, so each button's click is checked on
     * its own.
     */
    private static void clickEach(Activity page, Class<? extends Activity> next, int... buttons) {
        for (int button : buttons) {
            page.findViewById(button).performClick();
            assertOpened(page, next);
        }
    }

    /** Fewer than 8 characters, none too, show a toast and open nothing; 8 open the next page. */
    private void assertNeedsEightCharacters(Class<? extends Activity> numberPage, Class<? extends Activity> next)
            throws ClassNotFoundException {
        Activity page = open(numberPage);
        EditText number = (EditText) page.findViewById(R.id.editText_first_number);
        // Both the empty text and seven characters must be refused, each starting nothing.
        for (String tooShort : new String[] {"", "1234567"}) {
            number.setText(tooShort);
            page.findViewById(R.id.button_submit_first_number).performClick();
            assertNull(shadowOf(page).getNextStartedActivity());
        }
        // Two refused clicks, so exactly two toasts.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please enter valid phone number", ShadowToast.getTextOfLatestToast());
        number.setText("12345678");
        page.findViewById(R.id.button_submit_first_number).performClick();
        assertOpened(page, next);
    }

    @Test
    public void launcherOpensAgePage() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertTrue(open(launch) instanceof AgePage);
    }

    @Test
    public void bothAgeButtonsOpenModePage() throws Exception {
        clickEach(open(AgePage.class), ModePage.class, R.id.button_18_plus, R.id.button_18_minus);
    }

    @Test
    public void bothModeButtonsOpenNumberOnePage() throws Exception {
        clickEach(open(ModePage.class), NumberOnePage.class, R.id.button_mode_normal, R.id.button_mode_advanced);
    }

    @Test
    public void firstNumberNeedsEightCharacters() throws Exception {
        assertNeedsEightCharacters(NumberOnePage.class, NumberTwoPage.class);
    }

    @Test
    public void secondNumberNeedsEightCharacters() throws Exception {
        assertNeedsEightCharacters(NumberTwoPage.class, ConnectingPage.class);
    }

    @Test
    public void connectingFillsTheRingThenOpensConfirmationAt5200ms() throws Exception {
        Activity page = open(ConnectingPage.class);
        CircularProgressBar ring = (CircularProgressBar) page.findViewById(R.id.circularbar);
        assertEquals(100f, ring.getProgress(), 0f);
        assertEquals(ContextCompat.getColor(page, R.color.colorPrimaryDark), ring.getColor());

        // Idles to one millisecond before 5200 ms after creation: with created 1000 and now 1040,
        // it idles 4159 ms and reaches 6199.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 5199 - SystemClock.uptimeMillis()));
        assertFalse(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
        // This last millisecond reaches 6200, when the page finishes and starts confirmation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(page.isFinishing());
        assertOpened(page, ConfirmationPage.class);
    }

    @Test
    public void connectingClosesTheWaitDialogWhenItMovesOnBeforeTheAdAnswers() {
        ActivityController<ConnectingPage> page = Robolectric.buildActivity(ConnectingPage.class).create();
        // An empty listener swallows the loaded answer, so the wait dialog stays up until the page
        // moves on.
        page.get().mInterstitialAd.setAdListener(new AdListener() {});
        page.start().resume().visible();
        // About 5200 ms from creation, since little uptime passes between create and here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5200));
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        // Destroying the page must have closed its dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void confirmationShowsItsMessage() {
        Activity page = Robolectric.buildActivity(ConfirmationPage.class).setup().get();
        // The first child of the content frame is taken as the message, so the layout's root must
        // be a TextView.
        TextView message = (TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(message.isShown());
        assertEquals(page.getString(R.string.connection_done), message.getText().toString());
    }
}
