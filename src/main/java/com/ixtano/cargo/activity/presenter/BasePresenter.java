package com.ixtano.cargo.activity.presenter;

/**
 * Holds the view a presenter reports to. The screen attaches itself when it is created and
 * detaches when destroyed, after which mView is null and late replies are dropped.
 */
public abstract class BasePresenter<V> {

    /**
     * Null before attachView and after detachView; check it before calling the view.
     */
    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
