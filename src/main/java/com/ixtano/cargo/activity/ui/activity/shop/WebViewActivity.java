/*
 * Opens a web page chosen by the int "type" extra. Six known types each set a title and build the
 * address from the PAGE base plus a file name. Any other type keeps the "url" extra and an empty
 * title. The WebView gets JavaScript and MyWebViewClient before anything is loaded, and the screen
 * has no presenter.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.MyWebViewClient;

/**
 * Shows a web page chosen by the int "type" extra: 1 points, 2 card, 3 ETC, 6 user agreement,
 * 7 privacy policy, 8 service rules; any other type (the banner's 5) loads the "url" extra.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Base address for the fixed pages; each case in bindView appends one file name to it.
     */
    private static final String PAGE = "https://resource.shipper.example/protocal/Consignor/";

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.title)
    TextView tvTitle;

    private int type;
    private String url;

    @Override
    public BasePresenter getPresenter() {
        // This screen makes no requests of its own, so it supplies no presenter.
        return null;
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void getIntentValue() {
        // A missing "type" defaults to 0, which matches no case, so the "url" extra is what gets
        // loaded.
        type = getIntent().getIntExtra("type", 0);
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The title stays empty for pages taken from the "url" extra.
        String title = "";
        // A matching case overwrites url, so any "url" extra is ignored for those types. For
        // example, type 6 always loads PAGE plus "protocol.html".
        switch (type) {
            case 1:
                title = "积分";
                url = PAGE + "point.html";
                break;
            case 2:
                title = "办卡";
                url = PAGE + "card.html";
                break;
            case 3:
                title = "ETC";
                url = PAGE + "etc.html";
                break;
            case 6:
                title = "用户协议";
                url = PAGE + "protocol.html";
                break;
            case 7:
                title = "隐私政策";
                url = PAGE + "private.html";
                break;
            case 8:
                title = "服务规则";
                url = PAGE + "rule.html";
                break;
        }
        tvTitle.setText(title);

        // Settings and the client are applied before loadUrl, so the first page loads with them
        // already in place.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new MyWebViewClient());
        // With an unmatched type and no "url" extra, nothing is loaded and the WebView stays
        // blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @OnClick({R.id.back_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
