/*
 * Dialog holding a WebView that loads the given URL; the constructor already shows it.
 */
package cn.telmevik.wonderful.view;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

public class WapDialog extends Dialog {

    public WapDialog(Context context, String url) {
        super(context);
        WebView webView = new WebView(context);
        webView.loadUrl(url);
        setContentView(webView);
        show();
    }
}
