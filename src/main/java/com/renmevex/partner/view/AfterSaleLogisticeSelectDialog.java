/*
 * Shows a bottom sheet listing logistics companies and reports which one the user tapped. The
 * three showDialog overloads all lead to the five-argument version. That version inflates the
 * dialog layout and binds each company's name into a row. It marks the row at currentDataIndex
 * with a check icon. On a tap it passes the position and entry to the listener, then closes the
 * sheet through the shared DialogShow instance.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.partner.R;
import com.renmevex.partner.data.entity.LogisticsConpanyBean;

import java.util.List;

public class AfterSaleLogisticeSelectDialog {

    public interface OnItemClickListener {
        void onClick(int pos, LogisticsConpanyBean data);
    }

    public static void showDialog(Context context, List<LogisticsConpanyBean> data, AfterSaleLogisticeSelectDialog.OnItemClickListener listener) {
        // With -1 as the index no row shows the check icon, and this overload centres every row's
        // text.
        showDialog(context, data, -1, true, listener);
    }

    public static void showDialog(Context context, List<LogisticsConpanyBean> data, int currentDataIndex, AfterSaleLogisticeSelectDialog.OnItemClickListener listener) {
        // This overload marks the row at currentDataIndex and keeps the layout's own text gravity,
        // because isTextCenter is false.
        showDialog(context, data, currentDataIndex, false, listener);
    }

    public static void showDialog(Context context, List<LogisticsConpanyBean> data, int currentDataIndex, boolean isTextCenter, AfterSaleLogisticeSelectDialog.OnItemClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_after_sale_logistice_select, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<LogisticsConpanyBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<LogisticsConpanyBean, BaseViewHolder>(R.layout.item_after_sale_question, data) {
            @Override
            protected void convert(BaseViewHolder helper, LogisticsConpanyBean item) {
                if(isTextCenter){
                    ((TextView)helper.getView(R.id.tv_title)).setGravity(Gravity.CENTER);
                }
                helper.setText(R.id.tv_title, item.getName());
                // -1 means nothing is preselected. The match is on layout position, so an index
                // past the end of the list marks no row.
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
                    // The position is looked up in the same list handed to the adapter, so the
                    // listener gets the entry shown in the tapped row.
                    listener.onClick(position, data.get(position));
                }
                // The sheet closes on every tap, including when no listener was given.
                DialogShow.getInstance().closeDialog_bottom();
            }
        });
        recyclerView.setAdapter(mAdapter);
        DialogShow.getInstance().show_bottom_window(context, view);
    }


}
