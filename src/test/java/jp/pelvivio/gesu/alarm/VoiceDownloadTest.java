/*
 * Runs VoiceDownloadService under Robolectric and checks the files it writes under the app's files
 * directory and the requests AppServer records. A started service is only queued by the shadow
 * application and runs when runStartedServices drains that queue, so a test that triggers a
 * download must call it and then poll with waitFor, which idles the main looper between sleeps.
 * The gesu.server system property holds the server base URL. Tests point it at a failing address
 * and restore it in a finally block, so later tests see the original. newPlayer sets character 9's
 * tel_stage before each scenario.
 */
package jp.pelvivio.gesu.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jp.pelvivio.gesu.AppTestCase;
import jp.pelvivio.gesu.R;
import jp.pelvivio.gesu.common.service.VoiceDownloadService;
import jp.pelvivio.gesu.infra.dao.realm.UserStatesDao;
import jp.pelvivio.gesu.presentation.activity.VoiceDownloadActivity;
import jp.pelvivio.gesu.presentation.fragment.VoiceDownloadDialogFragment;
import standin.AppServer;

/** Voice downloads: VoiceDownloadService after the setup and in the background, and the re-download dialog. */
public class VoiceDownloadTest extends AppTestCase {

    @Test
    public void charactersVoicesLandInTheFilesFromTheServer() throws Exception {
        newPlayer(1);
        runStartedServices(); // VoiceDownloadService.charaAll(9) from the setup
        // list() returns null while the voice directory does not exist yet, so the null check must
        // come before the count of exactly eight files.
        waitFor(() -> file("voice").list() != null && file("voice").list().length == 8);
        for (int n = 1; n <= 8; n++) {
            assertTrue(file("voice/voice_chara09_0" + n + ".ogg").length() > 0);
        }

        // the app going to the background fetches again only what is missing
        assertTrue(file("voice/voice_chara09_03.ogg").delete());
        // a server that answers "not found" leaves it missing, to be fetched next time
        String server = System.getProperty("gesu.server");
        // Appending "/gone?" moves every later request path into the query string. Each request
        // then reaches /gone, and the real file path is only a parameter.
        System.setProperty("gesu.server", server + "/gone?");
        try {
            VoiceDownloadService.checkAll();
            // The wait allows the service start to appear after checkAll returns. Running the
            // queue before it is there would run nothing.
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
            runStartedServices();
        } finally {
            // Restoring in finally keeps a failed assertion from leaving the broken URL in place
            // for later tests.
            System.setProperty("gesu.server", server);
        }
        assertFalse(file("voice/voice_chara09_03.ogg").exists());
        // This records an index into AppServer.received, so voiceRequests counts only requests
        // made by the second check.
        int before = AppServer.received.size();
        VoiceDownloadService.checkAll();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        runStartedServices();
        waitFor(() -> file("voice/voice_chara09_03.ogg").exists());
        // A one-element list proves the second pass fetched only the deleted file and none of the
        // seven still on disk.
        assertEquals(List.of("GET /voice/chara09_03.ogg "), voiceRequests(before));
    }

    @Test
    public void dialogOfTheTappedCharacterDownloadsTheTickedVoices() throws Exception {
        newPlayer(4);
        View dialog = openDialogOfFirstCharacter();
        assertEquals("相澤 萌", ((TextView) dialog.findViewById(R.id.chara_name)).getText().toString());
        // These clicks tick voice row 2 and alarm row 1. do_download then opens a confirmation
        // AlertDialog, and its positive button starts the download.
        dialog.findViewById(R.id.root_voice2).performClick();
        dialog.findViewById(R.id.root_alarm_voice1).performClick();
        dialog.findViewById(R.id.do_download).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "再ダウンロード完了".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(file("voice/voice_chara09_02.ogg").length() > 0);
        assertTrue(file("alarm/alarm_chara09_alarm1.ogg").length() > 0);
        // Both ticked rows must reach 100%, so the progress views are updated per row and not only
        // at the end.
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.progress_text2)).getText().toString());
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.alarm_progress_text1)).getText().toString());
    }

    @Test
    public void failedDownloadAsksToTryAgain() throws Exception {
        newPlayer(1);
        View dialog = openDialogOfFirstCharacter();
        dialog.findViewById(R.id.root_voice1).performClick();
        dialog.findViewById(R.id.do_download).performClick();
        String server = System.getProperty("gesu.server");
        // The property is swapped only after the list and the confirmation have loaded from the
        // real server, so only the download itself fails.
        System.setProperty("gesu.server", "http://127.0.0.1:1"); // nothing listens there
        try {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The retry prompt is an androidx AlertDialog while the confirmation is a platform
            // AlertDialog. The type check tells the two apart.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        } finally {
            System.setProperty("gesu.server", server);
        }

        assertEquals("通信環境の良い場所で再度お試しください。",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // A failed download must leave no partial file behind.
        assertFalse(file("voice/voice_chara09_01.ogg").exists());
    }

    /** A new male player whose first character, 9, is at the given tel_stage. */
    private static void newPlayer(int telStage) {
        setUpPlayer("太郎", true);
        new UserStatesDao().updateAfterRandomVoice(9, telStage);
    }

    /** VoiceDownloadActivity's list: a tap on the first row opens its download dialog. */
    private static View openDialogOfFirstCharacter() {
        VoiceDownloadActivity activity = start(VoiceDownloadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoiceDownloadActivity.class));
        ListView characters = activity.findViewById(R.id.list_view);
        // With exactly one row, the tap at position 0 is known to reach character 9.
        assertEquals(1, characters.getCount());
        shadowOf(characters).performItemClick(0);
        // Idling lets the fragment transaction commit before the dialog fragment is looked up.
        idle();
        return AlarmTest.find(activity, VoiceDownloadDialogFragment.class).getView();
    }

    /** Runs the voice downloads started so far, as the system runs an IntentService. */
    private static void runStartedServices() {
        Intent intent;
        // getNextStartedService removes each intent from the queue. Intents for other services are
        // drained and dropped without being run.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(VoiceDownloadService.class.getName())) {
                // handleIntent runs the service's work synchronously on the test thread, one
                // intent at a time.
                Robolectric.buildIntentService(VoiceDownloadService.class, intent).create().handleIntent();
            }
        }
    }

    private static List<String> voiceRequests(int from) {
        List<String> voices = new ArrayList<>();
        for (String request : AppServer.received.subList(from, AppServer.received.size())) {
            // Only voice file requests count, so alarm or API traffic during the check cannot
            // break the comparison.
            if (request.contains("/voice/")) {
                voices.add(request);
            }
        }
        return voices;
    }

    private static File file(String path) {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), path);
    }

    /** Lets background threads and the main looper run until the condition holds (at most 10 s). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 100 rounds of 100 ms bound the wait at 10 s. The idle after each sleep runs main-looper
        // work that background threads posted.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
        // Re-checking the condition after the loop fails the test if it never became true.
        assertTrue(condition.getAsBoolean());
    }
}
