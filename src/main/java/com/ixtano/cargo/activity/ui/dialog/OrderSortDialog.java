/*
 * Drops a list of sort options from the top of the screen and records which one the user taps.
 * Callers must pass the options to setDatas before the dialog is first shown, because onCreate
 * builds the list only when items is non-null. A tap stores the option's fieldValue and fieldName
 * in selValue and selText, refreshes the checked marks, and dismisses the dialog. Callers then
 * read the choice from those fields or from getSelText.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.ui.holder.SortOrderItemHolder;
import com.ixtano.cargo.activity.util.LayoutUtil;

import java.util.List;

public class OrderSortDialog extends Dialog {
    @BindView(R.id.list)
    RecyclerView list;

    private List<CarTypeEntity> items;
    /**
     * selValue decides which row shows as checked when rows bind. selText is the label returned,
     * shortened, by getSelText.
     */
    public String selValue;
    public String selText;

    public Context context;

    public OrderSortDialog(Context context) {
        // DropDownDialogStyle is the theme resource applied to this dialog's window.
        super(context, R.style.DropDownDialogStyle);
        this.context = context;
    }

    RecyclerView.Adapter<SortOrderItemHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutUtil.inflate(context, R.layout.public_order_sort);
        setContentView(v);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        // Moves the top-gravity window down by sort_top_height pixels and stretches it to the
        // screen width. params is the window's own attributes object, so these edits take effect
        // without a setAttributes call.
        params.y = context.getResources().getDimensionPixelOffset(R.dimen.sort_top_height);
        params.width = LayoutUtil.getSreenWidth(context);
        ButterKnife.bind(this, v);

        // If setDatas was not called first, no layout manager or adapter is attached and the list
        // stays empty.
        if (items != null) {
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            list.setLayoutManager(manager);
            adapter = new RecyclerView.Adapter<SortOrderItemHolder>() {
                @Override
                public SortOrderItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new SortOrderItemHolder(LayoutUtil.inflate(context, R.layout.public_order_sort_item));
                }

                @Override
                public void onBindViewHolder(SortOrderItemHolder holder, int position) {
                    CarTypeEntity item = items.get(position);
                    // Each bind passes the current selValue to the item, so its checked state
                    // matches the latest selection.
                    item.setChecked(selValue);
                    holder.setData(item);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click handler reads item from this bind, so a reused holder
                            // reports the row it was last bound to.
                            selValue = item.fieldValue;
                            selText = item.fieldName;
                            // Refreshes every row against the new selValue before the dialog
                            // closes, so the marks are already correct if it is shown again.
                            adapter.notifyDataSetChanged();
                            dismiss();
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    return items.size();
                }
            };
            list.setAdapter(adapter);
        }
    }

    public String getSelText() {
        // Labels longer than two characters are cut to their first two. For example, a
        // four-character name yields its first two characters, while null or one- and
        // two-character labels come back unchanged.
        if (selText != null && selText.length() > 2) {
            return selText.substring(0, 2);
        }
        return selText;
    }

    public void setDatas(List<CarTypeEntity> items) {
        this.items = items;
    }

}
