package cn.telmevik.wonderful.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bmob.v3.BmobUser;
import cn.telmevik.wonderful.MyApplication;
import cn.telmevik.wonderful.R;
import cn.telmevik.wonderful.utils.ActivityUtil;
import cn.telmevik.wonderful.utils.KUGUOADUtil;
import cn.telmevik.wonderful.utils.LogUtils;
import cn.telmevik.wonderful.utils.StringUtils;
import cn.telmevik.wonderful.utils.Util;
import cn.telmevik.wonderful.view.WapDialog;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class MainActivity extends SlidingFragmentActivity implements View.OnClickListener,
        PersonalFragment.IProgressControllor {

    public static final String TAG = "MainActivity";

    private ImageView leftMenu;
    private ImageView rightMenu;
    private ImageView refreshMenu;

    private SlidingMenu mSlidingMenu;
    private NaviFragment naviFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_frame);
        leftMenu = findViewById(R.id.topbar_menu_left);
        rightMenu = findViewById(R.id.topbar_menu_right);
        refreshMenu = findViewById(R.id.topbar_menu_refresh);

        leftMenu.setOnClickListener(this);
        rightMenu.setOnClickListener(this);
        refreshMenu.setOnClickListener(this);
        initFragment();

        String value = MobclickAgent.getConfigParams(this, "isOpen");

        valueKuguo = MobclickAgent.getConfigParams(this, "kuguo");
        if (StringUtils.isEmpty(value)) {
            value = "true";
        }
        if ("true".equals(value)) {
            UmengUpdateAgent.setUpdateCheckConfig(false);
            UmengUpdateAgent.update(this);
        }
        if (StringUtils.isEmpty(valueKuguo)) {
            valueKuguo = "true";
        }
        showKuguo(1, 40);

    }

    private void initFragment(){
        mSlidingMenu = getSlidingMenu();
        setBehindContentView(R.layout.frame_navi);
        naviFragment = new NaviFragment();

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_navi, naviFragment).commit();
        mSlidingMenu.setMode(SlidingMenu.LEFT);// 设置是左滑还是右滑，还是左右都可以滑
        mSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);// 设置滑动的屏幕范围，该设置为仅边缘区域可以滑动
        mSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        mSlidingMenu.setFadeEnabled(true);
        mSlidingMenu.setFadeDegree(0.5f);
        mSlidingMenu.setMenu(R.layout.frame_navi);
        mSlidingMenu.setOnOpenListener(new SlidingMenu.OnOpenListener() {
            public void onOpen() {
            }
        });
        mSlidingMenu.setOnClosedListener(new SlidingMenu.OnClosedListener() {
            public void onClosed() {
            }
        });
    }
    @Override
    public void showActionBarProgress() {
    }

    @Override
    public void hideActionBarProgress() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_menu_left:
                mSlidingMenu.toggle();
                break;
            case R.id.topbar_menu_right:
                final BmobUser currentUser = BmobUser
                        .getCurrentUser(this);
                if (currentUser != null) {
                    String name = currentUser.getUsername();
                    String email = currentUser.getEmail();
                    LogUtils.i(TAG, "username:" + name
                            + ",email:" + email);
                    Intent intent = new Intent();
                    intent.setClass(this, EditActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "请先登录。", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.setClass(this, RegisterAndLoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private static long firstTime;

    @Override
    public void onBackPressed() {

        if (firstTime + 2000 > System.currentTimeMillis()) {
            MyApplication.getInstance().exit();
            super.onBackPressed();
        } else {
            showKuguo(1, 50);
            ActivityUtil.show(this, "再按一次退出程序");
        }
        firstTime = System.currentTimeMillis();
    }

    private String valueKuguo = "true";
    private String url_base = "http://jezserver.kuguopush.com/pureadserver/pure.action?";
    private String cooid = "YOUR_KUGUO_COOID";
    private String url_detail = "", url_full = "", url_isOpen = "", url_cp = "", url_recommend = "";
    private String url_push = "", version = "1";
    private int mode_detail = 1, mode_cp = 3, mode_full = 4, mode_recommend = 5, mode_push = 6;

    private static boolean isOpens = true;

    private void initKuguoad() {
        url_detail = getURL(mode_detail);
        url_cp = getURL(mode_cp);
        url_full = getURL(mode_full);
        url_recommend = getURL(mode_recommend);
        url_push = getURL(mode_push);
        url_isOpen = url_base + "cooid=" + cooid + "&isadnow=1" + "&ver=" + version;
        requstOpenState();
    }

    public boolean isOpen() {
        HttpClient hc = new DefaultHttpClient();
        HttpGet hg = new HttpGet(url_isOpen);
        try {
            HttpResponse response = hc.execute(hg);
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_INTERNAL_SERVER_ERROR) {
                return false;
            }
        } catch (ClientProtocolException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            hc.getConnectionManager().shutdown();
        }
        return true;
    }

    public String getURL(int mode) {
        return url_base + "imsi=" + KUGUOADUtil.getIMSI(this) + "&cooid=" + cooid + "&phone="
                + Build.MODEL + "&net=" + KUGUOADUtil.getNetworkType(this) + "&mode=" + mode
                + "&ver=" + version;
    }

    public void requstOpenState() {
        new Thread() {
            public void run() {
                isOpens = isOpen();
                // 推送
                if (isOpens)
                    requstPush(MainActivity.this, url_push, 0);
            }
        }.start();
    }

    int count;

    public void requstPush(final Context context, final String url, final int view) {
        new Thread() {
            public void run() {
                final String[] cons = KUGUOADUtil.getPush(url.replaceAll(" ", "%20"));

                if (cons != null) {
                    new Handler(getMainLooper()).post(new Runnable() {
                        public void run() {
                            count++;
                            Intent intent = null;
                            if (view == 1) {
                                intent = WapActivity.creatIntent(context, cons[1]);
                            } else if (view == 0) {
                                intent = KUGUOADUtil.getBrowserIntent(context, cons[1]);
                            }

                            KUGUOADUtil.toNotify(MainActivity.this, R.drawable.push, cons[0],
                                    count, intent, "");
                        }
                    });
                }
            }
        }.start();
    }

    private void showKuguo(final int type, int seconds) {
        if ("true".equals(valueKuguo)) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (type == 1) {
                        initKuguoad();
                    } else if (type == 2) {
                        new WapDialog(MainActivity.this, url_cp);
                    }

                }
            }, seconds * 1000);
        }
    }

    public static void openBrowser(final Context context, String url) {
        context.startActivity(Util.getBrowserIntent(context, url));
    }

}
