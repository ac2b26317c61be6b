/*
 * Search bar for orders with an order-type label, a text field, a clear button and a search
 * button. Taps on the label and on the search button are forwarded to the IOnSearchClick listener
 * given through setOnSearch, with the search text passed trimmed; with no listener they do
 * nothing. The clear button's visibility follows the field's text through a TextWatcher. Each
 * click handler is wrapped in NBSActionInstrumentation enter and exit calls.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.partner.R;

/**
 * 订单search view
 */
public class PendingOrderSearchView extends RelativeLayout {
    private static final String TAG = "PendingOrderSearchView";
    private TextView mLeftTypeTv;
    private EditText mInputView;
    private IOnSearchClick mListener;

    /**
     * A null listener is ignored, so once set the listener cannot be cleared through this method.
     */
    public void setOnSearch(IOnSearchClick listener) {
        if (listener == null) {
            return;
        }
        this.mListener = listener;
    }

    public PendingOrderSearchView(Context context) {
        this(context, null);
    }

    public PendingOrderSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PendingOrderSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View v = LayoutInflater.from(context).inflate(R.layout.pending_order_search_layout, this);
        mLeftTypeTv = v.findViewById(R.id.search_left_type);
        mInputView = v.findViewById(R.id.search_input_view);
        ImageView closeView = v.findViewById(R.id.search_close);
        TextView searchTv = v.findViewById(R.id.search_searchTv);

        mLeftTypeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The early return also calls onClickEventExit so every enter is paired with an
                // exit.
                if (mListener == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                mListener.onType();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Sets the starting visibility from any text already in the field, since the watcher only
        // reacts to later edits.
        closeView.setVisibility(mInputView.getText().toString().trim().length() > 0 ? VISIBLE : View.GONE);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Emptying the field fires afterTextChanged, which hides this clear button.
                mInputView.setText("");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        searchTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (mListener == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                mListener.onSearch(getSearchText());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts untrimmed length, so a field holding only spaces still shows the clear
                // button.
                if (s.toString().length() > 0) {
                    closeView.setVisibility(VISIBLE);
                } else {
                    closeView.setVisibility(GONE);
                }
            }
        });
    }

    public void setLeftType(String leftType) {
        // Null or empty labels are ignored and the current label stays.
        if (TextUtils.isEmpty(leftType)) {
            return;
        }
        mLeftTypeTv.setText(leftType);
    }

    /**
     * Returns the trimmed input, e.g. "  123 " gives "123"; this is also what onSearch receives.
     */
    public String getSearchText() {
        if (mInputView == null) {
            return "";
        }
        return mInputView.getText().toString().trim();
    }

    public View getLeftTypeView() {
        if (mLeftTypeTv == null) {
            return null;
        }
        return mLeftTypeTv;
    }

    /**
     * Callback for the two tappable parts of the bar; both methods are invoked from click handlers
     * on the main thread.
     */
    public interface IOnSearchClick {
        /**
         * 搜索
         */
        public void onSearch(String searchContent);

        /**
         * 选择订单类型
         */
        public void onType();
    }
}
