/*
 * Downloads and installs the update package. onCreate makes the dialog impossible to cancel, binds
 * the progress bar and starts the download right away. A worker thread streams the response into a
 * fixed file and posts progress to the UI thread; on success it posts install, which dismisses the
 * dialog and opens the file with the system installer. Any exception on the way instead posts a
 * failure toast and dismisses.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.CommonUtil;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Downloads the new version's package with a progress bar, then hands it to the installer. It
 * cannot be closed while the download runs.
 */
public class ApkDownloadDialog extends BaseDialog {

    @BindView(R.id.progressDeterminate)
    ProgressBar mProgress;

    private String url;

    public ApkDownloadDialog(Activity context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // With both flags off, only the install or failure path can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View v = LayoutUtil.inflate(context, R.layout.dialog_apk_download);
        setContentView(v);
        ButterKnife.bind(this, v);
        download();
    }

    private void download() {
        // The path is fixed, so each download overwrites the previous file.
        final File file = new File(FileUtil.getDataPath() + "download/update.apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // execute() blocks, which is why the whole transfer runs on this worker thread
                    // and not the UI thread.
                    ResponseBody body = CommonUtil.getService().downloadLatestFeature(url).execute().body();
                    FileUtil.createParentFolder(file);
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(file);
                    // contentLength is -1 when the size is unknown; progress then stays at 0.
                    long total = body.contentLength();
                    long done = 0;
                    int shown = -1;
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Example: total 200000 bytes, after the first 8192-byte chunk done is
                        // 8192, so 819200 / 200000 gives 4.
                        final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // Posts only when the whole percentage changes, so at most 101 UI posts in
                        // place of one per chunk.
                        if (progress != shown) {
                            shown = progress;
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mProgress.setProgress(progress);
                                }
                            });
                        }
                    }
                    out.close();
                    in.close();
                    // install dismisses the dialog and starts an activity, so it must run on the
                    // UI thread.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            install(file);
                        }
                    });
                } catch (Exception e) {
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("下载失败");
                            dismiss();
                        }
                    });
                }
            }
        }).start();
    }

    private void install(File file) {
        dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // Needed because the file is handed to the installer as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
