/*
 * Compound search box that inflates its layout into itself and reports a search when the
 * keyboard's search action fires. Text is trimmed before it reaches the registered
 * IOnSearchListener. The host can also read the trimmed text through getText, for example when the
 * search is started from a separate button.
 */
package com.renmevex.shihuituan.classifycation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renmevex.businessmoudle.view.ClearEditText;
import com.renmevex.shihuituan.R;

public class ClassifySearchView extends LinearLayout {

    private ClearEditText mInputText;
    /**
     * Set by the host after construction; until then keyboard searches are ignored.
     */
    private IOnSearchListener mListener;

    public void setOnSearchListener(IOnSearchListener listener) {
        this.mListener = listener;
    }

    public interface IOnSearchListener {
        void onSearchListener(String s);
    }

    public ClassifySearchView(Context context) {
        this(context, null);
    }

    public ClassifySearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassifySearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so findViewById on the result finds the edit text.
        View inflate = LayoutInflater.from(context).inflate(R.layout.classify_search_layout, this);
        ClearEditText inputTv = (ClearEditText) inflate.findViewById(R.id.search_clear_editText);

        mInputText = inputTv;

        inputTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    inputSearchDone();
                }
                // Returning false leaves the action unconsumed, so the IME's default handling
                // still runs after the listener.
                return false;
            }
        });
    }

    private void inputSearchDone() {
        // The text is trimmed and passed on even when empty, so deciding whether an empty query is
        // acceptable is left to the listener.
        String s = mInputText.getText().toString().trim();

        if (mListener == null) {
            return;
        }

        mListener.onSearchListener(s);
    }

    public String getText() {
        // Guards against a call before initView has stored the field.
        if (mInputText == null) {
            return "";
        }
        return mInputText.getText().toString().trim();
    }
}
