/*
 * Inflates the new-user block layout into this RelativeLayout, binds its title and grid fields,
 * and gives the grid an adapter built from the context alone, so no item data is passed in through
 * this view.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.view.adapter.HomeNewPeopleGVAdapter;

public class HomeNewPeopleView extends RelativeLayout {

    @BindView(R.id.tv_tilte)
    TextView tvTilte;
    @BindView(R.id.grideView)
    GridView grideView;

    public HomeNewPeopleView(Context context) {
        this(context, null);
    }

    public HomeNewPeopleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HomeNewPeopleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.home_newpeople_view, this);
        // Binding has to follow inflation because the bound views are looked up among the children
        // just added; grideView is used on the next lines.
        ButterKnife.bind(this);
        HomeNewPeopleGVAdapter homeNewPeopleGVAdapter = new HomeNewPeopleGVAdapter(context);
        grideView.setAdapter(homeNewPeopleGVAdapter);
    }
}
