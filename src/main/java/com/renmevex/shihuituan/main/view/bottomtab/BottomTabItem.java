package com.renmevex.shihuituan.main.view.bottomtab;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevex.shihuituan.R;

public class BottomTabItem extends RelativeLayout {
    private int image;     // 属性值
    private String text;  // 属性文字
    private final TextView tabName;
    private final ImageView tabImg;
    private TextView mUnReaderView;

    public BottomTabItem(Context context) {
        this(context, null);
    }

    public BottomTabItem(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BottomTabItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.bottomtab);
        image = ta.getResourceId(0,0);
        text = ta.getString(1);
        LayoutInflater.from(context).inflate(R.layout.bottom_tab_item,this,true);
        tabName = (TextView) this.findViewById(R.id.tabName);
        tabName.setText(text);
        tabImg = (ImageView) this.findViewById(R.id.tabImg);
        tabImg.setImageResource(image);
        mUnReaderView = findViewById(R.id.unReadView);
        ta.recycle();

    }

    /**
     *
     * @param b true 被选中，false非选中
     */
    public void setTabSelected(boolean b ){
        tabName.setSelected(b);
        tabImg.setSelected(b);
    }

    public void setMainTabState(boolean isTop) {
        if (isTop) {
            tabName.setText("回顶部");
            tabImg.setImageResource(R.drawable.home_arrow);
        } else {
            tabName.setText(text);
            tabImg.setImageResource(image);
        }
    }
    public void isShowUnReaderView(boolean isShow,int unReadNum) {
        if(isShow){
            if (unReadNum <= 0) {
                mUnReaderView.setVisibility(View.INVISIBLE);
            } else {
                mUnReaderView.setVisibility(View.VISIBLE);
                if (unReadNum > 99) {
                    mUnReaderView.setBackgroundResource(R.drawable.unread_nummore_bg);
                    mUnReaderView.setText("99+");
                } else if (unReadNum >= 10) {
                    mUnReaderView.setBackgroundResource(R.drawable.unread_nummore_bg);
                    mUnReaderView.setText(unReadNum + "");
                } else {
                    mUnReaderView.setBackgroundResource(R.drawable.unread_num_bg);
                    mUnReaderView.setText(unReadNum + "");
                }
            }
        }else {
            mUnReaderView.setVisibility(View.INVISIBLE);
        }
    }


}
