/*
 * Shows the page named by the launching intent's "URL" extra in a WebView. Buttons reload the
 * page, step back and forward through its history, and close the screen. The navigation bar is
 * hidden only when the legal notice text asset is shown. Orientation follows checkScreenType: 1
 * gives landscape with the sensor, 0 gives portrait.
 */
package jp.co.selletor.ome.android.USRemo.Activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;

import jp.co.selletor.ome.android.USRemo.R;

public class WebHelpActivity extends BaseActivity {

    private Intent mIntent;
    WebView webView;

    private ImageButton mIBreload;
    private Button mBprev;
    private Button mBnext;
    private ImageButton mIBclose;

    /* ******************************************************************** */
    /**
     * 各ボタンの処理
     */
    private void setupButton() {
        // reloadボタン
        mIBreload = (ImageButton)findViewById(R.id.ImageButtonReload);
        // The listeners read the webView field when tapped, not when created, so the field only
        // needs to be set before the first tap.
        mIBreload.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // reloadする
                webView.reload();
            }
        });

        //「←」ボタン
        mBprev = (Button)findViewById(R.id.ButtonWebPrevPage);
        mBprev.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // At the start of the history a tap does nothing.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });

        //「→」ボタン
        mBnext = (Button)findViewById(R.id.ButtonWebNextPage);
        mBnext.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // At the end of the history a tap does nothing.
                if (webView.canGoForward()) {
                    webView.goForward();
                }
            }
        });

        //「閉じる」ボタン
        mIBclose = (ImageButton)findViewById(R.id.ImageButtonWebClose);
        mIBclose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Closes this screen and returns to the one below it.
                finish();
            }
        });
    }

    /* ******************************************************************** */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        /* タブレットとスマートフォンで画面の向きを制御 */
        int screenType = checkScreenType();
        // Any other value leaves the orientation at its default.
        if (screenType == 1) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else if (screenType == 0) {

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Must come before setContentView, as Android requires, which is why it stays above the
        // layout call.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_web_help);

        /* インテントを取得 */
        mIntent = getIntent();

        /* インテントがnullなら閉じる */
        if (mIntent == null) {

            /* 非表示で閉じる */
            finish();
        }

        /* WebViewのインスタンスを生成 */
        webView = (WebView)findViewById(R.id.WebView);

        /* Webヘルプを終了することができるボタンを生成*/
        setupButton();

        Bundle bundle = mIntent.getExtras();
        if (mIntent != null) {
            String url = bundle.getString("URL");

            // 法的告知ではこのビューを表示しない
            if ("file:///android_asset/TEXT/Legal/Legal_AVRemote_for_Android.txt".equals(url)) {
                // INVISIBLE hides the bar but keeps its space in the layout, unlike GONE.
                findViewById(R.id.web_nav_bar).setVisibility(View.INVISIBLE);
            } else {
                findViewById(R.id.web_nav_bar).setVisibility(View.VISIBLE);
            }
            String filePath =  url;
            webView.loadUrl(filePath);
        }
    }

}
