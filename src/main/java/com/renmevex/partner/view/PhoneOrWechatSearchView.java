/*
 * Single-line search box that reports its trimmed text when the keyboard's search action is
 * pressed. The constructors chain to the three-argument one, which inflates the layout and hooks
 * the editor action; inputSearchDone shows the text in a toast and passes it to the listener if
 * one is set.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.view.ClearEditText;
import com.renmevex.partner.R;

public class PhoneOrWechatSearchView extends LinearLayout {
    private ClearEditText mInputText;

    private IOnSearchListener mListener;

    public PhoneOrWechatSearchView(Context context) {
        this(context, null);
    }

    public PhoneOrWechatSearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setOnSearchListener(IOnSearchListener listener) {
        // Passing null removes the listener; searches then only show the toast.
        this.mListener = listener;
    }

    public PhoneOrWechatSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_phone_wechat_search, this);

        mInputText = view.findViewById(R.id.search_clear_editText);
        mInputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    inputSearchDone();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });
    }


    private void inputSearchDone() {
        String string = mInputText.getText().toString().trim();
        // The toast appears even when no listener is set, and for an empty search it shows an
        // empty message.
        ToastUtils.showToast(getContext(), string + "");
        if (mListener == null) {
            return;
        }
        mListener.onSearchListener(string);
    }

    /**
     * 获取输入的内容
     */
    public String getText() {
        // Returns an empty string rather than null when the field was not found.
        if (mInputText == null) {
            return "";
        }
        return mInputText.getText().toString().trim();
    }

    public interface IOnSearchListener {
        void onSearchListener(String searchText);
    }
}
