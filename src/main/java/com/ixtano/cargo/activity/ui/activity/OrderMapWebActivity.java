/*
 * Shows an order's transport track in a WebView. getIntentValue reads the DeliveryOrderEntity
 * passed under the "order" extra. bindView then sets the title, enables JavaScript and loads a
 * tracking URL that ends in that order's id. bindView depends on orderEntity already being set, so
 * if the extra is missing it is null and reading its id throws a NullPointerException.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.MyWebViewClient;

public class OrderMapWebActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;

    @BindView(R.id.title)
    TextView tvTitle;

    private DeliveryOrderEntity orderEntity;

    @Override
    public void getIntentValue() {
        Intent intent = getIntent();
        orderEntity = (DeliveryOrderEntity) intent.getSerializableExtra("order");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

        tvTitle.setText("运输轨迹");

        webView.getSettings().setJavaScriptEnabled(true); // 设置WebView属性，能够执行Javascript脚本
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Page loads and navigation are handled by MyWebViewClient instead of the WebView's
        // default client.
        webView.setWebViewClient(new MyWebViewClient());

        webView.loadUrl("https://api.freight.example/owner/map/track/" + orderEntity.id);
    }

    @Override
    public int getContentLayout() {
        // Reuses the about layout, which has to contain the webview, title and back_btn ids, or
        // view binding throws.
        return R.layout.activity_about;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @OnClick({R.id.back_btn})
    public void click(View v) {
        // back_btn is the only id routed here, so any other view reaching this method does
        // nothing.
        if (v.getId() == R.id.back_btn) {
            finish();
        }

    }
}
