/*
 * A search box that reads its hint from the hintText XML attribute. Tapping the search icon sends
 * the box's trimmed text to the registered listener. setInputContent fills the box and places the
 * cursor at the end of the text.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.renmevex.partner.R;

public class ArrivalNoticeSearchView extends RelativeLayout {

    private EditText mEditText;
    private IOnSearchClickListener mListener;

    public interface IOnSearchClickListener {
        void onSearch(String text);
    }

    public void setOnSearchClickListener(IOnSearchClickListener listener) {

        if (listener == null) {
            return;
        }
        mListener = listener;
    }



    public ArrivalNoticeSearchView(Context context) {
        this(context, null);
    }

    public ArrivalNoticeSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArrivalNoticeSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //获取自定义参数
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ArrivalNoticeSearchView);
        // getString returns null when the attribute is absent; that case is handled by the hint
        // check below.
        String hintText = typedArray.getString(R.styleable.ArrivalNoticeSearchView_hintText);
        // The TypedArray is recycled right after it is read and must not be used afterwards.
        typedArray.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        View view=inflater.inflate(R.layout.arrival_notice_search_layout, this);
        mEditText=view.findViewById(R.id.arrival_notice_editText);
        ImageView imageView=view.findViewById(R.id.arrival_notice_searchImg);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener == null) {
                    return;
                }
                // The listener receives trimmed text, so "  shoes " arrives as "shoes" and blank
                // input arrives as "".
                mListener.onSearch(getTextContent());
            }
        });

        //设置hint
        if (!TextUtils.isEmpty(hintText)) {
            // The hint is applied only when the attribute was set; otherwise the layout's own hint
            // stays.
            mEditText.setHint(hintText);
        }
    }

    /**
     * 输入内容
     * @return
     */
    public String getTextContent() {

        if (mEditText == null) {
            return "";
        }
        return mEditText.getText().toString().trim();
    }

    public void setInputContent(String text) {
        if (mEditText == null) {
            return;
        }
        // text must not be null, because its length is read for the selection.
        mEditText.setText(text);
        // The cursor is moved to the end so that further typing appends to the text.
        mEditText.setSelection(text.length());
    }
}
