/*
 * Maps resource names to fixed int constants, grouped by kind into the nested classes menu, string
 * and style, so code reads a value as R2.string.app_name or R2.style.dialog. There are no methods,
 * and no state changes after class initialization, because the classes hold only static final
 * fields. Within each nested class the names run in character-code order, and the values climb by
 * one in that same order, so every constant in the file is distinct. Each field carries the
 * androidx annotation for its kind, which lets Android lint report an int of the wrong kind.
 */
package com.renmevex.partner;

import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Every field below is a static final int set from a literal, so each one is a constant
 * expression. It can appear as a switch case label or as an annotation argument. Its value is also
 * copied into each class that references it when that class is compiled, so a number edited here
 * reaches another class only after that class is recompiled too.
 */
public final class R2 {

  /**
   * The lowercase nested class names act as separate namespaces, so one field name could exist
   * under menu, string and style without a clash. The class string does not hide java.lang.String,
   * because Java names are case-sensitive.
   */
  public static final class menu {
    @MenuRes
    public static final int ucrop_menu_activity = 3872;
  }

  /**
   * Holds 217 string constants, 3873 through 4089, with no gaps or repeats (4089 minus 3873 plus
   * one). Names are ordered by character code, and the underscore (95) sorts before lowercase
   * letters. That is why abc_activity_chooser_view_see_all (3877) comes before
   * abc_activitychooserview_choose_application (3878).
   */
  public static final class string {
    @StringRes
    public static final int abc_action_bar_home_description = 3873;
    @StringRes
    public static final int abc_action_bar_up_description = 3874;
    @StringRes
    public static final int abc_action_menu_overflow_description = 3875;
    @StringRes
    public static final int abc_action_mode_done = 3876;
    @StringRes
    public static final int abc_activity_chooser_view_see_all = 3877;
    @StringRes
    public static final int abc_activitychooserview_choose_application = 3878;
    @StringRes
    public static final int abc_capital_off = 3879;
    @StringRes
    public static final int abc_capital_on = 3880;
    @StringRes
    public static final int abc_font_family_body_1_material = 3881;
    @StringRes
    public static final int abc_font_family_body_2_material = 3882;
    @StringRes
    public static final int abc_font_family_button_material = 3883;
    @StringRes
    public static final int abc_font_family_caption_material = 3884;
    @StringRes
    public static final int abc_font_family_display_1_material = 3885;
    @StringRes
    public static final int abc_font_family_display_2_material = 3886;
    @StringRes
    public static final int abc_font_family_display_3_material = 3887;
    @StringRes
    public static final int abc_font_family_display_4_material = 3888;
    @StringRes
    public static final int abc_font_family_headline_material = 3889;
    @StringRes
    public static final int abc_font_family_menu_material = 3890;
    @StringRes
    public static final int abc_font_family_subhead_material = 3891;
    @StringRes
    public static final int abc_font_family_title_material = 3892;
    @StringRes
    public static final int abc_menu_alt_shortcut_label = 3893;
    @StringRes
    public static final int abc_menu_ctrl_shortcut_label = 3894;
    @StringRes
    public static final int abc_menu_delete_shortcut_label = 3895;
    @StringRes
    public static final int abc_menu_enter_shortcut_label = 3896;
    @StringRes
    public static final int abc_menu_function_shortcut_label = 3897;
    @StringRes
    public static final int abc_menu_meta_shortcut_label = 3898;
    @StringRes
    public static final int abc_menu_shift_shortcut_label = 3899;
    @StringRes
    public static final int abc_menu_space_shortcut_label = 3900;
    @StringRes
    public static final int abc_menu_sym_shortcut_label = 3901;
    @StringRes
    public static final int abc_prepend_shortcut_label = 3902;
    @StringRes
    public static final int abc_search_hint = 3903;
    @StringRes
    public static final int abc_searchview_description_clear = 3904;
    @StringRes
    public static final int abc_searchview_description_query = 3905;
    @StringRes
    public static final int abc_searchview_description_search = 3906;
    @StringRes
    public static final int abc_searchview_description_submit = 3907;
    @StringRes
    public static final int abc_searchview_description_voice = 3908;
    @StringRes
    public static final int abc_shareactionprovider_share_with = 3909;
    @StringRes
    public static final int abc_shareactionprovider_share_with_application = 3910;
    @StringRes
    public static final int abc_toolbar_collapse_description = 3911;
    @StringRes
    public static final int app_name = 3912;
    @StringRes
    public static final int appbar_scrolling_view_behavior = 3913;
    @StringRes
    public static final int arrival_notice_top_view = 3914;
    @StringRes
    public static final int bottom_sheet_behavior = 3915;
    @StringRes
    public static final int brvah_app_name = 3916;
    @StringRes
    public static final int brvah_load_end = 3917;
    @StringRes
    public static final int brvah_load_failed = 3918;
    @StringRes
    public static final int brvah_loading = 3919;
    /**
     * This is one of five cancel-named strings, alongside editor_cancel (3930), pickerview_cancel
     * (3979), picture_cancel (3994) and text_cancel (4063). Each has its own value, so a switch
     * can tell them apart, and a caller must pick the one it means; no two of them compare equal.
     */
    @StringRes
    public static final int cancel_label = 3920;
    @StringRes
    public static final int character_counter_content_description = 3921;
    @StringRes
    public static final int character_counter_pattern = 3922;
    @StringRes
    public static final int complete = 3923;
    @StringRes
    public static final int confirm_has_pick_up = 3924;
    @StringRes
    public static final int confirm_pick_up = 3925;
    @StringRes
    public static final int delivery_setting_tip_one = 3926;
    @StringRes
    public static final int delivery_setting_tip_three = 3927;
    @StringRes
    public static final int delivery_setting_tip_two = 3928;
    @StringRes
    public static final int dialog_title = 3929;
    @StringRes
    public static final int editor_cancel = 3930;
    @StringRes
    public static final int editor_complete = 3931;
    @StringRes
    public static final int editor_drag_to_delete = 3932;
    @StringRes
    public static final int editor_handle = 3933;
    @StringRes
    public static final int editor_release_to_delete = 3934;
    @StringRes
    public static final int editor_restore = 3935;
    @StringRes
    public static final int editor_title = 3936;
    @StringRes
    public static final int fab_transformation_scrim_behavior = 3937;
    @StringRes
    public static final int fab_transformation_sheet_behavior = 3938;
    @StringRes
    public static final int fgh_mask_bottom = 3939;
    @StringRes
    public static final int fgh_mask_top_pull = 3940;
    @StringRes
    public static final int fgh_mask_top_release = 3941;
    @StringRes
    public static final int fgh_text_game_over = 3942;
    @StringRes
    public static final int fgh_text_loading = 3943;
    @StringRes
    public static final int fgh_text_loading_failed = 3944;
    @StringRes
    public static final int fgh_text_loading_finish = 3945;
    /**
     * This value is distinct from picture_gif_tag (4004) and ucrop_gif_tag (4075). Names that
     * differ only by prefix still carry separate values, so a comparison against one never matches
     * the others.
     */
    @StringRes
    public static final int gif_tag = 3946;
    @StringRes
    public static final int gravity_center = 3947;
    @StringRes
    public static final int gravity_left = 3948;
    @StringRes
    public static final int gravity_right = 3949;
    @StringRes
    public static final int has_pick_up = 3950;
    @StringRes
    public static final int hello_blank_fragment = 3951;
    @StringRes
    public static final int hide_bottom_view_on_scroll_behavior = 3952;
    @StringRes
    public static final int image_view_describe = 3953;
    @StringRes
    public static final int mtrl_chip_close_icon_content_description = 3954;
    @StringRes
    public static final int my_account_balance = 3955;
    @StringRes
    public static final int my_income = 3956;
    /**
     * Values follow name order, not meaning: no is 3957 while yes is 4085. Their numeric distance
     * of 128 says nothing about how the two relate, and their order comes only from 'n' sorting
     * before 'y'.
     */
    @StringRes
    public static final int no = 3957;
    @StringRes
    public static final int no_pick_up_name = 3958;
    @StringRes
    public static final int no_pick_up_order_number = 3959;
    @StringRes
    public static final int no_pick_up_order_time = 3960;
    @StringRes
    public static final int no_pick_up_phone = 3961;
    @StringRes
    public static final int ok_label = 3962;
    @StringRes
    public static final int password_toggle_content_description = 3963;
    @StringRes
    public static final int path_password_eye = 3964;
    @StringRes
    public static final int path_password_eye_mask_strike_through = 3965;
    @StringRes
    public static final int path_password_eye_mask_visible = 3966;
    @StringRes
    public static final int path_password_strike_through = 3967;
    @StringRes
    public static final int permission_call = 3968;
    @StringRes
    public static final int permission_camera = 3969;
    @StringRes
    public static final int permission_contact = 3970;
    @StringRes
    public static final int permission_jump_failed = 3971;
    @StringRes
    public static final int permission_location = 3972;
    @StringRes
    public static final int permission_phone_status = 3973;
    @StringRes
    public static final int permission_storage = 3974;
    @StringRes
    public static final int permission_undefined = 3975;
    /**
     * phoenix_message_max_number (3976) comes before phoenix_message_min_number (3977) because 'a'
     * (97) is lower than 'i' (105). This is a worked case of the character-code ordering that
     * decides every value in this class.
     */
    @StringRes
    public static final int phoenix_message_max_number = 3976;
    @StringRes
    public static final int phoenix_message_min_number = 3977;
    @StringRes
    public static final int pick_up_order = 3978;
    @StringRes
    public static final int pickerview_cancel = 3979;
    @StringRes
    public static final int pickerview_day = 3980;
    @StringRes
    public static final int pickerview_hours = 3981;
    @StringRes
    public static final int pickerview_minutes = 3982;
    @StringRes
    public static final int pickerview_month = 3983;
    @StringRes
    public static final int pickerview_seconds = 3984;
    @StringRes
    public static final int pickerview_submit = 3985;
    @StringRes
    public static final int pickerview_year = 3986;
    @StringRes
    public static final int picture_all_audio = 3987;
    @StringRes
    public static final int picture_audio = 3988;
    @StringRes
    public static final int picture_audio_empty = 3989;
    @StringRes
    public static final int picture_audio_error = 3990;
    @StringRes
    public static final int picture_camera = 3991;
    @StringRes
    public static final int picture_camera_roll = 3992;
    @StringRes
    public static final int picture_camera_roll_num = 3993;
    @StringRes
    public static final int picture_cancel = 3994;
    @StringRes
    public static final int picture_completed = 3995;
    @StringRes
    public static final int picture_confirm = 3996;
    @StringRes
    public static final int picture_data_exception = 3997;
    @StringRes
    public static final int picture_done = 3998;
    @StringRes
    public static final int picture_done_front_num = 3999;
    @StringRes
    public static final int picture_empty = 4000;
    @StringRes
    public static final int picture_empty_audio_title = 4001;
    @StringRes
    public static final int picture_empty_title = 4002;
    @StringRes
    public static final int picture_error = 4003;
    @StringRes
    public static final int picture_gif_tag = 4004;
    @StringRes
    public static final int picture_jurisdiction = 4005;
    @StringRes
    public static final int picture_long_chart = 4006;
    @StringRes
    public static final int picture_message_audio_max_num = 4007;
    @StringRes
    public static final int picture_message_max_num = 4008;
    @StringRes
    public static final int picture_message_video_max_num = 4009;
    @StringRes
    public static final int picture_min_img_num = 4010;
    @StringRes
    public static final int picture_min_video_num = 4011;
    @StringRes
    public static final int picture_not_crop_data = 4012;
    @StringRes
    public static final int picture_original_image = 4013;
    @StringRes
    public static final int picture_pause_audio = 4014;
    @StringRes
    public static final int picture_photograph = 4015;
    @StringRes
    public static final int picture_play_audio = 4016;
    @StringRes
    public static final int picture_please = 4017;
    @StringRes
    public static final int picture_please_select = 4018;
    @StringRes
    public static final int picture_preview = 4019;
    @StringRes
    public static final int picture_preview_image_num = 4020;
    @StringRes
    public static final int picture_preview_num = 4021;
    @StringRes
    public static final int picture_prompt = 4022;
    @StringRes
    public static final int picture_prompt_content = 4023;
    @StringRes
    public static final int picture_quit_audio = 4024;
    @StringRes
    public static final int picture_record_video = 4025;
    @StringRes
    public static final int picture_rule = 4026;
    @StringRes
    public static final int picture_save_error = 4027;
    @StringRes
    public static final int picture_save_success = 4028;
    @StringRes
    public static final int picture_select = 4029;
    @StringRes
    public static final int picture_send = 4030;
    @StringRes
    public static final int picture_send_num = 4031;
    @StringRes
    public static final int picture_stop_audio = 4032;
    @StringRes
    public static final int picture_take_picture = 4033;
    @StringRes
    public static final int picture_tape = 4034;
    @StringRes
    public static final int picture_video_error = 4035;
    @StringRes
    public static final int picture_video_toast = 4036;
    @StringRes
    public static final int picture_warning = 4037;
    @StringRes
    public static final int query = 4038;
    @StringRes
    public static final int query_from_phone_or_wechat = 4039;
    @StringRes
    public static final int query_result = 4040;
    @StringRes
    public static final int scan_pick_up = 4041;
    @StringRes
    public static final int search_menu_title = 4042;
    @StringRes
    public static final int settings_photo_quality_title = 4043;
    @StringRes
    public static final int settings_video_quality_title = 4044;
    /**
     * The srl_ constants occupy the contiguous run 4045 to 4061. The footer entries (4047 to 4053)
     * come before the header entries (4054 to 4061) because 'f' precedes 'h'.
     */
    @StringRes
    public static final int srl_component_falsify = 4045;
    @StringRes
    public static final int srl_content_empty = 4046;
    @StringRes
    public static final int srl_footer_failed = 4047;
    @StringRes
    public static final int srl_footer_finish = 4048;
    @StringRes
    public static final int srl_footer_loading = 4049;
    @StringRes
    public static final int srl_footer_nothing = 4050;
    @StringRes
    public static final int srl_footer_pulling = 4051;
    @StringRes
    public static final int srl_footer_refreshing = 4052;
    @StringRes
    public static final int srl_footer_release = 4053;
    @StringRes
    public static final int srl_header_failed = 4054;
    @StringRes
    public static final int srl_header_finish = 4055;
    @StringRes
    public static final int srl_header_loading = 4056;
    @StringRes
    public static final int srl_header_pulling = 4057;
    @StringRes
    public static final int srl_header_refreshing = 4058;
    @StringRes
    public static final int srl_header_release = 4059;
    @StringRes
    public static final int srl_header_secondary = 4060;
    @StringRes
    public static final int srl_header_update = 4061;
    @StringRes
    public static final int status_bar_notification_info_overflow = 4062;
    /**
     * text_cancel (4063) comes before text_chongpai (4064) because 'a' precedes 'h' at the first
     * differing character. The remaining text_ names then continue one apart up to text_tumo_ing
     * at 4073.
     */
    @StringRes
    public static final int text_cancel = 4063;
    @StringRes
    public static final int text_chongpai = 4064;
    @StringRes
    public static final int text_edit = 4065;
    @StringRes
    public static final int text_finish = 4066;
    @StringRes
    public static final int text_hide_model = 4067;
    @StringRes
    public static final int text_load_finish = 4068;
    @StringRes
    public static final int text_next = 4069;
    @StringRes
    public static final int text_rotate_ing = 4070;
    @StringRes
    public static final int text_show_model = 4071;
    @StringRes
    public static final int text_tag_ing = 4072;
    @StringRes
    public static final int text_tumo_ing = 4073;
    /**
     * The ucrop_ strings, 4074 to 4079, share their prefix with the menu constant and the ucrop_
     * styles, yet each sits in a different nested class with a different value. For example,
     * ucrop_menu_crop here is 4078, while ucrop_menu_activity under menu is 3872.
     */
    @StringRes
    public static final int ucrop_error_input_data_is_absent = 4074;
    @StringRes
    public static final int ucrop_gif_tag = 4075;
    @StringRes
    public static final int ucrop_label_edit_photo = 4076;
    @StringRes
    public static final int ucrop_label_original = 4077;
    @StringRes
    public static final int ucrop_menu_crop = 4078;
    @StringRes
    public static final int ucrop_mutate_exception_hint = 4079;
    @StringRes
    public static final int x_recycler_click_load_more = 4080;
    @StringRes
    public static final int x_recycler_data_empty = 4081;
    @StringRes
    public static final int x_recycler_load_error = 4082;
    @StringRes
    public static final int x_recycler_load_more_message = 4083;
    @StringRes
    public static final int x_recycler_more_not = 4084;
    @StringRes
    public static final int yes = 4085;
    @StringRes
    public static final int zxing_app_name = 4086;
    @StringRes
    public static final int zxing_button_ok = 4087;
    @StringRes
    public static final int zxing_msg_camera_framework_bug = 4088;
    /**
     * This is the last string constant, at 4089. The next value used anywhere in this file is the
     * first style constant, 4559. That leaves 4090 to 4558, which is 469 values, unassigned among
     * the constants shown here.
     */
    @StringRes
    public static final int zxing_msg_default_status = 4089;
  }

  /**
   * Holds 82 style constants, 4559 through 4640, again consecutive with no repeats. Names that
   * start with an uppercase letter come first, because uppercase codes are lower than lowercase
   * ones, so Widget_Support_CoordinatorLayout (4610) directly precedes custom_dialog2 (4611).
   */
  public static final class style {
    @StyleRes
    public static final int Widget_AppCompat_Toolbar = 4559;
    @StyleRes
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 4560;
    @StyleRes
    public static final int Widget_Compat_NotificationActionContainer = 4561;
    /**
     * Widget_Compat_NotificationActionText (4562) directly precedes Widget_Design_AppBarLayout
     * (4563), because 'C' sorts before 'D'. So the Compat entries end and the Design entries begin
     * at that boundary.
     */
    @StyleRes
    public static final int Widget_Compat_NotificationActionText = 4562;
    @StyleRes
    public static final int Widget_Design_AppBarLayout = 4563;
    @StyleRes
    public static final int Widget_Design_BottomNavigationView = 4564;
    @StyleRes
    public static final int Widget_Design_BottomSheet_Modal = 4565;
    @StyleRes
    public static final int Widget_Design_CollapsingToolbar = 4566;
    @StyleRes
    public static final int Widget_Design_CoordinatorLayout = 4567;
    @StyleRes
    public static final int Widget_Design_FloatingActionButton = 4568;
    @StyleRes
    public static final int Widget_Design_NavigationView = 4569;
    @StyleRes
    public static final int Widget_Design_ScrimInsetsFrameLayout = 4570;
    @StyleRes
    public static final int Widget_Design_Snackbar = 4571;
    @StyleRes
    public static final int Widget_Design_TabLayout = 4572;
    @StyleRes
    public static final int Widget_Design_TextInputLayout = 4573;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar = 4574;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 4575;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView = 4576;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 4577;
    @StyleRes
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 4578;
    @StyleRes
    public static final int Widget_MaterialComponents_Button = 4579;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_Icon = 4580;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 4581;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 4582;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton = 4583;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 4584;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 4585;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 4586;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 4587;
    @StyleRes
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 4588;
    @StyleRes
    public static final int Widget_MaterialComponents_CardView = 4589;
    /**
     * Widget_MaterialComponents_ChipGroup (4590) sorts ahead of the Chip_ entries (4591 to 4594)
     * because 'G' (71) is lower than '_' (95). This shows again that order is by character code
     * rather than by reading order.
     */
    @StyleRes
    public static final int Widget_MaterialComponents_ChipGroup = 4590;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Action = 4591;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Choice = 4592;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Entry = 4593;
    @StyleRes
    public static final int Widget_MaterialComponents_Chip_Filter = 4594;
    @StyleRes
    public static final int Widget_MaterialComponents_FloatingActionButton = 4595;
    @StyleRes
    public static final int Widget_MaterialComponents_NavigationView = 4596;
    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar = 4597;
    @StyleRes
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 4598;
    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout = 4599;
    @StyleRes
    public static final int Widget_MaterialComponents_TabLayout_Colored = 4600;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 4601;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 4602;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 4603;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4604;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 4605;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 4606;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 4607;
    @StyleRes
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 4608;
    @StyleRes
    public static final int Widget_MaterialComponents_Toolbar = 4609;
    @StyleRes
    public static final int Widget_Support_CoordinatorLayout = 4610;
    @StyleRes
    public static final int custom_dialog2 = 4611;
    /**
     * style.dialog (4612) is unrelated to string.dialog_title (3929). Fields in different nested
     * classes share nothing beyond the file-wide ascending order, and dialog precedes dialogAnim
     * (4613) only because the shorter name is a prefix of the longer one.
     */
    @StyleRes
    public static final int dialog = 4612;
    @StyleRes
    public static final int dialogAnim = 4613;
    @StyleRes
    public static final int lineStyle = 4614;
    @StyleRes
    public static final int loading = 4615;
    /**
     * picker_view_scale_anim (4616) precedes picture_default_style (4618) because 'k' (107) is
     * lower than 't' (116) at the first character where the two names differ.
     */
    @StyleRes
    public static final int picker_view_scale_anim = 4616;
    @StyleRes
    public static final int picker_view_slide_anim = 4617;
    @StyleRes
    public static final int picture_default_style = 4618;
    @StyleRes
    public static final int segmentStyle = 4619;
    @StyleRes
    public static final int style_base = 4620;
    @StyleRes
    public static final int style_blur_finish = 4621;
    @StyleRes
    public static final int style_dialog = 4622;
    @StyleRes
    public static final int style_full_screen = 4623;
    @StyleRes
    public static final int style_icon = 4624;
    @StyleRes
    public static final int style_ll_edit = 4625;
    @StyleRes
    public static final int style_mark = 4626;
    @StyleRes
    public static final int style_rephotograph = 4627;
    @StyleRes
    public static final int style_rephotograph_black = 4628;
    @StyleRes
    public static final int style_seekbar = 4629;
    @StyleRes
    public static final int style_text = 4630;
    @StyleRes
    public static final int style_title_text = 4631;
    @StyleRes
    public static final int style_window = 4632;
    @StyleRes
    public static final int theme_activity = 4633;
    @StyleRes
    public static final int theme_activity_text_input = 4634;
    /**
     * Uppercase letters inside names also count by code, which puts ucrop_ImageViewWidgetIcon
     * (4635) before ucrop_TextViewCropAspectRatio (4636) and ucrop_WrapperIconState (4638), since
     * 'I' < 'T' < 'W'. Within the two TextView names, 'C' < 'W' places CropAspectRatio before
     * WidgetText.
     */
    @StyleRes
    public static final int ucrop_ImageViewWidgetIcon = 4635;
    @StyleRes
    public static final int ucrop_TextViewCropAspectRatio = 4636;
    @StyleRes
    public static final int ucrop_TextViewWidgetText = 4637;
    @StyleRes
    public static final int ucrop_WrapperIconState = 4638;
    @StyleRes
    public static final int ucrop_WrapperRotateButton = 4639;
    /**
     * This is the highest value in the file, at 4640. An int outside both 3872 to 4089 and 4559 to
     * 4640 matches none of these constants, so a switch whose cases are only these fields sends
     * such a value to its default branch.
     */
    @StyleRes
    public static final int zxing_CaptureTheme = 4640;
  }
}
