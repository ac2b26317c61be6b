/*
 * Builds and shows the app's modal dialogs. Each static method inflates a layout, fills its text
 * views from the arguments, wires click handlers and hands the view to the DialogShow singleton's
 * translucent window. Button handlers that end a dialog call closeConfirmDialog, which closes that
 * same shared window, so all these dialogs go through one slot. Callers learn which button was
 * pressed through IOnItemClickListener. Its onLeft and onRight run before the window is closed,
 * and a null listener only skips the callback. The network-switch dialog keeps its current radio
 * choice in a static field shared by its handlers, and the update dialog returns the shown Dialog
 * to its caller.
 */
package com.renmevex.shihuituan.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.basemoudle.utils.DisplayUtil;
import com.renmevex.businessmoudle.common.user.UserInfoUtils;
import com.renmevex.businessmoudle.common.utils.SHTUtils;
import com.renmevex.businessmoudle.common.utils.TimeUtils;
import com.renmevex.businessmoudle.commonwidget.dialog.DialogShow;
import com.renmevex.businessmoudle.commonwidget.network.NetConfig;
import com.renmevex.businessmoudle.commonwidget.toast.ToastUtils;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.OrderConfirmProError;
import com.renmevex.shihuituan.main.data.entity.RespSkyReceiveCoupon;
import com.renmevex.shihuituan.shopping.view.adapter.OrderConfirmErrorAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 功能描述：封装的dialog弹框
 */
public class DialogUtils {

    /**
     * Currently chosen radio button of the network-switch dialog. It is set to the formal button
     * each time that dialog is shown. The focus and click handlers swap it, unchecking the old
     * button and checking the new one by hand, so a single button stays checked without a
     * RadioGroup. The commit button reads its id to decide which setting to apply.
     */
    private static RadioButton selectButton;

    /**
     * 显示取消按钮弹框
     */
    public static void showConfirmCancleDialog(Context context, String title, String describe, String leftText, String rightText, IOnItemClickListener listener) {
        // Inflated with a null parent, so no container supplies layout params for the root; the
        // whole view is then passed to the translucent window.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirmcancle, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_describe = (TextView) view.findViewById(R.id.tv_describe);
        TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) view.findViewById(R.id.tv_right);

        tv_title.setText(title);
        tv_describe.setText(describe);

        tv_left.setText(leftText);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket the handler body for click instrumentation;
                // keep the exit call last so every path through the body stays paired.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onLeft();
                }
                // Closing comes after the callback, so the listener runs while the dialog is still
                // on screen, and the window closes afterwards unless the listener throws.
                closeConfirmDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        tv_right.setText(rightText);
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    // The right button maps to onRight and the left to onLeft, matching the order
                    // of the leftText and rightText arguments.
                    listener.onRight();
                }
                closeConfirmDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Showing is the last step, so all texts and handlers are in place before the window
        // appears.
        DialogShow.getInstance().show_translucent_window(context, view);
    }

    /**
     * 显示单按钮弹框
     */
    public static void showConfirmDialog(Context context, String title, String describe, String leftText, IOnItemClickListener listener) {
        // Single-button variant: only onLeft is ever called from here, so a listener's onRight is
        // never reached.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_describe = (TextView) view.findViewById(R.id.tv_describe);
        TextView tv_left = (TextView) view.findViewById(R.id.tv_left);

        tv_title.setText(title);
        tv_describe.setText(describe);

        tv_left.setText(leftText);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onLeft();
                }
                closeConfirmDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        DialogShow.getInstance().show_translucent_window(context, view);
    }

    /**
     * 显示提示框
     *
     * @param context      上下文
     * @param borderimage  底部图片
     * @param describeText 说明文字
     * @param buttonText   按钮文字
     * @param listener     监听对象
     */
    public static void showUnPayConfirmDialog(Context context, String borderimage, String describeText, String buttonText, IOnItemClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_un_pay_confirm_layout, null);
        TextView tvDescribe = view.findViewById(R.id.tv_describe);
        // An empty or null text keeps whatever text the layout defines instead of blanking the
        // view.
        if (!TextUtils.isEmpty(describeText)) {
            tvDescribe.setText(describeText);
        }
        //底部按钮
        TextView tvLeft = view.findViewById(R.id.tv_left);
        // buttonText is set without an empty check, so an empty value clears the button label.
        tvLeft.setText(buttonText);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onLeft();
                }
                closeConfirmDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        DialogShow.getInstance().show_translucent_window(context, view);
    }

    /**
     * 显示运宝购物券提示框
     *
     * @param context      上下文
     * @param describeText 说明文字
     * @param buttonText   按钮文字
     * @param listener     监听对象
     */
    public static void showYunBaoConfirmDialog(Context context, String title, String describeText, String buttonText, IOnItemClickListener listener) {
        // Same flow as the unpaid-order prompt with a different layout. An empty description keeps
        // the layout's text, and the button reports onLeft before closing.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_yunbao_confirm_layout, null);
        TextView tvDescribe = view.findViewById(R.id.tv_describe);
        if (!TextUtils.isEmpty(describeText)) {
            tvDescribe.setText(describeText);
        }
        //底部按钮
        TextView tvLeft = view.findViewById(R.id.tv_left);
        tvLeft.setText(buttonText);
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onLeft();
                }
                closeConfirmDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        DialogShow.getInstance().show_translucent_window(context, view);
    }


    /**
     * 商品领取完毕提示框
     *
     * @param context
     * @param listener
     */
    public static void showProductObtainedDialog(Context context, IOnItemClickListener listener) {
        // Takes no text arguments. The go-home view reports onLeft and closes, and all other
        // content comes from the layout.
        View view = LayoutInflater.from(context).inflate(R.layout.product_obtained_layout, null);
        TextView gotoHomeTv = view.findViewById(R.id.dialog_product_obtained_go_home);
        gotoHomeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onLeft();
                }
                closeConfirmDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        DialogShow.getInstance().show_translucent_window(context, view);
    }

    /**
     * 订单确认页面错误数据提示
     *
     * @param context
     * @param leftText
     * @param rightText
     * @param errorList
     * @param listener
     */
    public static void showOrderConfirmErrorDialog(Context context, boolean isSoldOut, String leftText, String rightText, List<OrderConfirmProError> errorList, IOnItemClickListener listener) {
        // The layout holds two footers, a one-button row and a two-button row. isSoldOut picks
        // which one is visible, and the error list is shown in both cases.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_order_confirm_error_layout, null);
        TextView tipContentTv = view.findViewById(R.id.error_tip_content);
        TextView leftTv = view.findViewById(R.id.error_leftTv);
        TextView rightTv = view.findViewById(R.id.error_rightTv);
        TextView oneTv = view.findViewById(R.id.error_oneTv);
        LinearLayout bottomOneLayout = (LinearLayout) view.findViewById(R.id.error_bottomOneLayout);
        LinearLayout bottomTwoLayout = (LinearLayout) view.findViewById(R.id.error_bottomTwoLayout);
        RecyclerView recyclerView = view.findViewById(R.id.error_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives errorList as given; how a null or empty list is shown is left to
        // OrderConfirmErrorAdapter.
        OrderConfirmErrorAdapter adapter = new OrderConfirmErrorAdapter(errorList, context);
        recyclerView.setAdapter(adapter);
        // When isSoldOut is true, the two-button footer is used with the "goods changed" message
        // and the optional custom labels. When false, the one-button footer shows the fixed "look
        // again" label and the "sold out" message.
        if (isSoldOut) {
            bottomOneLayout.setVisibility(View.GONE);
            bottomTwoLayout.setVisibility(View.VISIBLE);
            tipContentTv.setText("抱歉，您选购的商品信息发生变化");
            // Empty labels keep the layout's defaults.
            if (!TextUtils.isEmpty(leftText)) {
                leftTv.setText(leftText);
            }
            if (!TextUtils.isEmpty(rightText)) {
                rightTv.setText(rightText);
            }
        } else {
            bottomOneLayout.setVisibility(View.VISIBLE);
            bottomTwoLayout.setVisibility(View.GONE);
            oneTv.setText("再去看看");
            tipContentTv.setText("来晚了，东西被抢光了");
        }
        // All three buttons get handlers whichever branch ran; those in the hidden footer are GONE
        // and cannot be tapped. oneTv and leftTv both report onLeft, so the listener cannot tell
        // them apart, while rightTv reports onRight.
        oneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onLeft();
                }
                closeConfirmDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onLeft();
                }
                closeConfirmDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onRight();
                }
                closeConfirmDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        DialogShow.getInstance().show_translucent_window(context, view);
    }

    /**
     * 显示设置网络的弹框
     */
    public static void showSwitchNetDialog(Context context) {

        // Dialog for switching the server environment or entering a test token. The changes only
        // take effect after a restart, as the toast says.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_switch_net, null);
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                closeConfirmDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        RadioButton rb_formal = (RadioButton) view.findViewById(R.id.rb_formal);
        RadioButton rb_pre = (RadioButton) view.findViewById(R.id.rb_pre);
        RadioButton rb_test = (RadioButton) view.findViewById(R.id.rb_test);
        RadioButton rb_custom = (RadioButton) view.findViewById(R.id.rb_custom);
        RadioButton rb_token = (RadioButton) view.findViewById(R.id.rb_token);
        EditText et_custom = (EditText) view.findViewById(R.id.et_custom);
        EditText et_token = (EditText) view.findViewById(R.id.et_token);

        // Prefills the token field with the temporary token NetConfig currently holds.
        et_token.setText(NetConfig.tempToken);
        Button button5 = (Button) view.findViewById(R.id.tv_commit);
        // Reset on every show so an earlier dialog's choice does not carry over; without this, the
        // shared static field would still point to a button of the previous inflated layout.
        selectButton = rb_formal;

        // Focusing either text field selects its matching radio button, so typing an address or
        // token also picks that option before commit. Losing focus (b false) changes nothing.
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    switch (view.getId()) {
                        case R.id.et_custom:
                            selectButton.setChecked(false);
                            selectButton = rb_custom;
                            selectButton.setChecked(true);
                            break;
                        case R.id.et_token:
                            selectButton.setChecked(false);
                            selectButton = rb_token;
                            selectButton.setChecked(true);
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        et_custom.setOnFocusChangeListener(focusChangeListener);
        et_token.setOnFocusChangeListener(focusChangeListener);

        // One handler serves the five radio buttons and the commit button and dispatches on the
        // view id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                switch (view.getId()) {
                    case R.id.rb_formal:
                        // The id check skips the uncheck/check pair when the tapped button is
                        // already selected. Otherwise, unchecking the old button before checking
                        // the new one leaves only one checked.
                        if (selectButton.getId() != R.id.rb_formal) {
                            selectButton.setChecked(false);
                            selectButton = rb_formal;
                            selectButton.setChecked(true);
                        }
                        break;
                    case R.id.rb_pre:
                        if (selectButton.getId() != R.id.rb_pre) {
                            selectButton.setChecked(false);
                            selectButton = rb_pre;
                            selectButton.setChecked(true);
                        }
                        break;
                    case R.id.rb_test:
                        if (selectButton.getId() != R.id.rb_test) {
                            selectButton.setChecked(false);
                            selectButton = rb_test;
                            selectButton.setChecked(true);
                        }
                        break;
                    case R.id.rb_custom:
                        if (selectButton.getId() != R.id.rb_custom) {
                            selectButton.setChecked(false);
                            selectButton = rb_custom;
                            selectButton.setChecked(true);
                        }
                        break;
                    case R.id.rb_token:
                        if (selectButton.getId() != R.id.rb_token) {
                            selectButton.setChecked(false);
                            selectButton = rb_token;
                            selectButton.setChecked(true);
                        }
                        break;
                    case R.id.tv_commit:
                        // Commit acts on the tracked selection, not on the radio buttons' own
                        // checked flags.
                        switch (selectButton.getId()) {
                            case R.id.rb_formal:
                                //清除用户信息
                                UserInfoUtils.getInstance().clear();
                                NetConfig.setNetType(2);
                                ToastUtils.showToast(context, "修改成功，重启app生效");
                                closeConfirmDialog();
                                break;
                            case R.id.rb_pre:
                                UserInfoUtils.getInstance().clear();
                                NetConfig.setNetType(1);
                                ToastUtils.showToast(context, "修改成功，重启app生效");
                                closeConfirmDialog();
                                break;
                            case R.id.rb_test:
                                UserInfoUtils.getInstance().clear();
                                NetConfig.setNetType(0);
                                ToastUtils.showToast(context, "修改成功，重启app生效");
                                closeConfirmDialog();
                                break;
                            case R.id.rb_custom:
                                // The trimmed input is checked. An empty or whitespace-only
                                // address shows a prompt and breaks only out of the inner switch,
                                // so the dialog stays open and nothing is cleared or saved.
                                if (TextUtils.isEmpty(et_custom.getText().toString().trim())) {
                                    ToastUtils.showToast(context, "请输入服务器地址");
                                    break;
                                }
                                UserInfoUtils.getInstance().clear();
                                // Type 3 and the trimmed address are saved together; the text is
                                // read and trimmed again here rather than reusing the checked
                                // value.
                                NetConfig.setNetType(3);
                                NetConfig.setCustomBaseUrl(et_custom.getText().toString().trim());
                                ToastUtils.showToast(context, "修改成功，重启app生效");
                                closeConfirmDialog();
                                break;
                            case R.id.rb_token:
                                // Same guard as for the custom address: blank input leaves all
                                // state unchanged and keeps the dialog open.
                                if (TextUtils.isEmpty(et_token.getText().toString().trim())) {
                                    ToastUtils.showToast(context, "请输入测试Token");
                                    break;
                                }
                                UserInfoUtils.getInstance().clear();
                                // The token branch sets only the token and leaves the network type
                                // as it was.
                                NetConfig.setToken(et_token.getText().toString().trim());
                                ToastUtils.showToast(context, "修改成功，重启app生效");
                                closeConfirmDialog();
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        break;
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        rb_formal.setOnClickListener(onClickListener);
        rb_pre.setOnClickListener(onClickListener);
        rb_test.setOnClickListener(onClickListener);
        rb_custom.setOnClickListener(onClickListener);
        rb_token.setOnClickListener(onClickListener);
        // button5 is the commit button found by the tv_commit id, so it reaches the commit case of
        // the shared handler.
        button5.setOnClickListener(onClickListener);
        DialogShow.getInstance().show_translucent_window(context, view);
    }

    /**
     * 拷贝团购编号的弹框
     */
    public static void copyGroupon(final Context context, final String content) {
        // Shows a group-buying number with a close icon and a confirm button, both using one
        // handler that dispatches on the view id.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_copy_groupondetail, null);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setText(content);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                switch (v.getId()) {
                    case R.id.iv_close:
                        closeConfirmDialog();
                        break;
                    case R.id.tv_confirm:
                        //复制团购编号
                        SHTUtils.copyContent(context, content);
                        closeConfirmDialog();
                        break;
                    default:
                        break;
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        };
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(onClickListener);
        ((TextView) view.findViewById(R.id.tv_confirm)).setOnClickListener(onClickListener);

        DialogShow.getInstance().show_translucent_window(context, view);
    }

    /**
     * 显示领取红包弹框
     *
     * @param context
     * @param result
     */
    public static void showRedPacketDialog(Context context, List<RespSkyReceiveCoupon.DataBean> result) {

        // One handler is shared by the close icon and every item's use button; both only close the
        // dialog.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                closeConfirmDialog();
                NBSActionInstrumentation.onClickEventExit();
            }
        };

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_redpacket, null);
        //红包金额
        try {
            TextView tv_redpacketPrice = (TextView) view.findViewById(R.id.tv_redpacketPrice);
            // Sums the integer money values of all coupons for the header, skipping empty ones.
            // For example, "5", "" and "10" give 15 and the text "15元红包". Any exception in this
            // block falls back to the plain "红包" label, for instance a value like "5.5" that makes
            // parseInt throw.
            int price = 0;
            for (int i = 0; i < result.size(); i++) {
                String money = result.get(i).getMoney();
                if (!TextUtils.isEmpty(money)) {
                    price = price + Integer.parseInt(money);
                }
            }
            tv_redpacketPrice.setText(price + "元红包");
        } catch (Exception e) {
            // The view is looked up again because the variable from the try block is out of scope
            // here.
            TextView tv_redpacketPrice = (TextView) view.findViewById(R.id.tv_redpacketPrice);
            tv_redpacketPrice.setText("红包");
        }

        //列表
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // The list height grows with the coupon count: 0 or 1 item gets 150dp, 2 items get 250dp,
        // and 3 or more are capped at 280dp, so further rows scroll inside the list. The params
        // object is edited in place before the view is shown.
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        if (result.size() <= 1) {
            layoutParams.height = DisplayUtil.dip2px(context, 150);
        } else if (result.size() == 2) {
            layoutParams.height = DisplayUtil.dip2px(context, 250);
        } else {
            layoutParams.height = DisplayUtil.dip2px(context, 280);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each row binds the title, the minimum order amount, the validity text and the money. For
        // validtype 1, the end date is validday days from now; the (long) cast makes the product
        // long, since 30 days is 2,592,000,000 ms and exceeds the int limit of 2,147,483,647. For
        // validtype 2, the start and end times are formatted. Any other type leaves the validity
        // view as the layout or a recycled row set it.
        BaseQuickAdapter adapter = new BaseQuickAdapter<RespSkyReceiveCoupon.DataBean, BaseViewHolder>(R.layout.dialog_redpacket_item, result) {
            @Override
            protected void convert(BaseViewHolder helper, RespSkyReceiveCoupon.DataBean item) {
                //名称
                ((TextView) helper.getView(R.id.tv_title)).setText(item.getTitle());
                //上限
                ((TextView) helper.getView(R.id.tv_limit)).setText("订单满" + item.getAmount() + "元可用");
                //期限
                if (item.getValidtype() == 1) {
                    //有效天数 1订单有效时间 2指定
                    ((TextView) helper.getView(R.id.tv_validate)).setText("有效期至" + TimeUtils.millis2String(System.currentTimeMillis() + (long) (item.getValidday()) * 24 * 60 * 60 * 1000, new SimpleDateFormat("yyyy-MM-dd")));
                } else if (item.getValidtype() == 2) {
                    ((TextView) helper.getView(R.id.tv_validate)).setText("有效期" + TimeUtils.getFormatDateStr(item.getStarttime(), "yyyyMMdd") + "到" + TimeUtils.getFormatDateStr(item.getEndtime(), "yyyyMMdd"));
                }
                //优惠金额
                ((TextView) helper.getView(R.id.tv_price)).setText(item.getMoney());
                //立即使用
                ((TextView) helper.getView(R.id.tv_use)).setOnClickListener(onClickListener);

            }
        };
        recyclerView.setAdapter(adapter);

        //关闭按钮
        ((ImageView) view.findViewById(R.id.iv_close)).setOnClickListener(onClickListener);

        DialogShow.getInstance().show_translucent_window(context, view);
    }

    /**
     * 显示app升级对话框
     */
    public static Dialog showAppUpdateDialog(Context context, String marketVersionDesc, boolean isForceUpdate, IOnItemClickListener listener) {
        // Upgrade prompt. The returned Dialog is the singleton's translucent dialog, read right
        // after showing, so the caller gets the dialog that now holds this view.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_app_update_tip, null);
        TextView tv_update_content = (TextView) view.findViewById(R.id.tv_update_content);
        TextView tv_no_update = (TextView) view.findViewById(R.id.tv_no_update);
        TextView tv_update = (TextView) view.findViewById(R.id.tv_update);
        //中间竖线
        View line_middle = (View) view.findViewById(R.id.line_middle);
        //版本升级内容
        tv_update_content.setText(marketVersionDesc);
        //是否强制升级的文案和分割线的显示隐藏控制
        if (isForceUpdate) {
            // A forced update hides the decline button and its divider and attaches no handler to
            // it, leaving update as the only action.
            tv_no_update.setVisibility(View.GONE);
            line_middle.setVisibility(View.GONE);
        } else {
            tv_no_update.setVisibility(View.VISIBLE);
            line_middle.setVisibility(View.VISIBLE);
            tv_no_update.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    if (listener != null) {
                        listener.onLeft();
                    }
                    // Declining reports onLeft and closes the dialog.
                    closeConfirmDialog();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
        //去升级
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Update reports onRight but does not close the dialog, so it stays on screen
                // after the tap. Closing is left to the caller, through the returned Dialog or
                // closeConfirmDialog.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (listener != null) {
                    listener.onRight();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        DialogShow.getInstance().show_translucent_window(context, view);
        return DialogShow.getInstance().dialog_translucent;
    }

    /**
     * 关闭确认的弹出框
     */
    public static void closeConfirmDialog() {
        // Closes whatever the singleton's translucent window currently shows, which is the latest
        // dialog opened by any method here; it does not know which dialog a caller meant.
        DialogShow.getInstance().closeDialog_translucent();
    }

    /**
     * 按钮点击的监听
     */
    public interface IOnItemClickListener {
        /**
         * Called for the left or only button; in the order error dialog, both the single button
         * and the left button end here.
         */
        void onLeft();

        /**
         * Called for the right button, or for the update button of the upgrade dialog.
         * Single-button dialogs never call it.
         */
        void onRight();
    }

}
