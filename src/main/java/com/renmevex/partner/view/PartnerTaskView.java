/*
 * Shows a partner's task list under a status banner. Every constructor runs init, which inflates
 * the layout, binds the annotated views and builds an adapter over dataList; setData later refills
 * that same list, notifies the adapter and rewrites the banner. Each row is drawn in convert from
 * its task's status code (1–5), task type (1 for day-based, any other value for month-based) and
 * sales figures, and tapping a row opens that task by its id. The banner inlines a drawable
 * through an img tag whose src is a resource id, which getImageGetterInstance turns back into a
 * drawable.
 */
package com.renmevex.partner.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.businessmoudle.mvvm.view.WebViewActivity;
import com.renmevex.partner.R;
import com.renmevex.partner.R2;
import com.renmevex.partner.common.ViewUtity;
import com.renmevex.partner.data.entity.PartnerTaskBean;

import java.util.ArrayList;
import java.util.List;

public class PartnerTaskView extends RelativeLayout {
    private Context context;

    @BindView(R2.id.tv_partner_status)
    TextView tvPartnerStatus;
    @BindView(R2.id.rv_partner_task)
    RecyclerView rvPartnerTask;
    @BindView(R2.id.rl_partner_task)
    RelativeLayout rlPartnerTask;

    /**
     * Handed to the adapter at construction; setData refills it in place rather than replacing it,
     * so the adapter and the row click listener keep reading the same list.
     */
    private List<PartnerTaskBean.PartnerTaskListBean> dataList = new ArrayList<>();
    private BaseQuickAdapter adapter;

    public PartnerTaskView(Context context) {
        super(context);
        init(context);
    }

    public PartnerTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PartnerTaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_partner_task,this);

        // Fills the @BindView fields from the inflated layout; they are null before this call, so
        // the inflate must come first and the RecyclerView setup after.
        ButterKnife.bind(this);

        rvPartnerTask.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<PartnerTaskBean.PartnerTaskListBean, BaseViewHolder>(R.layout.item_partner_task, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, PartnerTaskBean.PartnerTaskListBean item) {
                ImageView ivTaskImg = helper.getView(R.id.iv_task_img);
                TextView tvStatus = helper.getView(R.id.tv_status);
                // Status codes 1 to 5 map to statusArr indexes 0 to 4, e.g. status 3 shows
                // statusArr[2]; any other code falls outside the array.
                tvStatus.setText(statusArr[item.getStatus() - 1]);
                ProgressBar progressBar = helper.getView(R.id.progress_bar);
                // Rows are recycled, so the normal drawable is set again on every bind; status 5
                // swaps in a different one further down.
                progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_partner_task));
                // Both limits are scaled by 100 so fractional sales still move the bar: a target
                // of 500 with 123.5 sold gives max 50000 and progress 12350.
                progressBar.setMax(item.getPartnerTaskMoney() * 100);
                progressBar.setProgress((int) (item.getActualSales() * 100.0));

                TextView tvProgress = helper.getView(R.id.tv_progress);
                TextView tvTaskTitle = helper.getView(R.id.tv_task_title);
                TextView tvRemainingDays = helper.getView(R.id.tv_remaining_days);
                String actualSales = String.valueOf(item.getActualSales());
                // String.valueOf(0.0) would print "0.0", so zero sales is shown as "0"; other
                // values keep Java's double form, e.g. 123.5.
                tvProgress.setText(Html.fromHtml("<font color='#FEAC00'>"
                        + (item.getActualSales() == 0.0 ? "0" : actualSales)
                        + "</font><font color='#666666'>/" + item.getPartnerTaskMoney()));
                String taskTitle = "";
                if (item.getPartnerTaskType() == 1) {
                    taskTitle = "<font color='#333333'>" + item.getPartnerTaskDays()
                            + "天实际销售额达</font><font color='#FE0000'>" + item.getPartnerTaskMoney()
                            + "</font><font color='#333333'>元</font>";
                    // Only tasks longer than 30 days get the 30-day image; exactly 30 days uses
                    // the ordinary day image.
                    if (item.getPartnerTaskDays() > 30)
                        ivTaskImg.setBackgroundResource(R.drawable.partner_task_30day);
                    else
                        ivTaskImg.setBackgroundResource(R.drawable.partner_task_day);
                } else {
                    taskTitle = "<font color='#333333'>" + item.getPartnerTaskMonth()
                            + "月实际销售额达</font><font color='#FE0000'>" + item.getPartnerTaskMoney()
                            + "</font><font color='#333333'>元</font>";
                    ivTaskImg.setBackgroundResource(R.drawable.partner_task_month);
                }
                tvTaskTitle.setText(Html.fromHtml(taskTitle));
                // Reset on each bind because statuses 1 and 5 hide this view, and a recycled row
                // would otherwise stay hidden.
                tvRemainingDays.setVisibility(VISIBLE);
                tvRemainingDays.setText("还剩" + item.getRemainingDays() + "天");
                switch (item.getStatus()) {
                    case 1:
                        tvStatus.setTextColor(Color.parseColor("#ffc0c0c0"));
                        tvStatus.setBackgroundColor(Color.parseColor("#f1f1f1"));
                        tvRemainingDays.setVisibility(GONE);
                        break;
                    case 2:
                    case 4:
                        tvStatus.setTextColor(Color.WHITE);
                        tvStatus.setBackgroundColor(Color.parseColor("#96D939"));

                        break;
                    case 3:
                        tvStatus.setTextColor(Color.WHITE);
                        tvStatus.setBackgroundColor(Color.parseColor("#FEAC00"));
                        // The default message carries the remaining-day count; 0 and 1 are
                        // replaced by fixed same-day and next-day wording.
                        String settlementTomorrow = String.format("预计%d日结算完成", item.getRemainingDays());
                        if (item.getRemainingDays() == 0) {
                            settlementTomorrow = "预计今日结算完成";
                        } else if (item.getRemainingDays() == 1) {
                            settlementTomorrow = "预计明日结算完成";
                        }
                        tvRemainingDays.setText(settlementTomorrow);
                        break;
                    // Status 5 overrides the texts set above: plain current-sales progress, a grey
                    // title ending in '>', the alternate progress drawable and its own image.
                    case 5:
                        tvStatus.setTextColor(Color.parseColor("#ffc0c0c0"));
                        tvStatus.setBackgroundColor(Color.parseColor("#f1f1f1"));
                        tvRemainingDays.setVisibility(GONE);
                        // Uses getCurrentSales rather than getActualSales, and plain text instead
                        // of the two-colour markup.
                        tvProgress.setText(item.getCurrentSales() + "/" + item.getPartnerTaskMoney());
                        tvProgress.setTextColor(context.getResources().getColor(R.color.color_999999));
                        progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_partner_task_un_finish));
                        if (item.getPartnerTaskType() == 1) {
                            taskTitle = "<font color='#999999'>" + item.getPartnerTaskDays()
                                    + "天实际销售额达" + item.getPartnerTaskMoney() + "元 ></font>";
                        } else {
                            taskTitle = "<font color='#999999'>" + item.getPartnerTaskMonth()
                                    + "月实际销售额达" + item.getPartnerTaskMoney() + "元 ></font>";
                        }
                        tvTaskTitle.setText(Html.fromHtml(taskTitle));
                        ivTaskImg.setBackgroundResource(R.drawable.partner_task_unfinish);
                        break;
                }


            }
        };
        rvPartnerTask.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ViewUtity.skipToSellThroughActivity(context,dataList.get(position).getPartnerTaskId());
            }
        });
    }

    /**
     * Field initialisers run before any constructor body, so this array is already set when init
     * builds the adapter; convert reads it by status minus one.
     */
    private String[] statusArr = {"未开始", "进行中", "结算中", "已完成", "未完成"};


    public void setData(PartnerTaskBean partnerTaskData) {
        if (UserInfoUtils.getInstance().isPartner() == 1 && partnerTaskData.isOpenTask()) {//只有团长且开启了团长任务才显示
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }

        // Refilled even when the view is hidden, so the rows are ready if a later call shows it.
        dataList.clear();
        dataList.addAll(partnerTaskData.getPartnerTask());
        adapter.notifyDataSetChanged();

        String taskText = "";
        // Banner text is chosen in order: a disabled status first, then the first task's type;
        // with an enabled status and no tasks it stays empty.
        if (UserInfoUtils.getInstance().getIsPartnerInfo().getEnableStatus() == 0) {
            // The img src is the drawable's integer resource id written in decimal, which the
            // image getter parses back.
            taskText = "<font color='#7A4925'>非常遗憾，您未成功进阶为正式团长。我们将</font>" +
                    "<font color='#DF5B24'>关闭您的团长身份。</font><img src='" + R.drawable.partner_task_rarebook + "'/>";
        } else if (!SHTUtils.isListNull(partnerTaskData.getPartnerTask())) {
            // Only the first task decides the wording: type 1 gives the trainee message, any other
            // type the monthly-task warning.
            if (partnerTaskData.getPartnerTask().get(0).getPartnerTaskType() == 1) {
                taskText = "<font color='#7A4925'>您现在是“</font><font color='#DF5B24'>见习团长</font>" +
                        "<font color='#7A4925'>”。快去完成任务，进阶成为</font><font color='#DF5B24'>" +
                        "</font><font color='#7A4925'>正式团长吧。成为正式团长后，才能继续开团哦。 </font>" +
                        "<img src='" + R.drawable.partner_task_rarebook + "'/>";
            } else
                taskText = "<font color='#7A4925'>您还有每月任务待完成，若未完成任务，将会</font><font color='#DF5B24'>关闭团长</font>" +
                        "<font color='#7A4925'>身份。</font><img src='" + R.drawable.partner_task_rarebook + "'/>";
        }
        tvPartnerStatus.setText(Html.fromHtml(taskText, getImageGetterInstance(), null));
        // Each setData call replaces the previous listener, so repeated calls leave exactly one.
        tvPartnerStatus.setOnClickListener(v -> {
            // 跳转H5查看详情
            WebViewActivity.startActivity(context, "团长进阶秘籍", "https://static.example/staticPage/secretList.html");
        });
    }

    /**
     * Html显示图片的getter
     */
    private Html.ImageGetter getImageGetterInstance() {
        // Expects src to be a decimal resource id as written in setData; a non-numeric src makes
        // Integer.parseInt throw NumberFormatException.
        return new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String s) {
                int drawableId = Integer.parseInt(s);
                Drawable drawable = context.getResources().getDrawable(drawableId);
                // Every inlined image is drawn in a fixed 111 by 17 dp box converted to pixels; a
                // drawable without bounds would be drawn at zero size.
                drawable.setBounds(0, 0, DisplayUtil.dip2px(context, 111), DisplayUtil.dip2px(context, 17));//自行界定宽高
                return drawable;
            }
        };
    }
}
