/*
 * Builds and submits an after-sale work order for one paid sub-order, where the user picks
 * compensation or goods return, a return sub-type, a refund recipient, a quantity, a refund
 * amount, a description and media files. initViews reads the order id, or a prefilled
 * WorkOrderDetailBean, from the intent, wires the listeners and prefills the form. getRemoteData
 * asks the view model for the sub-order detail and the second-compensation check, and dataObserver
 * applies both replies. manageType, sendBackType, returnMoneyType, applyForNum and refundMoney are
 * state shared by the radio listeners, the quantity buttons and setRefundMoney, and the create
 * button checks it all before calling workOrderApply. Each picked file is uploaded, and its
 * returned URL is stored as the item's cut path, which getImageIds turns into the file list for
 * the order.
 */
package com.renmevex.partner.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.corey.rclibrary.RCImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.common.utils.DialogUtil;
import com.renmevex.businessmoudle.common.utils.GlideEngine;
import com.renmevex.businessmoudle.common.utils.PictureSelectorUtils;
import com.renmevex.businessmoudle.common.utils.PriceProcessUtils;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.qcloud.YHDXQCloudUtils;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.DrawableTextView;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.partner.R;
import com.renmevex.partner.common.ViewUtity;
import com.renmevex.partner.data.entity.CheckSecondCompensationPartnerBean;
import com.renmevex.partner.data.entity.PaySubOrderDetailBean;
import com.renmevex.partner.data.entity.WorkOrderApplyResultBean;
import com.renmevex.partner.data.entity.WorkOrderDetailBean;
import com.renmevex.partner.data.entity.WorkOrderReplyBean;
import com.renmevex.partner.view.AfterSaleSingleSelectDialog;
import com.renmevex.partner.view.adapter.GridImageAdapter;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 创建售后工单
 */
@Route(path = "/partnermoudle/AfterSaleCreateActivity")
@NBSInstrumented
public class AfterSaleCreateActivity extends AbsActivity<PartnerViewModel> {

    /**
     * Handling-type codes passed to workOrderApply as manageType: compensation, goods returned,
     * refund without return, and refund without return for the shipped case.
     */
    private static int MANAGE_TYPE_COMPENSATION = 1;
    private static int MANAGE_TYPE_RETURN_GOODS = 2;
    private static int MANAGE_TYPE_RETURN_NO_GOODS = 3;
    // 代发
    private static int MANAGE_TYPE_RETURN_DAIFA_NO_GOODS = 4;

    /**
     * Values of returnMoneyType: 1 is a refund with no goods sent back, 2 is goods sent back. When
     * it is 1, submit skips the description and media checks.
     */
    private static int RETURN_MONEY_TYPE_NO_GOODS = 1;
    private static int RETURN_MONEY_TYPE_HAS_GOODS = 2;

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.iv_goods)
    RCImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_buy_person)
    TextView tvBuyPerson;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_apply_for_num)
    TextView tvApplyForNum;

    @BindView(R.id.head_title)
    CommonHeaderTitle headTitle;
    // 处理方式
    @BindView(R.id.rg_after_sale_type)
    RadioGroup rgAfterSaleType;
    @BindView(R.id.rb_part_refund)
    RadioButton rbPartRefund;
    @BindView(R.id.rb_return_goods)
    RadioButton rbReturnGoods;

    @BindView(R.id.rl_reason_desc)
    RelativeLayout rlQuestionDescrib;
    @BindView(R.id.et_question_describ)
    EditText etQuestionDescrib;

    @BindView(R.id.rl_return_money)
    RelativeLayout rlReturnMoney;
    @BindView(R.id.et_refund_money)
    EditText etRefundMoney;
    @BindView(R.id.tv_return_money_notice)
    TextView tvReturnMoneyNotice;
    @BindView(R.id.tv_return_money_percent)
    TextView tvReturnMoneyPercent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_create)
    Button btnCreate;
    @BindView(R.id.rl_refund_type)
    RelativeLayout rlRefundType;
    @BindView(R.id.tv_refund_way_head)
    DrawableTextView tvRefondWayHead;
    @BindView(R.id.tv_refund_way)
    DrawableTextView tvRefundWay;

    @BindView(R.id.rl_workorder_return_type)
    RelativeLayout rlWorkOrderReturnType;
    @BindView(R.id.rg_after_sale_return_type)
    RadioGroup rgAfterSaleReturnType;
    @BindView(R.id.tv_refund_type)
    TextView tvRefundType;
    @BindView(R.id.view_line0)
    View viewLine0;
    @BindView(R.id.tv_apply_for_num_reduce)
    TextView tvApplyForNumReduce;
    @BindView(R.id.tv_apply_for_num_count)
    TextView tvApplyForNumCount;
    @BindView(R.id.tv_apply_for_num_add)
    TextView tvApplyForNumAdd;
    @BindView(R.id.tv_apply_for_num_notice)
    TextView tvApplyForNumNotice;
    @BindView(R.id.tv_work_order_type)
    TextView tvWorkOrderType;
    @BindView(R.id.rb_return_type_1)
    RadioButton rbReturnType1;
    @BindView(R.id.rb_return_type_2)
    RadioButton rbReturnType2;


    /**
     * Order code used for both remote requests and for the submission. It comes from the "id"
     * extra, or from the passed work order's pay-order detail when one is present.
     */
    private String orderID;
    private WorkOrderDetailBean workOrderDetailBean;
    /**
     * Stays null until the sub-order detail observer fires. setRefundMoney returns early until
     * then, while the percentage watcher, the add button and submit read its quantity and price.
     */
    private PaySubOrderDetailBean paySubOrderDetailBean;

    /**
     * Index into refundType. It is sent as index + 1, so the first option becomes 1 and the second
     * becomes 2. The default of 1 preselects the second option.
     */
    private int refundSelectIndex = 1;
    private String[] refundType = {"退给团长", "退给团员"};
    private String[] pictureType = {"相机", "相册", "取消"};
    private int refundPercentSelectIndex = -1;
    // 申请个数
    private int applyForNum = 1;
    // 退货类型
    private int returnMoneyType = RETURN_MONEY_TYPE_HAS_GOODS;
    // 处理类型
    private int manageType = MANAGE_TYPE_COMPENSATION;
    // 发回方式
    private int sendBackType = 0;

    /**
     * Media shown in the grid. Each picker result replaces the whole list, and an item with a
     * non-empty cut path counts as uploaded.
     */
    private List<LocalMedia> answerImageSelectList = new ArrayList<>();
    /**
     * Holds the last text of the refund field, written by the watcher and by setRefundMoney. It is
     * passed unchanged to workOrderApply and may be empty.
     */
    private String refundMoney;
    private GridImageAdapter mMediaAdapter;

    /**
     * Taken from the "is_daifa" extra, or set true when a passed work order's express status is
     * not 1. It chooses the return labels and whether no-goods handling uses code 4 or code 3.
     */
    private boolean isDaifa;

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_create;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        orderID = getIntent().getStringExtra("id");
        isDaifa = getIntent().getBooleanExtra("is_daifa", false);
        workOrderDetailBean = (WorkOrderDetailBean) getIntent().getSerializableExtra("data");
        // A passed work order overrides both extras with its own order code and express status.
        if (workOrderDetailBean != null) {
            orderID = workOrderDetailBean.getWorkorderPayOrderDetail().getOrdercode();
            isDaifa = workOrderDetailBean.getWorkorderDetail().getExpressStatus() != 1;
        }
        // Updates the percentage label as the amount is typed: entered amount divided by quantity
        // times price, times 100, truncated to an int. For example, quantity 2, price 10.0 and an
        // entry of 5 give 5 / 20 * 100 = "25%".
        etRefundMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refundMoney = etRefundMoney.getText().toString();
                // An empty field or a lone "." hides the label instead, because Double.valueOf
                // cannot parse either value.
                if (!TextUtils.isEmpty(etRefundMoney.getText().toString()) && !".".equals(etRefundMoney.getText().toString())) {
                    tvReturnMoneyPercent.setVisibility(View.VISIBLE);
                    int percent = (int) ((
                            (Double.valueOf(etRefundMoney.getText().toString())
                                    / (Double.valueOf(paySubOrderDetailBean.getQuantity()) * paySubOrderDetailBean.getPrice()))
                                    * 100));
                    tvReturnMoneyPercent.setText(percent + "%");
                } else {
                    tvReturnMoneyPercent.setVisibility(View.GONE);
                }
            }
        });

        // Switches the form between compensation and return handling, then recomputes the amount.
        // Compensation shows the description and image rows and lets the amount be typed. Return
        // handling shows the sub-type row, relabels it for the shipped or driver case, and locks
        // the amount, because setRefundMoney fills it from quantity times price.
        rgAfterSaleType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbPartRefund.getId()) {
                    rlWorkOrderReturnType.setVisibility(View.GONE);
                    viewLine0.setVisibility(View.VISIBLE);
                    manageType = MANAGE_TYPE_COMPENSATION;
                    sendBackType = 0;
                    rlQuestionDescrib.setVisibility(View.VISIBLE);
                    rlImage.setVisibility(View.VISIBLE);
                    etRefundMoney.setFocusable(true);
                    etRefundMoney.setFocusableInTouchMode(true);
                } else {
                    // 退货退款
                    rlWorkOrderReturnType.setVisibility(View.VISIBLE);
                    viewLine0.setVisibility(View.GONE);
                    if (isDaifa) {
                        tvRefundType.setText("邮寄退回");
                        rbReturnType2.setText("仅退款不退货(拒收)");
                    } else {
                        tvRefundType.setText("司机带回");
                        rbReturnType2.setText("缺货退款");
                    }

                    // The refund-recipient row is shown only when goods go back. It uses whichever
                    // sub-type was last checked.
                    if (returnMoneyType == RETURN_MONEY_TYPE_HAS_GOODS) {
                        rlRefundType.setVisibility(View.VISIBLE);
                    } else {
                        rlRefundType.setVisibility(View.GONE);
                    }
                    // Sets the goods-return code here. The sub-type listener below moves it to 3
                    // or 4 when the no-goods option is checked.
                    manageType = MANAGE_TYPE_RETURN_GOODS;
                    sendBackType = 1;
                    etRefundMoney.setFocusable(false);
                    etRefundMoney.setFocusableInTouchMode(false);
                }
                setRefundMoney();
            }
        });

        // Sub-type choice. The checked button's text turns white and the other's turns gray.
        // Choosing no goods selects code 3 or 4 from isDaifa.
        rgAfterSaleReturnType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == rbReturnType1.getId()) {
                    returnMoneyType = RETURN_MONEY_TYPE_HAS_GOODS;
                    manageType = MANAGE_TYPE_RETURN_GOODS;
                    rbReturnType1.setTextColor(0xffffffff);
                    rbReturnType2.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    returnMoneyType = RETURN_MONEY_TYPE_NO_GOODS;
                    if (isDaifa) {
                        manageType = MANAGE_TYPE_RETURN_DAIFA_NO_GOODS;
                    } else {
                        manageType = MANAGE_TYPE_RETURN_NO_GOODS;
                    }

                    rbReturnType1.setTextColor(getResources().getColor(R.color.color_333333));
                    rbReturnType2.setTextColor(0xffffffff);
                    // A no-goods refund covers the whole ordered quantity, so the count is reset
                    // to it and the amount is recomputed.
                    applyForNum = paySubOrderDetailBean.getQuantity();
                    setRefundMoney();
                }
            }
        });

        // Four-column media grid with 3dp spacing. The adapter calls onAddPicClickListener from
        // its add cell.
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(this, 3), 4));
        mMediaAdapter = new GridImageAdapter(AfterSaleCreateActivity.this, onAddPicClickListener);
        recyclerView.setAdapter(mMediaAdapter);
        // Tapping an item previews it by mime type: video and audio through the picker's external
        // players, and anything else as an image gallery opened at that position.
        mMediaAdapter.setOnItemClickListener((position, v) -> {
            if (answerImageSelectList.size() > 0) {
                LocalMedia media = answerImageSelectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(AfterSaleCreateActivity.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(AfterSaleCreateActivity.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(AfterSaleCreateActivity.this).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).isNotPreviewDownload(true).loadImageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, answerImageSelectList);
                        break;
                }
            }
        });

        // Runs last because it checks radio buttons, which fire the listeners set above, and fills
        // the adapter created just before.
        initPreData();
    }

    /**
     * Prefills the form from an existing work order. It does nothing when no work order was
     * passed.
     */
    private void initPreData() {
        if (workOrderDetailBean == null) {
            return;
        }
        WorkOrderDetailBean.WorkorderDetailBean workorderDetailBean = workOrderDetailBean.getWorkorderDetail();
        // Checking a button fires the type listener, so visibility, manageType and sendBackType
        // follow the stored type.
        if (workorderDetailBean.getManageType() == MANAGE_TYPE_COMPENSATION) {
            rbPartRefund.setChecked(true);
        } else {
            // 退货退款
            rbReturnGoods.setChecked(true);
        }

        // This count is overwritten with the full ordered quantity when the sub-order detail
        // observer fires.
        applyForNum = workOrderDetailBean.getWorkorderPayOrderDetail().getQuantity();

        // A refund type of 1 maps to the first option (index 0), and any other value maps to the
        // second (index 1).
        String refunType = "退给团长";
        refundSelectIndex = 0;
        if (workorderDetailBean.getRefunType() != 1) {
            refunType = "退给团员";
            refundSelectIndex = 1;
        }
        tvRefundWay.setText(refunType);

        etQuestionDescrib.setText(workorderDetailBean.getContent());

        // Existing files are added with their remote URL as both path and cut path, so getImageIds
        // counts them as uploaded. Their mime type is set to "image", so they are sent as images.
        for (WorkOrderDetailBean.FilesBean filesBean : workOrderDetailBean.getFiles()) {
            LocalMedia media = new LocalMedia();
            media.setPath(filesBean.getOriginalImgUrl());
            media.setCutPath(filesBean.getOriginalImgUrl());
            media.setMimeType("image");
            answerImageSelectList.add(media);
        }
        mMediaAdapter.setList(answerImageSelectList);
        mMediaAdapter.notifyDataSetChanged();
    }


    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        // Both requests are keyed by orderID. Their results arrive through the observers in
        // dataObserver.
        mViewModel.getPaySubOrderDetail(orderID);
        mViewModel.checkSecondCompensationPartner(orderID);
    }

    /**
     * 数据监听初始化
     */
    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Fills the goods header, resets the count to the full quantity, shows that quantity as
        // the upper limit, and recomputes the amount now that price and quantity are known.
        mViewModel.paySubOrderDetailData.observe(this, new Observer<PaySubOrderDetailBean>() {
            @Override
            public void onChanged(PaySubOrderDetailBean paySubOrderDetailBean) {
                AfterSaleCreateActivity.this.paySubOrderDetailBean = paySubOrderDetailBean;
                ImageLoader.loadImage(AfterSaleCreateActivity.this, paySubOrderDetailBean.getCoverimage(), ivGoods);
                tvGoodsName.setText(paySubOrderDetailBean.getAbbreviation());
                tvBuyCount.setText("购买数量：" + paySubOrderDetailBean.getQuantity());
                tvRank.setText("购买规格：" + paySubOrderDetailBean.getMerchtypeName());
                tvBuyPerson.setText("购买人：" + paySubOrderDetailBean.getUserNickName());
                tvPrice.setText("¥" + paySubOrderDetailBean.getPrice());
                applyForNum = paySubOrderDetailBean.getQuantity();
                tvApplyForNumNotice.setText(String.format("最多可退%d件", paySubOrderDetailBean.getQuantity()));
                setRefundMoney();
            }
        });

        mViewModel.workOrderApplyResultData.observe(this, new Observer<WorkOrderApplyResultBean>() {
            @Override
            public void onChanged(WorkOrderApplyResultBean resultBean) {
                // On a successful submit it opens the success screen, flagged by whether the
                // returned work order type is 1, then closes this screen.
                ViewUtity.skipToWorkOrderSubmitSuccessActivity($this, resultBean.getWorkOrderType() == 1);
                $this.finish();
            }
        });

        mViewModel.checkSecondCompensationPartnerBeanData.observe(this, new Observer<CheckSecondCompensationPartnerBean>() {
            @Override
            public void onChanged(CheckSecondCompensationPartnerBean bean) {
                // When the check returns anything other than 1, the refund-amount row and the
                // recipient header's drawable are hidden.
                boolean isSecondCompensationPartner = bean.getIsSecondCompensationPartner() == 1;
                if (!isSecondCompensationPartner) {
                    tvRefondWayHead.setNullDrawable();
                    rlReturnMoney.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * One handler for the recipient picker, the quantity buttons, the recipient note and submit.
     * Every early return calls onClickEventExit, so each onClickEventEnter is matched by exactly
     * one exit.
     */
    @OnClick({R.id.tv_refund_way_head, R.id.btn_create, R.id.tv_apply_for_num_add, R.id.tv_refund_way, R.id.tv_apply_for_num_reduce})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (view.getId() == R.id.tv_refund_way) {
            // Opens a single-choice dialog on the current index and stores the pick and its label.
            AfterSaleSingleSelectDialog.showDialog(AfterSaleCreateActivity.this, Arrays.asList(refundType), refundSelectIndex, new AfterSaleSingleSelectDialog.OnItemClickListener() {
                @Override
                public void onClick(int position, String content) {
                    refundSelectIndex = position;
                    tvRefundWay.setText(content);
                }
            });
        } else if (view.getId() == R.id.tv_apply_for_num_reduce) {
            // The lower bound is 1. Anything else steps down and recomputes the amount.
            if (applyForNum == 1) {
                ToastUtils.showToast(AfterSaleCreateActivity.this, "不能再减了");
            } else {
                applyForNum--;
                setRefundMoney();
            }
        } else if (view.getId() == R.id.tv_apply_for_num_add) {
            // The upper bound is the ordered quantity, and hitting it shows that limit in a toast.
            if (applyForNum == paySubOrderDetailBean.getQuantity()) {
                ToastUtils.showToast(AfterSaleCreateActivity.this, "最多可退" + paySubOrderDetailBean.getQuantity() + "件");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            applyForNum++;
            setRefundMoney();
        } else if (view.getId() == R.id.btn_create) {
            // Checks run in this order: recipient chosen, amount entered for compensation,
            // description present when goods are involved, trimmed description of at most 200
            // characters, at least one uploaded file when goods are involved, and amount not above
            // quantity times price. The first failure shows a toast and stops.
            if (refundSelectIndex == -1) {
                ToastUtils.showToast(AfterSaleCreateActivity.this, "请选择退款方式");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (manageType == MANAGE_TYPE_COMPENSATION) {
                if (TextUtils.isEmpty(etRefundMoney.getText().toString()) || ".".equals(etRefundMoney.getText().toString())) {
                    ToastUtils.showToast(AfterSaleCreateActivity.this, "请输入退款金额");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
            }

            // A no-goods refund may be sent without a description.
            if (returnMoneyType != RETURN_MONEY_TYPE_NO_GOODS && TextUtils.isEmpty(etQuestionDescrib.getText().toString().trim())) {
                ToastUtils.showToast(AfterSaleCreateActivity.this, "请填写问题描述");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            if (etQuestionDescrib.getText().toString().trim().length() > 200) {
                ToastUtils.showToast(AfterSaleCreateActivity.this, "问题描述字数不可超过200");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            // getImageIds counts only items whose upload finished, so submit stays blocked while
            // the first uploads are pending.
            if (returnMoneyType != RETURN_MONEY_TYPE_NO_GOODS && getImageIds().size() == 0) {
                ToastUtils.showToast(AfterSaleCreateActivity.this, "请上传图片或视频");
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            if (!TextUtils.isEmpty(etRefundMoney.getText().toString())) {
                // The cap is the whole order's value. For example, quantity 3 at 9.9 caps at
                // 29.70, so an entry of 30 is rejected with "29.70" in the message.
                if (Double.valueOf(etRefundMoney.getText().toString()) > (Double.valueOf(paySubOrderDetailBean.getQuantity()) * paySubOrderDetailBean.getPrice())) {
                    ToastUtils.showToast(AfterSaleCreateActivity.this, String.format("最多可退%.2f元,请重新输入", (Double.valueOf(paySubOrderDetailBean.getQuantity()) * paySubOrderDetailBean.getPrice())));
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
            }

            // refundSelectIndex + 1 turns the zero-based choice into the 1-based recipient code.
            // The description is trimmed the same way it was checked.
            mViewModel.workOrderApply(orderID,
                    paySubOrderDetailBean.getAbbreviation(),
                    applyForNum,
                    etQuestionDescrib.getText().toString().trim(),
                    getImageIds(),
                    refundSelectIndex + 1,
                    manageType,
                    sendBackType,
                    refundMoney,
                    returnMoneyType);
        } else if (view.getId() == R.id.tv_refund_way_head) {
            // Explains the recipient choice in a one-button dialog with no callback.
            DialogUtil.showConfirmSingleButtonDialog(AfterSaleCreateActivity.this,
                    "说明", "选择退给团长将不能进行秒赔", "我知道了", null);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Syncs the count label and the amount field with applyForNum and manageType. Compensation
     * clears the field for typing. Other types fill it with applyForNum times price to two
     * decimals in Locale.US, so the separator is always ".", and 3 at 12.5 gives "37.50". Setting
     * the text fires the watcher, which refreshes refundMoney and the percentage.
     */
    private void setRefundMoney() {
        // Called from listeners that can fire before the detail arrives, so it waits for the
        // detail observer to call it again.
        if (paySubOrderDetailBean == null) {
            // 订单详情未到, 到后再算
            return;
        }
        tvApplyForNumCount.setText(applyForNum + "");
        if (manageType == MANAGE_TYPE_COMPENSATION) {
            etRefundMoney.setText("");
        } else {
            refundMoney = String.format(Locale.US, "%.2f", applyForNum * paySubOrderDetailBean.getPrice());
            etRefundMoney.setText(refundMoney);
        }

        // The notice always shows the whole order's value as the maximum, whatever the current
        // count.
        tvReturnMoneyNotice.setText("(最少0.01元，最多" + PriceProcessUtils.formatPrice(String.format(Locale.US, "%.2f", (paySubOrderDetailBean.getPrice() * paySubOrderDetailBean.getQuantity()))) + "元)");
    }

    /**
     * Bound as optional and shown again whenever compensation is chosen.
     */
    @Nullable
    @BindView(R.id.rl_image)
    RelativeLayout rlImage;

    /**
     * 添加图片
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Offers camera, album and cancel. The third entry matches neither branch, so it only
            // closes the dialog. The album is opened with the current list as its preselection.
            AfterSaleSingleSelectDialog.showDialog(AfterSaleCreateActivity.this, Arrays.asList(pictureType), "", -1, true, new AfterSaleSingleSelectDialog.OnItemClickListener() {
                @Override
                public void onClick(int position, String content) {
                    if (position == 0) {
                        PictureSelectorUtils.openCameraFromActivity($this);
                    } else if (position == 1) {
                        PictureSelectorUtils.openGalleryFromActivity($this, answerImageSelectList, PictureMimeType.ofAll());
                    }
                }
            });
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled. The whole list is replaced, so earlier
        // prefilled remote items drop out unless the picker returns them.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectImageSelectList = PictureSelector.obtainMultipleResult(data);
                answerImageSelectList = selectImageSelectList;
                mMediaAdapter.setList(answerImageSelectList);
                mMediaAdapter.notifyDataSetChanged();

                for (LocalMedia selectImage : selectImageSelectList) {
                    // A loading view is shown for each file. It is cleared only when every item in
                    // the list has a cut path.
                    showLoadingView();
                    YHDXQCloudUtils.uploadWorkOrderImage(UserInfoUtils.getInstance().getUserId(), selectImage.getPath(), new CosXmlResultListener() {
                        @Override
                        public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                            Log.d("uploadImage:", result.accessUrl);

                            // 上传成功以后，result.accessUrl，就是当前上传完成的图片URL，需要放置到对应的List里面，保存所有的图片URL，
                            // 在提交工单的时候，把URL参数放入后台提交工单的接口
                            int i = result.accessUrl.lastIndexOf("/");
                            // Matches the upload to a local item by the URL's last segment,
                            // URL-decoded and searched for in the item's file name. For example, a
                            // URL ending "a%20b.jpg" decodes to "a b.jpg". The match stores the
                            // full URL as that item's cut path.
                            String imageName = result.accessUrl.substring(i + 1);
                            try {
                                String decodeName = URLDecoder.decode(imageName, "utf-8");
                                for (LocalMedia localMedia : answerImageSelectList) {
                                    if (localMedia.getFileName().contains(decodeName)) {
                                        localMedia.setCutPath(result.accessUrl);
                                    }
                                }
                                // Uploads finish in any order, so completion is judged by
                                // comparing uploaded items with all items rather than by counting
                                // callbacks.
                                if (getImageIds().size() == answerImageSelectList.size()) {
                                    loadSuccess();
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                            // A failed upload shows the error view and a toast. Other uploads in
                            // the same batch keep running.
                            showErrorView("上传失败");
                            ToastUtils.showToast(AfterSaleCreateActivity.this, "上传失败");
                        }
                    });
                }
            }
        }
    }

    private List<WorkOrderReplyBean.WorkFilesBean> getImageIds() {
        List<WorkOrderReplyBean.WorkFilesBean> imageIds = new ArrayList<>();
        if (answerImageSelectList != null) {
            for (LocalMedia localMedia : answerImageSelectList) {
                if (!TextUtils.isEmpty(localMedia.getCutPath())) {
                    WorkOrderReplyBean.WorkFilesBean file = new WorkOrderReplyBean.WorkFilesBean();
                    if (localMedia.getMimeType().contains("image")) {
                        file.setType("image");
                    } else {
                        file.setType("video");
                    }
                    String url = localMedia.getCutPath().substring(localMedia.getCutPath().indexOf("/sht/workorder"));
                    file.setFileUrl(url);
                    imageIds.add(file);
                }
            }
        }
        return imageIds;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This and the lifecycle overrides below wrap the super call in the performance library's
        // begin and end hooks, keyed by class name. They add no behaviour of their own to the
        // screen.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the instrumentation, then lets the base class handle it.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Reports the stop before the super call. Unlike the other overrides, it has no end hook.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
