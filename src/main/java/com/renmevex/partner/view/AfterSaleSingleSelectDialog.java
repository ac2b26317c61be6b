/*
 * Bottom-sheet pickers for plain string lists that report the tapped row and close. The showDialog
 * overloads fill in defaults and lead to the six-argument version. That version shows or hides a
 * title bar, wires a close icon and binds rows with an optional check mark at currentDataIndex.
 * showCompensatePercent uses another layout, with a header holding the order amount and
 * always-centred rows. Every path opens and closes through the shared DialogShow instance.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.partner.R;

import java.util.List;

public class AfterSaleSingleSelectDialog {

    public interface OnItemClickListener {
        void onClick(int pos, String data);
    }

    public static void showDialog(Context context, List<String> data, OnItemClickListener listener) {
        // An empty title hides the title bar, -1 marks no row, and rows are centred.
        showDialog(context, data, "", -1, true, listener);
    }

    public static void showDialog(Context context, List<String> data, int currentDataIndex, OnItemClickListener listener) {
        // The title bar is hidden, the given index is marked, and text keeps the layout's gravity.
        showDialog(context, data, "", currentDataIndex, false, listener);
    }

    public static void showDialog(Context context, List<String> data, String title, int currentDataIndex, OnItemClickListener listener) {
        // Same as the six-argument form with uncentred text. A non-empty title makes the title bar
        // visible.
        showDialog(context, data, title, currentDataIndex, false, listener);
    }

    public static void showDialog(Context context, List<String> data, String title, int currentDataIndex, boolean isTextCenter, OnItemClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_after_sale, null);
        RelativeLayout mTitleLayout = view.findViewById(R.id.rl_title);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the title bar. The title
        // argument decides only visibility here; no text is set from it.
        if (TextUtils.isEmpty(title)) {
            mTitleLayout.setVisibility(View.GONE);
        } else {
            mTitleLayout.setVisibility(View.VISIBLE);
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        ImageView close = view.findViewById(R.id.iv_close);
        // The close icon dismisses the sheet without calling the listener, so the caller gets no
        // callback on cancel.
        close.setOnClickListener(v -> DialogShow.getInstance().closeDialog_bottom());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<String, BaseViewHolder> mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_after_sale_question, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                if(isTextCenter){
                    ((TextView)helper.getView(R.id.tv_title)).setGravity(Gravity.CENTER);
                }
                helper.setText(R.id.tv_title, item);
                // -1 means no preselection. Otherwise only the row whose layout position equals
                // currentDataIndex shows the check icon.
                if (currentDataIndex != -1) {
                    if (helper.getLayoutPosition() == currentDataIndex) {
                        helper.setVisible(R.id.iv_select, true);
                    } else {
                        helper.setVisible(R.id.iv_select, false);
                    }
                } else {
                    helper.setVisible(R.id.iv_select, false);
                }
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // data and the adapter share one list, so position maps straight to the string
                    // shown in that row.
                    listener.onClick(position, data.get(position));
                }
                DialogShow.getInstance().closeDialog_bottom();
            }
        });
        recyclerView.setAdapter(mAdapter);
        DialogShow.getInstance().show_bottom_window(context, view);
    }


    /**
     * This picker offers no close icon. The code here dismisses the sheet only through a row tap,
     * which calls the listener first.
     */
    public static void showCompensatePercent(Context context, List<String> data, String totalMoney, int currentDataIndex, OnItemClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_compensate_percent, null);
        TextView tvTotalMoney = view.findViewById(R.id.tv_total_money);
        // For example, totalMoney "128.00" gives "(订单金额：128.00)". A null totalMoney is
        // concatenated as the text "null".
        tvTotalMoney.setText("(订单金额："+totalMoney+")");
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<String, BaseViewHolder> mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_after_sale_question, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ((TextView)helper.getView(R.id.tv_title)).setGravity(Gravity.CENTER);
                // Gravity is set to centre on every bind before the text, so recycled rows always
                // stay centred.
                helper.setText(R.id.tv_title, item);
                if (currentDataIndex != -1) {
                    if (helper.getLayoutPosition() == currentDataIndex) {
                        helper.setVisible(R.id.iv_select, true);
                    } else {
                        helper.setVisible(R.id.iv_select, false);
                    }
                } else {
                    helper.setVisible(R.id.iv_select, false);
                }
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null) {
                    // The listener receives the tapped index and its string. The sheet then closes
                    // whether or not a listener was given.
                    listener.onClick(position, data.get(position));
                }
                DialogShow.getInstance().closeDialog_bottom();
            }
        });
        recyclerView.setAdapter(mAdapter);
        DialogShow.getInstance().show_bottom_window(context, view);
    }

}
