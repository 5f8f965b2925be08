package com.ixtano.cargo.activity.ui.dialog;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtano.cargo.activity.R;

public class ApkDownloadDialog_ViewBinding implements Unbinder {
    private ApkDownloadDialog target;

    public ApkDownloadDialog_ViewBinding(ApkDownloadDialog target) {
        // Binds against the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ApkDownloadDialog_ViewBinding(ApkDownloadDialog target, View source) {
        this.target = target;

        // This throws if progressDeterminate is missing or is not a ProgressBar.
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progressDeterminate, "field 'mProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ApkDownloadDialog target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgress = null;
    }
}
