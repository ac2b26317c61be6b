/*
 * One banner page: createView gets the data index and full list, then UpdateUI fills in that
 * index's item.
 */
package com.renmevex.businessmoudle.view.convenientbanner.holder;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * 轮播的一页：先 createView 建出视图，再 UpdateUI 填入该页数据
 */
public interface Holder<T> {
    View createView(Context context, int position, List<T> list);

    void UpdateUI(Context context, int position, T data);
}
