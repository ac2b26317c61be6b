/*
 * Holds a flat table of named int constants, each tagged with the androidx @StyleableRes
 * annotation, so other code can refer to styleable attribute entries by name instead of by raw
 * number. All state is static and final, and no methods exist, so nothing needs initialising and
 * no call order applies. Every field in the nested styleable class has a literal initializer, and
 * the values rise by exactly one from 5115 to 5354, giving 240 distinct constants. Each name is a
 * styleable group name, an underscore, then an attribute name, and callers select a constant only
 * by that name.
 */
package com.renmevex.partner;
import androidx.annotation.StyleableRes;

/**
 * Declared final with only a static nested class, so it is never subclassed and needs no instance;
 * every constant is reached statically, as R2.styleable.SomeName.
 */
public final class R2 {
    /**
     * Groups every constant under the lowercase nested name styleable, which callers must spell
     * exactly, as in R2.styleable.ConstraintSet_android_alpha. Each field is a static final int
     * with a literal initializer, so Java treats it as a compile-time constant. That lets it
     * appear as an annotation element value or a switch case label, and it is copied into any
     * class that reads it when that class is compiled. Changing a number here therefore only
     * reaches callers once they are recompiled too.
     */
    public static final class styleable {
        /**
         * The annotation lets lint flag places where one of these ints is passed where a different
         * resource kind is expected. It marks the value only and adds no runtime behaviour. The
         * ConstraintLayout_Layout goneMargin entries that open the table run Start 5115, Top 5116,
         * then optimizationLevel 5117.
         */
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 5115;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 5116;
        @StyleableRes
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 5117;
        /**
         * The two ConstraintLayout_placeholder entries take 5118 and 5119. Every name in the table
         * is unique, so each maps to exactly one value.
         */
        @StyleableRes
        public static final int ConstraintLayout_placeholder_content = 5118;
        @StyleableRes
        public static final int ConstraintLayout_placeholder_emptyVisibility = 5119;
        /**
         * The ConstraintSet block spans 5120 to 5199, which is 80 constants. The android_-prefixed
         * names fill 5120 through 5146, 27 entries, ending at visibility. The unprefixed names
         * start at 5147 with barrierAllowsGoneWidgets.
         */
        @StyleableRes
        public static final int ConstraintSet_android_alpha = 5120;
        @StyleableRes
        public static final int ConstraintSet_android_elevation = 5121;
        @StyleableRes
        public static final int ConstraintSet_android_id = 5122;
        @StyleableRes
        public static final int ConstraintSet_android_layout_height = 5123;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginBottom = 5124;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginEnd = 5125;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginLeft = 5126;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginRight = 5127;
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginStart = 5128;
        /**
         * The margin entries run in the listed order Bottom 5124, End 5125, Left 5126, Right 5127,
         * Start 5128, Top 5129. A name's position in its block therefore gives its value: 5124
         * plus its zero-based offset.
         */
        @StyleableRes
        public static final int ConstraintSet_android_layout_marginTop = 5129;
        @StyleableRes
        public static final int ConstraintSet_android_layout_width = 5130;
        @StyleableRes
        public static final int ConstraintSet_android_maxHeight = 5131;
        @StyleableRes
        public static final int ConstraintSet_android_maxWidth = 5132;
        @StyleableRes
        public static final int ConstraintSet_android_minHeight = 5133;
        @StyleableRes
        public static final int ConstraintSet_android_minWidth = 5134;
        /**
         * The orientation and transform-related android_ names continue the same +1 sequence, from
         * orientation at 5135 to translationZ at 5145.
         */
        @StyleableRes
        public static final int ConstraintSet_android_orientation = 5135;
        @StyleableRes
        public static final int ConstraintSet_android_rotation = 5136;
        @StyleableRes
        public static final int ConstraintSet_android_rotationX = 5137;
        @StyleableRes
        public static final int ConstraintSet_android_rotationY = 5138;
        @StyleableRes
        public static final int ConstraintSet_android_scaleX = 5139;
        @StyleableRes
        public static final int ConstraintSet_android_scaleY = 5140;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotX = 5141;
        @StyleableRes
        public static final int ConstraintSet_android_transformPivotY = 5142;
        @StyleableRes
        public static final int ConstraintSet_android_translationX = 5143;
        @StyleableRes
        public static final int ConstraintSet_android_translationY = 5144;
        @StyleableRes
        public static final int ConstraintSet_android_translationZ = 5145;
        @StyleableRes
        public static final int ConstraintSet_android_visibility = 5146;
        /**
         * Non-prefixed ConstraintSet attributes begin here at 5147, one past android_visibility at
         * 5146. That value is what separates the two sub-blocks if code compares raw values.
         */
        @StyleableRes
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 5147;
        @StyleableRes
        public static final int ConstraintSet_barrierDirection = 5148;
        @StyleableRes
        public static final int ConstraintSet_chainUseRtl = 5149;
        @StyleableRes
        public static final int ConstraintSet_constraint_referenced_ids = 5150;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedHeight = 5151;
        @StyleableRes
        public static final int ConstraintSet_layout_constrainedWidth = 5152;
        /**
         * Anchor constants come in creator / target pairs per edge. Baseline_creator is 5153 and
         * Baseline_toBaselineOf is 5154, and the Bottom pair follows directly at 5155 to 5157.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_creator = 5153;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 5154;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_creator = 5155;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 5156;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 5157;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircle = 5158;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleAngle = 5159;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintCircleRadius = 5160;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintDimensionRatio = 5161;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 5162;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 5163;
        /**
         * The Guide_begin, Guide_end and Guide_percent names hold 5164, 5165 and 5166. No value
         * repeats, so a switch over them compiles without duplicate-label errors.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_begin = 5164;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_end = 5165;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintGuide_percent = 5166;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_default = 5167;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_max = 5168;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_min = 5169;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHeight_percent = 5170;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 5171;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 5172;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 5173;
        /**
         * Left, Right, Start and Top constraint names occupy 5174 through 5184. Each creator entry
         * precedes its toXOf entries, so Left_creator at 5174 is followed by toLeftOf 5175 and
         * toRightOf 5176.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_creator = 5174;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 5175;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 5176;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_creator = 5177;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 5178;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 5179;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 5180;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 5181;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_creator = 5182;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 5183;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 5184;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_bias = 5185;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 5186;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintVertical_weight = 5187;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_default = 5188;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_max = 5189;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_min = 5190;
        @StyleableRes
        public static final int ConstraintSet_layout_constraintWidth_percent = 5191;
        /**
         * The editor_absoluteX/Y names at 5192 and 5193 are followed by six goneMargin names, 5194
         * to 5199, which close the ConstraintSet block.
         */
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteX = 5192;
        @StyleableRes
        public static final int ConstraintSet_layout_editor_absoluteY = 5193;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginBottom = 5194;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginEnd = 5195;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginLeft = 5196;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginRight = 5197;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginStart = 5198;
        @StyleableRes
        public static final int ConstraintSet_layout_goneMarginTop = 5199;
        /**
         * ConvenientBanner has one entry, canLoop at 5200. It is the first value past the 80-entry
         * ConstraintSet block.
         */
        @StyleableRes
        public static final int ConvenientBanner_canLoop = 5200;
        /**
         * CoordinatorLayout holds keylines 5201 and statusBarBackground 5202. Its nested
         * CoordinatorLayout_Layout names run 5203 to 5209, so the two prefixes together take nine
         * consecutive values.
         */
        @StyleableRes
        public static final int CoordinatorLayout_keylines = 5201;
        @StyleableRes
        public static final int CoordinatorLayout_statusBarBackground = 5202;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 5203;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchor = 5204;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 5205;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_behavior = 5206;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 5207;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5208;
        @StyleableRes
        public static final int CoordinatorLayout_Layout_layout_keyline = 5209;
        /**
         * CountDownTimeView_contentLayout stands alone at 5210.
         */
        @StyleableRes
        public static final int CountDownTimeView_contentLayout = 5210;
        /**
         * Custom_Round_Image_View has six names from 5211 to 5216. The four corner radii and the
         * plain radius are separate constants, so code reading one corner cannot use another's
         * value.
         */
        @StyleableRes
        public static final int Custom_Round_Image_View_left_bottom_radius = 5211;
        @StyleableRes
        public static final int Custom_Round_Image_View_left_top_radius = 5212;
        @StyleableRes
        public static final int Custom_Round_Image_View_radius = 5213;
        @StyleableRes
        public static final int Custom_Round_Image_View_right_bottom_radius = 5214;
        @StyleableRes
        public static final int Custom_Round_Image_View_right_top_radius = 5215;
        @StyleableRes
        public static final int Custom_Round_Image_View_roundangle_width = 5216;
        /**
         * DeliverySettingInputView and DeliverySettingTipView both have a leftText name, at 5217
         * and 5219. Despite the shared suffix they are different ints and cannot stand in for each
         * other.
         */
        @StyleableRes
        public static final int DeliverySettingInputView_leftText = 5217;
        @StyleableRes
        public static final int DeliverySettingInputView_rightHintText = 5218;
        @StyleableRes
        public static final int DeliverySettingTipView_leftText = 5219;
        @StyleableRes
        public static final int DeliverySettingTipView_rightText = 5220;
        @StyleableRes
        public static final int DeliverySettingTipView_showLine = 5221;
        @StyleableRes
        public static final int DeliverySettingTipView_showRightIcon = 5222;
        /**
         * DesignTheme's three names take 5223 to 5225. bottomSheetDialogTheme and bottomSheetStyle
         * reappear later under MaterialComponentsTheme at 5340 and 5341, again with their own
         * values.
         */
        @StyleableRes
        public static final int DesignTheme_bottomSheetDialogTheme = 5223;
        @StyleableRes
        public static final int DesignTheme_bottomSheetStyle = 5224;
        @StyleableRes
        public static final int DesignTheme_textColorError = 5225;
        /**
         * The four DrawableTextView names run 5226 to 5229 in the order height, location, src,
         * width.
         */
        @StyleableRes
        public static final int DrawableTextView_drawable_height = 5226;
        @StyleableRes
        public static final int DrawableTextView_drawable_location = 5227;
        @StyleableRes
        public static final int DrawableTextView_drawable_src = 5228;
        @StyleableRes
        public static final int DrawableTextView_drawable_width = 5229;
        /**
         * DrawerArrowToggle spans eight values, 5230 to 5237, from arrowHeadLength to thickness.
         */
        @StyleableRes
        public static final int DrawerArrowToggle_arrowHeadLength = 5230;
        @StyleableRes
        public static final int DrawerArrowToggle_arrowShaftLength = 5231;
        @StyleableRes
        public static final int DrawerArrowToggle_barLength = 5232;
        @StyleableRes
        public static final int DrawerArrowToggle_color = 5233;
        @StyleableRes
        public static final int DrawerArrowToggle_drawableSize = 5234;
        @StyleableRes
        public static final int DrawerArrowToggle_gapBetweenBars = 5235;
        @StyleableRes
        public static final int DrawerArrowToggle_spinBars = 5236;
        @StyleableRes
        public static final int DrawerArrowToggle_thickness = 5237;
        /**
         * DropBoxHeader lists dhDrawable1 to dhDrawable3 at 5238 to 5240. The trailing digit
         * matches the order but is not the value.
         */
        @StyleableRes
        public static final int DropBoxHeader_dhDrawable1 = 5238;
        @StyleableRes
        public static final int DropBoxHeader_dhDrawable2 = 5239;
        @StyleableRes
        public static final int DropBoxHeader_dhDrawable3 = 5240;
        /**
         * FloatingActionButton's own names take 13 values, 5241 to 5253. The nested
         * Behavior_Layout_behavior_autoHide name continues the run at 5254. backgroundTint and
         * rippleColor also exist under MaterialButton with different numbers, 5326 and 5335.
         */
        @StyleableRes
        public static final int FloatingActionButton_backgroundTint = 5241;
        @StyleableRes
        public static final int FloatingActionButton_backgroundTintMode = 5242;
        @StyleableRes
        public static final int FloatingActionButton_borderWidth = 5243;
        @StyleableRes
        public static final int FloatingActionButton_elevation = 5244;
        @StyleableRes
        public static final int FloatingActionButton_fabCustomSize = 5245;
        @StyleableRes
        public static final int FloatingActionButton_fabSize = 5246;
        @StyleableRes
        public static final int FloatingActionButton_hideMotionSpec = 5247;
        @StyleableRes
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 5248;
        @StyleableRes
        public static final int FloatingActionButton_maxImageSize = 5249;
        @StyleableRes
        public static final int FloatingActionButton_pressedTranslationZ = 5250;
        @StyleableRes
        public static final int FloatingActionButton_rippleColor = 5251;
        @StyleableRes
        public static final int FloatingActionButton_showMotionSpec = 5252;
        @StyleableRes
        public static final int FloatingActionButton_useCompatPadding = 5253;
        @StyleableRes
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 5254;
        /**
         * FlowLayout has itemSpacing at 5255 and lineSpacing at 5256.
         */
        @StyleableRes
        public static final int FlowLayout_itemSpacing = 5255;
        @StyleableRes
        public static final int FlowLayout_lineSpacing = 5256;
        /**
         * FontFamily's six fontProvider names span 5257 to 5262.
         */
        @StyleableRes
        public static final int FontFamily_fontProviderAuthority = 5257;
        @StyleableRes
        public static final int FontFamily_fontProviderCerts = 5258;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchStrategy = 5259;
        @StyleableRes
        public static final int FontFamily_fontProviderFetchTimeout = 5260;
        @StyleableRes
        public static final int FontFamily_fontProviderPackage = 5261;
        @StyleableRes
        public static final int FontFamily_fontProviderQuery = 5262;
        /**
         * FontFamilyFont has each attribute twice. The android_-prefixed font, fontStyle,
         * fontVariationSettings, fontWeight and ttcIndex take 5263 to 5267, and the unprefixed
         * versions take 5268 to 5272. Matching pairs differ by exactly 5, for example
         * android_fontWeight 5266 and fontWeight 5271.
         */
        @StyleableRes
        public static final int FontFamilyFont_android_font = 5263;
        @StyleableRes
        public static final int FontFamilyFont_android_fontStyle = 5264;
        @StyleableRes
        public static final int FontFamilyFont_android_fontVariationSettings = 5265;
        @StyleableRes
        public static final int FontFamilyFont_android_fontWeight = 5266;
        @StyleableRes
        public static final int FontFamilyFont_android_ttcIndex = 5267;
        @StyleableRes
        public static final int FontFamilyFont_font = 5268;
        @StyleableRes
        public static final int FontFamilyFont_fontStyle = 5269;
        @StyleableRes
        public static final int FontFamilyFont_fontVariationSettings = 5270;
        @StyleableRes
        public static final int FontFamilyFont_fontWeight = 5271;
        @StyleableRes
        public static final int FontFamilyFont_ttcIndex = 5272;
        /**
         * ForegroundLinearLayout's three names take 5273 to 5275.
         */
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foreground = 5273;
        @StyleableRes
        public static final int ForegroundLinearLayout_android_foregroundGravity = 5274;
        @StyleableRes
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 5275;
        /**
         * FunGameHitBlockHeader has fghBallSpeed 5276 and fghBlockHorizontalNum 5277.
         * FunGameView's fgh-prefixed names then run 14 values, 5278 to 5291, so the two groups
         * share a name prefix but never a value.
         */
        @StyleableRes
        public static final int FunGameHitBlockHeader_fghBallSpeed = 5276;
        @StyleableRes
        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 5277;
        @StyleableRes
        public static final int FunGameView_fghBackColor = 5278;
        @StyleableRes
        public static final int FunGameView_fghLeftColor = 5279;
        @StyleableRes
        public static final int FunGameView_fghMaskTextBottom = 5280;
        @StyleableRes
        public static final int FunGameView_fghMaskTextSizeBottom = 5281;
        @StyleableRes
        public static final int FunGameView_fghMaskTextSizeTop = 5282;
        @StyleableRes
        public static final int FunGameView_fghMaskTextTop = 5283;
        /**
         * The three mask-text-top variants, fghMaskTextTop, ...Pull and ...Release, are
         * consecutive at 5283, 5284 and 5285.
         */
        @StyleableRes
        public static final int FunGameView_fghMaskTextTopPull = 5284;
        @StyleableRes
        public static final int FunGameView_fghMaskTextTopRelease = 5285;
        @StyleableRes
        public static final int FunGameView_fghMiddleColor = 5286;
        @StyleableRes
        public static final int FunGameView_fghRightColor = 5287;
        @StyleableRes
        public static final int FunGameView_fghTextGameOver = 5288;
        @StyleableRes
        public static final int FunGameView_fghTextLoading = 5289;
        @StyleableRes
        public static final int FunGameView_fghTextLoadingFailed = 5290;
        @StyleableRes
        public static final int FunGameView_fghTextLoadingFinished = 5291;
        /**
         * GradientColor's android_ names fill 12 slots, 5292 to 5303. GradientColorItem adds color
         * 5304 and offset 5305 right after.
         */
        @StyleableRes
        public static final int GradientColor_android_centerColor = 5292;
        @StyleableRes
        public static final int GradientColor_android_centerX = 5293;
        @StyleableRes
        public static final int GradientColor_android_centerY = 5294;
        @StyleableRes
        public static final int GradientColor_android_endColor = 5295;
        @StyleableRes
        public static final int GradientColor_android_endX = 5296;
        @StyleableRes
        public static final int GradientColor_android_endY = 5297;
        @StyleableRes
        public static final int GradientColor_android_gradientRadius = 5298;
        @StyleableRes
        public static final int GradientColor_android_startColor = 5299;
        @StyleableRes
        public static final int GradientColor_android_startX = 5300;
        @StyleableRes
        public static final int GradientColor_android_startY = 5301;
        @StyleableRes
        public static final int GradientColor_android_tileMode = 5302;
        @StyleableRes
        public static final int GradientColor_android_type = 5303;
        @StyleableRes
        public static final int GradientColorItem_android_color = 5304;
        @StyleableRes
        public static final int GradientColorItem_android_offset = 5305;
        /**
         * LinearConstraintLayout_android_orientation at 5306 is distinct from
         * ConstraintSet_android_orientation 5135 and LinearLayoutCompat_android_orientation 5310.
         * Each group's orientation must be read by its own name.
         */
        @StyleableRes
        public static final int LinearConstraintLayout_android_orientation = 5306;
        /**
         * LinearLayoutCompat holds nine names, 5307 to 5315: five android_ ones and then divider,
         * dividerPadding, measureWithLargestChild and showDividers.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAligned = 5307;
        @StyleableRes
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5308;
        @StyleableRes
        public static final int LinearLayoutCompat_android_gravity = 5309;
        @StyleableRes
        public static final int LinearLayoutCompat_android_orientation = 5310;
        @StyleableRes
        public static final int LinearLayoutCompat_android_weightSum = 5311;
        @StyleableRes
        public static final int LinearLayoutCompat_divider = 5312;
        @StyleableRes
        public static final int LinearLayoutCompat_dividerPadding = 5313;
        @StyleableRes
        public static final int LinearLayoutCompat_measureWithLargestChild = 5314;
        @StyleableRes
        public static final int LinearLayoutCompat_showDividers = 5315;
        /**
         * The LinearLayoutCompat_Layout names take the four values 5316 to 5319.
         */
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5316;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_height = 5317;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5318;
        @StyleableRes
        public static final int LinearLayoutCompat_Layout_android_layout_width = 5319;
        /**
         * ListPopupWindow's horizontal and vertical drop-down offsets take 5320 and 5321.
         */
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5320;
        @StyleableRes
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5321;
        /**
         * MaterialButton spans 16 values, 5322 to 5337. Its four android_inset names come first,
         * in the order Bottom, Left, Right, Top.
         */
        @StyleableRes
        public static final int MaterialButton_android_insetBottom = 5322;
        @StyleableRes
        public static final int MaterialButton_android_insetLeft = 5323;
        @StyleableRes
        public static final int MaterialButton_android_insetRight = 5324;
        @StyleableRes
        public static final int MaterialButton_android_insetTop = 5325;
        @StyleableRes
        public static final int MaterialButton_backgroundTint = 5326;
        @StyleableRes
        public static final int MaterialButton_backgroundTintMode = 5327;
        @StyleableRes
        public static final int MaterialButton_cornerRadius = 5328;
        @StyleableRes
        public static final int MaterialButton_icon = 5329;
        @StyleableRes
        public static final int MaterialButton_iconGravity = 5330;
        @StyleableRes
        public static final int MaterialButton_iconPadding = 5331;
        @StyleableRes
        public static final int MaterialButton_iconSize = 5332;
        @StyleableRes
        public static final int MaterialButton_iconTint = 5333;
        @StyleableRes
        public static final int MaterialButton_iconTintMode = 5334;
        @StyleableRes
        public static final int MaterialButton_rippleColor = 5335;
        @StyleableRes
        public static final int MaterialButton_strokeColor = 5336;
        @StyleableRes
        public static final int MaterialButton_strokeWidth = 5337;
        /**
         * MaterialCardView repeats strokeColor and strokeWidth at 5338 and 5339, two past
         * MaterialButton's 5336 and 5337.
         */
        @StyleableRes
        public static final int MaterialCardView_strokeColor = 5338;
        @StyleableRes
        public static final int MaterialCardView_strokeWidth = 5339;
        /**
         * MaterialComponentsTheme ends the table with 15 names, 5340 to 5354. Its last entry,
         * navigationViewStyle at 5354, is the highest value here.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 5340;
        @StyleableRes
        public static final int MaterialComponentsTheme_bottomSheetStyle = 5341;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipGroupStyle = 5342;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 5343;
        @StyleableRes
        public static final int MaterialComponentsTheme_chipStyle = 5344;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorAccent = 5345;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 5346;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimary = 5347;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorPrimaryDark = 5348;
        @StyleableRes
        public static final int MaterialComponentsTheme_colorSecondary = 5349;
        @StyleableRes
        public static final int MaterialComponentsTheme_editTextStyle = 5350;
        @StyleableRes
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 5351;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialButtonStyle = 5352;
        @StyleableRes
        public static final int MaterialComponentsTheme_materialCardViewStyle = 5353;
        /**
         * The final constant closes the +1 sequence that began at 5115: 5354 minus 5115 plus 1
         * gives the 240 fields in styleable.
         */
        @StyleableRes
        public static final int MaterialComponentsTheme_navigationViewStyle = 5354;
    }
}
