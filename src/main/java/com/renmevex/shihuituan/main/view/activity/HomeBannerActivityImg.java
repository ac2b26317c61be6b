/*
 * Shows one image with an optional header title, both read from the launching intent's extras
 * under "title" and "imageUrl", inside the layout named by getLayoutId.
 */
package com.renmevex.shihuituan.main.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.mvvm.view.BaseActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.shihuituan.R;

/**
 * 首页banner（类型3）打开的图片页
 */
public class HomeBannerActivityImg extends BaseActivity {

    @Override
    public void initViews(Bundle savedInstanceState) {
        CommonHeaderTitle headerTitle = findViewById(R.id.home_banner_headerTitle);
        ImageView image = findViewById(R.id.home_banner_img);
        String title = getIntent().getStringExtra("title");
        // An empty or missing title leaves the header text as the layout set it.
        if (!TextUtils.isEmpty(title)) {
            headerTitle.setTitle(title);
        }
        // The URL extra is passed to the loader as is, even when it is absent.
        ImageLoader.loadImage(this, getIntent().getStringExtra("imageUrl"), image);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_banner_img;
    }
}
