/*
 * Walks the user through a four-level region choice in a dialog pinned to the bottom of the
 * screen. Per-level lists in mLevelData and choices in mSelected are indexed by level, and
 * mCurLevel says which list the ListView shows. Tapping an item records it, clears deeper levels,
 * shows the progress bar and publishes AddressSelectMsg. The screen answers with setData for the
 * next level, which fills that list and switches to it. The listener gets the result once the
 * fourth level is picked or setData brings an empty next level.
 */
package com.renmevex.shihuituan.shopping.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renmevex.businessmoudle.commonwidget.event.msg.AddressSelectMsg;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.ProvinceCityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的省市区选择框。选中一级后发AddressSelectMsg(所选id, 下一级)，由页面请求下一级数据再setData；
 * 下一级没有数据或已选到街道，就把选择结果交给OnAddressSelectedListener。
 */
public class BottomDialog extends Dialog {
    /**
     * Levels 0 to 3 are province, city, county and street; every array and list below is sized by
     * this.
     */
    public static final int LEVEL_COUNT = 4;

    /**
     * One list per level, created in the constructor so that get(level) never goes out of range.
     */
    private final List<List<ProvinceCityBean>> mLevelData = new ArrayList<>();
    private final ProvinceCityBean[] mSelected = new ProvinceCityBean[LEVEL_COUNT];
    private final TextView[] mTabs = new TextView[LEVEL_COUNT];
    private final ArrayAdapter<String> mAdapter;
    private final ProgressBar mProgressBar;
    private OnAddressSelectedListener mListener;
    private int mCurLevel;
    /**
     * Starts true so the progress bar shows until the first setData arrives.
     */
    private boolean mLoading = true;

    public BottomDialog(Context context) {
        super(context, R.style.dialog);
        setContentView(R.layout.dialog_bottom_address);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        for (int i = 0; i < LEVEL_COUNT; i++) {
            mLevelData.add(new ArrayList<>());
        }
        mTabs[0] = findViewById(R.id.bottom_dialog_province);
        mTabs[1] = findViewById(R.id.bottom_dialog_city);
        mTabs[2] = findViewById(R.id.bottom_dialog_county);
        mTabs[3] = findViewById(R.id.bottom_dialog_street);
        for (int i = 0; i < LEVEL_COUNT; i++) {
            final int level = i;
            // Tapping a tab goes back to its level only while that level still has data, because
            // showLevel ignores empty lists.
            mTabs[i].setOnClickListener(v -> showLevel(level));
        }
        mProgressBar = findViewById(R.id.bottom_dialog_progressBar);
        // With a listener set, closing is left entirely to the listener and the dialog does not
        // dismiss itself here.
        findViewById(R.id.bottom_dialog_close).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCloseSelected();
            } else {
                dismiss();
            }
        });
        mAdapter = new ArrayAdapter<>(context, R.layout.item_bottom_dialog_address, R.id.bottom_dialog_item_name);
        ListView listView = findViewById(R.id.bottom_dialog_list);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> select(position));
        // Before any selection, only tab 0 is visible and it shows the placeholder text.
        updateTabs();
        updateProgressbar();
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        mListener = listener;
    }

    /**
     * 第index级（0省 1市 2区 3街道）的数据到了；下一级没有数据说明已经选完
     */
    public void setData(List<ProvinceCityBean> list, int index) {
        // Every call hides the progress bar, even when the index is out of range.
        mLoading = false;
        updateProgressbar();
        if (index < 0 || index >= LEVEL_COUNT) {
            return;
        }
        if (list == null || list.isEmpty()) {
            // An empty level above 0 means the previous choice was the last one. An empty level 0
            // does nothing, leaving the dialog empty.
            if (index > 0) {
                finishSelect();
            }
            return;
        }
        // Replaces rather than appends, so sending the same level twice does not duplicate
        // entries.
        mLevelData.get(index).clear();
        mLevelData.get(index).addAll(list);
        showLevel(index);
    }

    /**
     * 加载下一级时显示进度条
     */
    public void updateProgressbar() {
        mProgressBar.setVisibility(mLoading ? View.VISIBLE : View.GONE);
    }

    int getCurLevel() {
        return mCurLevel;
    }

    void select(int position) {
        // position indexes the current level's list, matching the adapter because showLevel fills
        // the adapter from this same list.
        List<ProvinceCityBean> data = mLevelData.get(mCurLevel);
        if (position < 0 || position >= data.size()) {
            return;
        }
        mSelected[mCurLevel] = data.get(position);
        // 换了上一级，下面几级都要重选
        for (int i = mCurLevel + 1; i < LEVEL_COUNT; i++) {
            mSelected[i] = null;
            mLevelData.get(i).clear();
        }
        updateTabs();
        // A street pick finishes at once, with no further request.
        if (mCurLevel == LEVEL_COUNT - 1) {
            finishSelect();
            return;
        }
        mLoading = true;
        updateProgressbar();
        // Publishes the chosen id with the level to load, so picking a city at level 1 asks for
        // level 2. mCurLevel stays put until setData switches it.
        new AddressSelectMsg(mSelected[mCurLevel].getDistrictId(), mCurLevel + 1).publish();
    }

    private void showLevel(int level) {
        // An empty level is ignored and the current list stays on screen.
        if (mLevelData.get(level).isEmpty()) {
            return;
        }
        mCurLevel = level;
        List<String> names = new ArrayList<>();
        for (ProvinceCityBean bean : mLevelData.get(level)) {
            names.add(bean.getTitle());
        }
        mAdapter.clear();
        mAdapter.addAll(names);
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < LEVEL_COUNT; i++) {
            ProvinceCityBean bean = mSelected[i];
            // A tab is shown when the level above is chosen and the tab either has a choice or is
            // current. With only a province chosen and city current, tabs 0 and 1 show while 2 and
            // 3 are hidden.
            boolean reachable = i == 0 || mSelected[i - 1] != null;
            mTabs[i].setVisibility(reachable && (bean != null || i == mCurLevel) ? View.VISIBLE : View.GONE);
            mTabs[i].setText(bean != null ? bean.getTitle() : getContext().getString(R.string.address_please_select));
            mTabs[i].setSelected(i == mCurLevel);
        }
    }

    /**
     * Levels never reached are passed as null.
     */
    private void finishSelect() {
        if (mListener != null) {
            mListener.onAddressSelected(mSelected[0], mSelected[1], mSelected[2], mSelected[3]);
        }
    }
}
