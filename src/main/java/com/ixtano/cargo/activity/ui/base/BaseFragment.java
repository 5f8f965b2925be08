/*
 * onCreateView inflates the layout, binds views, attaches the presenter if there is one, and calls
 * bindView. Visibility reaches onFragmentVisibleChange only once a root view exists. onViewCreated
 * reports true if the fragment is already the visible page, and setUserVisibleHint reports only
 * real changes, tracked in visibleNow. Views are unbound in onDestroyView; the presenter detaches
 * and the dialog hides in onDestroy.
 */
package com.ixtano.cargo.activity.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.dialog.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the main tabs. onFragmentVisibleChange follows the pager's user-visible hint once the
 * view is bound.
 */
public abstract class BaseFragment extends Fragment {

    protected Context mContext;
    protected BasePresenter mPresenter;
    /**
     * Becomes true after the first onFragmentVisibleChange(true).
     */
    protected boolean dataLoaded;
    private View rootView;
    /**
     * The last visibility reported to subclasses. It is reset to false when the view is destroyed,
     * so a recreated view reports visibility again.
     */
    private boolean visibleNow;
    private Unbinder unbinder;
    private LoadingDialog loadingDialog;

    public abstract int getContentLayout();

    public abstract BasePresenter getPresenter();

    public abstract void bindView(Bundle savedInstanceState);

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mPresenter = getPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        bindView(savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        if (getUserVisibleHint()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view exists are skipped here and picked up in
        // onViewCreated. Repeated equal hints are dropped, so calling setUserVisibleHint(true)
        // twice reports once.
        if (rootView != null && isVisibleToUser != visibleNow) {
            dispatchVisible(isVisibleToUser);
        }
    }

    private void dispatchVisible(boolean visible) {
        visibleNow = visible;
        onFragmentVisibleChange(visible);
        if (visible) {
            // dataLoaded is set after the callback, so it is still false inside the first visible
            // callback, and a subclass can use that to load its data once.
            dataLoaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        visibleNow = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoadingDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public Intent getIntent(Class<?> cls) {
        return new Intent(getActivity(), cls);
    }

    public void showLoadingDialog() {
        // getActivity is null once the fragment is detached, and a finishing activity should not
        // open a window, so no dialog is made in either case.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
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
