/*
 * Shows an order document as a PDF in two network steps. bindView asks the presenter for the
 * document address using the intent's orderId. responseGetOrderFrom passes a returned address on
 * to the download, and responseDownLoadPdf streams the downloaded body into the PDF view. An error
 * at either step shows a toast instead of starting the next step.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.EleBulletinPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IEleBulletinView;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.github.barteksc.pdfviewer.PDFView;

import okhttp3.ResponseBody;

public class EleBulletinActivity extends BaseActivity implements IEleBulletinView {

    @BindView(R.id.pdfView)
    PDFView pdfView;

    private String orderId;

    @Override
    public void getIntentValue() {
        // Read before bindView uses it; if the extra is absent the value is null, and the
        // concatenation sends the text null as the id.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_electronic_order_from;
    }

    @Override
    public BasePresenter getPresenter() {
        return new EleBulletinPresenter();
    }

    /**
     * Builds the JSON body by concatenation, e.g. orderId 42 gives {"orderId":"42"}.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {
        ((EleBulletinPresenter)mPresenter).getPdfUrl("{\"orderId\":\"" + orderId + "\"}");
    }

    @OnClick(R.id.back_btn)
    public void click(View v) {
        if(v.getId()==R.id.back_btn) {
            finish();
        }
    }

    @Override
    public void responseGetOrderFrom(ResponseEntity<String> entityResponse) {
        if(entityResponse==null){
            ToastUtil.showToast("请求错误");
            return;
        }
        // Only a reply with category info and non-null results goes on to the download; any other
        // reply shows the server's message.
        if(entityResponse.category.equals("info")&&entityResponse.results!=null){
            ((EleBulletinPresenter)mPresenter).downLoadPdf(entityResponse.results);
        }else{
            ToastUtil.showToast(entityResponse.message);
        }
    }

    @Override
    public void responseDownLoadPdf(ResponseBody responseBody) {
        // A null body means the download failed, so only a toast is shown.
        if(responseBody!=null) {
            pdfView.fromStream(responseBody.byteStream())
                    .load();
        }else{
            ToastUtil.showToast("电子订单下载失败");
        }
    }
}
