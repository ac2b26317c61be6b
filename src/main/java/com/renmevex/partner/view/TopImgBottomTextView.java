/*
 * Stacks an image above a text label. Both are taken from the topImg and bottomText XML attributes
 * at inflation and can be changed later through setImageResource and setText.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmevex.partner.R;

public class TopImgBottomTextView extends LinearLayout{
    private ImageView imageView;
    private TextView textView;
    private int imageResourceId;
    private String text;
    public TopImgBottomTextView(Context context){
        this(context,null);
    }

    public TopImgBottomTextView(Context context, AttributeSet attrs){
        // Passes -1 as defStyleAttr, so every constructor reaches the three-argument one.
        this(context,attrs,-1);
    }

    public TopImgBottomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read before inflation, and the TypedArray is recycled only at the end,
        // after its values are copied into fields; it must not be used after recycle.
        TypedArray ta =  context.obtainStyledAttributes(attrs, R.styleable.TopImgBottomTextView);
        text = ta.getString(R.styleable.TopImgBottomTextView_bottomText);
        // -1 marks a missing topImg, in which case the image set in the layout is left unchanged.
        imageResourceId = ta.getResourceId(R.styleable.TopImgBottomTextView_topImg,-1);

        View rootView = LayoutInflater.from(context).inflate(R.layout.topimgbottomtext_view, this);
        imageView = rootView.findViewById(R.id.iv_img);
        if(imageResourceId!=-1)
            imageView.setImageResource(imageResourceId);
        textView = rootView.findViewById(R.id.tv_text);
        textView.setText(text);

        ta.recycle();
    }

    public void setImageResource(int res) {
        imageView.setImageResource(res);
    }

    public void setText(String text) {
        textView.setText(text);
    }
}
