/*
 * Lets the user edit a list of fixed fees passed in the intent and returns the edited list.
 * bindView inflates one row per entry, showing fieldValue as the label and a positive numeric
 * fieldName as the starting input. Commit writes each input's text back into fieldName and returns
 * the same list with RESULT_OK. Rows and the inputs list follow the entry order, and commit relies
 * on that.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.LayoutUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FixFeeActivity extends BaseActivity{

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private List<CarTypeEntity> fixFees;
    /**
     * One EditText per entry, at the same index as its entry in fixFees.
     */
    private List<EditText> inputs = new ArrayList<>();
    @Override
    public void bindView(Bundle savedInstanceState) {
        fixFees = (List<CarTypeEntity>) getIntent().getSerializableExtra("fixFees");
        for(int i=0;i<fixFees.size();i++){
            View view = LayoutUtil.inflate(this,R.layout.public_fix_fee_item);
            TextView tvName = view.findViewById(R.id.tv_name);
            tvName.setText(fixFees.get(i).fieldValue);
            EditText value = view.findViewById(R.id.et_value);
            inputs.add(value);
            // val stays 0 when fieldName is not a number, e.g. abc, and only values above 0 are
            // filled in, so 0 or negative amounts start blank; 12.5 shows as 12.5 and 12 as 12.0.
            double val = 0;
            try {
                val = Double.parseDouble(fixFees.get(i).fieldName);
            }catch (Exception e){
                // non-numeric values leave the input empty
            }
            if(val>0){
                value.setText(String.valueOf(val));
            }
            llContainer.addView(view);
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_fix_fee;
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter; this screen only edits the list it was given.
        return null;
    }

    @OnClick({R.id.back_btn,R.id.commit_btn})
    public void click(View v){
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                for(int i=0;i<fixFees.size();i++){
                    // Stores the typed text unparsed, so a blank input is stored as blank text and
                    // the caller must parse the values itself.
                    fixFees.get(i).fieldName = inputs.get(i).getText().toString();
                }
                Intent intent = new Intent();
                // The edited list is returned under the same fixFees key it arrived with.
                intent.putExtra("fixFees", (Serializable) fixFees);
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
}
