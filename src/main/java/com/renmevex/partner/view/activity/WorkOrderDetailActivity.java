/*
 * Shows one after-sale work order, lets the user reply to it, cancel it or apply again, and lets
 * them enter or view return shipping. initViews reads the order id from the launching intent,
 * getRemoteData asks PartnerViewModel for the detail, and the detail observer stores the bean and
 * calls setData, which fills the header, the amount rows, the status button and three lists. Media
 * picked in the gallery comes back through onActivityResult, where each file is uploaded and its
 * URL is written into the same LocalMedia list that getReturnImages later reads when a reply is
 * sent. After a reply succeeds, the reply observer reloads the detail. onClick acts on the cached
 * expressStatus and on the button label that setData chose.
 */
package com.renmevex.partner.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.corey.rclibrary.RCImageView;
import com.luck.picture.lib.PictureSelector;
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
import com.renmevex.businessmoudle.common.utils.PictureSelectorUtils;
import com.renmevex.businessmoudle.commonwidget.event.EventHub;
import com.renmevex.businessmoudle.commonwidget.imageloader.ImageLoader;
import com.renmevex.businessmoudle.commonwidget.qcloud.YHDXQCloudUtils;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.businessmoudle.mvvm.view.AbsActivity;
import com.renmevex.businessmoudle.view.CommonHeaderTitle;
import com.renmevex.businessmoudle.view.DrawableTextView;
import com.renmevex.businessmoudle.view.SpaceItemDecoration;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.common.ViewUtity;
import com.renmevex.partner.common.event.EventMsg;
import com.renmevex.partner.data.entity.BusinessAddressBean;
import com.renmevex.partner.data.entity.WorkOrderDetailBean;
import com.renmevex.partner.data.entity.WorkOrderReplyBean;
import com.renmevex.partner.view.ReturnExchangeEditView;
import com.renmevex.partner.viewmodel.PartnerViewModel;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registered under this router path so other screens open it by route; the caller must put the
 * work order id in the "id" extra, which initViews reads.
 */
@Route(path = "/partnermoudle/WorkOrderDetailActivity")
@NBSInstrumented
public class WorkOrderDetailActivity extends AbsActivity<PartnerViewModel> {
    public NBSTraceUnit _nbs_trace;
    @BindView(R2.id.common_header_title)
    CommonHeaderTitle commonHeaderTitle;
    @BindView(R2.id.rl_handle_last_status)
    RelativeLayout rlHandleLastStatus;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_handle_last_status)
    TextView tvHandleLastStatus;
    @BindView(R2.id.tv_handle_detail)
    DrawableTextView tvHandleDetail;
    @BindView(R2.id.rv_handle_detail)
    RecyclerView rvHandleDetail;
    @BindView(R2.id.iv_goods)
    RCImageView ivGoods;
    @BindView(R2.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R2.id.tv_rank)
    TextView tvRank;
    @BindView(R2.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(R2.id.tv_buy_person_head)
    TextView tvBuyPersonHead;
    @BindView(R2.id.tv_buy_person_name)
    TextView tvBuyPersonName;
    @BindView(R2.id.tv_work_order_num_head)
    TextView tvWorkOrderNumHead;
    @BindView(R2.id.tv_work_order_num)
    TextView tvWorkOrderNum;
    @BindView(R2.id.tv_relate_order_head)
    TextView tvRelateOrderHead;
    @BindView(R2.id.tv_relate_order)
    TextView tvRelateOrder;
    @BindView(R2.id.tv_refund_way_head)
    TextView tvRefundWayHead;
    @BindView(R2.id.tv_refund_way)
    TextView tvRefundWay;
    @BindView(R2.id.tv_handle_type)
    TextView tvHandleType;
    @BindView(R2.id.tv_handle_type_head)
    TextView tvHandleTypeHead;
    @BindView(R2.id.tv_return_goods_way)
    TextView tvReturnGoodsWay;
    @BindView(R2.id.tv_logistics_namephone)
    TextView tvLogisticsNamePhone;
    @BindView(R2.id.tv_logistics_address)
    TextView tvLogisticsAddress;
    @BindView(R2.id.tv_edit_logistics_num)
    TextView tvEditLogisticsNum;
    @BindView(R2.id.iv_status)
    ImageView ivStatus;
    @BindView(R2.id.tv_handle_status)
    TextView tvHandleStatus;
    @BindView(R2.id.btn_cancle_retry_apply)
    Button btnCancleRetryApply;
    @BindView(R2.id.view_return_exchange_editview)
    ReturnExchangeEditView viewReturnExchangeEditview;
    @BindView(R2.id.tv_input)
    TextView tvInput;

    @BindView(R2.id.rl_return_btn)
    RelativeLayout rlReturnBtn;

    @BindView(R2.id.tv_refund_amount)
    TextView tvRefundAmount;

    @BindView(R2.id.ll_refund_amount)
    LinearLayout llRefundAmount;

    @BindView(R2.id.ll_approval_amount)
    LinearLayout llApprovalAmount;
    @BindView(R2.id.ll_return_goods_way)
    LinearLayout llReturnGoodsWay;

    @BindView(R2.id.ll_two_refund_amount)
    LinearLayout llTwoRefundAmount;
    @BindView(R2.id.ll_refund_count)
    LinearLayout llRefundCount;
    @BindView(R2.id.ll_approval_str)
    LinearLayout llApprovalStr;
    @BindView(R2.id.tv_two_refund_amount)
    TextView tvTwoRefundAmount;
    @BindView(R2.id.tv_approval_amount)
    TextView tvApprovalAmount;
    @BindView(R2.id.tv_refund_count)
    TextView tvRefundCount;
    @BindView(R2.id.tv_approval_str)
    TextView tvApprovalStr;
    @BindView(R2.id.tv_work_order_discribe)
    TextView tvWorkOrderDiscribe;
    @BindView(R2.id.tv_return_goods_image)
    TextView tvReturnGoodsImage;
    @BindView(R2.id.rv_return_images)
    RecyclerView rvReturnImages;
    @BindView(R2.id.ll_after_sale_answer)
    LinearLayout llAfterSaleAnswer;
    @BindView(R2.id.rv_after_sale_answer)
    RecyclerView rvAfterSaleAnswer;
    @BindView(R2.id.tv_work_order_discribe_head)
    TextView tvWorkOrderDiscribeHead;
    @BindView(R2.id.tv_look_logistics)
    TextView tvLookLogistics;
    @BindView(R2.id.ll_logistics)
    LinearLayout llLogistics;

    /**
     * Media chosen in the gallery: each gallery result replaces it, upload callbacks write URLs
     * into its cutPath, and it is cleared after a reply is submitted.
     */
    private List<LocalMedia> pictureSelectList = new ArrayList<>();
    /**
     * Work order id from the "id" intent extra, used for the detail, address, close, reply and
     * logistics calls.
     */
    private String workId;
    /**
     * Copied from the detail in setData so onClick can choose between entering a waybill number
     * (value 2) and viewing logistics.
     */
    private int expressStatus;
    /**
     * Latest detail from the view model; null until the first one arrives, which is why
     * onSubmitClick checks it before replying.
     */
    private WorkOrderDetailBean workOrderDetailBean;
    /**
     * Status of the latest detail; setData uses it to pick the icon and button and to decide
     * whether the reply row stays.
     */
    private int workOrderStatus;

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_detail;
    }

    /**
     * Wires the reply editor: the image and video buttons open the gallery with the current
     * selection, and submit sends the typed text, the order's work type and the uploaded media.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        workId = getIntent().getStringExtra("id");
        viewReturnExchangeEditview.setOnReturnExchangeClickListener(new ReturnExchangeEditView.OnReturnExchangeClickListener() {
            @Override
            public void onImageClick() {
                PictureSelectorUtils.openGalleryFromActivity($this, pictureSelectList, PictureMimeType.ofImage());
            }

            @Override
            public void onVideoClick() {
                PictureSelectorUtils.openGalleryFromActivity($this, pictureSelectList, PictureMimeType.ofVideo());
            }

            @Override
            public void onSubmitClick(String etContent) {
                // Without a loaded detail there is no work type to send, so the submit is dropped;
                // the attachments are read through getReturnImages before the selection is
                // cleared.
                if (workOrderDetailBean != null) {
                    mViewModel.workOrderReply(workId, etContent, workOrderDetailBean.getWorkorderDetail().getWorkType(), getReturnImages());
                    // Clearing here means the next reply starts with no media; the request already
                    // holds the URLs built from the old list.
                    pictureSelectList.clear();
                }
            }
        });
    }

    @Override
    protected void getRemoteData() {
        super.getRemoteData();
        mViewModel.workOrderDetail(workId);
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        mViewModel.workOrderDetailData.observe(this, new Observer<WorkOrderDetailBean>() {
            @Override
            public void onChanged(@Nullable WorkOrderDetailBean bean) {
                workOrderDetailBean = bean;
                setData();
            }
        });
        mViewModel.workOrderReplyData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                getRemoteData();
            }
        });
        mViewModel.businessAddressBeanMutableLiveData.observe(this, new Observer<BusinessAddressBean>() {
            @Override
            public void onChanged(BusinessAddressBean businessAddressBean) {
                // Name and mobile share one line, separated by spaces.
                tvLogisticsNamePhone.setText("收件人：" + businessAddressBean.getName() + "     " + businessAddressBean.getMobile());
                tvLogisticsAddress.setText("邮寄地址：" + businessAddressBean.getAddress());
            }
        });

    }

    /**
     * Rebuilds every section from workOrderDetailBean. It runs on each detail update, so adapters
     * are replaced each time rather than updated.
     */
    private void setData() {
        List<WorkOrderDetailBean.WorkorderManagesBean> workorderManages = workOrderDetailBean.getWorkorderManages();
        // The first entry in workorderManages is shown in the header row as the latest step; with
        // no entries the header and the expand toggle are both hidden.
        if (workorderManages.size() > 0) {
            WorkOrderDetailBean.WorkorderManagesBean workorderManagesBean = workorderManages.get(0);
            tvDate.setText(formatDate(workorderManagesBean.getDateLine(), "MM-dd"));
            tvTime.setText(formatDate(workorderManagesBean.getDateLine(), "HH:mm"));
            tvHandleLastStatus.setText(workorderManagesBean.getManage());
        } else {
            rlHandleLastStatus.setVisibility(View.GONE);
            tvHandleDetail.setVisibility(View.GONE);
        }
        // Entries after the first go into the expandable history list. For example, three entries
        // show entry 0 in the header and entries 1 and 2 in the list. With one entry or none there
        // is nothing to expand, so the toggle is hidden.
        if (workorderManages.size() > 1) {
            // A copy is built so that removing the header entry leaves the bean's own list
            // untouched.
            List<WorkOrderDetailBean.WorkorderManagesBean> data = new ArrayList<>();
            data.addAll(workorderManages);
            data.remove(0);

            rvHandleDetail.setLayoutManager(new LinearLayoutManager(this));
            BaseQuickAdapter handleAdapter = new BaseQuickAdapter<WorkOrderDetailBean.WorkorderManagesBean, BaseViewHolder>(R.layout.item_handle_status, data) {
                @Override
                protected void convert(BaseViewHolder helper, WorkOrderDetailBean.WorkorderManagesBean item) {
                    // Date and time stack on two lines in one cell.
                    helper.setText(R.id.tv_date, formatDate(item.getDateLine(), "MM-dd") + "\n" + formatDate(item.getDateLine(), "HH:mm"));
                    helper.setText(R.id.tv_status, item.getManage());

                }
            };
            rvHandleDetail.setAdapter(handleAdapter);
        } else {
            tvHandleDetail.setVisibility(View.GONE);
        }
        WorkOrderDetailBean.WorkorderPayOrderDetailBean workorderPayOrderDetail = workOrderDetailBean.getWorkorderPayOrderDetail();
        // Product and order fields are filled only when the pay order detail is present; otherwise
        // they keep what the layout shows.
        if (workorderPayOrderDetail != null) {
            ImageLoader.loadImage(this, workorderPayOrderDetail.getCoverimage(), ivGoods);
            tvGoodsName.setText(workorderPayOrderDetail.getTitle());
            tvRank.setText("购买规格：" + workorderPayOrderDetail.getMerchtypeName());
            tvBuyCount.setText("申请数量：" + workorderPayOrderDetail.getQuantity());
            tvBuyPersonName.setText(workorderPayOrderDetail.getUserNickName());
            tvWorkOrderNum.setText(workorderPayOrderDetail.getOrdernumber());
            tvRelateOrder.setText(workorderPayOrderDetail.getOrdercode());
        }
        WorkOrderDetailBean.WorkorderDetailBean workorderDetail = workOrderDetailBean.getWorkorderDetail();
        // A displayYn of 1 shows the return logistics section and requests the recipient address,
        // which the address observer writes in; any other value hides the section.
        if (workorderDetail.getDisplayYn() == 1) {
            mViewModel.businessAddress(workId);
            llLogistics.setVisibility(View.VISIBLE);

            expressStatus = workorderDetail.getExpressStatus();
            // An expressStatus of 2 hides the separate edit link and relabels the main link so it
            // opens waybill entry instead of tracking; onClick makes the same test on the stored
            // value.
            if (expressStatus == 2) {
                tvEditLogisticsNum.setVisibility(View.GONE);
                tvLookLogistics.setText("填写运单号");
            } else {
                tvEditLogisticsNum.setVisibility(View.VISIBLE);
                tvLookLogistics.setText("查看物流");
            }

        } else {
            llLogistics.setVisibility(View.GONE);

        }

        // The status is used as an index into AfterSaleActivity.orderStatus for the label, then
        // picks the icon and button below.
        workOrderStatus = workorderDetail.getStatus();
        tvHandleStatus.setText(AfterSaleActivity.orderStatus[workOrderStatus]);
        // Statuses 0, 3, 4 and 5 show the in-progress icon; 2 and 7 show the rejected icon with an
        // apply-again button; any other value shows the resolved icon and hides the button.
        // onClick later compares the label set here to choose between applying again and closing.
        switch (workOrderStatus) {
            case 0:
            case 3:
            case 4:
            case 5:
                //处理中
                ivStatus.setImageResource(R.drawable.work_order_status_chulizhong);
                //判断第二次赔偿
                if (workorderDetail.getSecondCompensationYn() == 0) {
                    // The cancel label and button are set only when secondCompensationYn is 0;
                    // otherwise the button keeps its current label and visibility.
                    btnCancleRetryApply.setText("撤销申请");
                    btnCancleRetryApply.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
            case 7:
                //已驳回
                ivStatus.setImageResource(R.drawable.work_order_status_yibohui);
                btnCancleRetryApply.setText("再次申请");
                btnCancleRetryApply.setVisibility(View.VISIBLE);
                break;
            default:
                //已解决
                ivStatus.setImageResource(R.drawable.work_order_status_yijiejue);
                btnCancleRetryApply.setVisibility(View.GONE);
                break;
        }
        // Statuses 3 and 4 also hide the reply row.
        if (workOrderStatus == 3 || workOrderStatus == 4) {
            rlReturnBtn.setVisibility(View.GONE);
        }

        // The amount rows depend on secondCompensationYn. With 0, all five amount rows are hidden,
        // and the return way row stays only when aftermarketType is 2.
        if (workorderDetail.getSecondCompensationYn() == 0) {
            llRefundAmount.setVisibility(View.GONE);
            llTwoRefundAmount.setVisibility(View.GONE);
            llApprovalAmount.setVisibility(View.GONE);
            llRefundCount.setVisibility(View.GONE);
            llApprovalStr.setVisibility(View.GONE);
            if (workorderDetail.getAftermarketType() != 2) {
                llReturnGoodsWay.setVisibility(View.GONE);
            }
        } else {
            // For a second compensation, manageType 1 keeps the refund amount, approval amount and
            // approval text and hides return way, second refund and count. Any other manageType
            // hides the approval amount, and hides the second refund row when its value is empty.
            if (workorderDetail.getManageType() == 1) {
                llReturnGoodsWay.setVisibility(View.GONE);
                llTwoRefundAmount.setVisibility(View.GONE);
                llRefundCount.setVisibility(View.GONE);
            } else {
                llApprovalAmount.setVisibility(View.GONE);
                if (TextUtils.isEmpty(workorderDetail.getTwoRefundAmount())) {
                    llTwoRefundAmount.setVisibility(View.GONE);
                }
            }
        }


        // A refunType of 1 selects the first label; any other value selects the second.
        String refundWay = workorderDetail.getRefunType() == 1 ? "退给团长" : "退给团员";
        tvRefundWay.setText(refundWay);

        // manageType is used as an index into AfterSaleActivity.messageType for the handling type
        // label.
        tvHandleType.setText(AfterSaleActivity.messageType[workorderDetail.getManageType()]);

        // A sendBackType of 1 selects the first label; any other value selects the second.
        String returnWay = workorderDetail.getSendBackType() == 1 ? "司机带回" : "邮寄退回";
        tvReturnGoodsWay.setText(returnWay);

        // Every row gets text even if it was hidden above, so the values are current whenever a
        // row is shown.
        tvRefundAmount.setText("¥" + workorderDetail.getRefundAmount());
        tvTwoRefundAmount.setText("¥" + workorderDetail.getTwoRefundAmount());
        tvApprovalAmount.setText("¥" + workorderDetail.getApprovalAmount());
        tvRefundCount.setText(workorderDetail.getQuantity() + "");
        tvApprovalStr.setText(workorderDetail.getApprovalStr());

        tvWorkOrderDiscribe.setText(workorderDetail.getContent());

        // Attached files appear in a three-column grid, with 3 dp spacing converted to pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvReturnImages.setLayoutManager(layoutManager);
        rvReturnImages.addItemDecoration(new SpaceItemDecoration((DisplayUtil.dip2px(this, 3)), 3));
        BaseQuickAdapter<WorkOrderDetailBean.FilesBean, BaseViewHolder> returnImagesAdapter = new BaseQuickAdapter<WorkOrderDetailBean.FilesBean, BaseViewHolder>(R.layout.item_after_sale_images, workOrderDetailBean.getFiles()) {
            @Override
            protected void convert(BaseViewHolder helper, WorkOrderDetailBean.FilesBean item) {
                // The add-image cell of the shared item layout is hidden because these files are
                // only viewed here.
                helper.setVisible(R.id.rl_add_image, false);
                ImageLoader.loadImage(WorkOrderDetailActivity.this, item.getThumbnailUrl(), (ImageView) helper.getView(R.id.iv_image));
            }
        };
        rvReturnImages.setAdapter(returnImagesAdapter);
        returnImagesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The browser gets 1 for a file whose type equals "video" and 0 otherwise, along
                // with the full-size URL rather than the thumbnail.
                ViewUtity.skipToAgoPictureMediaBrowserActivity(WorkOrderDetailActivity.this, TextUtils.equals(workOrderDetailBean.getFiles().get(position).getType(), "video") ? 1 : 0, workOrderDetailBean.getFiles().get(position).getOriginalImgUrl());
            }
        });
        // The reply section stays hidden when replyRecords is null or empty.
        if (workOrderDetailBean.getReplyRecords() != null && workOrderDetailBean.getReplyRecords().size() > 0) {
            llAfterSaleAnswer.setVisibility(View.VISIBLE);
            rvAfterSaleAnswer.setLayoutManager(new LinearLayoutManager(this));
            // Nested scrolling is turned off so the list scrolls with its parent rather than on
            // its own.
            rvAfterSaleAnswer.setNestedScrollingEnabled(false);
            BaseQuickAdapter<WorkOrderDetailBean.ReplyRecordsBean, BaseViewHolder> lastAnswerListAdapter = new BaseQuickAdapter<WorkOrderDetailBean.ReplyRecordsBean, BaseViewHolder>(R.layout.item_work_order_detail_last_answer, workOrderDetailBean.getReplyRecords()) {


                @Override
                protected void convert(BaseViewHolder helper, WorkOrderDetailBean.ReplyRecordsBean item) {
                    ImageView ivAnswerImage = (ImageView) helper.getView(R.id.iv_answer_image);
                    // contentType 1 sets the text only when it is non-empty, 2 loads the thumbnail
                    // and 3 shows a play icon; any other value sets neither.
                    switch (item.getContentType()) {
                        case 1:
                            //文本
                            if (!TextUtils.isEmpty(item.getContent())) {
                                helper.setText(R.id.tv_content, item.getContent());
                            }
                            break;
                        case 2:
                            //图片
                            ImageLoader.loadImage(WorkOrderDetailActivity.this, item.getThumbnailUrl(), ivAnswerImage);
                            break;
                        case 3:
                            //视频
                            ivAnswerImage.setImageResource(R.drawable.ic_video_player_btn_play);
                            break;
                    }
                    // The media view is shown only when a thumbnail URL is present, whatever the
                    // content type, so a type 3 reply without one shows no play icon.
                    if (TextUtils.isEmpty(item.getThumbnailUrl())) {
                        ivAnswerImage.setVisibility(View.GONE);
                    } else {
                        ivAnswerImage.setVisibility(View.VISIBLE);
                    }
                    ImageLoader.loadImage(WorkOrderDetailActivity.this, item.getAvatar(), (ImageView) helper.getView(R.id.iv_image));
                    helper.setText(R.id.tv_name, item.getReplyNickName());
                    helper.setText(R.id.tv_date, item.getCreateTime());
                    helper.getView(R.id.iv_answer_image).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSActionInstrumentation.onClickEventEnter(view, this);
                            // Type 2 opens as an image (0); every other type opens as a video (1).
                            ViewUtity.skipToAgoPictureMediaBrowserActivity(WorkOrderDetailActivity.this, item.getContentType() == 2 ? 0 : 1, item.getOriginalImgUrl());
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    });
                }
            };
            rvAfterSaleAnswer.setAdapter(lastAnswerListAdapter);

        }
    }

    /**
     * One handler serves all five bound views and dispatches on the view id.
     */
    @OnClick({R2.id.tv_input, R2.id.tv_handle_detail, R2.id.btn_cancle_retry_apply, R2.id.tv_look_logistics, R2.id.tv_edit_logistics_num})
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v.getId() == R.id.tv_input) {
            viewReturnExchangeEditview.setIsShow(true);
        } else if (v.getId() == R.id.tv_handle_detail) {
            // The history list is revealed and the toggle is removed; nothing here collapses the
            // list again.
            rvHandleDetail.setVisibility(View.VISIBLE);
            tvHandleDetail.setVisibility(View.GONE);
        } else if (v.getId() == R.id.btn_cancle_retry_apply) {
            // The choice depends on the label setData gave the button: the apply-again label opens
            // the create screen with the current detail, and any other label closes the order.
            if (btnCancleRetryApply.getVisibility() == View.VISIBLE) {
                if (TextUtils.equals(btnCancleRetryApply.getText().toString(), "再次申请")) {
                    ViewUtity.skipToAfterSaleCreateActivity(this, workOrderDetailBean);
                } else {
                    mViewModel.workOrderClose(workId);
                }
            }
        } else if (v.getId() == R.id.tv_look_logistics) {
            // Uses the expressStatus cached by setData: 2 opens waybill entry, and any other value
            // opens tracking.
            if (expressStatus == 2) {
                ViewUtity.skipToInputLogisticsNumActivity(this, workId);
            } else {
                ViewUtity.skipToLogisticsInfoActivity(this, workId);
            }

        } else if (v.getId() == R.id.tv_edit_logistics_num) {
            ViewUtity.skipToInputLogisticsNumActivity(this, workId);
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string from position 0 and prints it with the given pattern;
     * "MM-dd" gives month and day, and "HH:mm" gives the 24-hour time. Both formatter objects are
     * created fresh on each call.
     */
    private String formatDate(String dateStr, String dataType) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = format.parse(dateStr, pos);
        SimpleDateFormat formatter = new SimpleDateFormat(dataType);
        return formatter.format(strtodate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled gallery leaves the previous
        // selection in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // picture selector result
                case 188:
                    // The whole selection is replaced, and the edit view receives the new list
                    // before any upload starts.
                    pictureSelectList = PictureSelector.obtainMultipleResult(data);
                    viewReturnExchangeEditview.setPictureSelectDataList(pictureSelectList);
                    for (LocalMedia localMedia : pictureSelectList) {
                        // Each picked file is uploaded under the current user id. Results arrive
                        // in callbacks and may finish in any order.
                        YHDXQCloudUtils.uploadImage(UserInfoUtils.getInstance().getUserId(),
                                localMedia.getPath(),
                                new CosXmlResultListener() {
                                    @Override
                                    public void onSuccess(CosXmlRequest cosXmlRequest, CosXmlResult cosXmlResult) {
                                        Log.d("uploadImage:", cosXmlResult.accessUrl);
                                        // The uploaded file name is the part after the last slash,
                                        // URL-decoded as UTF-8; for example, a URL ending in
                                        // "/photo%201.jpg" gives "photo 1.jpg".
                                        int i = cosXmlResult.accessUrl.lastIndexOf("/");
                                        String substring = cosXmlResult.accessUrl.substring(i + 1);
                                        try {
                                            String decode = URLDecoder.decode(substring, "utf-8");
                                            // Each item in the selection held at callback time
                                            // whose file name contains that decoded name gets the
                                            // URL in cutPath, which getReturnImages treats as the
                                            // mark of a finished upload.
                                            for (LocalMedia media : pictureSelectList) {
                                                if (media.getFileName().contains(decode)) {
                                                    media.setCutPath(cosXmlResult.accessUrl);
                                                }
                                            }
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onFail(CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                                        // A failed upload only shows a toast; that item keeps an
                                        // empty cutPath and is left out of the reply.
                                        ToastUtils.showToast(WorkOrderDetailActivity.this, "上传失败");
                                    }
                                });
                    }
                    break;
            }

        }
    }

    /**
     * Builds the reply attachments from the selection and skips any item without a cutPath, so
     * uploads still running or failed are not sent. The type is "image" when the MIME type
     * contains "image", as in "image/jpeg", and "video" for anything else, as in "video/mp4".
     */
    private List<WorkOrderReplyBean.WorkFilesBean> getReturnImages() {
        List<WorkOrderReplyBean.WorkFilesBean> returnImages = new ArrayList<>();
        if (pictureSelectList != null) {
            for (LocalMedia bean : pictureSelectList) {
                if (TextUtils.isEmpty(bean.getCutPath())) continue;
                WorkOrderReplyBean.WorkFilesBean filesBean = new WorkOrderReplyBean.WorkFilesBean();
                filesBean.setFileUrl(bean.getCutPath());
                filesBean.setType(bean.getMimeType().contains("image") ? "image" : "video");
                returnImages.add(filesBean);
            }
        }
        return returnImages;
    }

    /**
     * Subscribed when the activity object is constructed; it closes this screen when a message
     * with tag "tag_notify" and type "type_work_order_finish_success" is published.
     */
    EventHub.Subscriber eventHub = new EventHub.Subscriber<EventMsg>() {
        @Override
        public void onPublish(EventMsg msg) {
            if (TextUtils.equals(msg.getTag(), "tag_notify") && TextUtils.equals(msg.getType(), "type_work_order_finish_success")) {
                finish();

            }
        }
    }.subsribe();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * This and the remaining lifecycle overrides only add NBS instrumentation calls around the
     * superclass behavior.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
