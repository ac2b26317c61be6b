/*
 * Shows up to four circular thumbnails from a list of image strings, loading each through
 * ImageLoader with the context kept from construction. The constructor inflates the layout and
 * finds the four views. setImages can be called any number of times, since each call sets the
 * visibility of every slot.
 */
package com.renmevex.shihuituan.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.shihuituan.R;

import java.util.List;

public class MyOrderMeichandiseView extends RelativeLayout {
	private CircleImageView image3;
	private CircleImageView image2;
	private CircleImageView image1;
	private CircleImageView image0;
	private Context context;
	
	public MyOrderMeichandiseView(Context context) {
		this(context, null);
	}
	
	public MyOrderMeichandiseView(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}
	
	public MyOrderMeichandiseView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.mine_ordermerchadise_view, this);

		image3 = (CircleImageView) view.findViewById(R.id.image3);
		image2 = (CircleImageView) view.findViewById(R.id.image2);
		image1 = (CircleImageView) view.findViewById(R.id.image1);
		image0 = (CircleImageView) view.findViewById(R.id.image0);
	}
	
	public void setImages(List<String> imgs) {
		// A null or empty list hides all four slots. INVISIBLE rather than GONE keeps their space,
		// so the row does not shift.
		if(imgs == null || imgs.size() == 0) {
			image3.setVisibility(INVISIBLE);
			image2.setVisibility(INVISIBLE);
			image1.setVisibility(INVISIBLE);
			image0.setVisibility(INVISIBLE);
			return;
		}

		// Slot n is shown only when the list has more than n entries. A list of two fills image0
		// and image1 and hides image2 and image3. Entries past the fourth are ignored.
		if(imgs.size() >= 4) {
			image3.setVisibility(VISIBLE);
			ImageLoader.loadCircleImage(context, imgs.get(3), image3);
		} else {
			image3.setVisibility(INVISIBLE);
		}

		if(imgs.size() >= 3) {
			image2.setVisibility(VISIBLE);
			ImageLoader.loadCircleImage(context, imgs.get(2), image2);
		} else {
			image2.setVisibility(INVISIBLE);
		}

		if(imgs.size() >= 2) {
			image1.setVisibility(VISIBLE);
			ImageLoader.loadCircleImage(context, imgs.get(1), image1);
		} else {
			image1.setVisibility(INVISIBLE);
		}
		
		if(imgs.size() >= 1) {
			image0.setVisibility(VISIBLE);
			ImageLoader.loadCircleImage(context, imgs.get(0), image0);
		} else {
			image0.setVisibility(INVISIBLE);
		}
	}
}
