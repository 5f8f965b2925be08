/*
 * Shows a web page under a title bar, and the back button closes the screen. The base activity
 * takes the layout from getContentLayout and calls bindView once the annotated views are bound. No
 * presenter is used.
 */
package com.ixtano.cargo.activity.ui.activity;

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

public class AboutActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        tvTitle.setText("关于");

        // JavaScript and script-opened windows are enabled before loadUrl, so the settings already
        // apply to the first page.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The client is set before loadUrl so it is in place for the first load rather than only
        // for later navigation.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("https://resource.shipper.example/protocal/Consignor/about.html");
    }

    @OnClick({R.id.back_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_about;
    }
}
