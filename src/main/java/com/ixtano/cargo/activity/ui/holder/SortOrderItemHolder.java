/*
 * Binds one option of a sort list: it shows the option's name and disables its text when the
 * option is checked.
 */
package com.ixtano.cargo.activity.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.ui.base.BaseHolder;

public class SortOrderItemHolder extends BaseHolder<CarTypeEntity> {

    @BindView(R.id.tv_value)
    TextView tvValue;

    public SortOrderItemHolder(View view) {
        super(view);
    }

    @Override
    public void setData(CarTypeEntity entity) {
        tvValue.setText(entity.fieldName);
        // Enabled is the inverse of checked, so a checked option's text takes whatever disabled
        // look the view's style defines.
        tvValue.setEnabled(!entity.checked);
    }
}
