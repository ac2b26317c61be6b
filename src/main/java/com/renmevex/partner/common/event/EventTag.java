/*
 * String constants for event tags and, in the nested interface, event types. Interface fields are
 * implicitly public static final compile-time constants, so their values are inlined into the
 * callers that use them, and changing one means rebuilding those callers. All values in this file
 * are distinct.
 */
package com.renmevex.partner.common.event;

public interface EventTag {

    //消息事件
    String TAG_NOTIFY = "tag_notify";

    //绑卡页面
    String TAG_BANK_CARD_ACTIVITY = "tag_bank_card_activity";

    //关闭页面 通用
    String TAG_FINISH_ACTIVITY = "tag_finish_activity";

    //兼职审核列表
    String TAG_DEPUTY_PARTNER_MANAGER_ACTIVITY = "tag_deputy_partner_manager_activity";

    //我的工单fragment
    String TAG_MY_ORDER_FRAGMENT = "tag_MyOrderFragment";

    /**
     * A nested interface is implicitly static, so these constants are referenced as
     * EventTag.EventType.X.
     */
    interface EventType {

        //消息
        String TYPE_NOTICE_BANK_CARD = "type_notice_bank_card";

        //信息维护事件 成功
        String TYPE_ACCOUNT_NOTIFY= "type_account_notify";

        //未读消息 事件
        String TYPE_UNREAD_MESSAGE_NOTIFY = "type_unread_message_notify";

        //成为合伙人 成功 查看
        String TYPE_ISPARTNERINFO_NOTIFY = "type_ispartnerinfo_notify";

        //修改信息
        String TYPE_USERINFO_NOTIFY = "type_userinfo_notify";

        //加载 历史工单订单状态
        String TYPE_LOAD_HISTORY_ORDER = "type_load_history_order";

        //录入物流成功
        String TYPE_INPUT_LOGISTICS_SUCCESS = "type_input_logistics_success";

        //完成工单
        String TYPE_WORK_ORDER_FINISH_SUCCESS = "type_work_order_finish_success";
    }
}
