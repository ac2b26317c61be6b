/*
 * Inflates an order-status cell into this LinearLayout and fills its icon, label and count badge
 * from XML attributes. All of this happens in the three-argument constructor, which the other two
 * constructors chain into.
 */
package com.renmevex.shihuituan.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmevex.shihuituan.R;

public class MyOrderListStatusView extends LinearLayout {
	private ImageView ivStatus;
	private TextView tvStatus;
	private TextView tvNum;
	private int imageResourceId = -1;
	private String text = "";
	private int orderNum = 0;

	public MyOrderListStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyOrderListStatusView);
		// The attributes are read before the layout is inflated. The fields keep these values, and
		// the array is recycled only after all of them have been applied.
		text = array.getString(2);
		imageResourceId = array.getResourceId(0, -1);
		orderNum = array.getInteger(1, 0);

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.mine_orderstatus_view, this);
		ivStatus = view.findViewById(R.id.iv_status);
		ivStatus.setImageResource(imageResourceId);

		tvStatus = view.findViewById(R.id.tv_status);
		tvStatus.setText(text);

		tvNum = view.findViewById(R.id.tv_num);
		// The count is shown only when positive, so 5 becomes "5". For zero, the badge keeps
		// whatever visibility the layout gives it.
		if (orderNum > 0) {
			tvNum.setVisibility(VISIBLE);
			tvNum.setText(orderNum + "");
		}
		array.recycle();
	}

	public MyOrderListStatusView(Context context) {
		this(context, null);
	}

	public MyOrderListStatusView(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}
}
