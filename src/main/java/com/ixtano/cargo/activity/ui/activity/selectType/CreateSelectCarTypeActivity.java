/*
 * Lets the user pick a car type and a car length from two three-column grids and hands both
 * choices back to the caller. The starting choices arrive in the "type" and "length" extras.
 * bindView registers with EventBus and asks the presenter for both lists, whose replies fill the
 * grids. Each list gets a leading "不限" entry, and the current choice is kept as the adapter's tag
 * under tag_first. CarTypeEntity and CarLengthEntity events on the bus replace that tag. Commit
 * returns both tagged entities as the "type" and "length" extras with RESULT_OK, and onDestroy
 * unregisters from the bus.
 */
package com.ixtano.cargo.activity.ui.activity.selectType;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.SelectCarTypePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.SelectCarLengthHolder;
import com.ixtano.cargo.activity.ui.holder.SelectCarTypeHolder;
import com.ixtano.cargo.activity.ui.impl.ISelectCarTypeView;
import com.ixtano.cargo.activity.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * @description: 发布货源选择车长车型的页面
 */
public class CreateSelectCarTypeActivity extends BaseActivity implements ISelectCarTypeView {

    @BindView(R.id.select_car_type_listview)
    RecyclerView lvCarType;
    @BindView(R.id.select_car_length_listview)
    RecyclerView lvCarLength;
    /**
     * Created only once the matching list arrives non-empty; until both exist, commit ignores
     * clicks.
     */
    private BaseRecyclerAdapter<CarTypeEntity> typeListAdapter;
    private BaseRecyclerAdapter<CarLengthEntity> lenghtListAdapter;
    /**
     * The starting selection from the intent. It is replaced by the "不限" entry when absent or when
     * its fieldName is empty.
     */
    private CarLengthEntity carLength;
    private CarTypeEntity carType;

    private GridLayoutManager typeLayoutManager;
    private GridLayoutManager lengthLayoutManager;

    @Override
    public void getIntentValue() {
        carLength = (CarLengthEntity) getIntent().getSerializableExtra("length");
        carType = (CarTypeEntity) getIntent().getSerializableExtra("type");
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_create_select_car_type;
    }

    @Override
    public BasePresenter getPresenter() {
        return new SelectCarTypePresenter();
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Both grids lay items out three per row.
        typeLayoutManager = new GridLayoutManager(mActivity, 3);
        lvCarType.setLayoutManager(typeLayoutManager);
        lengthLayoutManager = new GridLayoutManager(mActivity, 3);
        lvCarLength.setLayoutManager(lengthLayoutManager);

        // One dialog covers both requests, and the first reply to arrive hides it.
        showLoadingDialog();
        ((SelectCarTypePresenter) mPresenter).getCarTypeList();
        ((SelectCarTypePresenter) mPresenter).getCarLengthList();
    }

    @Override
    public void responseCarTypeList(List<CarTypeEntity> entityList) {
        hideLoadingDialog();
        // An empty or null list leaves the adapter unset, and commit then does nothing.
        if (entityList != null && entityList.size() > 0) {
            CarTypeEntity entity = new CarTypeEntity();
            entity.fieldName = "不限";
            // The entry is inserted at index 0 of the received list, so it shows first; for
            // example, a reply of three types yields a grid of four.
            entityList.add(0, entity);

            if (carType == null || StringUtil.isNullOrEmpty(carType.fieldName)) {
                carType = entity;
            }

            typeListAdapter = new BaseRecyclerAdapter<>(entityList, R.layout.adapter_select_car_type, SelectCarTypeHolder.class);
            // The selected entity is stored on the adapter under tag_first, where commit and the
            // event handlers read and replace it.
            typeListAdapter.setTag(R.id.tag_first, carType);
            lvCarType.setAdapter(typeListAdapter);
        }
    }

    @Override
    public void responseCarLengthList(List<CarLengthEntity> entityList) {
        hideLoadingDialog();
        if (entityList != null && entityList.size() > 0) {
            CarLengthEntity entity = new CarLengthEntity();
            entity.fieldName = "不限";
            entityList.add(0, entity);

            if (carLength == null || StringUtil.isNullOrEmpty(carLength.fieldName)) {
                carLength = entity;
            }
            // Uses the same item layout as the type grid, but with the length holder.
            lenghtListAdapter = new BaseRecyclerAdapter<>(entityList, R.layout.adapter_select_car_type, SelectCarLengthHolder.class);
            lenghtListAdapter.setTag(R.id.tag_first, carLength);
            lvCarLength.setAdapter(lenghtListAdapter);
        }
    }

    @OnClick({R.id.back_btn, R.id.commit_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.commit_btn:
                // Commit needs both adapters, and these exist only after both lists have loaded
                // non-empty.
                if (typeListAdapter == null || lenghtListAdapter == null) {
                    break;
                }
                Intent intent = new Intent();
                // The tagged entity may be the added "不限" entry, which has only fieldName set.
                intent.putExtra("type", (CarTypeEntity) typeListAdapter.tags.get(R.id.tag_first));
                intent.putExtra("length", (CarLengthEntity) lenghtListAdapter.tags.get(R.id.tag_first));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * EventBus calls this on the main thread for each posted CarTypeEntity. Setting the same
     * adapter again makes the grid redraw its items against the new tag.
     */
    public void onEventMainThread(CarTypeEntity entity) {
        typeListAdapter.setTag(R.id.tag_first, entity);
        lvCarType.setAdapter(typeListAdapter);
    }

    /**
     * Same as the type handler, for posted CarLengthEntity values and the length grid.
     */
    public void onEventMainThread(CarLengthEntity entity) {
        lenghtListAdapter.setTag(R.id.tag_first, entity);
        lvCarLength.setAdapter(lenghtListAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the register call in bindView, so the bus stops delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
