/*
 * Holds int constants that name Android resources for code that needs compile-time values. The
 * nested styleable class maps attribute-style names to the numbers 5595 through 5818, and the
 * nested style class maps style names to 4090 through 4113. Nothing here runs logic or holds
 * mutable state: callers read the static final fields directly. Because each field is initialized
 * with a literal, each is a compile-time constant that Java allows inside annotation arguments and
 * switch case labels. Within each nested class the numbers are distinct and contiguous, and they
 * follow the ASCII order of the field names rather than the order in which the fields are
 * declared.
 */
package com.renmevex.partner;

import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Serves only as a namespace for its two nested classes and declares no members of its own. Every
 * lookup is a static field read, such as R2.style.AppTheme yielding 4096.
 */
public final class R2 {

    public static final class styleable {
        /**
         * Declared first but numbered last in its block. The five StickyListHeadersListView values
         * run 5595 to 5599 in ASCII name order: android_stackFromBottom, android_transcriptMode,
         * hasStickyHeaders, isDrawingListUnderStickyHeader, then this one. Position in the source
         * therefore says nothing about a value.
         */
        @StyleableRes
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 5599;
        @StyleableRes
        public static final int StickyListHeadersListView_android_stackFromBottom = 5595;
        @StyleableRes
        public static final int StickyListHeadersListView_android_transcriptMode = 5596;
        @StyleableRes
        public static final int StickyListHeadersListView_hasStickyHeaders = 5597;
        @StyleableRes
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 5598;
        @StyleableRes
        public static final int StoreHouseHeader_shhDropHeight = 5600;
        @StyleableRes
        public static final int StoreHouseHeader_shhLineWidth = 5602;
        @StyleableRes
        public static final int StoreHouseHeader_shhText = 5603;
        /**
         * Listed after shhText yet valued 5601, because shhEnableFadeAnimation sorts between
         * shhDropHeight (5600) and shhLineWidth (5602). Code that relies on these values must use
         * them by name, not by assumed declaration order.
         */
        @StyleableRes
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 5601;
        @StyleableRes
        public static final int SubsamplingScaleImageView_assetName = 5604;
        @StyleableRes
        public static final int SubsamplingScaleImageView_panEnabled = 5605;
        @StyleableRes
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 5606;
        @StyleableRes
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 5608;
        /**
         * src sorts after quickScaleEnabled (5606) and before tileBackgroundColor (5608). That is
         * why this field, declared later, carries the smaller number 5607.
         */
        @StyleableRes
        public static final int SubsamplingScaleImageView_src = 5607;
        @StyleableRes
        public static final int SubsamplingScaleImageView_zoomEnabled = 5609;
        /**
         * The three SwipeMenuLayout fields take 5610 to 5612. They fill the gap between the last
         * SubsamplingScaleImageView value, 5609, and the first SwitchCompat value, 5613.
         */
        @StyleableRes
        public static final int SwipeMenuLayout_contentViewId = 5610;
        @StyleableRes
        public static final int SwipeMenuLayout_leftViewId = 5611;
        @StyleableRes
        public static final int SwipeMenuLayout_rightViewId = 5612;
        /**
         * The SwitchCompat block covers 5613 to 5626, fourteen values for fourteen fields. textOff
         * precedes textOn in ASCII order ('f' before 'n'), so textOff gets 5613 and textOn gets
         * 5614, despite being declared second.
         */
        @StyleableRes
        public static final int SwitchCompat_android_textOn = 5614;
        @StyleableRes
        public static final int SwitchCompat_android_textOff = 5613;
        @StyleableRes
        public static final int SwitchCompat_android_thumb = 5615;
        @StyleableRes
        public static final int SwitchCompat_showText = 5616;
        @StyleableRes
        public static final int SwitchCompat_splitTrack = 5617;
        @StyleableRes
        public static final int SwitchCompat_switchMinWidth = 5618;
        @StyleableRes
        public static final int SwitchCompat_switchPadding = 5619;
        @StyleableRes
        public static final int SwitchCompat_switchTextAppearance = 5620;
        @StyleableRes
        public static final int SwitchCompat_thumbTextPadding = 5621;
        @StyleableRes
        public static final int SwitchCompat_thumbTint = 5622;
        @StyleableRes
        public static final int SwitchCompat_thumbTintMode = 5623;
        @StyleableRes
        public static final int SwitchCompat_track = 5624;
        @StyleableRes
        public static final int SwitchCompat_trackTint = 5625;
        @StyleableRes
        public static final int SwitchCompat_trackTintMode = 5626;
        @StyleableRes
        public static final int TabItem_android_icon = 5627;
        @StyleableRes
        public static final int TabItem_android_layout = 5628;
        @StyleableRes
        public static final int TabItem_android_text = 5629;
        /**
         * Declared at the head of the TabLayout block, yet its value 5636 sits between
         * tabIndicator (5635) and tabIndicatorColor (5637). A name sorts before any longer name it
         * prefixes, and 'A' sorts before 'C'. The whole TabLayout block runs 5630 to 5654.
         */
        @StyleableRes
        public static final int TabLayout_tabIndicatorAnimationDuration = 5636;
        @StyleableRes
        public static final int TabLayout_tabBackground = 5630;
        @StyleableRes
        public static final int TabLayout_tabContentStart = 5631;
        @StyleableRes
        public static final int TabLayout_tabGravity = 5632;
        @StyleableRes
        public static final int TabLayout_tabIconTint = 5633;
        @StyleableRes
        public static final int TabLayout_tabIconTintMode = 5634;
        @StyleableRes
        public static final int TabLayout_tabIndicator = 5635;
        @StyleableRes
        public static final int TabLayout_tabIndicatorColor = 5637;
        @StyleableRes
        public static final int TabLayout_tabIndicatorFullWidth = 5638;
        @StyleableRes
        public static final int TabLayout_tabIndicatorGravity = 5639;
        @StyleableRes
        public static final int TabLayout_tabIndicatorHeight = 5640;
        @StyleableRes
        public static final int TabLayout_tabInlineLabel = 5641;
        @StyleableRes
        public static final int TabLayout_tabMaxWidth = 5642;
        @StyleableRes
        public static final int TabLayout_tabMinWidth = 5643;
        @StyleableRes
        public static final int TabLayout_tabMode = 5644;
        @StyleableRes
        public static final int TabLayout_tabPadding = 5645;
        @StyleableRes
        public static final int TabLayout_tabPaddingBottom = 5646;
        @StyleableRes
        public static final int TabLayout_tabPaddingEnd = 5647;
        @StyleableRes
        public static final int TabLayout_tabPaddingStart = 5648;
        @StyleableRes
        public static final int TabLayout_tabPaddingTop = 5649;
        @StyleableRes
        public static final int TabLayout_tabRippleColor = 5650;
        @StyleableRes
        public static final int TabLayout_tabSelectedTextColor = 5651;
        @StyleableRes
        public static final int TabLayout_tabTextAppearance = 5652;
        @StyleableRes
        public static final int TabLayout_tabTextColor = 5653;
        @StyleableRes
        public static final int TabLayout_tabUnboundedRipple = 5654;
        /**
         * TagFlowLayout takes 5655 and 5656, with max_select ahead of tag_gravity because 'm'
         * precedes 't'.
         */
        @StyleableRes
        public static final int TagFlowLayout_max_select = 5655;
        @StyleableRes
        public static final int TagFlowLayout_tag_gravity = 5656;
        /**
         * A group can hold a single field: TaurusHeader owns only 5657, one past the last
         * TagFlowLayout value.
         */
        @StyleableRes
        public static final int TaurusHeader_thPrimaryColor = 5657;
        /**
         * The TextAppearance block spans 5658 to 5673 and is declared in a mixed order. The
         * android_-prefixed fields take the low numbers, from android_fontFamily at 5658 to
         * android_typeface at 5669, followed by fontFamily through textLocale. android_textSize is
         * declared first yet takes 5667, because nine android_ names sort ahead of it: 5658 plus
         * 9.
         */
        @StyleableRes
        public static final int TextAppearance_android_textSize = 5667;
        @StyleableRes
        public static final int TextAppearance_android_typeface = 5669;
        @StyleableRes
        public static final int TextAppearance_android_textStyle = 5668;
        @StyleableRes
        public static final int TextAppearance_android_textFontWeight = 5666;
        @StyleableRes
        public static final int TextAppearance_android_textColor = 5663;
        @StyleableRes
        public static final int TextAppearance_android_textColorHint = 5664;
        @StyleableRes
        public static final int TextAppearance_android_textColorLink = 5665;
        @StyleableRes
        public static final int TextAppearance_android_shadowColor = 5659;
        @StyleableRes
        public static final int TextAppearance_android_shadowDx = 5660;
        @StyleableRes
        public static final int TextAppearance_android_shadowDy = 5661;
        @StyleableRes
        public static final int TextAppearance_android_shadowRadius = 5662;
        @StyleableRes
        public static final int TextAppearance_android_fontFamily = 5658;
        /**
         * Distinct from android_fontFamily (5658). The two share a suffix but differ in prefix, so
         * they are separate constants twelve apart, and callers must pick the one they mean.
         */
        @StyleableRes
        public static final int TextAppearance_fontFamily = 5670;
        @StyleableRes
        public static final int TextAppearance_fontVariationSettings = 5671;
        @StyleableRes
        public static final int TextAppearance_textAllCaps = 5672;
        @StyleableRes
        public static final int TextAppearance_textLocale = 5673;
        /**
         * TextInputLayout runs 5674 to 5701, twenty-eight fields declared in value order.
         * android_hint and android_textColorHint lead because the android_ prefix sorts before the
         * box names.
         */
        @StyleableRes
        public static final int TextInputLayout_android_hint = 5674;
        @StyleableRes
        public static final int TextInputLayout_android_textColorHint = 5675;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundColor = 5676;
        @StyleableRes
        public static final int TextInputLayout_boxBackgroundMode = 5677;
        @StyleableRes
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5678;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5679;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5680;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5681;
        @StyleableRes
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5682;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeColor = 5683;
        @StyleableRes
        public static final int TextInputLayout_boxStrokeWidth = 5684;
        @StyleableRes
        public static final int TextInputLayout_counterEnabled = 5685;
        @StyleableRes
        public static final int TextInputLayout_counterMaxLength = 5686;
        @StyleableRes
        public static final int TextInputLayout_counterOverflowTextAppearance = 5687;
        @StyleableRes
        public static final int TextInputLayout_counterTextAppearance = 5688;
        @StyleableRes
        public static final int TextInputLayout_errorEnabled = 5689;
        @StyleableRes
        public static final int TextInputLayout_errorTextAppearance = 5690;
        @StyleableRes
        public static final int TextInputLayout_helperText = 5691;
        @StyleableRes
        public static final int TextInputLayout_helperTextEnabled = 5692;
        @StyleableRes
        public static final int TextInputLayout_helperTextTextAppearance = 5693;
        @StyleableRes
        public static final int TextInputLayout_hintAnimationEnabled = 5694;
        @StyleableRes
        public static final int TextInputLayout_hintEnabled = 5695;
        @StyleableRes
        public static final int TextInputLayout_hintTextAppearance = 5696;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleContentDescription = 5697;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleDrawable = 5698;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleEnabled = 5699;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTint = 5700;
        @StyleableRes
        public static final int TextInputLayout_passwordToggleTintMode = 5701;
        /**
         * ThemeEnforcement holds 5702 to 5704. android_textAppearance ranks before
         * enforceMaterialTheme since 'a' precedes 'e'.
         */
        @StyleableRes
        public static final int ThemeEnforcement_android_textAppearance = 5702;
        @StyleableRes
        public static final int ThemeEnforcement_enforceMaterialTheme = 5703;
        @StyleableRes
        public static final int ThemeEnforcement_enforceTextAppearance = 5704;
        /**
         * Toolbar spans 5705 to 5734, thirty fields declared in value order. The two android_
         * fields take 5705 and 5706.
         */
        @StyleableRes
        public static final int Toolbar_android_gravity = 5705;
        @StyleableRes
        public static final int Toolbar_android_minHeight = 5706;
        @StyleableRes
        public static final int Toolbar_buttonGravity = 5707;
        @StyleableRes
        public static final int Toolbar_collapseContentDescription = 5708;
        @StyleableRes
        public static final int Toolbar_collapseIcon = 5709;
        @StyleableRes
        public static final int Toolbar_contentInsetEnd = 5710;
        @StyleableRes
        public static final int Toolbar_contentInsetEndWithActions = 5711;
        @StyleableRes
        public static final int Toolbar_contentInsetLeft = 5712;
        @StyleableRes
        public static final int Toolbar_contentInsetRight = 5713;
        @StyleableRes
        public static final int Toolbar_contentInsetStart = 5714;
        @StyleableRes
        public static final int Toolbar_contentInsetStartWithNavigation = 5715;
        @StyleableRes
        public static final int Toolbar_logo = 5716;
        @StyleableRes
        public static final int Toolbar_logoDescription = 5717;
        @StyleableRes
        public static final int Toolbar_maxButtonHeight = 5718;
        @StyleableRes
        public static final int Toolbar_menu = 5719;
        @StyleableRes
        public static final int Toolbar_navigationContentDescription = 5720;
        @StyleableRes
        public static final int Toolbar_navigationIcon = 5721;
        @StyleableRes
        public static final int Toolbar_popupTheme = 5722;
        @StyleableRes
        public static final int Toolbar_subtitle = 5723;
        @StyleableRes
        public static final int Toolbar_subtitleTextAppearance = 5724;
        @StyleableRes
        public static final int Toolbar_subtitleTextColor = 5725;
        @StyleableRes
        public static final int Toolbar_title = 5726;
        /**
         * titleMargin (5727) precedes titleMarginBottom (5728) through titleMarginTop (5731),
         * because a name sorts before any longer name it prefixes. titleMargins (5732) comes after
         * them all, since lowercase 's' ranks above every uppercase letter in ASCII.
         */
        @StyleableRes
        public static final int Toolbar_titleMargin = 5727;
        @StyleableRes
        public static final int Toolbar_titleMarginBottom = 5728;
        @StyleableRes
        public static final int Toolbar_titleMarginEnd = 5729;
        @StyleableRes
        public static final int Toolbar_titleMarginStart = 5730;
        @StyleableRes
        public static final int Toolbar_titleMarginTop = 5731;
        @StyleableRes
        public static final int Toolbar_titleMargins = 5732;
        @StyleableRes
        public static final int Toolbar_titleTextAppearance = 5733;
        @StyleableRes
        public static final int Toolbar_titleTextColor = 5734;
        /**
         * TopImgBottomTextView takes 5735 and 5736, with bottomText first because 'b' precedes
         * 't'.
         */
        @StyleableRes
        public static final int TopImgBottomTextView_bottomText = 5735;
        @StyleableRes
        public static final int TopImgBottomTextView_topImg = 5736;
        /**
         * TwoLevelHeader spans 5737 to 5742 in declaration order. srlEnablePullToCloseTwoLevel
         * precedes srlEnableTwoLevel because 'P' precedes 'T', and srlFloorDuration precedes
         * srlFloorRage because 'D' precedes 'R'.
         */
        @StyleableRes
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 5737;
        @StyleableRes
        public static final int TwoLevelHeader_srlEnableTwoLevel = 5738;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorDuration = 5739;
        @StyleableRes
        public static final int TwoLevelHeader_srlFloorRage = 5740;
        @StyleableRes
        public static final int TwoLevelHeader_srlMaxRage = 5741;
        @StyleableRes
        public static final int TwoLevelHeader_srlRefreshRage = 5742;
        /**
         * View covers 5743 to 5747. android_theme (5744) and theme (5747) are separate constants.
         * Both this pair and paddingStart (5746) with paddingEnd (5745) are declared in the
         * opposite order from their values.
         */
        @StyleableRes
        public static final int View_android_theme = 5744;
        @StyleableRes
        public static final int View_android_focusable = 5743;
        @StyleableRes
        public static final int View_paddingStart = 5746;
        @StyleableRes
        public static final int View_paddingEnd = 5745;
        @StyleableRes
        public static final int View_theme = 5747;
        /**
         * ViewBackgroundHelper holds 5748 to 5750, declared in value order, with
         * android_background lowest by the android_ prefix.
         */
        @StyleableRes
        public static final int ViewBackgroundHelper_android_background = 5748;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTint = 5749;
        @StyleableRes
        public static final int ViewBackgroundHelper_backgroundTintMode = 5750;
        /**
         * ViewStubCompat spans 5751 to 5753. android_layout is declared before android_inflatedId
         * but takes 5753, as 'i' sorts before 'l'.
         */
        @StyleableRes
        public static final int ViewStubCompat_android_id = 5751;
        @StyleableRes
        public static final int ViewStubCompat_android_layout = 5753;
        @StyleableRes
        public static final int ViewStubCompat_android_inflatedId = 5752;
        /**
         * WaveSwipeHeader spans 5754 to 5757. wshAccentColor is the smallest value, 5754, though
         * declared second.
         */
        @StyleableRes
        public static final int WaveSwipeHeader_wshPrimaryColor = 5755;
        @StyleableRes
        public static final int WaveSwipeHeader_wshAccentColor = 5754;
        @StyleableRes
        public static final int WaveSwipeHeader_wshShadowColor = 5756;
        @StyleableRes
        public static final int WaveSwipeHeader_wshShadowRadius = 5757;
        /**
         * XTabLayout takes the longest run in this class, 5758 to 5786: twenty-nine fields in
         * value order. xTabDividerWidthWidthText (5765) is a separate constant from
         * xTabDividerWidth (5764).
         */
        @StyleableRes
        public static final int XTabLayout_xTabBackgroundColor = 5758;
        @StyleableRes
        public static final int XTabLayout_xTabContentStart = 5759;
        @StyleableRes
        public static final int XTabLayout_xTabDisplayNum = 5760;
        @StyleableRes
        public static final int XTabLayout_xTabDividerColor = 5761;
        @StyleableRes
        public static final int XTabLayout_xTabDividerGravity = 5762;
        @StyleableRes
        public static final int XTabLayout_xTabDividerHeight = 5763;
        @StyleableRes
        public static final int XTabLayout_xTabDividerWidth = 5764;
        @StyleableRes
        public static final int XTabLayout_xTabDividerWidthWidthText = 5765;
        @StyleableRes
        public static final int XTabLayout_xTabGravity = 5766;
        @StyleableRes
        public static final int XTabLayout_xTabIndicatorColor = 5767;
        @StyleableRes
        public static final int XTabLayout_xTabIndicatorHeight = 5768;
        @StyleableRes
        public static final int XTabLayout_xTabIndicatorWidth = 5769;
        @StyleableRes
        public static final int XTabLayout_xTabMaxWidth = 5770;
        @StyleableRes
        public static final int XTabLayout_xTabMinWidth = 5771;
        @StyleableRes
        public static final int XTabLayout_xTabMode = 5772;
        @StyleableRes
        public static final int XTabLayout_xTabPadding = 5773;
        @StyleableRes
        public static final int XTabLayout_xTabPaddingBottom = 5774;
        @StyleableRes
        public static final int XTabLayout_xTabPaddingEnd = 5775;
        @StyleableRes
        public static final int XTabLayout_xTabPaddingStart = 5776;
        @StyleableRes
        public static final int XTabLayout_xTabPaddingTop = 5777;
        @StyleableRes
        public static final int XTabLayout_xTabSelectedBackgroundColor = 5778;
        @StyleableRes
        public static final int XTabLayout_xTabSelectedTextColor = 5779;
        @StyleableRes
        public static final int XTabLayout_xTabSelectedTextSize = 5780;
        @StyleableRes
        public static final int XTabLayout_xTabTextAllCaps = 5781;
        @StyleableRes
        public static final int XTabLayout_xTabTextAppearance = 5782;
        @StyleableRes
        public static final int XTabLayout_xTabTextBold = 5783;
        @StyleableRes
        public static final int XTabLayout_xTabTextColor = 5784;
        @StyleableRes
        public static final int XTabLayout_xTabTextSelectedBold = 5785;
        @StyleableRes
        public static final int XTabLayout_xTabTextSize = 5786;
        /**
         * The lowercase-prefixed groups (pickerview_wheelview, ucrop_ and zxing_) come after every
         * uppercase group, because ASCII ranks all capitals before lowercase letters. XTabLayout
         * ends at 5786 and this block starts at 5787. Within the block, dividerColor is the lowest
         * value, 5787, though declared last.
         */
        @StyleableRes
        public static final int pickerview_wheelview_dividerWidth = 5788;
        @StyleableRes
        public static final int pickerview_wheelview_gravity = 5789;
        @StyleableRes
        public static final int pickerview_wheelview_lineSpacingMultiplier = 5790;
        @StyleableRes
        public static final int pickerview_wheelview_textColorCenter = 5791;
        @StyleableRes
        public static final int pickerview_wheelview_textColorOut = 5792;
        @StyleableRes
        public static final int pickerview_wheelview_textSize = 5793;
        @StyleableRes
        public static final int pickerview_wheelview_dividerColor = 5787;
        /**
         * ucrop_AspectRatioTextView spans 5794 to 5796. ucrop_artv_ratio_title is the lowest,
         * since 't' precedes 'x' and 'y'.
         */
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 5795;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 5796;
        @StyleableRes
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 5794;
        /**
         * ucrop_UCropView spans 5797 to 5809, thirteen fields declared in a different order from
         * their values. aspect_ratio_x and aspect_ratio_y take the two smallest numbers, and this
         * frame_stroke_size field is 5802, one above frame_color.
         */
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 5802;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_frame_color = 5801;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_row_count = 5805;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_column_count = 5804;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 5806;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_grid_color = 5803;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_frame = 5807;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_grid = 5808;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 5799;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_dimmed_color = 5800;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 5797;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 5798;
        @StyleableRes
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 5809;
        /**
         * zxing_camera_preview spans 5810 to 5813. framing_rect_height (5810) and
         * framing_rect_width (5811) sit below preview_scaling_strategy and use_texture_view,
         * though declared after them.
         */
        @StyleableRes
        public static final int zxing_camera_preview_zxing_preview_scaling_strategy = 5812;
        @StyleableRes
        public static final int zxing_camera_preview_zxing_use_texture_view = 5813;
        @StyleableRes
        public static final int zxing_camera_preview_zxing_framing_rect_width = 5811;
        @StyleableRes
        public static final int zxing_camera_preview_zxing_framing_rect_height = 5810;
        /**
         * zxing_finder spans 5814 to 5817 in the order possible_result_points, result_view,
         * viewfinder_laser, viewfinder_mask, even though the laser and mask entries are declared
         * first.
         */
        @StyleableRes
        public static final int zxing_finder_zxing_viewfinder_laser = 5816;
        @StyleableRes
        public static final int zxing_finder_zxing_viewfinder_mask = 5817;
        @StyleableRes
        public static final int zxing_finder_zxing_result_view = 5815;
        @StyleableRes
        public static final int zxing_finder_zxing_possible_result_points = 5814;
        /**
         * At 5818 this is the highest styleable value. It closes the run begun at 5595: 224 values
         * with no gaps or repeats.
         */
        @StyleableRes
        public static final int zxing_view_zxing_scanner_layout = 5818;
    }

    public static final class style {
        @StyleRes
        public static final int AlertDialog_AppCompat = 4090;
        @StyleRes
        public static final int AlertDialog_AppCompat_Light = 4091;
        @StyleRes
        public static final int Animation_AppCompat_Dialog = 4092;
        @StyleRes
        public static final int Animation_AppCompat_DropDownUp = 4093;
        @StyleRes
        public static final int Animation_AppCompat_Tooltip = 4094;
        @StyleRes
        public static final int Animation_Design_BottomSheetDialog = 4095;
        /**
         * AppTheme's 4096 sits between the Animation_ and Base_ entries, because "Ap" sorts after
         * "An" and before "B".
         */
        @StyleRes
        public static final int AppTheme = 4096;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat = 4097;
        @StyleRes
        public static final int Base_AlertDialog_AppCompat_Light = 4098;
        @StyleRes
        public static final int Base_Animation_AppCompat_Dialog = 4099;
        @StyleRes
        public static final int Base_Animation_AppCompat_DropDownUp = 4100;
        @StyleRes
        public static final int Base_Animation_AppCompat_Tooltip = 4101;
        @StyleRes
        public static final int Base_CardView = 4102;
        @StyleRes
        public static final int Base_DialogWindowTitleBackground_AppCompat = 4103;
        /**
         * Valued above Base_DialogWindowTitleBackground_AppCompat (4103) because uppercase 'B'
         * ranks below '_' in ASCII, so the longer name sorts first.
         */
        @StyleRes
        public static final int Base_DialogWindowTitle_AppCompat = 4104;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat = 4105;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body1 = 4106;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Body2 = 4107;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Button = 4108;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Caption = 4109;
        /**
         * Display1 to Display4 take 4110 to 4113 in digit order, and Display4 holds the highest
         * style value in the class.
         */
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display1 = 4110;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display2 = 4111;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display3 = 4112;
        @StyleRes
        public static final int Base_TextAppearance_AppCompat_Display4 = 4113;
    }
}
