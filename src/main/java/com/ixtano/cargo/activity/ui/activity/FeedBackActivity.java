/*
 * Lets the user send free-text feedback. The commit button checks that the text box is not empty,
 * shows a loading dialog and passes a one-field JSON body to the feedback presenter. The reply
 * returns through responseAddFeedback, which hides the dialog and either closes the screen or
 * shows a message. The back button closes the screen without sending.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.FeedbackPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IFeedbackView;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity implements IFeedbackView {
    @BindView(R.id.feedback_edittext)
    EditText etFeedback;

    @Override
    public BasePresenter getPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_feedback;
    }

    /**
     * Both ids share one handler and are told apart by the clicked view's id.
     */
    @OnClick({R.id.commit_btn,R.id.back_btn})
    public void click(View v){
        switch (v.getId()){
            case R.id.commit_btn:
                addFeedback();
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    public void addFeedback(){
        String content = etFeedback.getText().toString();
        // Empty or null text stops here with a prompt toast, so neither the request nor the
        // loading dialog is started.
        if (StringUtil.isNullOrEmpty(content)){
            ToastUtil.showToast("请输入意见反馈");
            return;
        }
        // Shown before the request so it stays on screen until responseAddFeedback hides it.
        showLoadingDialog();
        // quote() escapes the user text so it stays a valid JSON string
        ((FeedbackPresenter)mPresenter).feedback("{\"feedbackContent\":" + JSONObject.quote(content) + "}");
    }

    @Override
    public void responseAddFeedback(ResponseEntity responseEntity) {
        // Hidden first so the dialog goes away on every outcome, including a null entity.
        hideLoadingDialog();
        if (responseEntity == null){
            ToastUtil.showToast("请求错误");
        }else if (responseEntity.category.equals("info")){
            ToastUtil.showToast("反馈发送成功");
            finish();
        }else {
            ToastUtil.showToast(responseEntity.message);
        }
    }
}
