/*
 * Robolectric tests that drive the app through clicks and check the results through shadows.
 * Before each test, start() saves one post with the text "帖子" through EditActivity and then
 * launches MainActivity. The helpers walk views by child index, and click() drains the main looper
 * and returns the next activity that main started.
 */
package cn.telmevik.wonderful;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import cn.telmevik.wonderful.ui.*;
import cn.telmevik.wonderful.view.WapDialog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    String text = "帖子";
    MainActivity main;

    /**
     * Advances the main looper clock by the given number of seconds and runs the tasks due in that
     * span; idle(0) runs only what is due now.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Walks down by child index: child(v, 1, 0) is the first child of v's second child. Every step
     * except the last must land on a ViewGroup.
     */
    static View child(View view, int... path) {
        for (int i : path)
            view = ((ViewGroup) view).getChildAt(i);
        return view;
    }

    /**
     * Starts from android.R.id.content, so index 0 is the root of the activity's layout.
     */
    static View content(Activity activity, int... path) {
        return child(activity.findViewById(android.R.id.content), path);
    }

    /**
     * Returns null if main started nothing; activities started by other activities are not seen
     * here.
     */
    Intent click(View view) {
        view.performClick();
        idle(0);
        return shadowOf(main).getNextStartedActivity();
    }

    @Before
    public void start() {
        Activity edit = Robolectric.setupActivity(EditActivity.class);
        ((TextView) content(edit, 0, 0)).setText(text);
        // The in-memory save succeeds at once, so the post exists before MainActivity is created.
        edit.findViewById(R.id.send).performClick();
        main = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void mainScreenMenuSignInAndExit() {
        click(main.findViewById(R.id.topbar_menu_left));
        assertTrue(main.getSlidingMenu().isShown());
        // While nobody is logged in, the right button shows a toast and starts the login screen,
        // built here from that intent.
        Activity login = Robolectric.buildActivity(RegisterAndLoginActivity.class,
                click(main.findViewById(R.id.topbar_menu_right))).setup().get();
        assertEquals("请先登录。", ShadowToast.getTextOfLatestToast());
        ((TextView) content(login, 0, 0)).setText(text);
        ((TextView) content(login, 0, 1)).setText("pw");
        // Path 0,0 gets the username and 0,1 the password. Register then logs in at once, so the
        // next click on the right button opens EditActivity.
        login.findViewById(R.id.register).performClick();
        assertEquals(".ui.EditActivity", click(main.findViewById(R.id.topbar_menu_right)).getComponent().getShortClassName());
        // The first back press only warns; the second finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    // 0 分享，1 朗读，3 发音人
    @Test
    public void postCommentShareAndReadAloud() {
        // pause() and resume() run onResume again, so the list is queried anew.
        main = Robolectric.buildActivity(MainActivity.class).setup().pause().resume().get();
        ListView list = (ListView) child(main.findViewById(R.id.center_frame), 0, 0);
        // The list count includes the header, so last is the post saved in start().
        int last = list.getCount() - 1;
        list.performItemClick(null, last, 0);
        // click(list) drains the looper and returns the CommentActivity intent started by the item
        // click above.
        assertEquals(text, ((TextView) content(Robolectric.buildActivity(CommentActivity.class, click(list)).setup().get(), 0)).getText());
        View row = list.getAdapter().getView(last, null, list);
        // The shared text equals the post itself, so no image URL was appended.
        assertEquals(text, click(child(row, 1, 0)).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        // Button 3 opens a dialog with voice_list; picking item 1 must select the voice named
        // "xiaoyu".
        click(child(row, 1, 3));
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.voice_list)).performItemClick(null, 1, 0);
        // Reading aloud twice must record the text twice.
        click(child(row, 1, 1));
        click(child(row, 1, 1));
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals(java.util.List.of(text, text), tts.getSpokenTextList());
        assertEquals("xiaoyu", tts.getCurrentVoice().getName());
    }

    @Test
    public void pushBrowserAndPagesOpenLinks() throws Exception {
        // A one-element array, so the handler lambda sees later changes to the status code.
        int[] status = {200};
        // Port 0 lets the system pick a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(status[0], 0);
            // Unquoted keys and single quotes are accepted by org.json's lenient parser.
            exchange.getResponseBody().write("{title:'推送',link:'/p'}".getBytes("UTF-8"));
            exchange.close();
        });
        server.start();
        // Sets main's private url_base field through reflection so requests go to the local
        // server.
        ReflectionHelpers.setField(main, "url_base", "http://127.0.0.1:" + server.getAddress().getPort() + "/?");
        // Runs tasks scheduled within 40 seconds; the real sleep lets work on other threads
        // finish, and idle(0) then runs what that work posted.
        idle(40);
        Thread.sleep(3000);
        idle(0);
        // The notification posted with id 1 must open the link "/p".
        Notification push = shadowOf(main.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("/p", shadowOf(push.contentIntent).getSavedIntent().getDataString());
        status[0] = 500;
        assertFalse(main.isOpen());
        server.stop(0);
        assertTrue(main.isOpen());
        MainActivity.openBrowser(main, "/b");
        assertEquals("/b", shadowOf(main).getNextStartedActivity().getDataString());
        Activity wap = Robolectric.buildActivity(WapActivity.class, WapActivity.creatIntent(main, "/w")).setup().get();
        assertEquals("/w", shadowOf((android.webkit.WebView) content(wap, 0)).getLastLoadedUrl());
        assertTrue(new WapDialog(main, "/d").isShowing());
    }
}
