/*
 * Shows a help page in a WebView with JavaScript enabled, including windows opened by script, and
 * hands page handling to MyWebViewClient. The back button closes the screen.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.MyWebViewClient;

public class HelpActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webView;

    @Override
    public int getContentLayout() {
        return R.layout.activity_help;
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter is supplied, since the page is loaded directly by the WebView.
        return null;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Set before loadUrl so the client also handles the first load.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("https://resource.shipper-help.example/protocal/Consignor/help.html");
    }

    @OnClick(R.id.back_btn)
    public void click(View v){
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
