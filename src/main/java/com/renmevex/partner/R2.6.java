/*
 * Maps resource names to fixed int identifiers in two groups, drawables and view ids, each a
 * nested class of public static final int fields. Every value is a compile-time constant, so
 * callers can use it in annotation arguments and switch case labels, and javac copies the number
 * into each class that reads it; a changed value reaches those classes only when they are
 * recompiled. Inside each group the values rise by exactly one per field, in the byte order of the
 * field names. Nothing here runs at run time: there are no methods, no mutable state and no call
 * order to respect.
 */
package com.renmevex.partner;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

/**
 * Holds only the two nested constant groups and no instance members. Callers refer to entries as
 * R2.drawable.name or R2.id.name.
 */
public final class R2 {

  public static final class drawable {

    /**
     * This is the lowest drawable value because its name sorts first in the group. Each later
     * field is the previous value plus one, so a field's number follows only from its position in
     * name order.
     */
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha = 1773;

    @DrawableRes
    public static final int abc_action_bar_item_background_material = 1774;

    @DrawableRes
    public static final int abc_btn_borderless_material = 1775;

    @DrawableRes
    public static final int abc_btn_check_material = 1776;

    @DrawableRes
    public static final int abc_btn_check_material_anim = 1777;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000 = 1778;

    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015 = 1779;

    @DrawableRes
    public static final int abc_btn_colored_material = 1780;

    @DrawableRes
    public static final int abc_btn_default_mtrl_shape = 1781;

    @DrawableRes
    public static final int abc_btn_radio_material = 1782;

    @DrawableRes
    public static final int abc_btn_radio_material_anim = 1783;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000 = 1784;

    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015 = 1785;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001 = 1786;

    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012 = 1787;

    @DrawableRes
    public static final int abc_cab_background_internal_bg = 1788;

    @DrawableRes
    public static final int abc_cab_background_top_material = 1789;

    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha = 1790;

    @DrawableRes
    public static final int abc_control_background_material = 1791;

    @DrawableRes
    public static final int abc_dialog_material_background = 1792;

    @DrawableRes
    public static final int abc_edit_text_material = 1793;

    @DrawableRes
    public static final int abc_ic_ab_back_material = 1794;

    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp = 1795;

    @DrawableRes
    public static final int abc_ic_clear_material = 1796;

    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha = 1797;

    @DrawableRes
    public static final int abc_ic_go_search_api_material = 1798;

    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 1799;

    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha = 1800;

    @DrawableRes
    public static final int abc_ic_menu_overflow_material = 1801;

    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 1802;

    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha = 1803;

    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha = 1804;

    @DrawableRes
    public static final int abc_ic_search_api_material = 1805;

    @DrawableRes
    public static final int abc_ic_star_black_16dp = 1806;

    @DrawableRes
    public static final int abc_ic_star_black_36dp = 1807;

    @DrawableRes
    public static final int abc_ic_star_black_48dp = 1808;

    @DrawableRes
    public static final int abc_ic_star_half_black_16dp = 1809;

    @DrawableRes
    public static final int abc_ic_star_half_black_36dp = 1810;

    @DrawableRes
    public static final int abc_ic_star_half_black_48dp = 1811;

    @DrawableRes
    public static final int abc_ic_voice_search_api_material = 1812;

    @DrawableRes
    public static final int abc_item_background_holo_dark = 1813;

    @DrawableRes
    public static final int abc_item_background_holo_light = 1814;

    /**
     * Two names that share a prefix are ordered by their first differing character. Here
     * "material" comes before "mtrl_alpha" because 'a' sorts before 't', which gives 1815 and then
     * 1816.
     */
    @DrawableRes
    public static final int abc_list_divider_material = 1815;

    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha = 1816;

    @DrawableRes
    public static final int abc_list_focused_holo = 1817;

    @DrawableRes
    public static final int abc_list_longpressed_holo = 1818;

    @DrawableRes
    public static final int abc_list_pressed_holo_dark = 1819;

    @DrawableRes
    public static final int abc_list_pressed_holo_light = 1820;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark = 1821;

    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light = 1822;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark = 1823;

    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light = 1824;

    @DrawableRes
    public static final int abc_list_selector_holo_dark = 1825;

    @DrawableRes
    public static final int abc_list_selector_holo_light = 1826;

    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult = 1827;

    @DrawableRes
    public static final int abc_popup_background_mtrl_mult = 1828;

    @DrawableRes
    public static final int abc_ratingbar_indicator_material = 1829;

    @DrawableRes
    public static final int abc_ratingbar_material = 1830;

    @DrawableRes
    public static final int abc_ratingbar_small_material = 1831;

    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha = 1832;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1833;

    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1834;

    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha = 1835;

    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha = 1836;

    @DrawableRes
    public static final int abc_seekbar_thumb_material = 1837;

    @DrawableRes
    public static final int abc_seekbar_tick_mark_material = 1838;

    @DrawableRes
    public static final int abc_seekbar_track_material = 1839;

    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha = 1840;

    @DrawableRes
    public static final int abc_spinner_textfield_background_material = 1841;

    @DrawableRes
    public static final int abc_switch_thumb_material = 1842;

    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha = 1843;

    @DrawableRes
    public static final int abc_tab_indicator_material = 1844;

    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha = 1845;

    @DrawableRes
    public static final int abc_text_cursor_material = 1846;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark = 1847;

    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light = 1848;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark = 1849;

    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light = 1850;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark = 1851;

    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light = 1852;

    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha = 1853;

    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha = 1854;

    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha = 1855;

    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha = 1856;

    @DrawableRes
    public static final int abc_textfield_search_material = 1857;

    @DrawableRes
    public static final int abc_vector_test = 1858;

    /**
     * After the last abc_ entry at 1858, numbering continues at 1859 with no break. "af" sorts
     * after every "ab" name, so the prefix change leaves no hole.
     */
    @DrawableRes
    public static final int after_sale_image_add = 1859;

    @DrawableRes
    public static final int after_sale_input_logistics_notice = 1860;

    @DrawableRes
    public static final int arrival_notice_bottem_copy_bg_green_shape = 1861;

    @DrawableRes
    public static final int arrival_notice_bottom_gray_shape = 1862;

    @DrawableRes
    public static final int arrival_notice_gray_bg_shape = 1863;

    @DrawableRes
    public static final int arrival_notice_pro_gray_bg_shape = 1864;

    @DrawableRes
    public static final int arrival_notice_search_gray_bg_shape = 1865;

    @DrawableRes
    public static final int arrival_notice_send_gradient_green_shape = 1866;

    @DrawableRes
    public static final int arrival_send_completed = 1867;

    @DrawableRes
    public static final int arrival_sending = 1868;

    @DrawableRes
    public static final int arrow_down_icon = 1869;

    @DrawableRes
    public static final int avd_hide_password = 1870;

    @DrawableRes
    public static final int avd_show_password = 1871;

    @DrawableRes
    public static final int bank_card_bank_icon = 1872;

    @DrawableRes
    public static final int bank_card_change = 1873;

    @DrawableRes
    public static final int bank_card_icon = 1874;

    @DrawableRes
    public static final int bank_card_id_icon = 1875;

    @DrawableRes
    public static final int bg_gradient = 1876;

    @DrawableRes
    public static final int bg_receiver = 1877;

    @DrawableRes
    public static final int bg_replay = 1878;

    @DrawableRes
    public static final int bg_see_logistics = 1879;

    @DrawableRes
    public static final int bg_shape_green_stroke_round_12 = 1880;

    @DrawableRes
    public static final int bg_shape_round_22 = 1881;

    @DrawableRes
    public static final int bg_shape_white_round_4 = 1882;

    @DrawableRes
    public static final int bg_top_gradient = 1883;

    @DrawableRes
    public static final int black_background = 1884;

    @DrawableRes
    public static final int brvah_sample_footer_loading = 1885;

    @DrawableRes
    public static final int brvah_sample_footer_loading_progress = 1886;

    @DrawableRes
    public static final int btn_checkbox_checked_mtrl = 1887;

    @DrawableRes
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1888;

    @DrawableRes
    public static final int btn_checkbox_unchecked_mtrl = 1889;

    @DrawableRes
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1890;

    @DrawableRes
    public static final int btn_radio_off_mtrl = 1891;

    @DrawableRes
    public static final int btn_radio_off_to_on_mtrl_animation = 1892;

    @DrawableRes
    public static final int btn_radio_on_mtrl = 1893;

    @DrawableRes
    public static final int btn_radio_on_to_off_mtrl_animation = 1894;

    @DrawableRes
    public static final int classify_search_icon = 1895;

    @DrawableRes
    public static final int common_gray_bg = 1896;

    @DrawableRes
    public static final int common_greencorner_bg = 1897;

    @DrawableRes
    public static final int confirm_pick_up_background = 1898;

    @DrawableRes
    public static final int countdown_gray_bg = 1899;

    @DrawableRes
    public static final int countdown_red_bg = 1900;

    @DrawableRes
    public static final int deputy_icon = 1901;

    @DrawableRes
    public static final int deputy_partner_manager_delete = 1902;

    @DrawableRes
    public static final int deputy_partner_manager_top_bg = 1903;

    @DrawableRes
    public static final int deputy_partner_search_clear = 1904;

    @DrawableRes
    public static final int deputy_partner_search_icon = 1905;

    @DrawableRes
    public static final int deputy_partner_search_select = 1906;

    @DrawableRes
    public static final int design_bottom_navigation_item_background = 1907;

    @DrawableRes
    public static final int design_fab_background = 1908;

    @DrawableRes
    public static final int design_ic_visibility = 1909;

    @DrawableRes
    public static final int design_ic_visibility_off = 1910;

    @DrawableRes
    public static final int design_password_eye = 1911;

    @DrawableRes
    public static final int design_snackbar_background = 1912;

    @DrawableRes
    public static final int dialog_confirm_bg = 1913;

    @DrawableRes
    public static final int dialog_confirm_bottom = 1914;

    @DrawableRes
    public static final int dialog_confirm_leftbg = 1915;

    @DrawableRes
    public static final int dialog_confirm_rightbg = 1916;

    @DrawableRes
    public static final int dialog_confirm_white_left_bg = 1917;

    @DrawableRes
    public static final int dialog_confirm_white_right_bg = 1918;

    @DrawableRes
    public static final int dialog_confirm_yun_bao_shape = 1919;

    @DrawableRes
    public static final int dialog_other_green_shape = 1920;

    @DrawableRes
    public static final int dotted_line_gray_shape = 1921;

    /**
     * A name that is an ordinary word is still just an int constant here. It has no special
     * meaning in this class and is numbered by position like its neighbours.
     */
    @DrawableRes
    public static final int empty = 1922;

    @DrawableRes
    public static final int eye_close = 1923;

    @DrawableRes
    public static final int eye_open = 1924;

    /**
     * The f-prefixed names are ordered as strings, not as numbers. f101 gets 1925 and the run
     * continues f104, f105 and onward, with values rising by one regardless of which digits appear
     * in each name.
     */
    @DrawableRes
    public static final int f101 = 1925;

    @DrawableRes
    public static final int f104 = 1926;

    @DrawableRes
    public static final int f105 = 1927;

    @DrawableRes
    public static final int f106 = 1928;

    @DrawableRes
    public static final int f108 = 1929;

    @DrawableRes
    public static final int f109 = 1930;

    /**
     * f11 is 1931 and lands after f109 (1930), not before f101. Comparing "f109" with "f11", the
     * third characters are '0' and '1', and '0' sorts lower, so f109 comes first. f11 then
     * precedes f110 (1932) because a name that is a prefix of another sorts first.
     */
    @DrawableRes
    public static final int f11 = 1931;

    @DrawableRes
    public static final int f110 = 1932;

    @DrawableRes
    public static final int f111 = 1933;

    @DrawableRes
    public static final int f112 = 1934;

    @DrawableRes
    public static final int f113 = 1935;

    @DrawableRes
    public static final int f114 = 1936;

    @DrawableRes
    public static final int f115 = 1937;

    @DrawableRes
    public static final int f116 = 1938;

    @DrawableRes
    public static final int f117 = 1939;

    @DrawableRes
    public static final int f118 = 1940;

    @DrawableRes
    public static final int f119 = 1941;

    @DrawableRes
    public static final int f12 = 1942;

    @DrawableRes
    public static final int f120 = 1943;

    @DrawableRes
    public static final int f121 = 1944;

    @DrawableRes
    public static final int f122 = 1945;

    @DrawableRes
    public static final int f123 = 1946;

    @DrawableRes
    public static final int f124 = 1947;

    @DrawableRes
    public static final int f125 = 1948;

    @DrawableRes
    public static final int f126 = 1949;

    @DrawableRes
    public static final int f127 = 1950;

    @DrawableRes
    public static final int f128 = 1951;

    @DrawableRes
    public static final int f129 = 1952;

    @DrawableRes
    public static final int f13 = 1953;

    @DrawableRes
    public static final int f130 = 1954;

    @DrawableRes
    public static final int f131 = 1955;

    @DrawableRes
    public static final int f132 = 1956;

    @DrawableRes
    public static final int f133 = 1957;

    @DrawableRes
    public static final int f134 = 1958;

    /**
     * f136 is 1959, directly after f134 at 1958. The value tracks the field's position, not the
     * number in its name, so a name with no field, such as f135, leaves no hole in the values.
     */
    @DrawableRes
    public static final int f136 = 1959;

    @DrawableRes
    public static final int f137 = 1960;

    @DrawableRes
    public static final int f138 = 1961;

    @DrawableRes
    public static final int f139 = 1962;

    @DrawableRes
    public static final int f14 = 1963;

    @DrawableRes
    public static final int f140 = 1964;

    @DrawableRes
    public static final int f141 = 1965;

    @DrawableRes
    public static final int f142 = 1966;

    @DrawableRes
    public static final int f143 = 1967;

    @DrawableRes
    public static final int f144 = 1968;

    @DrawableRes
    public static final int f145 = 1969;

    @DrawableRes
    public static final int f146 = 1970;

    @DrawableRes
    public static final int f147 = 1971;

    @DrawableRes
    public static final int f148 = 1972;

    @DrawableRes
    public static final int f149 = 1973;

    @DrawableRes
    public static final int f15 = 1974;

    @DrawableRes
    public static final int f150 = 1975;

    @DrawableRes
    public static final int f151 = 1976;

    @DrawableRes
    public static final int f152 = 1977;

    @DrawableRes
    public static final int f153 = 1978;

    @DrawableRes
    public static final int f154 = 1979;

    @DrawableRes
    public static final int f155 = 1980;

    /**
     * f156 at 1981 is the highest drawable value shown. The group ends here, well below the first
     * view id.
     */
    @DrawableRes
    public static final int f156 = 1981;
  }

  /**
   * View identifiers run without gaps from 3462 to 3561, 100 values, again ordered by the byte
   * order of the names. The drawable range 1773–1981 and this range do not overlap, so no shown
   * drawable constant equals any shown id constant.
   */
  public static final class id {

    @IdRes
    public static final int tv_right_action = 3462;

    @IdRes
    public static final int tv_routes = 3463;

    @IdRes
    public static final int tv_sales_amount = 3464;

    @IdRes
    public static final int tv_save = 3465;

    @IdRes
    public static final int tv_search = 3466;

    @IdRes
    public static final int tv_sec_decade = 3467;

    @IdRes
    public static final int tv_sec_unit = 3468;

    /**
     * The _head variants sort right after their base names, as in 3469 and then 3470. The base
     * name is a prefix of the variant, and a prefix always sorts first.
     */
    @IdRes
    public static final int tv_second_compensation_count = 3469;

    @IdRes
    public static final int tv_second_compensation_count_head = 3470;

    @IdRes
    public static final int tv_see_all_count = 3471;

    @IdRes
    public static final int tv_select_logistice_conpany = 3472;

    @IdRes
    public static final int tv_selected = 3473;

    @IdRes
    public static final int tv_share = 3474;

    @IdRes
    public static final int tv_sign = 3475;

    @IdRes
    public static final int tv_start_time = 3476;

    @IdRes
    public static final int tv_status = 3477;

    @IdRes
    public static final int tv_sum_count = 3478;

    @IdRes
    public static final int tv_sum_count_head = 3479;

    @IdRes
    public static final int tv_sum_quota = 3480;

    @IdRes
    public static final int tv_sum_quota_head = 3481;

    @IdRes
    public static final int tv_surplus_quota = 3482;

    @IdRes
    public static final int tv_surplus_quota_head = 3483;

    @IdRes
    public static final int tv_tab_state = 3484;

    @IdRes
    public static final int tv_tab_title = 3485;

    @IdRes
    public static final int tv_task_title = 3486;

    @IdRes
    public static final int tv_tel = 3487;

    @IdRes
    public static final int tv_text = 3488;

    @IdRes
    public static final int tv_time = 3489;

    @IdRes
    public static final int tv_time_over = 3490;

    @IdRes
    public static final int tv_time_status = 3491;

    @IdRes
    public static final int tv_title = 3492;

    @IdRes
    public static final int tv_title_camera = 3493;

    /**
     * tv_totalIncome (3494) and tv_totalProgress (3495) come before tv_total_arrive (3496).
     * Uppercase 'I' (0x49) and 'P' (0x50) sort below '_' (0x5F), so camel-case names land ahead of
     * their underscore siblings.
     */
    @IdRes
    public static final int tv_totalIncome = 3494;

    @IdRes
    public static final int tv_totalProgress = 3495;

    @IdRes
    public static final int tv_total_arrive = 3496;

    @IdRes
    public static final int tv_total_consume = 3497;

    @IdRes
    public static final int tv_total_count = 3498;

    @IdRes
    public static final int tv_total_money = 3499;

    @IdRes
    public static final int tv_total_order = 3500;

    @IdRes
    public static final int tv_total_return_money = 3501;

    @IdRes
    public static final int tv_two_refund_amount = 3502;

    @IdRes
    public static final int tv_type = 3503;

    @IdRes
    public static final int tv_un_arrive = 3504;

    @IdRes
    public static final int tv_use_quota = 3505;

    @IdRes
    public static final int tv_use_quota_head = 3506;

    @IdRes
    public static final int tv_user_id = 3507;

    @IdRes
    public static final int tv_user_name = 3508;

    @IdRes
    public static final int tv_work_order_discribe = 3509;

    @IdRes
    public static final int tv_work_order_discribe_head = 3510;

    @IdRes
    public static final int tv_work_order_num = 3511;

    @IdRes
    public static final int tv_work_order_num_head = 3512;

    @IdRes
    public static final int tv_work_order_type = 3513;

    /**
     * ucrop at 3514 comes before ucrop_frame at 3515 because it is a prefix of that name. The tv_
     * block ends at 3513 because "tv" sorts below "uc".
     */
    @IdRes
    public static final int ucrop = 3514;

    @IdRes
    public static final int ucrop_frame = 3515;

    @IdRes
    public static final int ucrop_mulit_photobox = 3516;

    @IdRes
    public static final int ucrop_photobox = 3517;

    @IdRes
    public static final int unchecked = 3518;

    @IdRes
    public static final int uniform = 3519;

    @IdRes
    public static final int unlabeled = 3520;

    /**
     * up (3521) comes before userContainer (3522) because 'p' sorts below 's' in the second
     * character. The uppercase C later in the name plays no part in this comparison.
     */
    @IdRes
    public static final int up = 3521;

    @IdRes
    public static final int userContainer = 3522;

    @IdRes
    public static final int video_line = 3523;

    @IdRes
    public static final int video_preview = 3524;

    @IdRes
    public static final int video_view = 3525;

    /**
     * viewBorder (3526) comes before every view_ name for the same reason as the tv_total names.
     * 'B' (0x42) sorts below '_' (0x5F) at the fifth character.
     */
    @IdRes
    public static final int viewBorder = 3526;

    @IdRes
    public static final int view_center_line = 3527;

    @IdRes
    public static final int view_header_search = 3528;

    @IdRes
    public static final int view_hor_line = 3529;

    /**
     * The numbered line ids view_line0 to view_line3 take 3530 to 3533 in digit order. Here single
     * digits make string order and numeric order agree, unlike the f-prefixed drawables.
     */
    @IdRes
    public static final int view_line0 = 3530;

    @IdRes
    public static final int view_line1 = 3531;

    @IdRes
    public static final int view_line2 = 3532;

    @IdRes
    public static final int view_line3 = 3533;

    @IdRes
    public static final int view_offset_helper = 3534;

    @IdRes
    public static final int view_overlay = 3535;

    @IdRes
    public static final int view_partner_task = 3536;

    @IdRes
    public static final int view_return_exchange_editview = 3537;

    @IdRes
    public static final int view_title = 3538;

    @IdRes
    public static final int visible = 3539;

    @IdRes
    public static final int webView = 3540;

    /**
     * wrap (3541) comes before wrap_content (3542) and the wrapper_ names (3543 to 3546). The
     * shortest name is a prefix of the others, so it sorts first.
     */
    @IdRes
    public static final int wrap = 3541;

    @IdRes
    public static final int wrap_content = 3542;

    @IdRes
    public static final int wrapper_controls = 3543;

    @IdRes
    public static final int wrapper_reset_rotate = 3544;

    @IdRes
    public static final int wrapper_rotate_by_angle = 3545;

    @IdRes
    public static final int wrapper_states = 3546;

    @IdRes
    public static final int year = 3547;

    @IdRes
    public static final int yesId = 3548;

    /**
     * All zxing_ ids take the last values, 3549 to 3561, because 'z' sorts after every other
     * leading letter in the group. They are consecutive in name order like the rest.
     */
    @IdRes
    public static final int zxing_back_button = 3549;

    @IdRes
    public static final int zxing_barcode_scanner = 3550;

    @IdRes
    public static final int zxing_barcode_surface = 3551;

    @IdRes
    public static final int zxing_camera_closed = 3552;

    @IdRes
    public static final int zxing_camera_error = 3553;

    @IdRes
    public static final int zxing_decode = 3554;

    @IdRes
    public static final int zxing_decode_failed = 3555;

    @IdRes
    public static final int zxing_decode_succeeded = 3556;

    @IdRes
    public static final int zxing_possible_result_points = 3557;

    @IdRes
    public static final int zxing_preview_failed = 3558;

    @IdRes
    public static final int zxing_prewiew_size_ready = 3559;

    @IdRes
    public static final int zxing_status_view = 3560;

    /**
     * 3561 is the highest view id shown and closes the group. Any name that sorts after this one
     * would take the next value in the same scheme.
     */
    @IdRes
    public static final int zxing_viewfinder_view = 3561;
  }
}
