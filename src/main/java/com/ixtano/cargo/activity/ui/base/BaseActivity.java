/*
 * onCreate runs its steps in a fixed order so bindView can rely on bound views, intent values and
 * an attached mPresenter. onDestroy reverses the setup: it hides the loading dialog, detaches the
 * presenter, then unbinds the views. The loading dialog is created lazily, once per activity, and
 * reused.
 */
package com.ixtano.cargo.activity.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.dialog.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens: sets the layout, binds the views, reads the intent, attaches the presenter
 * (which may be null), then calls bindView.
 */
public abstract class BaseActivity extends FragmentActivity {

    protected Activity mActivity;
    protected BasePresenter mPresenter;
    /**
     * True between onPause and onResume.
     */
    protected boolean isPause;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    public abstract int getContentLayout();

    public abstract BasePresenter getPresenter();

    public abstract void bindView(Bundle savedInstanceState);

    /**
     * Reads the intent extras; runs before bindView.
     */
    public void getIntentValue() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getContentLayout());
        unbinder = ButterKnife.bind(this);
        getIntentValue();
        // The presenter is created after the views are bound and the intent values are read, and
        // it is attached before bindView, because subclasses call mPresenter from bindView.
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        bindView(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        hideLoadingDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Also shows the title in the layout's title view, when there is one.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        View view = findViewById(R.id.title);
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    public Intent getIntent(Class<?> cls) {
        return new Intent(this, cls);
    }

    public void showLoadingDialog() {
        // A finishing activity gets no dialog, since its window is about to go away.
        if (isFinishing()) {
            return;
        }
        // One dialog is made and reused. show is skipped while it is showing, so repeated calls
        // never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
