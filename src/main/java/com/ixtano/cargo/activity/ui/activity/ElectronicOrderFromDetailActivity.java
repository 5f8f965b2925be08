/*
 * Shows an electronic order as a PDF. After the view is bound, it asks the presenter for the PDF
 * location by order id. When that reply arrives, it asks the presenter to download the file, then
 * streams the response body into the PDFView. Both replies return through the
 * IElectronicOrderFromDetailView callbacks, and the download is only started from the first reply,
 * so the two requests run in that order.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.ElectronicOrderFromDetailPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IElectronicOrderFromDetailView;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.github.barteksc.pdfviewer.PDFView;

import okhttp3.ResponseBody;

public class ElectronicOrderFromDetailActivity extends BaseActivity implements IElectronicOrderFromDetailView {

    private String orderId;

    @BindView(R.id.pdfView)
    PDFView pdfView;

    @Override
    public int getContentLayout() {
        return R.layout.activity_electronic_order_from;
    }

    @Override
    public void getIntentValue() {
        // Stored for bindView, which places it inside the JSON request body.
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public BasePresenter getPresenter() {
        return new ElectronicOrderFromDetailPresenter();
    }

    /**
     * Builds the request body by hand as a one-field JSON object, so order id 42 gives
     * {"orderId":"42"}. mPresenter is cast to reach getPdfUrl.
     */
    @Override
    public void bindView(Bundle savedInstanceState) {
        ((ElectronicOrderFromDetailPresenter)mPresenter).getPdfUrl("{\"orderId\":\""+ orderId +"\"}");
    }

    @OnClick({R.id.back_btn})
    public void click(View v){
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void responseGetOrderFrom(ResponseEntity<String> responseEntity) {
        // A null entity means the request failed outright. A category of info with non-null
        // results counts as success, and results is passed on to downLoadPdf. Anything else shows
        // the server's message.
        if (responseEntity == null){
            ToastUtil.showToast("请求错误");
        }else if (responseEntity.category.equals("info")&&responseEntity.results != null){
            ((ElectronicOrderFromDetailPresenter)mPresenter).downLoadPdf(responseEntity.results);
        }else {
            ToastUtil.showToast(responseEntity.message);
        }
    }

    @Override
    public void responseDownLoadPdf(ResponseBody responseBody) {
        // byteStream hands the body to the viewer as a stream, so the PDF is loaded without first
        // writing it to a file. A null body shows a download-failed toast.
        if (responseBody!=null){
            pdfView.fromStream(responseBody.byteStream()).load();
        }else {
            ToastUtil.showToast("电子订单下载失败");
        }
    }
}
