/*
 * Renders a home-page block of one, two or three promotional activity cards from a
 * RespHomeActivityBean and opens the matching activity when a card is tapped. The constructor
 * inflates a layout that holds three alternative containers. initView picks exactly one of them by
 * how many entries the response has, hides the other two, and hands the list to the matching fill
 * method. Each fill method writes titles, subtitles and cover images into its container and
 * registers this view as the click listener. onClick then turns the tapped card's id back into a
 * zero-based activity index.
 */
package com.renmevex.shihuituan.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.common.ViewUtity;
import com.renmevex.shihuituan.main.data.entity.RespHomeActivityBean;

import java.util.List;

@NBSInstrumented
public class HomeActivityView extends FrameLayout implements View.OnClickListener {
    /**
     * Kept for the image loads in the fill methods and for the navigation call in onClick.
     */
    private Context context;

    /**
     * Container for the single-activity layout; together with twoLy and threeLy, at most one of
     * the three is visible after initView.
     */
    private View oneLy;
    private View twoLy;
    private View threeLy;

    public HomeActivityView(Context context) {
        this(context, null);
    }

    public HomeActivityView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public HomeActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // inflate attaches the layout to this FrameLayout and returns this, so the lookups below
        // search the whole inflated tree.
        View homeActivityView = LayoutInflater.from(context).inflate(R.layout.home_activity_view, this);
        threeLy = homeActivityView.findViewById(R.id.three_ly);
        twoLy = homeActivityView.findViewById(R.id.two_ly);
        oneLy = homeActivityView.findViewById(R.id.one_ly);
    }

    /**
     * Runs after construction and may run again with new data, because every non-empty branch sets
     * all three container visibilities.
     */
    public void initView(RespHomeActivityBean respHomeActivityBean) {
        List<RespHomeActivityBean.DataBean> dataBeanList = respHomeActivityBean.getData();
        // A null or empty list hides the whole block and leaves the three containers and their
        // contents as they were.
        if (dataBeanList == null || dataBeanList.size() == 0) {
            setVisibility(GONE);
        } else {
            // Blank titles are replaced in place inside the response beans with a fixed default,
            // so the fill methods never show an empty title.
            for (int i = 0; i < dataBeanList.size(); i++) {
                dataBeanList.get(i).setTitle(TextUtils.isEmpty(dataBeanList.get(i).getTitle()) ? "活动" : dataBeanList.get(i).getTitle());
            }
            if (dataBeanList.size() == 1) {
                setVisibility(VISIBLE);
                oneLy.setVisibility(VISIBLE);
                twoLy.setVisibility(GONE);
                threeLy.setVisibility(GONE);
                initOneActivity(dataBeanList);
            } else if (dataBeanList.size() == 2) {
                setVisibility(VISIBLE);
                twoLy.setVisibility(VISIBLE);
                oneLy.setVisibility(GONE);
                threeLy.setVisibility(GONE);
                initTwoActivity(dataBeanList);
            } else {
                setVisibility(VISIBLE);
                threeLy.setVisibility(VISIBLE);
                oneLy.setVisibility(GONE);
                twoLy.setVisibility(GONE);
                initThreeActivity(dataBeanList);
            }
        }
    }

    // 一个活动
    private void initOneActivity(List<RespHomeActivityBean.DataBean> dataBeanList) {
        // Shows the first entry only, with up to two cover images taken from its first two
        // merchandise items.
        RespHomeActivityBean.DataBean dataBean = dataBeanList.get(0);
        TextView tvOneTitle = oneLy.findViewById(R.id.tv_one_title);
        tvOneTitle.setText(dataBean.getTitle());
        TextView tvOneDes = oneLy.findViewById(R.id.tv_one_des);
        tvOneDes.setText(dataBean.getTitleAssistant());
        View oneImages = oneLy.findViewById(R.id.one_images);
        ImageView ivOne = oneImages.findViewById(R.id.iv_one);
        List<RespHomeActivityBean.DataBean.SpecialactivityMerchandiseListBean> specialactivityMerchandiseListBeanList = dataBean.getSpecialactivityMerchandiseList();
        // With fewer than two merchandise items the missing image loads are skipped, so those
        // ImageViews keep whatever they showed before.
        if (specialactivityMerchandiseListBeanList.size() >= 1) {
            ImageLoader.loadImage(context, specialactivityMerchandiseListBeanList.get(0).getCoverImage(), ivOne);
        }
        ImageView ivTwo = oneImages.findViewById(R.id.iv_two);
        if (specialactivityMerchandiseListBeanList.size() >= 2) {
            ImageLoader.loadImage(context, specialactivityMerchandiseListBeanList.get(1).getCoverImage(), ivTwo);
        }
        // A tap anywhere in the single card reaches onClick's default branch and opens index 0.
        oneLy.setOnClickListener(this);
    }

    // 两个活动
    private void initTwoActivity(List<RespHomeActivityBean.DataBean> dataBeanList) {
        RespHomeActivityBean.DataBean firstBean = dataBeanList.get(0);
        // Both cards reuse the same inner ids (tv_title, tv_des, images), so each lookup starts
        // from its own card container; searching from twoLy would find the first card's views
        // twice.
        View twoOne = twoLy.findViewById(R.id.two_one);
        TextView tvTitle = twoOne.findViewById(R.id.tv_title);
        tvTitle.setText(firstBean.getTitle());
        TextView tvDes = twoOne.findViewById(R.id.tv_des);
        tvDes.setText(firstBean.getTitleAssistant());
        View imagesOne = twoOne.findViewById(R.id.images);
        ImageView ivOne = imagesOne.findViewById(R.id.iv_one);
        List<RespHomeActivityBean.DataBean.SpecialactivityMerchandiseListBean> specialactivityMerchandiseListBeanList = firstBean.getSpecialactivityMerchandiseList();
        if (specialactivityMerchandiseListBeanList.size() >= 1) {
            ImageLoader.loadImage(context, specialactivityMerchandiseListBeanList.get(0).getCoverImage(), ivOne);
        }
        ImageView ivTwo = imagesOne.findViewById(R.id.iv_two);
        if (specialactivityMerchandiseListBeanList.size() >= 2) {
            ImageLoader.loadImage(context, specialactivityMerchandiseListBeanList.get(1).getCoverImage(), ivTwo);
        }

        // The second card repeats the same steps for entry 1, looked up under two_two.
        RespHomeActivityBean.DataBean secBean = dataBeanList.get(1);
        View twoTwo = twoLy.findViewById(R.id.two_two);
        TextView tvTitleTwo = twoTwo.findViewById(R.id.tv_title);
        tvTitleTwo.setText(secBean.getTitle());
        TextView tvDesTwo = twoTwo.findViewById(R.id.tv_des);
        tvDesTwo.setText(secBean.getTitleAssistant());
        View imagesTwo = twoTwo.findViewById(R.id.images);
        ImageView ivOneTwo = imagesTwo.findViewById(R.id.iv_one);
        List<RespHomeActivityBean.DataBean.SpecialactivityMerchandiseListBean> specialactivityMerchandiseListBeanListTwo = secBean.getSpecialactivityMerchandiseList();
        if (specialactivityMerchandiseListBeanListTwo.size() >= 1) {
            ImageLoader.loadImage(context, specialactivityMerchandiseListBeanListTwo.get(0).getCoverImage(), ivOneTwo);
        }
        ImageView ivTwoTwo = imagesTwo.findViewById(R.id.iv_two);
        if (specialactivityMerchandiseListBeanListTwo.size() >= 2) {
            ImageLoader.loadImage(context, specialactivityMerchandiseListBeanListTwo.get(1).getCoverImage(), ivTwoTwo);
        }

        // two_one falls through to onClick's default branch (index 0), while two_two maps to index
        // 1.
        twoOne.setOnClickListener(this);
        twoTwo.setOnClickListener(this);
    }

    // 三个活动
    private void initThreeActivity(List<RespHomeActivityBean.DataBean> dataBeanList) {
        // The first card uses the same full layout as in the two-card case; the second and third
        // are compact rows with their own ids and a single cover image each.
        RespHomeActivityBean.DataBean firstBean = dataBeanList.get(0);
        View threeOne = threeLy.findViewById(R.id.three_one);
        TextView tvTitle = threeOne.findViewById(R.id.tv_title);
        tvTitle.setText(firstBean.getTitle());
        TextView tvDes = threeOne.findViewById(R.id.tv_des);
        tvDes.setText(firstBean.getTitleAssistant());
        View imagesOne = threeOne.findViewById(R.id.images);
        ImageView ivOne = imagesOne.findViewById(R.id.iv_one);
        List<RespHomeActivityBean.DataBean.SpecialactivityMerchandiseListBean> specialactivityMerchandiseListBeanList = firstBean.getSpecialactivityMerchandiseList();
        if (specialactivityMerchandiseListBeanList.size() >= 1) {
            ImageLoader.loadImage(context, specialactivityMerchandiseListBeanList.get(0).getCoverImage(), ivOne);
        }
        ImageView ivTwo = imagesOne.findViewById(R.id.iv_two);
        if (specialactivityMerchandiseListBeanList.size() >= 2) {
            ImageLoader.loadImage(context, specialactivityMerchandiseListBeanList.get(1).getCoverImage(), ivTwo);
        }

        RespHomeActivityBean.DataBean secBean = dataBeanList.get(1);
        // Only the first merchandise item of this entry is shown, in iv_three_two.
        LinearLayout threeTwo = threeLy.findViewById(R.id.three_two);
        TextView tvDesTwo = threeTwo.findViewById(R.id.tv_three_two_title);
        tvDesTwo.setText(secBean.getTitle());
        TextView tvTitleTwo = threeTwo.findViewById(R.id.tv_three_two_des);
        tvTitleTwo.setText(secBean.getTitleAssistant());
        ImageView ivThreeTwo = threeTwo.findViewById(R.id.iv_three_two);
        List<RespHomeActivityBean.DataBean.SpecialactivityMerchandiseListBean> specialactivityMerchandiseListBeanListTwo = secBean.getSpecialactivityMerchandiseList();
        if (specialactivityMerchandiseListBeanListTwo.size() >= 1) {
            ImageLoader.loadImage(context, specialactivityMerchandiseListBeanListTwo.get(0).getCoverImage(), ivThreeTwo);
        }

        RespHomeActivityBean.DataBean thirdBean = dataBeanList.get(2);
        LinearLayout threeThree = threeLy.findViewById(R.id.three_three);
        TextView tvDesThree = threeThree.findViewById(R.id.tv_three_three_title);
        tvDesThree.setText(thirdBean.getTitle());
        TextView tvTitleThree = threeThree.findViewById(R.id.tv_three_three_des);
        tvTitleThree.setText(thirdBean.getTitleAssistant());
        ImageView ivThreeThree = threeThree.findViewById(R.id.iv_three_three);
        List<RespHomeActivityBean.DataBean.SpecialactivityMerchandiseListBean> specialactivityMerchandiseListBeanListThree = thirdBean.getSpecialactivityMerchandiseList();
        if (specialactivityMerchandiseListBeanListThree.size() >= 1) {
            ImageLoader.loadImage(context, specialactivityMerchandiseListBeanListThree.get(0).getCoverImage(), ivThreeThree);
        }

        // three_one opens index 0 through the default branch, three_two opens index 1 and
        // three_three opens index 2.
        threeOne.setOnClickListener(this);
        threeTwo.setOnClickListener(this);
        threeThree.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The instrumentation enter and exit calls bracket the switch, so an early return inside
        // it would skip the exit call.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Any id not listed, which covers one_ly, two_one and three_one, maps to index 0; for
        // example, a tap on three_three passes 2.
        switch (v.getId()) {
            case R.id.two_two:
            case R.id.three_two:
                // 跳转到第二个活动
                ViewUtity.skipToHomeActivity(context, 1);
                break;
            case R.id.three_three:
                // 跳转到第三个活动
                ViewUtity.skipToHomeActivity(context, 2);
                break;
            default:
                // 跳转到第一个活动
                ViewUtity.skipToHomeActivity(context, 0);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
