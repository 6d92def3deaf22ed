package cn.telmevik.wonderful;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;

import cn.telmevik.wonderful.entity.QiangYu;
import cn.telmevik.wonderful.ui.*;
import cn.telmevik.wonderful.view.WapDialog;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    String text = "帖子" + System.nanoTime();
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void start() {
        publish(text);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        idle(0);
    }

    static View child(View view, int... path) {
        for (int i : path) {
            view = ((ViewGroup) view).getChildAt(i);
        }
        return view;
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    ListView list() {
        return (ListView) child(main.findViewById(R.id.center_frame), 0, 0);
    }

    Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    // 点最后一条帖子的按钮：0 分享，1 朗读，3 发音人
    void press(int button) {
        ListView list = list();
        child(list.getAdapter().getView(list.getCount() - 1, null, list), 1, button).performClick();
        idle(0);
    }

    static Activity publish(String content) {
        Activity edit = Robolectric.setupActivity(EditActivity.class);
        ((TextView) edit.findViewById(R.id.edit_content)).setText(content);
        edit.findViewById(R.id.send).performClick();
        return edit;
    }

    boolean signIn(int button, String password) {
        Activity login = Robolectric.setupActivity(RegisterAndLoginActivity.class);
        ((TextView) login.findViewById(R.id.username)).setText(text);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        login.findViewById(button).performClick();
        return login.isFinishing();
    }

    // 推送服务器开在 127.0.0.1，界面的地址指向它
    HttpServer server(int status) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{title:'新消息',link:'http://127.0.0.1/p'}".getBytes("UTF-8");
            exchange.sendResponseHeaders(status, status == 200 ? body.length : -1);
            exchange.getResponseBody().write(status == 200 ? body : new byte[0]);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/?";
        ReflectionHelpers.setField(main, "url_base", url);
        ReflectionHelpers.setField(main, "url_isOpen", url);
        return server;
    }

    ShadowNotificationManager pushes() throws Exception {
        Thread.sleep(1000);
        idle(0);
        return shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void startShowsPostsAndMenuTogglesAndReloads() {
        ListView list = list();
        assertEquals(text, ((QiangYu) list.getItemAtPosition(list.getCount() - 1)).getContent());
        main.findViewById(R.id.topbar_menu_left).performClick();
        assertTrue(main.getSlidingMenu().isShown());
        child(main.findViewById(R.id.frame_navi), 0, 0).performClick();
        idle(0);
        assertFalse(main.getSlidingMenu().isShown());
        assertNotSame(list, list());
    }

    @Test
    public void signInThenPublish() {
        main.findViewById(R.id.topbar_menu_right).performClick();
        assertEquals("请先登录。", toast());
        assertEquals(RegisterAndLoginActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(signIn(R.id.register, ""));
        assertTrue(signIn(R.id.register, "pw"));
        assertFalse(signIn(R.id.login, "bad"));
        assertTrue(signIn(R.id.login, "pw"));
        main.findViewById(R.id.topbar_menu_right).performClick();
        assertEquals(EditActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(publish("").isFinishing());
        publish("新帖");
        controller.pause().resume();
        press(0);
        assertEquals("新帖", next().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backTwiceWithin2sExits() {
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Arrays.asList(task));
        main.onBackPressed();
        assertEquals("再按一次退出程序", toast());
        assertFalse(shadowOf(task).isFinishedAndRemoved());
        main.onBackPressed();
        assertTrue(shadowOf(task).isFinishedAndRemoved());
    }

    @Test
    public void pushAfter40sOpensLink() throws Exception {
        server(200);
        idle(40);
        Notification push = pushes().getNotification(1);
        assertEquals("新消息", shadowOf(push).getContentTitle());
        assertEquals("http://127.0.0.1/p", shadowOf(push.contentIntent).getSavedIntent().getDataString());
    }

    @Test
    public void pushServerErrorOrDownNotifiesNothing() throws Exception {
        HttpServer server = server(500);
        assertFalse(main.isOpen());
        main.requstPush(main, main.getURL(6), 0);
        server.stop(0);
        assertTrue(main.isOpen());
        main.requstPush(main, main.getURL(6), 0);
        assertEquals(0, pushes().size());
    }

    @Test
    public void browserAndWapPagesShowUrl() {
        MainActivity.openBrowser(main, "http://127.0.0.1/b");
        assertEquals("http://127.0.0.1/b", next().getDataString());
        Activity wap = Robolectric.buildActivity(WapActivity.class, WapActivity.creatIntent(main, "/w")).setup().get();
        assertEquals("/w", shadowOf((WebView) child(wap.findViewById(android.R.id.content), 0)).getLastLoadedUrl());
        Dialog dialog = new WapDialog(main, "/d");
        assertEquals("/d", shadowOf((WebView) child(dialog.findViewById(android.R.id.content), 0)).getLastLoadedUrl());
    }

    @Test
    public void failedLoadShowsToast() {
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        controller.pause().resume();
        assertTrue(toast().startsWith("加载失败"));
    }

    // 列表有表头，点最后一行打开最后一条帖子
    @Test
    public void tapPostOpensComment() {
        list().performItemClick(null, list().getCount() - 1, 0);
        Activity comment = Robolectric.buildActivity(CommentActivity.class, next()).setup().get();
        assertEquals(text, ((TextView) child(comment.findViewById(android.R.id.content), 0)).getText().toString());
    }

    @Test
    public void readAloudOncePerPostWithChosenVoice() {
        press(3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ListView) dialog.findViewById(R.id.voice_list)).performItemClick(null, 1, 0);
        assertFalse(dialog.isShowing());
        press(1);
        press(1);
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals(Arrays.asList(text), tts.getSpokenTextList());
        assertEquals("xiaoyu", tts.getCurrentVoice().getName());
        controller.pause();
        assertTrue(tts.isStopped() && tts.isShutdown());
    }
}
