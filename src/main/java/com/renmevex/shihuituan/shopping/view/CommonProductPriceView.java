/*
 * A TextView that renders product prices in three styles. The main price is bold with a smaller
 * leading character and a smaller fractional part. The strike-through variants show a formatted
 * original price or free text. setOnePrice is bold with only the first character shrunk. Text
 * color and size come from the productPriceView styleable at construction. Paint flags and fake
 * bold set by these methods stay set for later calls.
 */
package com.renmevex.shihuituan.shopping.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.businessmoudle.common.utils.StringUtils;
import com.renmevex.shihuituan.R;

/**
 * @Description:商品价格的View
 */
public class CommonProductPriceView extends AppCompatTextView {

    public CommonProductPriceView(Context context) {
        this(context, null);
    }

    public CommonProductPriceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonProductPriceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        /**---避免出现字体比布局大的现象---**/
        setIncludeFontPadding(false);//去上下padding
        // Both attributes are read with getInt. Color defaults to color_FFFFFF, and size defaults
        // to 14, applied as dp.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.productPriceView);
        int priceColor = typedArray.getInt(0, context.getResources().getColor(R.color.color_FFFFFF));
        int priceSize = typedArray.getInt(1, 14);
        typedArray.recycle();
        setTextColor(priceColor);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, priceSize);
    }


    /**
     * 真实价格
     */
    public void setPrice(String price) {
        //字体加粗
        getPaint().setFakeBoldText(true);
        // Fake bold is set on the paint and never turned off by this class, so any later text on
        // the same view stays bold.
        setSpannableStr(SHTUtils.getPriceType(price));
    }

    /**
     * 带横线的价格
     *
     * @param linePrice
     */
    public void setLinePrice(String linePrice) {
        // The strike-through flag is ORed into the existing flags and nothing here clears it, so
        // reusing the view for a normal price keeps the line.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        setText(SHTUtils.getFormatResString(R.string.money_symbol,
                SHTUtils.getPriceType(linePrice)));
    }

    /**
     * 带横线的原因
     *
     * @param lineReason
     */
    public void setLineText(String lineReason) {
        // This sets the same persistent strike-through flag as setLinePrice, but the text is shown
        // as given, without money formatting.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        setText(lineReason);
    }


    /**
     * 货币符号含在内的价格，字体加粗
     *
     * @param price
     */
    public void setOnePrice(String price) {
        getPaint().setFakeBoldText(true);
        setSpannableOneStr(price);
    }

    /**
     * 货币符号和小数部分缩小的价格
     *
     * @param price
     */
    private void setSpannableStr(String price) {
        // The price is formatted into the money_symbol string. A result of length 0 or 1 is shown
        // unstyled.
        String res = SHTUtils.getFormatResString(R.string.money_symbol, StringUtils.getString(price));
        int resl = res.length();
        if (resl > 1) {
            SpannableString spannableString = new SpannableString(res);
            // The spans use dip=true, so the sizes scale with density. For a result "X12.50"
            // (length 6), characters 0–1 are 12dp. The last "." is at index 3, so ".50" from 3 to
            // 6 is 13dp, and "12" keeps the view's own size.
            spannableString.setSpan(new AbsoluteSizeSpan(12, true),
                    0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (res.contains(".")) {
                int dotIndex = res.lastIndexOf(".");
                spannableString.setSpan(new AbsoluteSizeSpan(13, true),
                        dotIndex, resl, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            setText(spannableString);
        } else {
            setText(res);
        }
    }


    /**
     * 仅货币符号缩小的价格
     *
     * @param price
     */
    private void setSpannableOneStr(String price) {
        // This uses the same money_symbol formatting as setSpannableStr, but only the first
        // character is shrunk to 12dp. The fractional part keeps the view's size.
        String res = SHTUtils.getFormatResString(R.string.money_symbol, StringUtils.getString(price));
        if (res.length() > 1) {
            SpannableString spannableString = new SpannableString(res);
            spannableString.setSpan(new AbsoluteSizeSpan(12, true),
                    0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        } else {
            setText(res);
        }
    }

}
