/*
 * Full-screen WebView that loads the URL carried in the "url" extra.
 */
package cn.telmevik.wonderful.ui;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.webkit.WebView;

public class WapActivity extends Activity {

    /**
     * Builds the intent under the same "url" key that onCreate reads.
     */
    public static Intent creatIntent(Context context, String url) {
        return new Intent(context, WapActivity.class).putExtra("url", url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.loadUrl(getIntent().getStringExtra("url"));
        setContentView(webView);
    }
}
