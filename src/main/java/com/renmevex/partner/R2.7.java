/*
 * Maps resource names to integer ids for two resource kinds, colors and dimensions, each kind in
 * its own nested holder class. Every field is a static final int with a literal initializer, so it
 * is a compile-time constant. That means it can appear where only constants are allowed, such as
 * annotation element values and switch case labels. The @ColorRes and @DimenRes annotations let
 * Android lint check that an int passed to a parameter marked with the same annotation is of the
 * matching resource kind. There is no mutable state and no call order to respect; the values are
 * only read.
 */
package com.renmevex.partner;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;

/**
 * Holds no members of its own; callers reach ids through the nested classes, as in
 * R2.color.FF888888 or R2.dimen.common30dp. Because each id is a constant expression, javac copies
 * its value into every class that reads it. If a number here changes, every dependent class must
 * be recompiled, or it keeps using the old value.
 */
public final class R2 {
    /**
     * Color resource ids run without gaps from 923 to 940, which makes 18 entries. None repeats,
     * so two ids in this class never compare equal. Each value is a resource reference, not a
     * packed ARGB color. To draw with it, the caller must first resolve it through the platform's
     * resource lookup.
     */
    public static final class color {
        /**
         * The field name reads like a hex literal, but the field holds only the id 923. Nothing in
         * this file ties the name's digits to the color the id resolves to.
         */
        @ColorRes
        public static final int F3F3F3F3=923;

        /**
         * Each entry is exactly one more than the entry above it in listed order. This one is 924
         * because it follows 923.
         */
        @ColorRes
        public static final int FF1A1A1A=924;

        @ColorRes
        public static final int FF313030=925;

        @ColorRes
        public static final int FF474245=926;

        @ColorRes
        public static final int FF4A4A4A=927;

        @ColorRes
        public static final int FF4C4C4C=928;

        /**
         * Worked check of the sequential rule: this is the seventh color, so its value is 923 + 6
         * = 929, which matches the literal.
         */
        @ColorRes
        public static final int FF59A902=929;

        @ColorRes
        public static final int FF6AB217=930;

        @ColorRes
        public static final int FF6CBB15=931;

        @ColorRes
        public static final int FF75C819=932;

        /**
         * In listed order these names compare ascending as plain strings. FF888888 comes before
         * FF96C71A because at the third character '8' sorts below '9'.
         */
        @ColorRes
        public static final int FF888888=933;

        @ColorRes
        public static final int FF96C71A=934;

        @ColorRes
        public static final int FF98C618=935;

        @ColorRes
        public static final int FF999999=936;

        @ColorRes
        public static final int FF9B9B9B=937;

        @ColorRes
        public static final int FF9E9E9E=938;

        /**
         * Digits have lower code points than capital letters, so FF9E9E9E precedes FFAADD44. The
         * order of the fields follows that comparison, not any numeric reading of the names.
         */
        @ColorRes
        public static final int FFAADD44=939;

        /**
         * The last color id is 940. The dimen ids start at 1483, so the two ranges never overlap.
         * A single int therefore cannot be a valid id in both classes here.
         */
        @ColorRes
        public static final int FFB3B0B0=940;
    }

    public static final class dimen {
        /**
         * This is the first dimen id, 1483. Like the color ids, it is a reference to a resource,
         * not a size in pixels. The number inside the name is not the field's value.
         */
        @DimenRes
        public static final int common30dp=1483;

        /**
         * This field sits between common30dp and common31dp because the names are compared
         * character by character. At the ninth character, '1' in "common315dp" sorts below 'd' in
         * "common31dp", so 315 comes before 31.
         */
        @DimenRes
        public static final int common315dp=1484;

        /**
         * The value is 1485: two steps after 1483, matching its third place in the list.
         */
        @DimenRes
        public static final int common31dp=1485;

        @DimenRes
        public static final int common320dp=1486;

        @DimenRes
        public static final int common322dp=1487;

        @DimenRes
        public static final int common328dp=1488;

        @DimenRes
        public static final int common329dp=1489;

        /**
         * The same string-order rule puts common32dp after common329dp, since at the ninth
         * character '9' sorts below 'd'. That gives common328dp 1488, common329dp 1489 and this
         * field 1490.
         */
        @DimenRes
        public static final int common32dp=1490;

        @DimenRes
        public static final int common330dp=1491;

        @DimenRes
        public static final int common331dp=1492;

        @DimenRes
        public static final int common333dp=1493;

        @DimenRes
        public static final int common33dp=1494;

        @DimenRes
        public static final int common345dp=1495;

        @DimenRes
        public static final int common34dp=1496;

        @DimenRes
        public static final int common350dp=1497;

        @DimenRes
        public static final int common35dp=1498;

        @DimenRes
        public static final int common360dp=1499;

        @DimenRes
        public static final int common36dp=1500;

        @DimenRes
        public static final int common37dp=1501;

        @DimenRes
        public static final int common380dp=1502;

        @DimenRes
        public static final int common38dp=1503;

        @DimenRes
        public static final int common39dp=1504;

        /**
         * common3dp comes only after every common3Xdp name, because 'd' sorts above every digit.
         * So it lands at 1505, after common39dp at 1504, rather than at the start of the list.
         */
        @DimenRes
        public static final int common3dp=1505;

        @DimenRes
        public static final int common400dp=1506;

        @DimenRes
        public static final int common401dp=1507;

        @DimenRes
        public static final int common40dp=1508;

        @DimenRes
        public static final int common41dp=1509;

        @DimenRes
        public static final int common42dp=1510;

        @DimenRes
        public static final int common43dp=1511;

        @DimenRes
        public static final int common44dp=1512;

        @DimenRes
        public static final int common45dp=1513;

        @DimenRes
        public static final int common46dp=1514;

        @DimenRes
        public static final int common47dp=1515;

        /**
         * common488dp precedes common48dp for the same reason: '8' below 'd' at the ninth
         * character. The values are 1516 and 1517.
         */
        @DimenRes
        public static final int common488dp=1516;

        @DimenRes
        public static final int common48dp=1517;

        @DimenRes
        public static final int common49dp=1518;

        /**
         * common4dp closes the run of names that start with common4, just as common3dp closed the
         * common3 run.
         */
        @DimenRes
        public static final int common4dp=1519;

        @DimenRes
        public static final int common50dp=1520;

        @DimenRes
        public static final int common51dp=1521;

        @DimenRes
        public static final int common52dp=1522;

        @DimenRes
        public static final int common53dp=1523;

        @DimenRes
        public static final int common54dp=1524;

        @DimenRes
        public static final int common55dp=1525;

        @DimenRes
        public static final int common56dp=1526;

        @DimenRes
        public static final int common57dp=1527;

        @DimenRes
        public static final int common58dp=1528;

        @DimenRes
        public static final int common59dp=1529;

        /**
         * common5dp at 1530 follows common59dp at 1529. The pattern that ends each digit group
         * with its single-digit name holds throughout.
         */
        @DimenRes
        public static final int common5dp=1530;

        @DimenRes
        public static final int common60dp=1531;

        @DimenRes
        public static final int common61dp=1532;

        @DimenRes
        public static final int common62dp=1533;

        @DimenRes
        public static final int common63dp=1534;

        @DimenRes
        public static final int common64dp=1535;

        @DimenRes
        public static final int common65dp=1536;

        @DimenRes
        public static final int common66dp=1537;

        @DimenRes
        public static final int common67dp=1538;

        /**
         * After common6dp at 1539 the next name is common70dp at 1540. The ids stay consecutive
         * even when a name that might be expected between them is absent from the list.
         */
        @DimenRes
        public static final int common6dp=1539;

        @DimenRes
        public static final int common70dp=1540;

        @DimenRes
        public static final int common72dp=1541;

        @DimenRes
        public static final int common73dp=1542;

        @DimenRes
        public static final int common74dp=1543;

        @DimenRes
        public static final int common75dp=1544;

        @DimenRes
        public static final int common76dp=1545;

        @DimenRes
        public static final int common78dp=1546;

        @DimenRes
        public static final int common79dp=1547;

        @DimenRes
        public static final int common7dp=1548;

        @DimenRes
        public static final int common80dp=1549;

        @DimenRes
        public static final int common82dp=1550;

        @DimenRes
        public static final int common84dp=1551;

        @DimenRes
        public static final int common85dp=1552;

        @DimenRes
        public static final int common87dp=1553;

        @DimenRes
        public static final int common88dp=1554;

        @DimenRes
        public static final int common8dp=1555;

        @DimenRes
        public static final int common90dp=1556;

        @DimenRes
        public static final int common91dp=1557;

        @DimenRes
        public static final int common92dp=1558;

        @DimenRes
        public static final int common94dp=1559;

        @DimenRes
        public static final int common95dp=1560;

        @DimenRes
        public static final int common96dp=1561;

        @DimenRes
        public static final int common99dp=1562;

        /**
         * common9dp at 1563 is the last name starting with "common". The next prefix, "compat",
         * sorts after it because 'p' in "compat" is above 'm' in "common" at the fourth character.
         */
        @DimenRes
        public static final int common9dp=1563;

        /**
         * The move to the compat_ group continues the id sequence with 1564 and no gap. A single
         * counter is shared across all name groups in this class.
         */
        @DimenRes
        public static final int compat_button_inset_horizontal_material=1564;

        @DimenRes
        public static final int compat_button_inset_vertical_material=1565;

        @DimenRes
        public static final int compat_button_padding_horizontal_material=1566;

        @DimenRes
        public static final int compat_button_padding_vertical_material=1567;

        @DimenRes
        public static final int compat_control_corner_material=1568;

        @DimenRes
        public static final int compat_notification_large_icon_max_height=1569;

        @DimenRes
        public static final int compat_notification_large_icon_max_width=1570;

        /**
         * def_height, at 1571, sorts between the compat_ and design_ groups. 'e' at the second
         * character places it after "co" and before "des".
         */
        @DimenRes
        public static final int def_height=1571;

        /**
         * The design_ entries run from 1572 to 1615. Within them, longer names that share a prefix
         * with a shorter one sort after it. For example, design_bottom_navigation_item_max_width
         * follows design_bottom_navigation_icon_size because at the comparison point 'c' sorts
         * below 't'.
         */
        @DimenRes
        public static final int design_appbar_elevation=1572;

        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width=1573;

        @DimenRes
        public static final int design_bottom_navigation_active_item_min_width=1574;

        @DimenRes
        public static final int design_bottom_navigation_active_text_size=1575;

        @DimenRes
        public static final int design_bottom_navigation_elevation=1576;

        @DimenRes
        public static final int design_bottom_navigation_height=1577;

        @DimenRes
        public static final int design_bottom_navigation_icon_size=1578;

        @DimenRes
        public static final int design_bottom_navigation_item_max_width=1579;

        @DimenRes
        public static final int design_bottom_navigation_item_min_width=1580;

        @DimenRes
        public static final int design_bottom_navigation_margin=1581;

        @DimenRes
        public static final int design_bottom_navigation_shadow_height=1582;

        @DimenRes
        public static final int design_bottom_navigation_text_size=1583;

        @DimenRes
        public static final int design_bottom_sheet_modal_elevation=1584;

        @DimenRes
        public static final int design_bottom_sheet_peek_height_min=1585;

        @DimenRes
        public static final int design_fab_border_width=1586;

        @DimenRes
        public static final int design_fab_elevation=1587;

        @DimenRes
        public static final int design_fab_image_size=1588;

        @DimenRes
        public static final int design_fab_size_mini=1589;

        @DimenRes
        public static final int design_fab_size_normal=1590;

        @DimenRes
        public static final int design_fab_translation_z_hovered_focused=1591;

        @DimenRes
        public static final int design_fab_translation_z_pressed=1592;

        @DimenRes
        public static final int design_navigation_elevation=1593;

        @DimenRes
        public static final int design_navigation_icon_padding=1594;

        @DimenRes
        public static final int design_navigation_icon_size=1595;

        @DimenRes
        public static final int design_navigation_item_horizontal_padding=1596;

        @DimenRes
        public static final int design_navigation_item_icon_padding=1597;

        @DimenRes
        public static final int design_navigation_max_width=1598;

        @DimenRes
        public static final int design_navigation_padding_bottom=1599;

        @DimenRes
        public static final int design_navigation_separator_vertical_padding=1600;

        @DimenRes
        public static final int design_snackbar_action_inline_max_width=1601;

        @DimenRes
        public static final int design_snackbar_background_corner_radius=1602;

        @DimenRes
        public static final int design_snackbar_elevation=1603;

        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal=1604;

        @DimenRes
        public static final int design_snackbar_max_width=1605;

        @DimenRes
        public static final int design_snackbar_min_width=1606;

        @DimenRes
        public static final int design_snackbar_padding_horizontal=1607;

        @DimenRes
        public static final int design_snackbar_padding_vertical=1608;

        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines=1609;

        @DimenRes
        public static final int design_snackbar_text_size=1610;

        @DimenRes
        public static final int design_tab_max_width=1611;

        @DimenRes
        public static final int design_tab_scrollable_min_width=1612;

        @DimenRes
        public static final int design_tab_text_size=1613;

        @DimenRes
        public static final int design_tab_text_size_2line=1614;

        @DimenRes
        public static final int design_textinput_caption_translate_y=1615;

        @DimenRes
        public static final int disabled_alpha_material_dark=1616;

        @DimenRes
        public static final int disabled_alpha_material_light=1617;

        /**
         * dp_10 sorts before dp_4 because '1' is below '4'. dp_40 follows dp_4 because a name that
         * is a prefix of another sorts first. That gives 1618, 1619 and 1620.
         */
        @DimenRes
        public static final int dp_10=1618;

        @DimenRes
        public static final int dp_4=1619;

        @DimenRes
        public static final int dp_40=1620;

        @DimenRes
        public static final int fastscroll_default_thickness=1621;

        @DimenRes
        public static final int fastscroll_margin=1622;

        @DimenRes
        public static final int fastscroll_minimum_range=1623;

        @DimenRes
        public static final int highlight_alpha_material_colored=1624;

        @DimenRes
        public static final int highlight_alpha_material_dark=1625;

        @DimenRes
        public static final int highlight_alpha_material_light=1626;

        @DimenRes
        public static final int hint_alpha_material_dark=1627;

        @DimenRes
        public static final int hint_alpha_material_light=1628;

        @DimenRes
        public static final int hint_pressed_alpha_material_dark=1629;

        @DimenRes
        public static final int hint_pressed_alpha_material_light=1630;

        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame=1631;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity=1632;

        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity=1633;

        /**
         * This mixed-case name comes before mtrl_bottomappbar_fab_cradle_margin because uppercase
         * 'O' has a lower code point than '_'. The ordering is case-sensitive code-point order,
         * not alphabetical order ignoring case.
         */
        @DimenRes
        public static final int mtrl_bottomappbar_fabOffsetEndMode=1634;

        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_margin=1635;

        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=1636;

        @DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=1637;

        @DimenRes
        public static final int mtrl_bottomappbar_height=1638;

        @DimenRes
        public static final int mtrl_btn_corner_radius=1639;

        @DimenRes
        public static final int mtrl_btn_dialog_btn_min_width=1640;

        @DimenRes
        public static final int mtrl_btn_disabled_elevation=1641;

        @DimenRes
        public static final int mtrl_btn_disabled_z=1642;

        @DimenRes
        public static final int mtrl_btn_elevation=1643;

        @DimenRes
        public static final int mtrl_btn_focused_z=1644;

        @DimenRes
        public static final int mtrl_btn_hovered_z=1645;

        @DimenRes
        public static final int mtrl_btn_icon_btn_padding_left=1646;

        @DimenRes
        public static final int mtrl_btn_icon_padding=1647;

        @DimenRes
        public static final int mtrl_btn_inset=1648;

        /**
         * A name is kept as it stands even when it does not sound like a length. The only promise
         * in this file is that the id refers to a dimen resource.
         */
        @DimenRes
        public static final int mtrl_btn_letter_spacing=1649;

        @DimenRes
        public static final int mtrl_btn_padding_bottom=1650;

        @DimenRes
        public static final int mtrl_btn_padding_left=1651;

        @DimenRes
        public static final int mtrl_btn_padding_right=1652;

        @DimenRes
        public static final int mtrl_btn_padding_top=1653;

        @DimenRes
        public static final int mtrl_btn_pressed_z=1654;

        @DimenRes
        public static final int mtrl_btn_stroke_size=1655;

        @DimenRes
        public static final int mtrl_btn_text_btn_icon_padding=1656;

        @DimenRes
        public static final int mtrl_btn_text_btn_padding_left=1657;

        @DimenRes
        public static final int mtrl_btn_text_btn_padding_right=1658;

        @DimenRes
        public static final int mtrl_btn_text_size=1659;

        @DimenRes
        public static final int mtrl_btn_z=1660;

        @DimenRes
        public static final int mtrl_card_elevation=1661;

        @DimenRes
        public static final int mtrl_card_spacing=1662;

        @DimenRes
        public static final int mtrl_chip_pressed_translation_z=1663;

        @DimenRes
        public static final int mtrl_chip_text_size=1664;

        @DimenRes
        public static final int mtrl_fab_elevation=1665;

        @DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused=1666;

        @DimenRes
        public static final int mtrl_fab_translation_z_pressed=1667;

        @DimenRes
        public static final int mtrl_navigation_elevation=1668;

        @DimenRes
        public static final int mtrl_navigation_item_horizontal_padding=1669;

        @DimenRes
        public static final int mtrl_navigation_item_icon_padding=1670;

        @DimenRes
        public static final int mtrl_snackbar_background_corner_radius=1671;

        @DimenRes
        public static final int mtrl_snackbar_margin=1672;

        @DimenRes
        public static final int mtrl_textinput_box_bottom_offset=1673;

        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_medium=1674;

        @DimenRes
        public static final int mtrl_textinput_box_corner_radius_small=1675;

        @DimenRes
        public static final int mtrl_textinput_box_label_cutout_padding=1676;

        @DimenRes
        public static final int mtrl_textinput_box_padding_end=1677;

        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_default=1678;

        @DimenRes
        public static final int mtrl_textinput_box_stroke_width_focused=1679;

        @DimenRes
        public static final int mtrl_textinput_outline_box_expanded_padding=1680;

        @DimenRes
        public static final int mtrl_toolbar_default_height=1681;

        /**
         * The notification_ entries run from 1682 to 1696. notification_top_pad_large_text follows
         * notification_top_pad because the shorter name is its prefix.
         */
        @DimenRes
        public static final int notification_action_icon_size=1682;

        @DimenRes
        public static final int notification_action_text_size=1683;

        @DimenRes
        public static final int notification_big_circle_margin=1684;

        @DimenRes
        public static final int notification_content_margin_start=1685;

        @DimenRes
        public static final int notification_large_icon_height=1686;

        @DimenRes
        public static final int notification_large_icon_width=1687;

        @DimenRes
        public static final int notification_main_column_padding_top=1688;

        @DimenRes
        public static final int notification_media_narrow_margin=1689;

        @DimenRes
        public static final int notification_right_icon_size=1690;

        @DimenRes
        public static final int notification_right_side_padding_top=1691;

        @DimenRes
        public static final int notification_small_icon_background_padding=1692;

        @DimenRes
        public static final int notification_small_icon_size_as_large=1693;

        @DimenRes
        public static final int notification_subtext_size=1694;

        @DimenRes
        public static final int notification_top_pad=1695;

        @DimenRes
        public static final int notification_top_pad_large_text=1696;

        /**
         * phoenix_dimen_107 sorts before phoenix_dimen_16 because the digits compare as
         * characters: after the shared '1', '0' is below '6'. So 107 takes 1697 and 16 takes 1698.
         */
        @DimenRes
        public static final int phoenix_dimen_107=1697;

        @DimenRes
        public static final int phoenix_dimen_16=1698;

        @DimenRes
        public static final int phoenix_dimen_20=1699;

        @DimenRes
        public static final int phoenix_dimen_22=1700;

        @DimenRes
        public static final int phoenix_dimen_30=1701;

        @DimenRes
        public static final int phoenix_dimen_5=1702;

        @DimenRes
        public static final int phoenix_dimen_6=1703;

        @DimenRes
        public static final int phoenix_dimen_60=1704;

        @DimenRes
        public static final int phoenix_dimen_75=1705;

        @DimenRes
        public static final int phoenix_dimen_8=1706;

        @DimenRes
        public static final int phoenix_text_14=1707;

        @DimenRes
        public static final int phoenix_text_16=1708;

        /**
         * phoenix_text_4 comes after phoenix_text_16 and before phoenix_text_8, again by character
         * order of the first differing digit. The values are 1708, 1709 and 1710.
         */
        @DimenRes
        public static final int phoenix_text_4=1709;

        @DimenRes
        public static final int phoenix_text_8=1710;

        /**
         * The pickerview_ group takes 1711 to 1715. pickerview_topbar_btn_textsize precedes
         * pickerview_topbar_height because 'b' is below 'h'.
         */
        @DimenRes
        public static final int pickerview_textsize=1711;

        @DimenRes
        public static final int pickerview_topbar_btn_textsize=1712;

        @DimenRes
        public static final int pickerview_topbar_height=1713;

        @DimenRes
        public static final int pickerview_topbar_padding=1714;

        @DimenRes
        public static final int pickerview_topbar_title_textsize=1715;

        /**
         * sp_14 sits alone between the pickerview_ and subtitle_ groups, at 1716, because 'p' is
         * above 'i' and below 'u' at the second character.
         */
        @DimenRes
        public static final int sp_14=1716;

        @DimenRes
        public static final int subtitle_corner_radius=1717;

        @DimenRes
        public static final int subtitle_outline_width=1718;

        @DimenRes
        public static final int subtitle_shadow_offset=1719;

        @DimenRes
        public static final int subtitle_shadow_radius=1720;

        /**
         * The text_size_ entries span 1721 to 1746. text_size_8sp and text_size_9sp come last
         * because '8' and '9' are above '5' in text_size_55sp. They are not placed by their
         * numeric size.
         */
        @DimenRes
        public static final int text_size_10sp=1721;

        @DimenRes
        public static final int text_size_11sp=1722;

        @DimenRes
        public static final int text_size_12sp=1723;

        @DimenRes
        public static final int text_size_13sp=1724;

        @DimenRes
        public static final int text_size_14sp=1725;

        @DimenRes
        public static final int text_size_15sp=1726;

        @DimenRes
        public static final int text_size_16sp=1727;

        @DimenRes
        public static final int text_size_17sp=1728;

        @DimenRes
        public static final int text_size_18sp=1729;

        @DimenRes
        public static final int text_size_19sp=1730;

        @DimenRes
        public static final int text_size_20sp=1731;

        @DimenRes
        public static final int text_size_21sp=1732;

        @DimenRes
        public static final int text_size_22sp=1733;

        @DimenRes
        public static final int text_size_23sp=1734;

        @DimenRes
        public static final int text_size_24sp=1735;

        @DimenRes
        public static final int text_size_26sp=1736;

        @DimenRes
        public static final int text_size_28sp=1737;

        @DimenRes
        public static final int text_size_30sp=1738;

        @DimenRes
        public static final int text_size_31sp=1739;

        @DimenRes
        public static final int text_size_34sp=1740;

        @DimenRes
        public static final int text_size_36sp=1741;

        @DimenRes
        public static final int text_size_40sp=1742;

        @DimenRes
        public static final int text_size_44sp=1743;

        @DimenRes
        public static final int text_size_55sp=1744;

        @DimenRes
        public static final int text_size_8sp=1745;

        @DimenRes
        public static final int text_size_9sp=1746;

        /**
         * The tooltip_ group runs from 1747 to 1754. tooltip_y_offset_non_touch precedes
         * tooltip_y_offset_touch because 'n' sorts below 't'.
         */
        @DimenRes
        public static final int tooltip_corner_radius=1747;

        @DimenRes
        public static final int tooltip_horizontal_padding=1748;

        @DimenRes
        public static final int tooltip_margin=1749;

        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset=1750;

        @DimenRes
        public static final int tooltip_precise_anchor_threshold=1751;

        @DimenRes
        public static final int tooltip_vertical_padding=1752;

        @DimenRes
        public static final int tooltip_y_offset_non_touch=1753;

        @DimenRes
        public static final int tooltip_y_offset_touch=1754;

        /**
         * The name is used exactly as spelled. Any reference must match this identifier character
         * for character, or compilation fails.
         */
        @DimenRes
        public static final int ucrop_default_crop_frame_stoke_width=1755;

        @DimenRes
        public static final int ucrop_default_crop_grid_stoke_width=1756;

        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length=1757;

        @DimenRes
        public static final int ucrop_default_crop_rect_corner_touch_threshold=1758;

        @DimenRes
        public static final int ucrop_default_crop_rect_min_size=1759;

        @DimenRes
        public static final int ucrop_height_crop_aspect_ratio_text=1760;

        @DimenRes
        public static final int ucrop_height_divider_shadow=1761;

        @DimenRes
        public static final int ucrop_height_horizontal_wheel_progress_line=1762;

        @DimenRes
        public static final int ucrop_height_wrapper_controls=1763;

        @DimenRes
        public static final int ucrop_height_wrapper_states=1764;

        @DimenRes
        public static final int ucrop_margin_horizontal_wheel_progress_line=1765;

        /**
         * This spelling is likewise part of the field's identity. Renaming it would break every
         * class that refers to it by name.
         */
        @DimenRes
        public static final int ucrop_margit_top_widget_text=1766;

        @DimenRes
        public static final int ucrop_padding_crop_frame=1767;

        @DimenRes
        public static final int ucrop_progress_size=1768;

        @DimenRes
        public static final int ucrop_size_dot_scale_text_view=1769;

        @DimenRes
        public static final int ucrop_size_wrapper_rotate_button=1770;

        @DimenRes
        public static final int ucrop_text_size_widget_text=1771;

        /**
         * This is the final dimen id, 1772, the 290th entry counted from 1483. Adding a name
         * anywhere but at the end of this ordering would need every later id shifted to keep the
         * sequence gapless and in order.
         */
        @DimenRes
        public static final int ucrop_width_horizontal_wheel_progress_line=1772;
    }
}
