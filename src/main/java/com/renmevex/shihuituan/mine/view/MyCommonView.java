/*
 * Inflates a row layout into this RelativeLayout and fills its icon, title and divider from XML
 * attributes, once, in the constructor. setCoupon can then show a coupon count. All constructors
 * chain to the three-argument one, so every creation path inflates the layout and finds the child
 * views before any setter runs.
 */
package com.renmevex.shihuituan.mine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renmevex.shihuituan.R;

public class MyCommonView extends RelativeLayout {
	private ImageView leftIcon;
	private TextView tvName;
	private TextView tvCoupon;
	private View line;
	
	public MyCommonView(Context context) {
		this(context, null);
	}
	
	public MyCommonView(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}
	
	public MyCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.mine_common_view, this);

		line = view.findViewById(R.id.line);
		leftIcon = view.findViewById(R.id.iv_leftIcon);
		tvName = view.findViewById(R.id.tv_name);
		tvCoupon = view.findViewById(R.id.tv_coupon);
		
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyCommonView);
		// attribute 3: whether the divider line is shown
		if(!array.getBoolean(3, true)) {
			line.setVisibility(GONE);
		}
		
		// An unset drawable or string reads as null, which clears the icon and leaves the name
		// empty. The array is recycled only after both reads.
		leftIcon.setImageDrawable(array.getDrawable(1));
		tvName.setText(array.getString(2));
		array.recycle();
	}

	public void setCoupon(int coupon) {
		if(coupon > 0) {
			tvCoupon.setVisibility(VISIBLE);
			// A positive count is shown with the 张 suffix, so 3 becomes "3张", and the span colors
			// only that last character (range 1 to 2). Zero or a negative count hides the text but
			// keeps its space.
			String str = coupon + "张";
			SpannableStringBuilder builder = new SpannableStringBuilder(str);
			ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#FF333333"));
			builder.setSpan(blackSpan, builder.length() - 1, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			tvCoupon.setText(builder);
		} else {
			tvCoupon.setVisibility(INVISIBLE);
		}
	}
}
