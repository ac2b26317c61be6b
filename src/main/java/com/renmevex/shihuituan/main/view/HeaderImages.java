/*
 * Shows up to two circular avatars from a list of URLs and hides the whole row when none are
 * usable. setHeadResources first removes blank entries from the caller's list in place. It then
 * loads the first URL into head1 and the second into head2. head0 is looked up but
 * setHeadResources does not touch it.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.shihuituan.R;

import java.util.List;

public class HeaderImages extends LinearLayout {

    private Context context;
    private ImageView head0, head1, head2;

    public HeaderImages(Context context) {
        this(context, null);
    }

    public HeaderImages(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HeaderImages(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflate.inflate(R.layout.home_headerimages_view, this);
        head0 = (ImageView) v.findViewById(R.id.iv_head0);
        head1 = (ImageView) v.findViewById(R.id.iv_head1);
        head2 = (ImageView) v.findViewById(R.id.iv_head2);


    }

    public void setHeadResources(List<String> headers) {
        // A null or empty list hides the row and returns before anything is loaded.
        if (headers == null || headers.size() == 0) {
            setVisibility(View.INVISIBLE);
            return;
        }

        // Removes blank strings in place, so the caller's list changes and must be mutable.
        // Stepping i back after a removal re-checks the element that shifted into that slot.
        // Example: ["", "a", ""] becomes ["a", ""] with i reset to 0, "a" is kept, then i = 1 is
        // removed, leaving ["a"].
        for (int i = 0; i < headers.size(); i++) {
            if (TextUtils.isEmpty(headers.get(i))) {
                headers.remove(i);
                i--;
            }
        }

        // Everything may have been blank, so emptiness is checked again after the filtering.
        if (headers.size() == 0) {
            setVisibility(View.INVISIBLE);
        } else {
            setVisibility(View.VISIBLE);
            // Entries after the second are ignored; head2 shows the second URL and is hidden when
            // only one remains.
            if (headers.size() >= 2) {
                head2.setVisibility(View.VISIBLE);
                ImageLoader.loadCircleImage(context, headers.get(1), head2);
            } else {
                head2.setVisibility(INVISIBLE);

            }

            // head1 always shows the first remaining URL.
            if (headers.size() >= 1) {
                head1.setVisibility(View.VISIBLE);
                ImageLoader.loadCircleImage(context, headers.get(0), head1);
            } else {
                head1.setVisibility(View.INVISIBLE);
            }
        }


    }

}
