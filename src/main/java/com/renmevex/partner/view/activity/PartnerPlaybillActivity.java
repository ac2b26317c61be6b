/*
 * Shows a partner's shareable poster and lets the user preview or save it as an image. On start it
 * reads the cached partner enable status, then asks the view model for a QR code URL, partner
 * details and a product list, and fills the poster as each LiveData emits. Products are split
 * alternately into two list columns, each with its own ContentAdapter. The poster container is
 * rendered into a bitmap either to preview it over the save button or to save it through
 * ShareUtils. The qrCodeLoadFinish flag, set only in the Glide bitmap callback, gates the save
 * button and the container tap until the QR image has arrived.
 */
package com.renmevex.partner.view.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.share.ShareUtils;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CircleImageView;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.data.entity.PartnerPlaybillBean;
import com.renmevex.partner.data.entity.RespPartnerInfo;
import com.renmevex.partner.viewmodel.PartnerViewModel;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class PartnerPlaybillActivity extends AbsActivity<PartnerViewModel> {
    public NBSTraceUnit _nbs_trace;

    @BindView(R2.id.iv_qrCode)
    CircleImageView ivQrCode;
    @BindView(R2.id.rl_qrCode)
    RelativeLayout rlQrCode;
    @BindView(R2.id.tv_address)
    TextView tvAddress;
    @BindView(R2.id.tv_house)
    TextView tvHouse;
    @BindView(R2.id.tv_partner_name)
    TextView tvPartnerName;
    @BindView(R2.id.tv_press)
    TextView tvPress;
    @BindView(R2.id.rl_playbill_content)
    RelativeLayout rlPlaybillContent;

    /**
     * Becomes true once the QR bitmap arrives in the Glide callback in dataObserver and is never
     * reset; onClick reads it before saving or previewing.
     */
    private boolean qrCodeLoadFinish;
    @BindView(R2.id.iv_screen_image)
    ImageView ivScreenImage;
    @BindView(R2.id.btn_save)
    Button btnSave;
    @BindView(R2.id.listview1)
    ListView listView1;
    @BindView(R2.id.listview2)
    ListView listView2;
    @BindView(R2.id.common_headerView_has_pick_up)
    CommonHeaderTitle commonHeaderViewHasPickUp;
    @BindView(R2.id.tv_address_head)
    TextView tvAddressHead;
    @BindView(R2.id.tv_notice)
    TextView tvNotice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_partner_playbill;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        rlPlaybillContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                NBSActionInstrumentation.onLongClickEventEnter(v, this);
                saveImg();
                NBSActionInstrumentation.onLongClickEventExit();
                // Returning true consumes the long press, so the container's click handler does
                // not also fire for the same touch.
                return true;
            }
        });
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                showContentImg();
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        listView1.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                saveImg();
                return true;
            }
        });
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                showContentImg();
                NBSActionInstrumentation.onItemClickExit();
            }
        });
        listView2.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                saveImg();
                return true;
            }
        });
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        if (UserInfoUtils.getInstance().getIsPartnerInfo().getEnableStatus() == 0) {
            ToastUtils.showToast(this, "团长身份目前已关闭");
            finish();
            // finish() only schedules closing, so this return is what keeps the three requests
            // below from being sent.
            return;
        }
        mViewModel.getWXCodeData();
        mViewModel.getPartnerInfo();
        mViewModel.getPartnerPlaybill();
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.wxCodeUrlData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable final String s) {
                // The same URL is loaded twice: once through ImageLoader for display, and once as
                // a raw Bitmap whose callback sets the image and marks the QR code as ready.
                ImageLoader.loadImage(PartnerPlaybillActivity.this, s, ivQrCode);
                Glide.with(PartnerPlaybillActivity.this.$this).asBitmap().load(s)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                ivQrCode.setImageBitmap(resource);
                                qrCodeLoadFinish = true;
                            }
                        });
            }
        });
        mViewModel.partnerInfoData.observe(this, new Observer<RespPartnerInfo>() {
            @Override
            public void onChanged(@Nullable RespPartnerInfo respPartnerInfo) {
                // The community name and the leader nickname get fixed label prefixes; the address
                // is shown as it comes.
                tvHouse.setText("小区：" + respPartnerInfo.getResidentialname());
                tvPartnerName.setText("团长：" + respPartnerInfo.getNickname());
                tvAddress.setText(respPartnerInfo.getAddress());
            }
        });
        mViewModel.partnerPlaybillData.observe(this, new Observer<List<PartnerPlaybillBean>>() {
            @Override
            public void onChanged(@Nullable List<PartnerPlaybillBean> partnerPlaybillBeans) {
                // A null or empty list ends the screen with a notice. Otherwise items at even
                // indexes go to the first column and odd ones to the second, so a list of 5 gives
                // columns of 3 (indexes 0, 2, 4) and 2 (indexes 1, 3).
                if (partnerPlaybillBeans != null && partnerPlaybillBeans.size() != 0) {
                    List<PartnerPlaybillBean> list1 = new ArrayList<>();
                    List<PartnerPlaybillBean> list2 = new ArrayList<>();
                    for (int i = 0; i < partnerPlaybillBeans.size(); i++) {
                        if (i % 2 == 0) {
                            list1.add(partnerPlaybillBeans.get(i));
                        } else {
                            list2.add(partnerPlaybillBeans.get(i));
                        }
                    }
                    // New adapters replace the old ones on every emission, so each new list
                    // redraws both columns from scratch.
                    listView1.setAdapter(new ContentAdapter(PartnerPlaybillActivity.this.$this, list1));
                    listView2.setAdapter(new ContentAdapter(PartnerPlaybillActivity.this.$this, list2));
                } else {
                    ToastUtils.showToast(PartnerPlaybillActivity.this.$this, "目前暂无开团信息");
                    PartnerPlaybillActivity.this.$this.finish();
                }
            }
        });
    }

    @OnClick({R2.id.btn_save, R2.id.rl_playbill_content, R2.id.iv_screen_image})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v.getId() == R.id.btn_save) {
            if (qrCodeLoadFinish) {
                saveImg();
            } else {
                ToastUtils.showToast(PartnerPlaybillActivity.this, "二维码正在加载中");
            }
        } else if (v.getId() == R.id.rl_playbill_content) {
            if (qrCodeLoadFinish) {
                showContentImg();
            } else {
                ToastUtils.showToast(PartnerPlaybillActivity.this, "二维码正在加载中");
            }

        } else if (v.getId() == R.id.iv_screen_image) {
            ivScreenImage.setVisibility(View.GONE);
            btnSave.setVisibility(View.VISIBLE);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Renders the poster container into a bitmap and shows it in ivScreenImage, hiding the save
     * button while the preview is up.
     */
    private void showContentImg() {
        rlPlaybillContent.setDrawingCacheEnabled(true);
        // Both specs are UNSPECIFIED, so the container is measured at the size its content asks
        // for.
        rlPlaybillContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The cache is enabled before it is built and read, then disabled and destroyed right
        // after the bitmap has been taken, so it is not kept between captures.
        rlPlaybillContent.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(rlPlaybillContent.getDrawingCache());
        Canvas canvas = new Canvas(bitmap);
        rlPlaybillContent.draw(canvas);
        rlPlaybillContent.setDrawingCacheEnabled(false);
        rlPlaybillContent.destroyDrawingCache();
        ivScreenImage.setImageBitmap(bitmap);
        ivScreenImage.setVisibility(View.VISIBLE);
        btnSave.setVisibility(View.GONE);
    }

    /**
     * Captures the poster container in the same steps as showContentImg, then hands the bitmap to
     * ShareUtils named by the current time in milliseconds, so saves made in different
     * milliseconds get different names.
     */
    private void saveImg() {
        rlPlaybillContent.setDrawingCacheEnabled(true);
        rlPlaybillContent.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rlPlaybillContent.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(rlPlaybillContent.getDrawingCache());
        Canvas canvas = new Canvas(bitmap);
        rlPlaybillContent.draw(canvas);
        rlPlaybillContent.setDrawingCacheEnabled(false);
        rlPlaybillContent.destroyDrawingCache();
        ShareUtils.getInstance().saveImage(PartnerPlaybillActivity.this, System.currentTimeMillis() + "", bitmap);

    }


    /**
     * Binds one column's products to item_playbill rows; recycled rows keep their child views in a
     * ViewHolder stored as the row's tag.
     */
    private class ContentAdapter extends BaseAdapter {

        private List<PartnerPlaybillBean> dataList;
        private Context context;

        public ContentAdapter(Context context, List<PartnerPlaybillBean> datas) {
            this.context = context;
            this.dataList = datas;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are unique only within one column.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A new row is inflated and its child views looked up once; a recycled row gets them
            // back from its tag instead.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_playbill, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
                viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.tv_now_price = (TextView) convertView.findViewById(R.id.tv_now_price);
                viewHolder.tv_pre_price = (TextView) convertView.findViewById(R.id.tv_pre_price);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            PartnerPlaybillBean partnerPlaybillBean = dataList.get(position);
            ImageLoader.loadImage(PartnerPlaybillActivity.this, partnerPlaybillBean.getItemimage(), viewHolder.iv_image);
            viewHolder.tv_name.setText(partnerPlaybillBean.getTitle());
            int smallSize = DisplayUtil.dip2px(PartnerPlaybillActivity.this, 13);
            int bigSize = DisplayUtil.dip2px(PartnerPlaybillActivity.this, 20);
            // The price is prefixed with a yuan sign and sized in two spans, the sign at 13dp and
            // the number at 20dp, both converted by DisplayUtil.dip2px. For an activity price of
            // 9.9 the text is "¥9.9", with the sign in range 0–1 and "9.9" in range 1–4.
            String newPriceStr = "¥" + partnerPlaybillBean.getActivityprice();
            SpannableString spannableString = new SpannableString(newPriceStr);
            spannableString.setSpan(new AbsoluteSizeSpan(smallSize), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(bigSize), 1, newPriceStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            viewHolder.tv_now_price.setText(spannableString);
            // ORs the strike-through flag into the existing paint flags so the original price
            // shows crossed out while the other flags are kept; on a recycled row the flag is
            // already set and ORing it again changes nothing.
            viewHolder.tv_pre_price.getPaint().setFlags(viewHolder.tv_pre_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.tv_pre_price.setText("¥" + partnerPlaybillBean.getOriginprice());
            return convertView;
        }

        class ViewHolder {
            ImageView iv_image;
            TextView tv_name;
            TextView tv_now_price;
            TextView tv_pre_price;
        }
    }

    /**
     * The lifecycle and key overrides from here down only wrap the base calls with tracing begin
     * and end hooks and leave the base behaviour unchanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * The stop is reported to the app state monitor before the base call, and no end hook follows.
     */
    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
