/*
 * Shares a download page to a WeChat chat or to WeChat Moments through the WeChat open SDK. Each
 * share button passes its scene constant to wechatShare. wechatShare creates the API client, stops
 * with a toast if WeChat is not installed, and otherwise registers the client. It then builds a
 * webpage message carrying the current user's uid and sends it to the chosen scene.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.sp.UserSp;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareDialog extends BaseDialog {

    /**
     * Public and static, so the client from the latest share stays reachable anywhere in the app;
     * each share replaces it.
     */
    public static IWXAPI api;
    private String url;
    private String detail;
    private String title;

    public ShareDialog(Activity context) {
        super(context);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutUtil.inflate(context, R.layout.dialog_share);
        setContentView(contentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        init();
        ButterKnife.bind(this, contentView);
    }

    @OnClick({ R.id.cancel_btn, R.id.share_wechat_btn, R.id.share_wechat_moments_btn }) public void click(
        View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                // dismiss, unlike the picker dialogs' cancel, closes the dialog without firing a
                // cancel listener.
                dismiss();
                break;
            case R.id.share_wechat_btn:
                wechatShare(SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.share_wechat_moments_btn:
                wechatShare(SendMessageToWX.Req.WXSceneTimeline);
                break;
            default:

                break;
        }
    }

    private void wechatShare(int flag) {
        // A new client is created on every tap; nothing else carries over between shares.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        boolean isPaySupported = api.isWXAppInstalled();
        // Without WeChat installed, the share ends at this toast, before registration or any
        // message is built.
        if (!isPaySupported) {
            ToastUtil.showToast("没有安装微信应用");
            return;
        }
        api.registerApp("YOUR_WECHAT_APP_ID");

        WXWebpageObject webpage = new WXWebpageObject();
        // The uid from UserSp is appended so the shared link carries the current user's id.
        webpage.webpageUrl = "http://download.example/static/owner/download.html?uid="
            + UserSp.sharedInstance().uid;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "物流叔叔货主端";
        msg.description = "有车有货有生活";
        msg.setThumbImage(
            BitmapFactory.decodeResource(context.getResources(), R.drawable.cmx));

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags the request's transaction, which lets a response
        // be matched to this send.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Only a flag of 0 picks the chat scene; any other value sends to Moments.
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    private void init() {

    }
}
