/*
 * Shows the transport-track web page for one order. getIntentValue reads the order id from the
 * launching intent, and bindView sets the title and loads a page whose path ends with that id into
 * a WebView with JavaScript enabled. The back button closes the screen.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.MyWebViewClient;

public class BulletinMapWebActivity extends BaseActivity {

    private String orderId;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.title)
    TextView tvTitle;
    @Override
    public void getIntentValue() {
        // This id is appended unchanged to the track URL in bindView. If the extra is missing,
        // string concatenation puts the text null at the end of the path.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

        tvTitle.setText("运输轨迹");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Page navigation callbacks from this WebView are handled by MyWebViewClient.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("https://api.freight-service.example/owner/map/bulletinTrack/"+orderId);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_about;
    }

    @Override
    public BasePresenter getPresenter() {
        // The screen has no presenter, because all of its content comes from the loaded web page.
        return null;
    }

    @OnClick({R.id.back_btn
    })
    public void click(View v) {
        // Only the back button is registered for click, so this switch handles only that case.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;

        }

    }
}
