/*
 * Maps 218 style names to distinct int constants, all held in the nested class style inside the
 * final class R2. The values run from 4114 to 4331 in steps of one, and they follow the ASCII
 * order of the names, so each value is 4114 plus the name's position in that order. Each field is
 * static final and set from a literal, which makes it a compile-time constant. Java therefore
 * copies the value into any class that reads it, and the field can serve as a switch case label or
 * an annotation element value. No methods, state or call order are involved: callers read the
 * fields directly.
 */
package com.renmevex.partner;

/**
 * Only holds the nested class style. Being final, it cannot be subclassed. It declares no
 * constructor, so the default constructor is never needed, since every member is static.
 */
public final class R2 {

    /**
     * Members are reached as R2.style.Name. The nested class name is lowercase and must be written
     * as it stands. Values are unique within the class, so any two of them can sit side by side as
     * case labels in one switch without a duplicate-label compile error.
     */
    public static final class style {
        /**
         * First entry and lowest value. Ordering is by raw character code, not by word meaning, so
         * uppercase letters sort before underscores. Because the values are contiguous, inserting
         * a new name at its sorted place while keeping the run gapless would shift every later
         * value by one. Every class that reads a shifted constant then has to be recompiled,
         * because it holds a copied value.
         */
        public static final int Base_TextAppearance_AppCompat_Headline = 4114;
        public static final int Base_TextAppearance_AppCompat_Inverse = 4115;
        public static final int Base_TextAppearance_AppCompat_Large = 4116;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4117;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4118;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4119;
        public static final int Base_TextAppearance_AppCompat_Medium = 4120;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4121;
        public static final int Base_TextAppearance_AppCompat_Menu = 4122;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 4123;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4124;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4125;
        public static final int Base_TextAppearance_AppCompat_Small = 4126;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4127;
        public static final int Base_TextAppearance_AppCompat_Subhead = 4128;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4129;
        public static final int Base_TextAppearance_AppCompat_Title = 4130;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4131;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 4132;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4133;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4134;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4135;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4136;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4137;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4138;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4139;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 4140;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4141;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4142;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4143;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4144;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4145;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4146;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4147;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4148;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4149;
        /**
         * This run changes from Base_TextAppearance_AppCompat to Base_TextAppearance_Widget. 'W'
         * sorts after 'A', so the Widget names follow all the AppCompat ones.
         */
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4150;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4151;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4152;
        /**
         * Base_ThemeOverlay comes before Base_Theme_ because the letter 'O' has a lower code than
         * the underscore. Worked example: this name sits 39 places after the first entry, so its
         * value is 4114 + 39 = 4153.
         */
        public static final int Base_ThemeOverlay_AppCompat = 4153;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4154;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 4155;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4156;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 4157;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4158;
        public static final int Base_ThemeOverlay_AppCompat_Light = 4159;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4160;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4161;
        /**
         * The Base_Theme_ run starts here at 4162. It is placed after every Base_ThemeOverlay name
         * for the ordering reason given above.
         */
        public static final int Base_Theme_AppCompat = 4162;
        public static final int Base_Theme_AppCompat_CompactMenu = 4163;
        public static final int Base_Theme_AppCompat_Dialog = 4164;
        /**
         * DialogWhenLarge takes 4165, ahead of Dialog_Alert at 4166, because 'W' has a lower code
         * than '_'. The same split repeats in the Light and MaterialComponents runs below.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 4165;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 4166;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4167;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4168;
        public static final int Base_Theme_AppCompat_Light = 4169;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4170;
        public static final int Base_Theme_AppCompat_Light_Dialog = 4171;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4172;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4173;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4174;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4175;
        /**
         * MaterialComponents names follow the AppCompat ones because 'M' sorts after 'A'. Bridge
         * variants sit right after their base name because the base name is a prefix of the Bridge
         * name.
         */
        public static final int Base_Theme_MaterialComponents = 4176;
        public static final int Base_Theme_MaterialComponents_Bridge = 4177;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 4178;
        public static final int Base_Theme_MaterialComponents_Dialog = 4179;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4180;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4181;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4182;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4183;
        public static final int Base_Theme_MaterialComponents_Light = 4184;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 4185;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4186;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4187;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 4188;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4189;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4190;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4191;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4192;
        /**
         * Base_Theme_NoActionBar closes the Base_Theme_ run at 4193, since 'N' sorts after 'M'.
         */
        public static final int Base_Theme_NoActionBar = 4193;
        /**
         * Base_V14 follows every Base_Theme name because 'V' sorts after 'T'. The versioned runs
         * that follow are ordered by the characters of their digits, not by numeric size.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4194;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4195;
        public static final int Base_V14_Theme_MaterialComponents = 4196;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 4197;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 4198;
        public static final int Base_V14_Theme_MaterialComponents_Light = 4199;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4200;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4201;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4202;
        public static final int Base_V14_Widget_Design_AppBarLayout = 4203;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4204;
        public static final int Base_V21_Theme_AppCompat = 4205;
        public static final int Base_V21_Theme_AppCompat_Dialog = 4206;
        public static final int Base_V21_Theme_AppCompat_Light = 4207;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4208;
        public static final int Base_V21_Widget_Design_AppBarLayout = 4209;
        public static final int Base_V22_Theme_AppCompat = 4210;
        public static final int Base_V22_Theme_AppCompat_Light = 4211;
        public static final int Base_V23_Theme_AppCompat = 4212;
        public static final int Base_V23_Theme_AppCompat_Light = 4213;
        public static final int Base_V26_Theme_AppCompat = 4214;
        public static final int Base_V26_Theme_AppCompat_Light = 4215;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 4216;
        public static final int Base_V26_Widget_Design_AppBarLayout = 4217;
        /**
         * Base_V28 takes 4218 and 4219, yet Base_V7 comes later at 4220. The digit '7' has a
         * higher code than '2', so character order puts V7 after V28 even though 7 is smaller than
         * 28.
         */
        public static final int Base_V28_Theme_AppCompat = 4218;
        public static final int Base_V28_Theme_AppCompat_Light = 4219;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4220;
        public static final int Base_V7_Theme_AppCompat = 4221;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4222;
        public static final int Base_V7_Theme_AppCompat_Light = 4223;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4224;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4225;
        public static final int Base_V7_Widget_AppCompat_EditText = 4226;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4227;
        /**
         * The Base_Widget_AppCompat run starts at 4228. Within it, ButtonBar (4240) comes before
         * Button_Borderless (4242) because 'B' sorts below '_', matching the Dialog ordering
         * above.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 4228;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4229;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4230;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4231;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4232;
        public static final int Base_Widget_AppCompat_ActionButton = 4233;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4234;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4235;
        public static final int Base_Widget_AppCompat_ActionMode = 4236;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 4237;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4238;
        public static final int Base_Widget_AppCompat_Button = 4239;
        public static final int Base_Widget_AppCompat_ButtonBar = 4240;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4241;
        public static final int Base_Widget_AppCompat_Button_Borderless = 4242;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4243;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4244;
        public static final int Base_Widget_AppCompat_Button_Colored = 4245;
        public static final int Base_Widget_AppCompat_Button_Small = 4246;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4247;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4248;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4249;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4250;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4251;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4252;
        public static final int Base_Widget_AppCompat_EditText = 4253;
        public static final int Base_Widget_AppCompat_ImageButton = 4254;
        /**
         * The Light widget variants sit between ImageButton and ListMenuView. Letter by letter,
         * 'Li' falls after 'Im' and before 'Lis'.
         */
        public static final int Base_Widget_AppCompat_Light_ActionBar = 4255;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4256;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4257;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4258;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4259;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4260;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 4261;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4262;
        public static final int Base_Widget_AppCompat_ListMenuView = 4263;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 4264;
        public static final int Base_Widget_AppCompat_ListView = 4265;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 4266;
        public static final int Base_Widget_AppCompat_ListView_Menu = 4267;
        public static final int Base_Widget_AppCompat_PopupMenu = 4268;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 4269;
        public static final int Base_Widget_AppCompat_PopupWindow = 4270;
        public static final int Base_Widget_AppCompat_ProgressBar = 4271;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 4272;
        public static final int Base_Widget_AppCompat_RatingBar = 4273;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 4274;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 4275;
        public static final int Base_Widget_AppCompat_SearchView = 4276;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 4277;
        public static final int Base_Widget_AppCompat_SeekBar = 4278;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 4279;
        public static final int Base_Widget_AppCompat_Spinner = 4280;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 4281;
        public static final int Base_Widget_AppCompat_TextView = 4282;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 4283;
        public static final int Base_Widget_AppCompat_Toolbar = 4284;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 4285;
        /**
         * Base_Widget_Design and Base_Widget_MaterialComponents close the Base_ names. The last
         * Base_ value is 4290.
         */
        public static final int Base_Widget_Design_AppBarLayout = 4286;
        public static final int Base_Widget_Design_TabLayout = 4287;
        public static final int Base_Widget_MaterialComponents_Chip = 4288;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 4289;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 4290;
        /**
         * The first name without the Base_ prefix is here. CardView sorts after every Base_ name
         * because 'C' follows 'B', so the prefix change brings no gap in the values.
         */
        public static final int CardView = 4291;
        public static final int CardView_Dark = 4292;
        public static final int CardView_Light = 4293;
        /**
         * PhoenixTheme opens the P names at 4294. 'h' sorts before 'i', so it comes ahead of every
         * Picture name.
         */
        public static final int PhoenixTheme = 4294;
        public static final int PictureEditTheme = 4295;
        public static final int PictureThemeDialogFragmentAnim = 4296;
        public static final int PictureThemeDialogWindowStyle = 4297;
        public static final int PictureThemeWindowStyle = 4298;
        /**
         * Picture_Theme_ names follow PictureEditTheme and PictureTheme. After the shared prefix
         * "Picture", the characters 'E' and 'T' both sort before '_'.
         */
        public static final int Picture_Theme_AlertDialog = 4299;
        public static final int Picture_Theme_Dialog = 4300;
        public static final int Picture_Theme_Dialog_AudioStyle = 4301;
        public static final int Picture_Theme_Translucent = 4302;
        /**
         * Platform names follow Picture names because 'l' has a higher code than 'i'. Platform_V21
         * and Platform_V25 keep the same digit-by-character ordering as the Base_V runs.
         */
        public static final int Platform_AppCompat = 4303;
        public static final int Platform_AppCompat_Light = 4304;
        public static final int Platform_MaterialComponents = 4305;
        public static final int Platform_MaterialComponents_Dialog = 4306;
        public static final int Platform_MaterialComponents_Light = 4307;
        public static final int Platform_MaterialComponents_Light_Dialog = 4308;
        public static final int Platform_ThemeOverlay_AppCompat = 4309;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 4310;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 4311;
        public static final int Platform_V21_AppCompat = 4312;
        public static final int Platform_V21_AppCompat_Light = 4313;
        public static final int Platform_V25_AppCompat = 4314;
        public static final int Platform_V25_AppCompat_Light = 4315;
        public static final int Platform_Widget_AppCompat_Spinner = 4316;
        /**
         * RtlOverlay names fill the remaining values. 'R' sorts after 'P', so they come after
         * every Platform entry.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 4317;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 4318;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 4319;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 4320;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 4321;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 4322;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 4323;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 4324;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 4325;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 4326;
        /**
         * Search_DropDown names come after SearchView_MagIcon even though both start with
         * "Search". The character '_' has a higher code than 'V'.
         */
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 4327;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 4328;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 4329;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 4330;
        /**
         * Last entry and highest value, 4331, which is 4114 + 217, the position of the 218th name
         * counted from zero. A name added after this one in sorted order would take 4332 and leave
         * every existing value unchanged.
         */
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 4331;
    }
}
