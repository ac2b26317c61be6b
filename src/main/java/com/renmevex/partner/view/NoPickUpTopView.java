/*
 * A top banner whose code only forwards clicks on its acknowledge text to a listener; it reads no
 * XML attributes, so its content comes from the inflated layout.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmevex.partner.R;

public class NoPickUpTopView extends ConstraintLayout {

    /**
     * Unlike the tip view's setter, this one accepts null, which stops clicks from being
     * forwarded.
     */
    public void setOnKnowListener(IOnKnowListener listener) {
        this.mListener = listener;
    }

    /**
     * Public, so it can also be assigned directly; it is read at click time.
     */
    public IOnKnowListener mListener;

    public NoPickUpTopView(Context context) {
        this(context, null);
    }

    public NoPickUpTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoPickUpTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View mRootView = LayoutInflater.from(context).inflate(R.layout.no_pick_up_top_layout, this);
        TextView know = mRootView.findViewById(R.id.no_pick_up_know);
        // Clicks made while no listener is set do nothing.
        know.setOnClickListener(v -> {
            if (mListener == null) {
                return;
            }
            mListener.onKnowClick();
        });
    }

    public interface IOnKnowListener {
        /**
         * 点击知道了
         */
        void onKnowClick();
    }
}
