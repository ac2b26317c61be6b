/*
 * Declares named int constants, each marked as a styleable resource value, in groups that share a
 * leading name such as Banner, Chip or ConstraintLayout_Layout, all nested in one holder class.
 * Nothing is computed or changed at run time: every field is a static final int set from a
 * literal, so the Java compiler treats each one as a constant and copies its value into any class
 * that reads it. Values run consecutively within a group, and across the whole list they rise
 * without gaps or repeats from 4878 to 5114. Declaration order and value order differ in only one
 * place. Callers only read the fields, so no method, shared state or call order is involved.
 */
package com.renmevex.partner;

import androidx.annotation.StyleableRes;

/**
 * Outer holder that only namespaces the styleable class; it declares no fields or methods of its
 * own, so nothing has to be created or set up before the constants are read.
 */
public final class R2 {
    /**
     * Holds all 237 constants; each is public, static and final with a literal initialiser, which
     * makes it a constant expression usable in switch case labels and annotation arguments. No two
     * values repeat, so a switch listing any of them compiles without a duplicate-label error.
     * Changing a value here does not reach classes compiled earlier, since they carry their own
     * inlined copy, so dependents must be rebuilt with it.
     */
    public static final class styleable {
        @StyleableRes
        public static final int Banner_banner_layout=4878;
        @StyleableRes
        public static final int Banner_delay_time=4879;
        @StyleableRes
        public static final int Banner_image_scale_type=4880;
        @StyleableRes
        public static final int Banner_indicator_drawable_selected=4881;
        @StyleableRes
        public static final int Banner_indicator_drawable_unselected=4882;
        @StyleableRes
        public static final int Banner_indicator_height=4883;
        @StyleableRes
        public static final int Banner_indicator_margin=4884;
        @StyleableRes
        public static final int Banner_indicator_selected_height=4885;
        @StyleableRes
        public static final int Banner_indicator_selected_width=4886;
        @StyleableRes
        public static final int Banner_indicator_width=4887;
        @StyleableRes
        public static final int Banner_is_auto_play=4888;
        @StyleableRes
        public static final int Banner_page_margin=4889;
        @StyleableRes
        public static final int Banner_scroll_time=4890;
        @StyleableRes
        public static final int Banner_title_background=4891;
        @StyleableRes
        public static final int Banner_title_height=4892;
        @StyleableRes
        public static final int Banner_title_textcolor=4893;
        @StyleableRes
        public static final int Banner_title_textsize=4894;
        /**
         * BezierRadarHeader has only three entries, 4895 to 4897. Its srlAccentColor holds a
         * different value from the entries with the same suffix under ClassicsFooter (4977) and
         * ClassicsHeader (4995), so the suffix alone never identifies a constant and the full
         * prefixed name must be used.
         */
        @StyleableRes
        public static final int BezierRadarHeader_srlAccentColor=4895;
        @StyleableRes
        public static final int BezierRadarHeader_srlEnableHorizontalDrag=4896;
        @StyleableRes
        public static final int BezierRadarHeader_srlPrimaryColor=4897;
        /**
         * BottomAppBar takes six values, 4898 to 4903, starting directly after BezierRadarHeader's
         * last value at 4897.
         */
        @StyleableRes
        public static final int BottomAppBar_backgroundTint=4898;
        @StyleableRes
        public static final int BottomAppBar_fabAlignmentMode=4899;
        @StyleableRes
        public static final int BottomAppBar_fabCradleMargin=4900;
        @StyleableRes
        public static final int BottomAppBar_fabCradleRoundedCornerRadius=4901;
        @StyleableRes
        public static final int BottomAppBar_fabCradleVerticalOffset=4902;
        @StyleableRes
        public static final int BottomAppBar_hideOnScroll=4903;
        /**
         * BottomNavigationView covers ten values, 4904 to 4913, from elevation to menu in
         * alphabetical order of the attribute part.
         */
        @StyleableRes
        public static final int BottomNavigationView_elevation=4904;
        @StyleableRes
        public static final int BottomNavigationView_itemBackground=4905;
        @StyleableRes
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled=4906;
        @StyleableRes
        public static final int BottomNavigationView_itemIconSize=4907;
        @StyleableRes
        public static final int BottomNavigationView_itemIconTint=4908;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceActive=4909;
        @StyleableRes
        public static final int BottomNavigationView_itemTextAppearanceInactive=4910;
        @StyleableRes
        public static final int BottomNavigationView_itemTextColor=4911;
        @StyleableRes
        public static final int BottomNavigationView_labelVisibilityMode=4912;
        @StyleableRes
        public static final int BottomNavigationView_menu=4913;
        /**
         * BottomSheetBehavior_Layout keeps _Layout in its group name and takes 4914 to 4917 in
         * declaration order, right after BottomNavigationView_menu at 4913. No plain
         * BottomSheetBehavior entries sit beside it, so its values are not split the way the
         * CollapsingToolbarLayout ones are further down.
         */
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents=4914;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_hideable=4915;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight=4916;
        @StyleableRes
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed=4917;
        /**
         * ButtonBarLayout has a single entry, 4918, so its group is one value wide.
         */
        @StyleableRes
        public static final int ButtonBarLayout_allowStacking=4918;
        /**
         * CardView runs from 4919 to 4931, thirteen values. The two android_ entries come first
         * because android_minHeight sorts ahead of cardBackgroundColor. The four per-side
         * contentPadding entries, 4928 to 4931, follow the plain contentPadding at 4927.
         */
        @StyleableRes
        public static final int CardView_android_minHeight=4919;
        @StyleableRes
        public static final int CardView_android_minWidth=4920;
        @StyleableRes
        public static final int CardView_cardBackgroundColor=4921;
        @StyleableRes
        public static final int CardView_cardCornerRadius=4922;
        @StyleableRes
        public static final int CardView_cardElevation=4923;
        @StyleableRes
        public static final int CardView_cardMaxElevation=4924;
        @StyleableRes
        public static final int CardView_cardPreventCornerOverlap=4925;
        @StyleableRes
        public static final int CardView_cardUseCompatPadding=4926;
        @StyleableRes
        public static final int CardView_contentPadding=4927;
        @StyleableRes
        public static final int CardView_contentPaddingBottom=4928;
        @StyleableRes
        public static final int CardView_contentPaddingLeft=4929;
        @StyleableRes
        public static final int CardView_contentPaddingRight=4930;
        @StyleableRes
        public static final int CardView_contentPaddingTop=4931;
        /**
         * Chip is the largest group ahead of ConstraintLayout_Layout, with 34 values from 4932 to
         * 4965. Its five android_ entries take 4932 to 4936, and the other attributes follow in
         * alphabetical order, ending with textStartPadding.
         */
        @StyleableRes
        public static final int Chip_android_checkable=4932;
        @StyleableRes
        public static final int Chip_android_ellipsize=4933;
        @StyleableRes
        public static final int Chip_android_maxWidth=4934;
        @StyleableRes
        public static final int Chip_android_text=4935;
        @StyleableRes
        public static final int Chip_android_textAppearance=4936;
        @StyleableRes
        public static final int Chip_checkedIcon=4937;
        @StyleableRes
        public static final int Chip_checkedIconEnabled=4938;
        @StyleableRes
        public static final int Chip_checkedIconVisible=4939;
        @StyleableRes
        public static final int Chip_chipBackgroundColor=4940;
        @StyleableRes
        public static final int Chip_chipCornerRadius=4941;
        @StyleableRes
        public static final int Chip_chipEndPadding=4942;
        @StyleableRes
        public static final int Chip_chipIcon=4943;
        @StyleableRes
        public static final int Chip_chipIconEnabled=4944;
        @StyleableRes
        public static final int Chip_chipIconSize=4945;
        @StyleableRes
        public static final int Chip_chipIconTint=4946;
        @StyleableRes
        public static final int Chip_chipIconVisible=4947;
        @StyleableRes
        public static final int Chip_chipMinHeight=4948;
        @StyleableRes
        public static final int Chip_chipStartPadding=4949;
        @StyleableRes
        public static final int Chip_chipStrokeColor=4950;
        @StyleableRes
        public static final int Chip_chipStrokeWidth=4951;
        @StyleableRes
        public static final int Chip_closeIcon=4952;
        @StyleableRes
        public static final int Chip_closeIconEnabled=4953;
        @StyleableRes
        public static final int Chip_closeIconEndPadding=4954;
        @StyleableRes
        public static final int Chip_closeIconSize=4955;
        @StyleableRes
        public static final int Chip_closeIconStartPadding=4956;
        @StyleableRes
        public static final int Chip_closeIconTint=4957;
        @StyleableRes
        public static final int Chip_closeIconVisible=4958;
        @StyleableRes
        public static final int Chip_hideMotionSpec=4959;
        @StyleableRes
        public static final int Chip_iconEndPadding=4960;
        @StyleableRes
        public static final int Chip_iconStartPadding=4961;
        @StyleableRes
        public static final int Chip_rippleColor=4962;
        @StyleableRes
        public static final int Chip_showMotionSpec=4963;
        @StyleableRes
        public static final int Chip_textEndPadding=4964;
        @StyleableRes
        public static final int Chip_textStartPadding=4965;
        /**
         * ChipGroup follows Chip at 4966 to 4971, although a plain character-code sort of the full
         * names would put ChipGroup_ first, because G is below the underscore. Both declarations
         * and values here are ordered by group name first and attribute second.
         */
        @StyleableRes
        public static final int ChipGroup_checkedChip=4966;
        @StyleableRes
        public static final int ChipGroup_chipSpacing=4967;
        @StyleableRes
        public static final int ChipGroup_chipSpacingHorizontal=4968;
        @StyleableRes
        public static final int ChipGroup_chipSpacingVertical=4969;
        @StyleableRes
        public static final int ChipGroup_singleLine=4970;
        @StyleableRes
        public static final int ChipGroup_singleSelection=4971;
        /**
         * CircleImageView spans 4972 to 4976, five values whose attribute parts all begin with
         * civ_.
         */
        @StyleableRes
        public static final int CircleImageView_civ_append_radius=4972;
        @StyleableRes
        public static final int CircleImageView_civ_border_color=4973;
        @StyleableRes
        public static final int CircleImageView_civ_border_overlay=4974;
        @StyleableRes
        public static final int CircleImageView_civ_border_width=4975;
        @StyleableRes
        public static final int CircleImageView_civ_circle_background_color=4976;
        /**
         * ClassicsFooter holds 18 values, 4977 to 4994. It lacks srlEnableLastTime,
         * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate, which
         * ClassicsHeader has, and it has srlTextNothing, which the header lacks. Footer and header
         * values therefore can't be converted into each other by a fixed offset.
         */
        @StyleableRes
        public static final int ClassicsFooter_srlAccentColor=4977;
        @StyleableRes
        public static final int ClassicsFooter_srlClassicsSpinnerStyle=4978;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrow=4979;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableArrowSize=4980;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableMarginRight=4981;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgress=4982;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableProgressSize=4983;
        @StyleableRes
        public static final int ClassicsFooter_srlDrawableSize=4984;
        @StyleableRes
        public static final int ClassicsFooter_srlFinishDuration=4985;
        @StyleableRes
        public static final int ClassicsFooter_srlPrimaryColor=4986;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFailed=4987;
        @StyleableRes
        public static final int ClassicsFooter_srlTextFinish=4988;
        @StyleableRes
        public static final int ClassicsFooter_srlTextLoading=4989;
        @StyleableRes
        public static final int ClassicsFooter_srlTextNothing=4990;
        @StyleableRes
        public static final int ClassicsFooter_srlTextPulling=4991;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRefreshing=4992;
        @StyleableRes
        public static final int ClassicsFooter_srlTextRelease=4993;
        @StyleableRes
        public static final int ClassicsFooter_srlTextSizeTitle=4994;
        /**
         * ClassicsHeader spans 22 values, 4995 to 5016. For example, srlDrawableSize is 4984 in
         * the footer and 5002 here, 18 apart, but srlFinishDuration is 4985 against 5004, 19
         * apart, because srlEnableLastTime at 5003 falls between them.
         */
        @StyleableRes
        public static final int ClassicsHeader_srlAccentColor=4995;
        @StyleableRes
        public static final int ClassicsHeader_srlClassicsSpinnerStyle=4996;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrow=4997;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableArrowSize=4998;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableMarginRight=4999;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgress=5000;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableProgressSize=5001;
        @StyleableRes
        public static final int ClassicsHeader_srlDrawableSize=5002;
        @StyleableRes
        public static final int ClassicsHeader_srlEnableLastTime=5003;
        @StyleableRes
        public static final int ClassicsHeader_srlFinishDuration=5004;
        @StyleableRes
        public static final int ClassicsHeader_srlPrimaryColor=5005;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFailed=5006;
        @StyleableRes
        public static final int ClassicsHeader_srlTextFinish=5007;
        @StyleableRes
        public static final int ClassicsHeader_srlTextLoading=5008;
        @StyleableRes
        public static final int ClassicsHeader_srlTextPulling=5009;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRefreshing=5010;
        @StyleableRes
        public static final int ClassicsHeader_srlTextRelease=5011;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSecondary=5012;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTime=5013;
        @StyleableRes
        public static final int ClassicsHeader_srlTextSizeTitle=5014;
        @StyleableRes
        public static final int ClassicsHeader_srlTextTimeMarginTop=5015;
        @StyleableRes
        public static final int ClassicsHeader_srlTextUpdate=5016;
        /**
         * The two CollapsingToolbarLayout_Layout entries are declared before the plain
         * CollapsingToolbarLayout entries, yet they hold 5033 and 5034, after toolbarId at 5032.
         * This is the one place where a higher value is declared earlier, so a constant's value
         * can't be read off its position in the source.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=5033;
        @StyleableRes
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=5034;
        /**
         * The plain CollapsingToolbarLayout group fills 5017 to 5032, sixteen values. It starts
         * right after ClassicsHeader's 5016 and ends at toolbarId, just before the two _Layout_
         * values.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleGravity=5017;
        @StyleableRes
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance=5018;
        @StyleableRes
        public static final int CollapsingToolbarLayout_contentScrim=5019;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleGravity=5020;
        /**
         * expandedTitleMargin at 5021 comes before its Bottom, End, Start and Top variants at 5022
         * to 5025, the same pattern as CardView's contentPadding entries.
         */
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMargin=5021;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom=5022;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd=5023;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart=5024;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop=5025;
        @StyleableRes
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance=5026;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimAnimationDuration=5027;
        @StyleableRes
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger=5028;
        @StyleableRes
        public static final int CollapsingToolbarLayout_statusBarScrim=5029;
        @StyleableRes
        public static final int CollapsingToolbarLayout_title=5030;
        @StyleableRes
        public static final int CollapsingToolbarLayout_titleEnabled=5031;
        @StyleableRes
        public static final int CollapsingToolbarLayout_toolbarId=5032;
        /**
         * ColorSeekBar resumes the count at 5035, right after the out-of-order 5034, and covers
         * ten values up to thumbHeight at 5044.
         */
        @StyleableRes
        public static final int ColorSeekBar_alphaBarPosition=5035;
        @StyleableRes
        public static final int ColorSeekBar_barHeight=5036;
        @StyleableRes
        public static final int ColorSeekBar_barMargin=5037;
        @StyleableRes
        public static final int ColorSeekBar_bgColor=5038;
        @StyleableRes
        public static final int ColorSeekBar_colorBarPosition=5039;
        @StyleableRes
        public static final int ColorSeekBar_colorSeeds=5040;
        @StyleableRes
        public static final int ColorSeekBar_isVertical=5041;
        @StyleableRes
        public static final int ColorSeekBar_maxPosition=5042;
        @StyleableRes
        public static final int ColorSeekBar_showAlphaBar=5043;
        @StyleableRes
        public static final int ColorSeekBar_thumbHeight=5044;
        /**
         * ColorStateListItem has three values, 5045 to 5047. alpha and android_alpha are separate
         * constants with different values, so one can't be used in place of the other.
         */
        @StyleableRes
        public static final int ColorStateListItem_alpha=5045;
        @StyleableRes
        public static final int ColorStateListItem_android_alpha=5046;
        @StyleableRes
        public static final int ColorStateListItem_android_color=5047;
        /**
         * CommonHeaderTitle covers six values, 5048 to 5053. headertext comes first because h
         * sorts ahead of the i in isNeedBack. Names must be used exactly as spelled, including the
         * lowercase t in headertext.
         */
        @StyleableRes
        public static final int CommonHeaderTitle_headertext=5048;
        @StyleableRes
        public static final int CommonHeaderTitle_isNeedBack=5049;
        @StyleableRes
        public static final int CommonHeaderTitle_isShowLine=5050;
        @StyleableRes
        public static final int CommonHeaderTitle_rightText=5051;
        @StyleableRes
        public static final int CommonHeaderTitle_rightTextColor=5052;
        @StyleableRes
        public static final int CommonHeaderTitle_showRightImg=5053;
        /**
         * CompoundButton spans 5054 to 5057: android_button first, then buttonCompat, buttonTint
         * and buttonTintMode.
         */
        @StyleableRes
        public static final int CompoundButton_android_button=5054;
        @StyleableRes
        public static final int CompoundButton_buttonCompat=5055;
        @StyleableRes
        public static final int CompoundButton_buttonTint=5056;
        @StyleableRes
        public static final int CompoundButton_buttonTintMode=5057;
        /**
         * ConstraintLayout_Layout begins at 5058 with five android_ entries, 5058 to 5062. The
         * barrier, chain, constraintSet and referenced-ids entries follow, and from 5068 come the
         * layout_ attributes in alphabetical order. From 5058 to 5114 that is 57 consecutive
         * values.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxHeight=5058;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_maxWidth=5059;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minHeight=5060;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_minWidth=5061;
        @StyleableRes
        public static final int ConstraintLayout_Layout_android_orientation=5062;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=5063;
        @StyleableRes
        public static final int ConstraintLayout_Layout_barrierDirection=5064;
        @StyleableRes
        public static final int ConstraintLayout_Layout_chainUseRtl=5065;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraintSet=5066;
        @StyleableRes
        public static final int ConstraintLayout_Layout_constraint_referenced_ids=5067;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedHeight=5068;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constrainedWidth=5069;
        /**
         * Each edge's _creator entry sorts before its to… entries. Baseline_creator at 5070
         * precedes Baseline_toBaselineOf at 5071, and Bottom_creator at 5072 precedes
         * Bottom_toBottomOf at 5073 and Bottom_toTopOf at 5074.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator=5070;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=5071;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=5072;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=5073;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=5074;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircle=5075;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle=5076;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius=5077;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio=5078;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=5079;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=5080;
        /**
         * The three Guide entries, begin, end and percent, take 5081 to 5083. The Height_ entries
         * default, max, min and percent follow at 5084 to 5087, and the Width_ entries repeat that
         * order at 5105 to 5108.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin=5081;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end=5082;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent=5083;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default=5084;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max=5085;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min=5086;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent=5087;
        /**
         * Horizontal_bias, chainStyle and weight sit at 5088 to 5090, matching Vertical_bias,
         * chainStyle and weight at 5102 to 5104. The two sets are 14 apart: the three horizontal
         * values plus the eleven Left, Right, Start and Top entries at 5091 to 5101.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias=5088;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=5089;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight=5090;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=5091;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf=5092;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf=5093;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator=5094;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf=5095;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf=5096;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf=5097;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf=5098;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator=5099;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf=5100;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf=5101;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias=5102;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle=5103;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight=5104;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default=5105;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max=5106;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min=5107;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent=5108;
        /**
         * editor_absoluteX and editor_absoluteY take 5109 and 5110, after every layout_constraint…
         * entry, because layout_e sorts after layout_c.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX=5109;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY=5110;
        /**
         * The goneMargin entries run Bottom, End, Left and Right at 5111 to 5114. They are in
         * alphabetical order by side, not in any layout order.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom=5111;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd=5112;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft=5113;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginRight=5114;
    }
}
