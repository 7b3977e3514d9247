/*
 * Holds 1083 int constants, one per named color entry, whose values follow the Android
 * resource-identifier layout: the top byte is 0x7f, the next byte is 0x06, and the low 16 bits
 * hold an entry index. That index starts at 0 for the first field and rises by one per field to
 * 0x043a for the last. The fields are listed in character-code order of their names, so a field's
 * value is fixed by its position in that order. The class has no state or behaviour beyond these
 * static constants and cannot be instantiated. Each field is a compile-time constant, so the Java
 * compiler copies its value into any class that reads it. A changed value therefore reaches those
 * readers only when they are recompiled as well.
 */
package pro.caldedex.androidapp;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so all use goes through the static fields. The values fill 0x7f060000 through
 * 0x7f06043a with no gaps or repeats, so subtracting 0x7f060000 gives a field's position in the
 * listing: for white, 0x7f06042e - 0x7f060000 = 0x42e = 1070, meaning 1070 fields come before it.
 * Because the fields are constant expressions, they can also serve as switch case labels.
 */
public final class R$color {
  /**
   * Index 0. The names that begin with an underscore take the lowest values, 0x00 to 0x11, because
   * '_' (0x5F) sorts before the lowercase letters that start the other names. Among them,
   * _191919_lo sorts before _1a20c37f_lo because '9' sorts before 'a' at the third character.
   */
  public static final int _191919_lo=0x7f060000;

  public static final int _1a20c37f_lo=0x7f060001;

  public static final int _1a8e96a2_lo=0x7f060002;

  public static final int _1aff7a00_lo=0x7f060003;

  public static final int _20c37f_lo=0x7f060004;

  public static final int _487fff_lo=0x7f060005;

  public static final int _5b8dff_lo=0x7f060006;

  public static final int _858f9a_lo=0x7f060007;

  public static final int _8e96a2_lo=0x7f060008;

  public static final int _99191919_lo=0x7f060009;

  public static final int _ff7a00_lo=0x7f06000a;

  /**
   * The _xpopup_ names hold 0x0b to 0x11 (11 to 17). They follow the other underscore names
   * because 'x' sorts after the digits and the 'f' that lead the names above.
   */
  public static final int _xpopup_content_color=0x7f06000b;

  public static final int _xpopup_dark_color=0x7f06000c;

  public static final int _xpopup_light_color=0x7f06000d;

  public static final int _xpopup_list_dark_divider=0x7f06000e;

  public static final int _xpopup_list_divider=0x7f06000f;

  public static final int _xpopup_title_color=0x7f060010;

  public static final int _xpopup_white_color=0x7f060011;

  /**
   * At 0x12 (18), this is the first name without a leading underscore, so exactly 18 constants
   * come before it.
   */
  public static final int a9aaab_lo=0x7f060012;

  public static final int a9b1bc_lo=0x7f060013;

  /**
   * The abc_ names span 0x14 to 0x2c (20 to 44), which is 25 consecutive entries. A _dark name
   * comes before its _light partner here because 'd' sorts before 'l'.
   */
  public static final int abc_background_cache_hint_selector_material_dark=0x7f060014;

  public static final int abc_background_cache_hint_selector_material_light=0x7f060015;

  public static final int abc_btn_colored_borderless_text_material=0x7f060016;

  public static final int abc_btn_colored_text_material=0x7f060017;

  public static final int abc_color_highlight_material=0x7f060018;

  public static final int abc_decor_view_status_guard=0x7f060019;

  public static final int abc_decor_view_status_guard_light=0x7f06001a;

  public static final int abc_hint_foreground_material_dark=0x7f06001b;

  public static final int abc_hint_foreground_material_light=0x7f06001c;

  public static final int abc_primary_text_disable_only_material_dark=0x7f06001d;

  public static final int abc_primary_text_disable_only_material_light=0x7f06001e;

  public static final int abc_primary_text_material_dark=0x7f06001f;

  public static final int abc_primary_text_material_light=0x7f060020;

  public static final int abc_search_url_text=0x7f060021;

  public static final int abc_search_url_text_normal=0x7f060022;

  public static final int abc_search_url_text_pressed=0x7f060023;

  public static final int abc_search_url_text_selected=0x7f060024;

  public static final int abc_secondary_text_material_dark=0x7f060025;

  public static final int abc_secondary_text_material_light=0x7f060026;

  public static final int abc_tint_btn_checkable=0x7f060027;

  public static final int abc_tint_default=0x7f060028;

  public static final int abc_tint_edittext=0x7f060029;

  public static final int abc_tint_seek_thumb=0x7f06002a;

  public static final int abc_tint_spinner=0x7f06002b;

  public static final int abc_tint_switch_track=0x7f06002c;

  public static final int accent_material_dark=0x7f06002d;

  public static final int accent_material_light=0x7f06002e;

  public static final int account_bg=0x7f06002f;

  public static final int action_color=0x7f060030;

  public static final int action_item_bg=0x7f060031;

  public static final int action_rv_bg=0x7f060032;

  public static final int add_action_divider=0x7f060033;

  /**
   * The two androidx_core_ entries take 0x34 and 0x35. They sort after add_action_divider because
   * "an" follows "ad".
   */
  public static final int androidx_core_ripple_material_light=0x7f060034;

  public static final int androidx_core_secondary_text_default_material_light=0x7f060035;

  /**
   * The attr_app_ names take 0x36 to 0x3a. attr_app_block2 directly follows attr_app_block because
   * a name that is a prefix of another sorts first.
   */
  public static final int attr_app_block=0x7f060036;

  public static final int attr_app_block2=0x7f060037;

  public static final int attr_app_canvas=0x7f060038;

  public static final int attr_app_highlight=0x7f060039;

  public static final int attr_app_surface=0x7f06003a;

  public static final int background_floating_material_dark=0x7f06003b;

  public static final int background_floating_material_light=0x7f06003c;

  public static final int background_material_dark=0x7f06003d;

  public static final int background_material_light=0x7f06003e;

  /**
   * The base_ names run from 0x3f (63) to 0x7e (126), which is 64 entries. Within them, digits
   * sort before uppercase letters, so base_007AFF comes first and base_FFFFFF comes last.
   */
  public static final int base_007AFF=0x7f06003f;

  public static final int base_00C24E=0x7f060040;

  public static final int base_05000000=0x7f060041;

  public static final int base_0D000000=0x7f060042;

  /**
   * The two names differ only after the last underscore, so they sit next to each other at 0x43
   * and 0x44, with _dark first because 'd' sorts before 'l'.
   */
  public static final int base_191919_dark=0x7f060043;

  public static final int base_191919_light=0x7f060044;

  public static final int base_19555555=0x7f060045;

  public static final int base_1A000000=0x7f060046;

  public static final int base_1A00C24E=0x7f060047;

  public static final int base_1A6D7582=0x7f060048;

  public static final int base_1AEA4F3D=0x7f060049;

  public static final int base_1C2A39=0x7f06004a;

  public static final int base_1D273E=0x7f06004b;

  public static final int base_1F767680=0x7f06004c;

  public static final int base_263A75FA=0x7f06004d;

  public static final int base_313131=0x7f06004e;

  public static final int base_3320C3DA=0x7f06004f;

  public static final int base_336D7582=0x7f060050;

  public static final int base_33A9AAAB=0x7f060051;

  public static final int base_3C3C43=0x7f060052;

  public static final int base_40EDC700=0x7f060053;

  public static final int base_464B4E=0x7f060054;

  public static final int base_4C686868=0x7f060055;

  public static final int base_4C6D7582=0x7f060056;

  public static final int base_4CA9AAAB=0x7f060057;

  public static final int base_5287FF=0x7f060058;

  public static final int base_59A189=0x7f060059;

  public static final int base_645608=0x7f06005a;

  public static final int base_66FFFFFF=0x7f06005b;

  public static final int base_6A6A6A=0x7f06005c;

  public static final int base_6A6A6B=0x7f06005d;

  public static final int base_6D7582=0x7f06005e;

  public static final int base_7869EB=0x7f06005f;

  public static final int base_80FFFFFF=0x7f060060;

  public static final int base_89909C=0x7f060061;

  public static final int base_993C3C43=0x7f060062;

  public static final int base_99EDEFF3=0x7f060063;

  public static final int base_99F2F2F2=0x7f060064;

  public static final int base_99F2F3F5=0x7f060065;

  public static final int base_99FFFFFF=0x7f060066;

  public static final int base_9A5130=0x7f060067;

  public static final int base_A9AAAB=0x7f060068;

  public static final int base_B3FFFFFF=0x7f060069;

  public static final int base_D8D8D8=0x7f06006a;

  public static final int base_DDFFFFFF=0x7f06006b;

  public static final int base_DFE0E5=0x7f06006c;

  public static final int base_E56B44=0x7f06006d;

  public static final int base_E5B254=0x7f06006e;

  public static final int base_E5E8ED=0x7f06006f;

  /**
   * This name comes right after base_E5E8ED (0x6f) because that name is a prefix of it. It also
   * comes before base_EDEFF3 (0x71) because '5' sorts before 'D'.
   */
  public static final int base_E5E8ED_lo=0x7f060070;

  public static final int base_EDEFF3=0x7f060071;

  public static final int base_F0F0F0=0x7f060072;

  public static final int base_F0F0F4=0x7f060073;

  public static final int base_F2F2F2=0x7f060074;

  public static final int base_F2F3F5=0x7f060075;

  public static final int base_F5F5F5=0x7f060076;

  public static final int base_F6F6F6=0x7f060077;

  public static final int base_F6F7F9=0x7f060078;

  public static final int base_F7F8F9=0x7f060079;

  public static final int base_FE4532=0x7f06007a;

  public static final int base_FF2E2E=0x7f06007b;

  public static final int base_FFD600=0x7f06007c;

  public static final int base_FFE68E=0x7f06007d;

  public static final int base_FFFFFF=0x7f06007e;

  public static final int bdd1ff_lo=0x7f06007f;

  /**
   * black takes 0x80 (128), followed by black_lo and black_white. blurOverColor lands at 0x83
   * because after "bl", 'a' sorts before 'u'.
   */
  public static final int black=0x7f060080;

  public static final int black_lo=0x7f060081;

  public static final int black_white=0x7f060082;

  public static final int blurOverColor=0x7f060083;

  public static final int bright_foreground_disabled_material_dark=0x7f060084;

  public static final int bright_foreground_disabled_material_light=0x7f060085;

  public static final int bright_foreground_inverse_material_dark=0x7f060086;

  public static final int bright_foreground_inverse_material_light=0x7f060087;

  public static final int bright_foreground_material_dark=0x7f060088;

  public static final int bright_foreground_material_light=0x7f060089;

  public static final int button_material_dark=0x7f06008a;

  public static final int button_material_light=0x7f06008b;

  public static final int call_notification_answer_color=0x7f06008c;

  public static final int call_notification_decline_color=0x7f06008d;

  public static final int card_footer_divider=0x7f06008e;

  public static final int cardview_dark_background=0x7f06008f;

  public static final int cardview_light_background=0x7f060090;

  public static final int cardview_shadow_end_color=0x7f060091;

  public static final int cardview_shadow_start_color=0x7f060092;

  /**
   * The chrome_ names span 0x93 to 0xab (147 to 171), which is 25 entries. Numeric suffixes
   * compare as text, one character at a time, so chrome_black_16 (0x93) and chrome_black_30 (0x94)
   * come before chrome_black_8 (0x95).
   */
  public static final int chrome_black_16=0x7f060093;

  public static final int chrome_black_30=0x7f060094;

  public static final int chrome_black_8=0x7f060095;

  public static final int chrome_block=0x7f060096;

  public static final int chrome_block2=0x7f060097;

  public static final int chrome_canvas=0x7f060098;

  public static final int chrome_canvas_elevated=0x7f060099;

  public static final int chrome_drag_handle=0x7f06009a;

  public static final int chrome_drag_indicator=0x7f06009b;

  public static final int chrome_dusk_block=0x7f06009c;

  public static final int chrome_glacier_block=0x7f06009d;

  public static final int chrome_highlight=0x7f06009e;

  public static final int chrome_indicator=0x7f06009f;

  public static final int chrome_latte_surface=0x7f0600a0;

  public static final int chrome_mint_surface=0x7f0600a1;

  public static final int chrome_segment_thumb=0x7f0600a2;

  public static final int chrome_segment_track=0x7f0600a3;

  public static final int chrome_separator=0x7f0600a4;

  public static final int chrome_sky_surface=0x7f0600a5;

  public static final int chrome_stellar_block=0x7f0600a6;

  public static final int chrome_surface=0x7f0600a7;

  public static final int chrome_surface_elevated=0x7f0600a8;

  public static final int chrome_white_16=0x7f0600a9;

  public static final int chrome_white_30=0x7f0600aa;

  public static final int chrome_white_32=0x7f0600ab;

  public static final int collect_fixed_icon=0x7f0600ac;

  /**
   * colorAccent (0xad), colorPrimary (0xae) and colorPrimaryDark (0xaf) come before color_primary
   * (0xb0) because the uppercase 'A' (0x41) and 'P' (0x50) sort below '_' (0x5F). Names that
   * differ only in case or underscores therefore still get separate, adjacent values.
   */
  public static final int colorAccent=0x7f0600ad;

  public static final int colorPrimary=0x7f0600ae;

  public static final int colorPrimaryDark=0x7f0600af;

  public static final int color_primary=0x7f0600b0;

  public static final int color_primary_dark=0x7f0600b1;

  /**
   * The common_google_signin_ names span 0xb2 to 0xbc (178 to 188), which is 11 entries. Each
   * _dark set comes before the matching _light set.
   */
  public static final int common_google_signin_btn_text_dark=0x7f0600b2;

  public static final int common_google_signin_btn_text_dark_default=0x7f0600b3;

  public static final int common_google_signin_btn_text_dark_disabled=0x7f0600b4;

  public static final int common_google_signin_btn_text_dark_focused=0x7f0600b5;

  public static final int common_google_signin_btn_text_dark_pressed=0x7f0600b6;

  public static final int common_google_signin_btn_text_light=0x7f0600b7;

  public static final int common_google_signin_btn_text_light_default=0x7f0600b8;

  public static final int common_google_signin_btn_text_light_disabled=0x7f0600b9;

  public static final int common_google_signin_btn_text_light_focused=0x7f0600ba;

  public static final int common_google_signin_btn_text_light_pressed=0x7f0600bb;

  public static final int common_google_signin_btn_tint=0x7f0600bc;

  public static final int content_heavy=0x7f0600bd;

  public static final int content_heavy_30=0x7f0600be;

  public static final int continue_with_apple=0x7f0600bf;

  public static final int continue_with_email=0x7f0600c0;

  public static final int continue_with_google=0x7f0600c1;

  public static final int default_overlay_color=0x7f0600c2;

  /**
   * The design_ names run from 0xc3 to 0xe8 (195 to 232), which is 38 entries. The
   * design_dark_default_ names come before the design_default_ names because 'a' sorts before 'e'
   * in the second word.
   */
  public static final int design_bottom_navigation_shadow_color=0x7f0600c3;

  public static final int design_box_stroke_color=0x7f0600c4;

  public static final int design_dark_default_color_background=0x7f0600c5;

  public static final int design_dark_default_color_error=0x7f0600c6;

  public static final int design_dark_default_color_on_background=0x7f0600c7;

  public static final int design_dark_default_color_on_error=0x7f0600c8;

  public static final int design_dark_default_color_on_primary=0x7f0600c9;

  public static final int design_dark_default_color_on_secondary=0x7f0600ca;

  public static final int design_dark_default_color_on_surface=0x7f0600cb;

  public static final int design_dark_default_color_primary=0x7f0600cc;

  public static final int design_dark_default_color_primary_dark=0x7f0600cd;

  public static final int design_dark_default_color_primary_variant=0x7f0600ce;

  public static final int design_dark_default_color_secondary=0x7f0600cf;

  public static final int design_dark_default_color_secondary_variant=0x7f0600d0;

  public static final int design_dark_default_color_surface=0x7f0600d1;

  public static final int design_default_color_background=0x7f0600d2;

  public static final int design_default_color_error=0x7f0600d3;

  public static final int design_default_color_on_background=0x7f0600d4;

  public static final int design_default_color_on_error=0x7f0600d5;

  public static final int design_default_color_on_primary=0x7f0600d6;

  public static final int design_default_color_on_secondary=0x7f0600d7;

  public static final int design_default_color_on_surface=0x7f0600d8;

  public static final int design_default_color_primary=0x7f0600d9;

  public static final int design_default_color_primary_dark=0x7f0600da;

  public static final int design_default_color_primary_variant=0x7f0600db;

  public static final int design_default_color_secondary=0x7f0600dc;

  public static final int design_default_color_secondary_variant=0x7f0600dd;

  public static final int design_default_color_surface=0x7f0600de;

  public static final int design_error=0x7f0600df;

  public static final int design_fab_shadow_end_color=0x7f0600e0;

  public static final int design_fab_shadow_mid_color=0x7f0600e1;

  public static final int design_fab_shadow_start_color=0x7f0600e2;

  public static final int design_fab_stroke_end_inner_color=0x7f0600e3;

  public static final int design_fab_stroke_end_outer_color=0x7f0600e4;

  public static final int design_fab_stroke_top_inner_color=0x7f0600e5;

  public static final int design_fab_stroke_top_outer_color=0x7f0600e6;

  public static final int design_icon_tint=0x7f0600e7;

  public static final int design_snackbar_background_color=0x7f0600e8;

  public static final int dialog_option_press=0x7f0600e9;

  public static final int dim_foreground_disabled_material_dark=0x7f0600ea;

  public static final int dim_foreground_disabled_material_light=0x7f0600eb;

  public static final int dim_foreground_material_dark=0x7f0600ec;

  public static final int dim_foreground_material_light=0x7f0600ed;

  public static final int divider_color=0x7f0600ee;

  /**
   * Names that start with letter-and-digit runs sort by their first letter like any other name, so
   * e3f2ff_lo lands at 0xef between divider_color and error_color_material_dark.
   */
  public static final int e3f2ff_lo=0x7f0600ef;

  public static final int ecf1ff_lo=0x7f0600f0;

  public static final int efefef_lo=0x7f0600f1;

  public static final int error_color_material_dark=0x7f0600f2;

  public static final int error_color_material_light=0x7f0600f3;

  /**
   * The exo_ names take 0xf4 to 0xfa (244 to 250), which is 7 entries.
   */
  public static final int exo_black_opacity_60=0x7f0600f4;

  public static final int exo_black_opacity_70=0x7f0600f5;

  public static final int exo_bottom_bar_background=0x7f0600f6;

  public static final int exo_edit_mode_background_color=0x7f0600f7;

  public static final int exo_styled_error_message_background=0x7f0600f8;

  public static final int exo_white=0x7f0600f9;

  public static final int exo_white_opacity_70=0x7f0600fa;

  public static final int f2f3fa_lo=0x7f0600fb;

  public static final int ff0000_lo=0x7f0600fc;

  public static final int ffd797_lo=0x7f0600fd;

  public static final int filter_item_backgroud_unselected=0x7f0600fe;

  public static final int filter_item_text_unselected=0x7f0600ff;

  /**
   * At 0x100 (256), the entry index first reaches its second byte. Nothing changes in the layout
   * at this point, and the count simply goes on by one.
   */
  public static final int font_black=0x7f060100;

  public static final int font_white=0x7f060101;

  public static final int foreground_material_dark=0x7f060102;

  public static final int foreground_material_light=0x7f060103;

  public static final int highlighted_text_material_dark=0x7f060104;

  public static final int highlighted_text_material_light=0x7f060105;

  public static final int ic_launcher_background=0x7f060106;

  public static final int insight_header=0x7f060107;

  public static final int isb_selector_tick_marks_color=0x7f060108;

  public static final int isb_selector_tick_texts_color=0x7f060109;

  public static final int lock_forget_pattern=0x7f06010a;

  /**
   * The m3_ names run from 0x10b (267) to 0x2ba (698), which is 432 of the 1083 entries, just
   * under 40 percent of the class.
   */
  public static final int m3_appbar_overlay_color=0x7f06010b;

  public static final int m3_assist_chip_icon_tint_color=0x7f06010c;

  public static final int m3_assist_chip_stroke_color=0x7f06010d;

  public static final int m3_bottom_sheet_drag_handle_color=0x7f06010e;

  public static final int m3_button_background_color_selector=0x7f06010f;

  public static final int m3_button_foreground_color_selector=0x7f060110;

  public static final int m3_button_outline_color_selector=0x7f060111;

  public static final int m3_button_ripple_color=0x7f060112;

  public static final int m3_button_ripple_color_selector=0x7f060113;

  public static final int m3_calendar_item_disabled_text=0x7f060114;

  public static final int m3_calendar_item_stroke_color=0x7f060115;

  public static final int m3_card_foreground_color=0x7f060116;

  public static final int m3_card_ripple_color=0x7f060117;

  public static final int m3_card_stroke_color=0x7f060118;

  public static final int m3_checkbox_button_icon_tint=0x7f060119;

  public static final int m3_checkbox_button_tint=0x7f06011a;

  public static final int m3_chip_assist_text_color=0x7f06011b;

  public static final int m3_chip_background_color=0x7f06011c;

  public static final int m3_chip_ripple_color=0x7f06011d;

  public static final int m3_chip_stroke_color=0x7f06011e;

  public static final int m3_chip_text_color=0x7f06011f;

  public static final int m3_dark_default_color_primary_text=0x7f060120;

  public static final int m3_dark_default_color_secondary_text=0x7f060121;

  public static final int m3_dark_highlighted_text=0x7f060122;

  public static final int m3_dark_hint_foreground=0x7f060123;

  public static final int m3_dark_primary_text_disable_only=0x7f060124;

  public static final int m3_default_color_primary_text=0x7f060125;

  public static final int m3_default_color_secondary_text=0x7f060126;

  public static final int m3_dynamic_dark_default_color_primary_text=0x7f060127;

  public static final int m3_dynamic_dark_default_color_secondary_text=0x7f060128;

  public static final int m3_dynamic_dark_highlighted_text=0x7f060129;

  public static final int m3_dynamic_dark_hint_foreground=0x7f06012a;

  public static final int m3_dynamic_dark_primary_text_disable_only=0x7f06012b;

  public static final int m3_dynamic_default_color_primary_text=0x7f06012c;

  public static final int m3_dynamic_default_color_secondary_text=0x7f06012d;

  public static final int m3_dynamic_highlighted_text=0x7f06012e;

  public static final int m3_dynamic_hint_foreground=0x7f06012f;

  public static final int m3_dynamic_primary_text_disable_only=0x7f060130;

  public static final int m3_efab_ripple_color_selector=0x7f060131;

  public static final int m3_elevated_chip_background_color=0x7f060132;

  public static final int m3_fab_efab_background_color_selector=0x7f060133;

  public static final int m3_fab_efab_foreground_color_selector=0x7f060134;

  public static final int m3_fab_ripple_color_selector=0x7f060135;

  public static final int m3_filled_icon_button_container_color_selector=0x7f060136;

  public static final int m3_highlighted_text=0x7f060137;

  public static final int m3_hint_foreground=0x7f060138;

  public static final int m3_icon_button_icon_color_selector=0x7f060139;

  public static final int m3_navigation_bar_item_with_indicator_icon_tint=0x7f06013a;

  public static final int m3_navigation_bar_item_with_indicator_label_tint=0x7f06013b;

  public static final int m3_navigation_bar_ripple_color_selector=0x7f06013c;

  public static final int m3_navigation_item_background_color=0x7f06013d;

  public static final int m3_navigation_item_icon_tint=0x7f06013e;

  public static final int m3_navigation_item_ripple_color=0x7f06013f;

  public static final int m3_navigation_item_text_color=0x7f060140;

  public static final int m3_navigation_rail_item_with_indicator_icon_tint=0x7f060141;

  public static final int m3_navigation_rail_item_with_indicator_label_tint=0x7f060142;

  public static final int m3_navigation_rail_ripple_color_selector=0x7f060143;

  public static final int m3_popupmenu_overlay_color=0x7f060144;

  public static final int m3_primary_text_disable_only=0x7f060145;

  public static final int m3_radiobutton_button_tint=0x7f060146;

  public static final int m3_radiobutton_ripple_tint=0x7f060147;

  /**
   * The m3_ref_palette_ names span 0x148 (328) to 0x1f9 (505), which is 178 entries.
   * m3_ref_palette_black comes first and m3_ref_palette_white comes last, with the dynamic, error,
   * neutral, primary, secondary and tertiary runs between them.
   */
  public static final int m3_ref_palette_black=0x7f060148;

  public static final int m3_ref_palette_dynamic_neutral0=0x7f060149;

  public static final int m3_ref_palette_dynamic_neutral10=0x7f06014a;

  /**
   * Tone suffixes compare as text, not as numbers. neutral100 (0x14b) therefore sits between
   * neutral10 (0x14a) and neutral12 (0x14c), and neutral4 (0x152) comes after neutral30 (0x151).
   * Index order is not tone order.
   */
  public static final int m3_ref_palette_dynamic_neutral100=0x7f06014b;

  public static final int m3_ref_palette_dynamic_neutral12=0x7f06014c;

  public static final int m3_ref_palette_dynamic_neutral17=0x7f06014d;

  public static final int m3_ref_palette_dynamic_neutral20=0x7f06014e;

  public static final int m3_ref_palette_dynamic_neutral22=0x7f06014f;

  public static final int m3_ref_palette_dynamic_neutral24=0x7f060150;

  public static final int m3_ref_palette_dynamic_neutral30=0x7f060151;

  public static final int m3_ref_palette_dynamic_neutral4=0x7f060152;

  public static final int m3_ref_palette_dynamic_neutral40=0x7f060153;

  public static final int m3_ref_palette_dynamic_neutral50=0x7f060154;

  public static final int m3_ref_palette_dynamic_neutral6=0x7f060155;

  public static final int m3_ref_palette_dynamic_neutral60=0x7f060156;

  public static final int m3_ref_palette_dynamic_neutral70=0x7f060157;

  public static final int m3_ref_palette_dynamic_neutral80=0x7f060158;

  public static final int m3_ref_palette_dynamic_neutral87=0x7f060159;

  public static final int m3_ref_palette_dynamic_neutral90=0x7f06015a;

  public static final int m3_ref_palette_dynamic_neutral92=0x7f06015b;

  public static final int m3_ref_palette_dynamic_neutral94=0x7f06015c;

  public static final int m3_ref_palette_dynamic_neutral95=0x7f06015d;

  public static final int m3_ref_palette_dynamic_neutral96=0x7f06015e;

  public static final int m3_ref_palette_dynamic_neutral98=0x7f06015f;

  public static final int m3_ref_palette_dynamic_neutral99=0x7f060160;

  public static final int m3_ref_palette_dynamic_neutral_variant0=0x7f060161;

  public static final int m3_ref_palette_dynamic_neutral_variant10=0x7f060162;

  public static final int m3_ref_palette_dynamic_neutral_variant100=0x7f060163;

  public static final int m3_ref_palette_dynamic_neutral_variant12=0x7f060164;

  public static final int m3_ref_palette_dynamic_neutral_variant17=0x7f060165;

  public static final int m3_ref_palette_dynamic_neutral_variant20=0x7f060166;

  public static final int m3_ref_palette_dynamic_neutral_variant22=0x7f060167;

  public static final int m3_ref_palette_dynamic_neutral_variant24=0x7f060168;

  public static final int m3_ref_palette_dynamic_neutral_variant30=0x7f060169;

  public static final int m3_ref_palette_dynamic_neutral_variant4=0x7f06016a;

  public static final int m3_ref_palette_dynamic_neutral_variant40=0x7f06016b;

  public static final int m3_ref_palette_dynamic_neutral_variant50=0x7f06016c;

  public static final int m3_ref_palette_dynamic_neutral_variant6=0x7f06016d;

  public static final int m3_ref_palette_dynamic_neutral_variant60=0x7f06016e;

  public static final int m3_ref_palette_dynamic_neutral_variant70=0x7f06016f;

  public static final int m3_ref_palette_dynamic_neutral_variant80=0x7f060170;

  public static final int m3_ref_palette_dynamic_neutral_variant87=0x7f060171;

  public static final int m3_ref_palette_dynamic_neutral_variant90=0x7f060172;

  public static final int m3_ref_palette_dynamic_neutral_variant92=0x7f060173;

  public static final int m3_ref_palette_dynamic_neutral_variant94=0x7f060174;

  public static final int m3_ref_palette_dynamic_neutral_variant95=0x7f060175;

  public static final int m3_ref_palette_dynamic_neutral_variant96=0x7f060176;

  public static final int m3_ref_palette_dynamic_neutral_variant98=0x7f060177;

  public static final int m3_ref_palette_dynamic_neutral_variant99=0x7f060178;

  public static final int m3_ref_palette_dynamic_primary0=0x7f060179;

  public static final int m3_ref_palette_dynamic_primary10=0x7f06017a;

  public static final int m3_ref_palette_dynamic_primary100=0x7f06017b;

  public static final int m3_ref_palette_dynamic_primary20=0x7f06017c;

  public static final int m3_ref_palette_dynamic_primary30=0x7f06017d;

  public static final int m3_ref_palette_dynamic_primary40=0x7f06017e;

  public static final int m3_ref_palette_dynamic_primary50=0x7f06017f;

  public static final int m3_ref_palette_dynamic_primary60=0x7f060180;

  public static final int m3_ref_palette_dynamic_primary70=0x7f060181;

  public static final int m3_ref_palette_dynamic_primary80=0x7f060182;

  public static final int m3_ref_palette_dynamic_primary90=0x7f060183;

  public static final int m3_ref_palette_dynamic_primary95=0x7f060184;

  public static final int m3_ref_palette_dynamic_primary99=0x7f060185;

  public static final int m3_ref_palette_dynamic_secondary0=0x7f060186;

  public static final int m3_ref_palette_dynamic_secondary10=0x7f060187;

  public static final int m3_ref_palette_dynamic_secondary100=0x7f060188;

  public static final int m3_ref_palette_dynamic_secondary20=0x7f060189;

  public static final int m3_ref_palette_dynamic_secondary30=0x7f06018a;

  public static final int m3_ref_palette_dynamic_secondary40=0x7f06018b;

  public static final int m3_ref_palette_dynamic_secondary50=0x7f06018c;

  public static final int m3_ref_palette_dynamic_secondary60=0x7f06018d;

  public static final int m3_ref_palette_dynamic_secondary70=0x7f06018e;

  public static final int m3_ref_palette_dynamic_secondary80=0x7f06018f;

  public static final int m3_ref_palette_dynamic_secondary90=0x7f060190;

  public static final int m3_ref_palette_dynamic_secondary95=0x7f060191;

  public static final int m3_ref_palette_dynamic_secondary99=0x7f060192;

  public static final int m3_ref_palette_dynamic_tertiary0=0x7f060193;

  public static final int m3_ref_palette_dynamic_tertiary10=0x7f060194;

  public static final int m3_ref_palette_dynamic_tertiary100=0x7f060195;

  public static final int m3_ref_palette_dynamic_tertiary20=0x7f060196;

  public static final int m3_ref_palette_dynamic_tertiary30=0x7f060197;

  public static final int m3_ref_palette_dynamic_tertiary40=0x7f060198;

  public static final int m3_ref_palette_dynamic_tertiary50=0x7f060199;

  public static final int m3_ref_palette_dynamic_tertiary60=0x7f06019a;

  public static final int m3_ref_palette_dynamic_tertiary70=0x7f06019b;

  public static final int m3_ref_palette_dynamic_tertiary80=0x7f06019c;

  public static final int m3_ref_palette_dynamic_tertiary90=0x7f06019d;

  public static final int m3_ref_palette_dynamic_tertiary95=0x7f06019e;

  public static final int m3_ref_palette_dynamic_tertiary99=0x7f06019f;

  public static final int m3_ref_palette_error0=0x7f0601a0;

  public static final int m3_ref_palette_error10=0x7f0601a1;

  public static final int m3_ref_palette_error100=0x7f0601a2;

  public static final int m3_ref_palette_error20=0x7f0601a3;

  public static final int m3_ref_palette_error30=0x7f0601a4;

  public static final int m3_ref_palette_error40=0x7f0601a5;

  public static final int m3_ref_palette_error50=0x7f0601a6;

  public static final int m3_ref_palette_error60=0x7f0601a7;

  public static final int m3_ref_palette_error70=0x7f0601a8;

  public static final int m3_ref_palette_error80=0x7f0601a9;

  public static final int m3_ref_palette_error90=0x7f0601aa;

  public static final int m3_ref_palette_error95=0x7f0601ab;

  public static final int m3_ref_palette_error99=0x7f0601ac;

  public static final int m3_ref_palette_neutral0=0x7f0601ad;

  public static final int m3_ref_palette_neutral10=0x7f0601ae;

  public static final int m3_ref_palette_neutral100=0x7f0601af;

  public static final int m3_ref_palette_neutral12=0x7f0601b0;

  public static final int m3_ref_palette_neutral17=0x7f0601b1;

  public static final int m3_ref_palette_neutral20=0x7f0601b2;

  public static final int m3_ref_palette_neutral22=0x7f0601b3;

  public static final int m3_ref_palette_neutral24=0x7f0601b4;

  public static final int m3_ref_palette_neutral30=0x7f0601b5;

  public static final int m3_ref_palette_neutral4=0x7f0601b6;

  public static final int m3_ref_palette_neutral40=0x7f0601b7;

  public static final int m3_ref_palette_neutral50=0x7f0601b8;

  public static final int m3_ref_palette_neutral6=0x7f0601b9;

  public static final int m3_ref_palette_neutral60=0x7f0601ba;

  public static final int m3_ref_palette_neutral70=0x7f0601bb;

  public static final int m3_ref_palette_neutral80=0x7f0601bc;

  public static final int m3_ref_palette_neutral87=0x7f0601bd;

  public static final int m3_ref_palette_neutral90=0x7f0601be;

  public static final int m3_ref_palette_neutral92=0x7f0601bf;

  public static final int m3_ref_palette_neutral94=0x7f0601c0;

  public static final int m3_ref_palette_neutral95=0x7f0601c1;

  public static final int m3_ref_palette_neutral96=0x7f0601c2;

  public static final int m3_ref_palette_neutral98=0x7f0601c3;

  public static final int m3_ref_palette_neutral99=0x7f0601c4;

  public static final int m3_ref_palette_neutral_variant0=0x7f0601c5;

  public static final int m3_ref_palette_neutral_variant10=0x7f0601c6;

  public static final int m3_ref_palette_neutral_variant100=0x7f0601c7;

  public static final int m3_ref_palette_neutral_variant20=0x7f0601c8;

  public static final int m3_ref_palette_neutral_variant30=0x7f0601c9;

  public static final int m3_ref_palette_neutral_variant40=0x7f0601ca;

  public static final int m3_ref_palette_neutral_variant50=0x7f0601cb;

  public static final int m3_ref_palette_neutral_variant60=0x7f0601cc;

  public static final int m3_ref_palette_neutral_variant70=0x7f0601cd;

  public static final int m3_ref_palette_neutral_variant80=0x7f0601ce;

  public static final int m3_ref_palette_neutral_variant90=0x7f0601cf;

  public static final int m3_ref_palette_neutral_variant95=0x7f0601d0;

  public static final int m3_ref_palette_neutral_variant99=0x7f0601d1;

  public static final int m3_ref_palette_primary0=0x7f0601d2;

  public static final int m3_ref_palette_primary10=0x7f0601d3;

  public static final int m3_ref_palette_primary100=0x7f0601d4;

  public static final int m3_ref_palette_primary20=0x7f0601d5;

  public static final int m3_ref_palette_primary30=0x7f0601d6;

  public static final int m3_ref_palette_primary40=0x7f0601d7;

  public static final int m3_ref_palette_primary50=0x7f0601d8;

  public static final int m3_ref_palette_primary60=0x7f0601d9;

  public static final int m3_ref_palette_primary70=0x7f0601da;

  public static final int m3_ref_palette_primary80=0x7f0601db;

  public static final int m3_ref_palette_primary90=0x7f0601dc;

  public static final int m3_ref_palette_primary95=0x7f0601dd;

  public static final int m3_ref_palette_primary99=0x7f0601de;

  public static final int m3_ref_palette_secondary0=0x7f0601df;

  public static final int m3_ref_palette_secondary10=0x7f0601e0;

  public static final int m3_ref_palette_secondary100=0x7f0601e1;

  public static final int m3_ref_palette_secondary20=0x7f0601e2;

  public static final int m3_ref_palette_secondary30=0x7f0601e3;

  public static final int m3_ref_palette_secondary40=0x7f0601e4;

  public static final int m3_ref_palette_secondary50=0x7f0601e5;

  public static final int m3_ref_palette_secondary60=0x7f0601e6;

  public static final int m3_ref_palette_secondary70=0x7f0601e7;

  public static final int m3_ref_palette_secondary80=0x7f0601e8;

  public static final int m3_ref_palette_secondary90=0x7f0601e9;

  public static final int m3_ref_palette_secondary95=0x7f0601ea;

  public static final int m3_ref_palette_secondary99=0x7f0601eb;

  public static final int m3_ref_palette_tertiary0=0x7f0601ec;

  public static final int m3_ref_palette_tertiary10=0x7f0601ed;

  public static final int m3_ref_palette_tertiary100=0x7f0601ee;

  public static final int m3_ref_palette_tertiary20=0x7f0601ef;

  public static final int m3_ref_palette_tertiary30=0x7f0601f0;

  public static final int m3_ref_palette_tertiary40=0x7f0601f1;

  public static final int m3_ref_palette_tertiary50=0x7f0601f2;

  public static final int m3_ref_palette_tertiary60=0x7f0601f3;

  public static final int m3_ref_palette_tertiary70=0x7f0601f4;

  public static final int m3_ref_palette_tertiary80=0x7f0601f5;

  public static final int m3_ref_palette_tertiary90=0x7f0601f6;

  public static final int m3_ref_palette_tertiary95=0x7f0601f7;

  public static final int m3_ref_palette_tertiary99=0x7f0601f8;

  public static final int m3_ref_palette_white=0x7f0601f9;

  public static final int m3_selection_control_ripple_color_selector=0x7f0601fa;

  public static final int m3_simple_item_ripple_color=0x7f0601fb;

  public static final int m3_slider_active_track_color=0x7f0601fc;

  public static final int m3_slider_halo_color=0x7f0601fd;

  public static final int m3_slider_inactive_track_color=0x7f0601fe;

  public static final int m3_slider_thumb_color=0x7f0601ff;

  public static final int m3_switch_thumb_tint=0x7f060200;

  public static final int m3_switch_track_tint=0x7f060201;

  /**
   * The m3_sys_color_ names span 0x202 (514) to 0x2a1 (673), which is 160 entries. They fall into
   * these runs in order: dark, dynamic_dark, dynamic_light, the dynamic_ fixed names, light, and
   * then the unprefixed fixed names.
   */
  public static final int m3_sys_color_dark_background=0x7f060202;

  public static final int m3_sys_color_dark_error=0x7f060203;

  public static final int m3_sys_color_dark_error_container=0x7f060204;

  public static final int m3_sys_color_dark_inverse_on_surface=0x7f060205;

  public static final int m3_sys_color_dark_inverse_primary=0x7f060206;

  public static final int m3_sys_color_dark_inverse_surface=0x7f060207;

  public static final int m3_sys_color_dark_on_background=0x7f060208;

  public static final int m3_sys_color_dark_on_error=0x7f060209;

  public static final int m3_sys_color_dark_on_error_container=0x7f06020a;

  public static final int m3_sys_color_dark_on_primary=0x7f06020b;

  public static final int m3_sys_color_dark_on_primary_container=0x7f06020c;

  public static final int m3_sys_color_dark_on_secondary=0x7f06020d;

  public static final int m3_sys_color_dark_on_secondary_container=0x7f06020e;

  public static final int m3_sys_color_dark_on_surface=0x7f06020f;

  public static final int m3_sys_color_dark_on_surface_variant=0x7f060210;

  public static final int m3_sys_color_dark_on_tertiary=0x7f060211;

  public static final int m3_sys_color_dark_on_tertiary_container=0x7f060212;

  public static final int m3_sys_color_dark_outline=0x7f060213;

  public static final int m3_sys_color_dark_outline_variant=0x7f060214;

  public static final int m3_sys_color_dark_primary=0x7f060215;

  public static final int m3_sys_color_dark_primary_container=0x7f060216;

  public static final int m3_sys_color_dark_secondary=0x7f060217;

  public static final int m3_sys_color_dark_secondary_container=0x7f060218;

  public static final int m3_sys_color_dark_surface=0x7f060219;

  public static final int m3_sys_color_dark_surface_bright=0x7f06021a;

  public static final int m3_sys_color_dark_surface_container=0x7f06021b;

  public static final int m3_sys_color_dark_surface_container_high=0x7f06021c;

  public static final int m3_sys_color_dark_surface_container_highest=0x7f06021d;

  public static final int m3_sys_color_dark_surface_container_low=0x7f06021e;

  public static final int m3_sys_color_dark_surface_container_lowest=0x7f06021f;

  public static final int m3_sys_color_dark_surface_dim=0x7f060220;

  public static final int m3_sys_color_dark_surface_variant=0x7f060221;

  public static final int m3_sys_color_dark_tertiary=0x7f060222;

  public static final int m3_sys_color_dark_tertiary_container=0x7f060223;

  public static final int m3_sys_color_dynamic_dark_background=0x7f060224;

  public static final int m3_sys_color_dynamic_dark_error=0x7f060225;

  public static final int m3_sys_color_dynamic_dark_error_container=0x7f060226;

  public static final int m3_sys_color_dynamic_dark_inverse_on_surface=0x7f060227;

  public static final int m3_sys_color_dynamic_dark_inverse_primary=0x7f060228;

  public static final int m3_sys_color_dynamic_dark_inverse_surface=0x7f060229;

  public static final int m3_sys_color_dynamic_dark_on_background=0x7f06022a;

  public static final int m3_sys_color_dynamic_dark_on_error=0x7f06022b;

  public static final int m3_sys_color_dynamic_dark_on_error_container=0x7f06022c;

  public static final int m3_sys_color_dynamic_dark_on_primary=0x7f06022d;

  public static final int m3_sys_color_dynamic_dark_on_primary_container=0x7f06022e;

  public static final int m3_sys_color_dynamic_dark_on_secondary=0x7f06022f;

  public static final int m3_sys_color_dynamic_dark_on_secondary_container=0x7f060230;

  public static final int m3_sys_color_dynamic_dark_on_surface=0x7f060231;

  public static final int m3_sys_color_dynamic_dark_on_surface_variant=0x7f060232;

  public static final int m3_sys_color_dynamic_dark_on_tertiary=0x7f060233;

  public static final int m3_sys_color_dynamic_dark_on_tertiary_container=0x7f060234;

  public static final int m3_sys_color_dynamic_dark_outline=0x7f060235;

  public static final int m3_sys_color_dynamic_dark_outline_variant=0x7f060236;

  public static final int m3_sys_color_dynamic_dark_primary=0x7f060237;

  public static final int m3_sys_color_dynamic_dark_primary_container=0x7f060238;

  public static final int m3_sys_color_dynamic_dark_secondary=0x7f060239;

  public static final int m3_sys_color_dynamic_dark_secondary_container=0x7f06023a;

  public static final int m3_sys_color_dynamic_dark_surface=0x7f06023b;

  public static final int m3_sys_color_dynamic_dark_surface_bright=0x7f06023c;

  public static final int m3_sys_color_dynamic_dark_surface_container=0x7f06023d;

  public static final int m3_sys_color_dynamic_dark_surface_container_high=0x7f06023e;

  public static final int m3_sys_color_dynamic_dark_surface_container_highest=0x7f06023f;

  public static final int m3_sys_color_dynamic_dark_surface_container_low=0x7f060240;

  public static final int m3_sys_color_dynamic_dark_surface_container_lowest=0x7f060241;

  public static final int m3_sys_color_dynamic_dark_surface_dim=0x7f060242;

  public static final int m3_sys_color_dynamic_dark_surface_variant=0x7f060243;

  public static final int m3_sys_color_dynamic_dark_tertiary=0x7f060244;

  public static final int m3_sys_color_dynamic_dark_tertiary_container=0x7f060245;

  public static final int m3_sys_color_dynamic_light_background=0x7f060246;

  public static final int m3_sys_color_dynamic_light_error=0x7f060247;

  public static final int m3_sys_color_dynamic_light_error_container=0x7f060248;

  public static final int m3_sys_color_dynamic_light_inverse_on_surface=0x7f060249;

  public static final int m3_sys_color_dynamic_light_inverse_primary=0x7f06024a;

  public static final int m3_sys_color_dynamic_light_inverse_surface=0x7f06024b;

  public static final int m3_sys_color_dynamic_light_on_background=0x7f06024c;

  public static final int m3_sys_color_dynamic_light_on_error=0x7f06024d;

  public static final int m3_sys_color_dynamic_light_on_error_container=0x7f06024e;

  public static final int m3_sys_color_dynamic_light_on_primary=0x7f06024f;

  public static final int m3_sys_color_dynamic_light_on_primary_container=0x7f060250;

  public static final int m3_sys_color_dynamic_light_on_secondary=0x7f060251;

  public static final int m3_sys_color_dynamic_light_on_secondary_container=0x7f060252;

  public static final int m3_sys_color_dynamic_light_on_surface=0x7f060253;

  public static final int m3_sys_color_dynamic_light_on_surface_variant=0x7f060254;

  public static final int m3_sys_color_dynamic_light_on_tertiary=0x7f060255;

  public static final int m3_sys_color_dynamic_light_on_tertiary_container=0x7f060256;

  public static final int m3_sys_color_dynamic_light_outline=0x7f060257;

  public static final int m3_sys_color_dynamic_light_outline_variant=0x7f060258;

  public static final int m3_sys_color_dynamic_light_primary=0x7f060259;

  public static final int m3_sys_color_dynamic_light_primary_container=0x7f06025a;

  public static final int m3_sys_color_dynamic_light_secondary=0x7f06025b;

  public static final int m3_sys_color_dynamic_light_secondary_container=0x7f06025c;

  public static final int m3_sys_color_dynamic_light_surface=0x7f06025d;

  public static final int m3_sys_color_dynamic_light_surface_bright=0x7f06025e;

  public static final int m3_sys_color_dynamic_light_surface_container=0x7f06025f;

  public static final int m3_sys_color_dynamic_light_surface_container_high=0x7f060260;

  public static final int m3_sys_color_dynamic_light_surface_container_highest=0x7f060261;

  public static final int m3_sys_color_dynamic_light_surface_container_low=0x7f060262;

  public static final int m3_sys_color_dynamic_light_surface_container_lowest=0x7f060263;

  public static final int m3_sys_color_dynamic_light_surface_dim=0x7f060264;

  public static final int m3_sys_color_dynamic_light_surface_variant=0x7f060265;

  public static final int m3_sys_color_dynamic_light_tertiary=0x7f060266;

  public static final int m3_sys_color_dynamic_light_tertiary_container=0x7f060267;

  /**
   * The dynamic_on_ and dynamic_primary_ names follow dynamic_light_ because 'o' and 'p' sort
   * after 'l'. This splits the fixed dynamic names away from the light and dark runs.
   */
  public static final int m3_sys_color_dynamic_on_primary_fixed=0x7f060268;

  public static final int m3_sys_color_dynamic_on_primary_fixed_variant=0x7f060269;

  public static final int m3_sys_color_dynamic_on_secondary_fixed=0x7f06026a;

  public static final int m3_sys_color_dynamic_on_secondary_fixed_variant=0x7f06026b;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed=0x7f06026c;

  public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant=0x7f06026d;

  public static final int m3_sys_color_dynamic_primary_fixed=0x7f06026e;

  public static final int m3_sys_color_dynamic_primary_fixed_dim=0x7f06026f;

  public static final int m3_sys_color_dynamic_secondary_fixed=0x7f060270;

  public static final int m3_sys_color_dynamic_secondary_fixed_dim=0x7f060271;

  public static final int m3_sys_color_dynamic_tertiary_fixed=0x7f060272;

  public static final int m3_sys_color_dynamic_tertiary_fixed_dim=0x7f060273;

  public static final int m3_sys_color_light_background=0x7f060274;

  public static final int m3_sys_color_light_error=0x7f060275;

  public static final int m3_sys_color_light_error_container=0x7f060276;

  public static final int m3_sys_color_light_inverse_on_surface=0x7f060277;

  public static final int m3_sys_color_light_inverse_primary=0x7f060278;

  public static final int m3_sys_color_light_inverse_surface=0x7f060279;

  public static final int m3_sys_color_light_on_background=0x7f06027a;

  public static final int m3_sys_color_light_on_error=0x7f06027b;

  public static final int m3_sys_color_light_on_error_container=0x7f06027c;

  public static final int m3_sys_color_light_on_primary=0x7f06027d;

  public static final int m3_sys_color_light_on_primary_container=0x7f06027e;

  public static final int m3_sys_color_light_on_secondary=0x7f06027f;

  public static final int m3_sys_color_light_on_secondary_container=0x7f060280;

  public static final int m3_sys_color_light_on_surface=0x7f060281;

  public static final int m3_sys_color_light_on_surface_variant=0x7f060282;

  public static final int m3_sys_color_light_on_tertiary=0x7f060283;

  public static final int m3_sys_color_light_on_tertiary_container=0x7f060284;

  public static final int m3_sys_color_light_outline=0x7f060285;

  public static final int m3_sys_color_light_outline_variant=0x7f060286;

  public static final int m3_sys_color_light_primary=0x7f060287;

  public static final int m3_sys_color_light_primary_container=0x7f060288;

  public static final int m3_sys_color_light_secondary=0x7f060289;

  public static final int m3_sys_color_light_secondary_container=0x7f06028a;

  public static final int m3_sys_color_light_surface=0x7f06028b;

  public static final int m3_sys_color_light_surface_bright=0x7f06028c;

  public static final int m3_sys_color_light_surface_container=0x7f06028d;

  public static final int m3_sys_color_light_surface_container_high=0x7f06028e;

  public static final int m3_sys_color_light_surface_container_highest=0x7f06028f;

  public static final int m3_sys_color_light_surface_container_low=0x7f060290;

  public static final int m3_sys_color_light_surface_container_lowest=0x7f060291;

  public static final int m3_sys_color_light_surface_dim=0x7f060292;

  public static final int m3_sys_color_light_surface_variant=0x7f060293;

  public static final int m3_sys_color_light_tertiary=0x7f060294;

  public static final int m3_sys_color_light_tertiary_container=0x7f060295;

  public static final int m3_sys_color_on_primary_fixed=0x7f060296;

  public static final int m3_sys_color_on_primary_fixed_variant=0x7f060297;

  public static final int m3_sys_color_on_secondary_fixed=0x7f060298;

  public static final int m3_sys_color_on_secondary_fixed_variant=0x7f060299;

  public static final int m3_sys_color_on_tertiary_fixed=0x7f06029a;

  public static final int m3_sys_color_on_tertiary_fixed_variant=0x7f06029b;

  public static final int m3_sys_color_primary_fixed=0x7f06029c;

  public static final int m3_sys_color_primary_fixed_dim=0x7f06029d;

  public static final int m3_sys_color_secondary_fixed=0x7f06029e;

  public static final int m3_sys_color_secondary_fixed_dim=0x7f06029f;

  public static final int m3_sys_color_tertiary_fixed=0x7f0602a0;

  public static final int m3_sys_color_tertiary_fixed_dim=0x7f0602a1;

  public static final int m3_tabs_icon_color=0x7f0602a2;

  public static final int m3_tabs_icon_color_secondary=0x7f0602a3;

  public static final int m3_tabs_ripple_color=0x7f0602a4;

  public static final int m3_tabs_ripple_color_secondary=0x7f0602a5;

  public static final int m3_tabs_text_color=0x7f0602a6;

  public static final int m3_tabs_text_color_secondary=0x7f0602a7;

  public static final int m3_text_button_background_color_selector=0x7f0602a8;

  public static final int m3_text_button_foreground_color_selector=0x7f0602a9;

  public static final int m3_text_button_ripple_color_selector=0x7f0602aa;

  public static final int m3_textfield_filled_background_color=0x7f0602ab;

  public static final int m3_textfield_indicator_text_color=0x7f0602ac;

  public static final int m3_textfield_input_text_color=0x7f0602ad;

  public static final int m3_textfield_label_color=0x7f0602ae;

  public static final int m3_textfield_stroke_color=0x7f0602af;

  public static final int m3_timepicker_button_background_color=0x7f0602b0;

  public static final int m3_timepicker_button_ripple_color=0x7f0602b1;

  public static final int m3_timepicker_button_text_color=0x7f0602b2;

  public static final int m3_timepicker_clock_text_color=0x7f0602b3;

  public static final int m3_timepicker_display_background_color=0x7f0602b4;

  public static final int m3_timepicker_display_ripple_color=0x7f0602b5;

  public static final int m3_timepicker_display_text_color=0x7f0602b6;

  public static final int m3_timepicker_secondary_text_button_ripple_color=0x7f0602b7;

  public static final int m3_timepicker_secondary_text_button_text_color=0x7f0602b8;

  public static final int m3_timepicker_time_input_stroke_color=0x7f0602b9;

  public static final int m3_tonal_button_ripple_color_selector=0x7f0602ba;

  /**
   * The mark_ names take 0x2bb (699) to 0x2c8 (712), which is 14 entries. mark_tint_1_15 falls
   * between mark_tint_1 and mark_tint_2 because a name that is a prefix of another sorts first.
   */
  public static final int mark_1=0x7f0602bb;

  public static final int mark_2=0x7f0602bc;

  public static final int mark_3=0x7f0602bd;

  public static final int mark_4=0x7f0602be;

  public static final int mark_5=0x7f0602bf;

  public static final int mark_detail_overlay=0x7f0602c0;

  public static final int mark_text_bg=0x7f0602c1;

  public static final int mark_tint_1=0x7f0602c2;

  public static final int mark_tint_1_15=0x7f0602c3;

  public static final int mark_tint_2=0x7f0602c4;

  public static final int mark_tint_3=0x7f0602c5;

  public static final int mark_tint_4=0x7f0602c6;

  public static final int mark_tint_5=0x7f0602c7;

  public static final int mark_tint_6=0x7f0602c8;

  /**
   * The material_ names span 0x2c9 (713) to 0x36c (876), which is 164 entries. The numeric
   * suffixes in the grey and dynamic runs follow the same text ordering as the palette names, so
   * material_grey_50 comes after material_grey_300.
   */
  public static final int material_blue_grey_800=0x7f0602c9;

  public static final int material_blue_grey_900=0x7f0602ca;

  public static final int material_blue_grey_950=0x7f0602cb;

  public static final int material_cursor_color=0x7f0602cc;

  public static final int material_deep_teal_200=0x7f0602cd;

  public static final int material_deep_teal_500=0x7f0602ce;

  public static final int material_divider_color=0x7f0602cf;

  public static final int material_dynamic_color_dark_error=0x7f0602d0;

  public static final int material_dynamic_color_dark_error_container=0x7f0602d1;

  public static final int material_dynamic_color_dark_on_error=0x7f0602d2;

  public static final int material_dynamic_color_dark_on_error_container=0x7f0602d3;

  public static final int material_dynamic_color_light_error=0x7f0602d4;

  public static final int material_dynamic_color_light_error_container=0x7f0602d5;

  public static final int material_dynamic_color_light_on_error=0x7f0602d6;

  public static final int material_dynamic_color_light_on_error_container=0x7f0602d7;

  public static final int material_dynamic_neutral0=0x7f0602d8;

  public static final int material_dynamic_neutral10=0x7f0602d9;

  public static final int material_dynamic_neutral100=0x7f0602da;

  public static final int material_dynamic_neutral20=0x7f0602db;

  public static final int material_dynamic_neutral30=0x7f0602dc;

  public static final int material_dynamic_neutral40=0x7f0602dd;

  public static final int material_dynamic_neutral50=0x7f0602de;

  public static final int material_dynamic_neutral60=0x7f0602df;

  public static final int material_dynamic_neutral70=0x7f0602e0;

  public static final int material_dynamic_neutral80=0x7f0602e1;

  public static final int material_dynamic_neutral90=0x7f0602e2;

  public static final int material_dynamic_neutral95=0x7f0602e3;

  public static final int material_dynamic_neutral99=0x7f0602e4;

  public static final int material_dynamic_neutral_variant0=0x7f0602e5;

  public static final int material_dynamic_neutral_variant10=0x7f0602e6;

  public static final int material_dynamic_neutral_variant100=0x7f0602e7;

  public static final int material_dynamic_neutral_variant20=0x7f0602e8;

  public static final int material_dynamic_neutral_variant30=0x7f0602e9;

  public static final int material_dynamic_neutral_variant40=0x7f0602ea;

  public static final int material_dynamic_neutral_variant50=0x7f0602eb;

  public static final int material_dynamic_neutral_variant60=0x7f0602ec;

  public static final int material_dynamic_neutral_variant70=0x7f0602ed;

  public static final int material_dynamic_neutral_variant80=0x7f0602ee;

  public static final int material_dynamic_neutral_variant90=0x7f0602ef;

  public static final int material_dynamic_neutral_variant95=0x7f0602f0;

  public static final int material_dynamic_neutral_variant99=0x7f0602f1;

  public static final int material_dynamic_primary0=0x7f0602f2;

  public static final int material_dynamic_primary10=0x7f0602f3;

  public static final int material_dynamic_primary100=0x7f0602f4;

  public static final int material_dynamic_primary20=0x7f0602f5;

  public static final int material_dynamic_primary30=0x7f0602f6;

  public static final int material_dynamic_primary40=0x7f0602f7;

  public static final int material_dynamic_primary50=0x7f0602f8;

  public static final int material_dynamic_primary60=0x7f0602f9;

  public static final int material_dynamic_primary70=0x7f0602fa;

  public static final int material_dynamic_primary80=0x7f0602fb;

  public static final int material_dynamic_primary90=0x7f0602fc;

  public static final int material_dynamic_primary95=0x7f0602fd;

  public static final int material_dynamic_primary99=0x7f0602fe;

  public static final int material_dynamic_secondary0=0x7f0602ff;

  public static final int material_dynamic_secondary10=0x7f060300;

  public static final int material_dynamic_secondary100=0x7f060301;

  public static final int material_dynamic_secondary20=0x7f060302;

  public static final int material_dynamic_secondary30=0x7f060303;

  public static final int material_dynamic_secondary40=0x7f060304;

  public static final int material_dynamic_secondary50=0x7f060305;

  public static final int material_dynamic_secondary60=0x7f060306;

  public static final int material_dynamic_secondary70=0x7f060307;

  public static final int material_dynamic_secondary80=0x7f060308;

  public static final int material_dynamic_secondary90=0x7f060309;

  public static final int material_dynamic_secondary95=0x7f06030a;

  public static final int material_dynamic_secondary99=0x7f06030b;

  public static final int material_dynamic_tertiary0=0x7f06030c;

  public static final int material_dynamic_tertiary10=0x7f06030d;

  public static final int material_dynamic_tertiary100=0x7f06030e;

  public static final int material_dynamic_tertiary20=0x7f06030f;

  public static final int material_dynamic_tertiary30=0x7f060310;

  public static final int material_dynamic_tertiary40=0x7f060311;

  public static final int material_dynamic_tertiary50=0x7f060312;

  public static final int material_dynamic_tertiary60=0x7f060313;

  public static final int material_dynamic_tertiary70=0x7f060314;

  public static final int material_dynamic_tertiary80=0x7f060315;

  public static final int material_dynamic_tertiary90=0x7f060316;

  public static final int material_dynamic_tertiary95=0x7f060317;

  public static final int material_dynamic_tertiary99=0x7f060318;

  public static final int material_grey_100=0x7f060319;

  public static final int material_grey_300=0x7f06031a;

  public static final int material_grey_50=0x7f06031b;

  public static final int material_grey_600=0x7f06031c;

  public static final int material_grey_800=0x7f06031d;

  public static final int material_grey_850=0x7f06031e;

  public static final int material_grey_900=0x7f06031f;

  public static final int material_harmonized_color_error=0x7f060320;

  public static final int material_harmonized_color_error_container=0x7f060321;

  public static final int material_harmonized_color_on_error=0x7f060322;

  public static final int material_harmonized_color_on_error_container=0x7f060323;

  public static final int material_on_background_disabled=0x7f060324;

  public static final int material_on_background_emphasis_high_type=0x7f060325;

  public static final int material_on_background_emphasis_medium=0x7f060326;

  public static final int material_on_primary_disabled=0x7f060327;

  public static final int material_on_primary_emphasis_high_type=0x7f060328;

  public static final int material_on_primary_emphasis_medium=0x7f060329;

  public static final int material_on_surface_disabled=0x7f06032a;

  public static final int material_on_surface_emphasis_high_type=0x7f06032b;

  public static final int material_on_surface_emphasis_medium=0x7f06032c;

  public static final int material_on_surface_stroke=0x7f06032d;

  /**
   * The double underscore places this name (0x32e) and its _inverse partner before
   * material_personalized_color_background (0x330), because '_' (0x5F) sorts before 'c' (0x63).
   */
  public static final int material_personalized__highlighted_text=0x7f06032e;

  public static final int material_personalized__highlighted_text_inverse=0x7f06032f;

  public static final int material_personalized_color_background=0x7f060330;

  public static final int material_personalized_color_control_activated=0x7f060331;

  public static final int material_personalized_color_control_highlight=0x7f060332;

  public static final int material_personalized_color_control_normal=0x7f060333;

  public static final int material_personalized_color_error=0x7f060334;

  public static final int material_personalized_color_error_container=0x7f060335;

  public static final int material_personalized_color_on_background=0x7f060336;

  public static final int material_personalized_color_on_error=0x7f060337;

  public static final int material_personalized_color_on_error_container=0x7f060338;

  public static final int material_personalized_color_on_primary=0x7f060339;

  public static final int material_personalized_color_on_primary_container=0x7f06033a;

  public static final int material_personalized_color_on_secondary=0x7f06033b;

  public static final int material_personalized_color_on_secondary_container=0x7f06033c;

  public static final int material_personalized_color_on_surface=0x7f06033d;

  public static final int material_personalized_color_on_surface_inverse=0x7f06033e;

  public static final int material_personalized_color_on_surface_variant=0x7f06033f;

  public static final int material_personalized_color_on_tertiary=0x7f060340;

  public static final int material_personalized_color_on_tertiary_container=0x7f060341;

  public static final int material_personalized_color_outline=0x7f060342;

  public static final int material_personalized_color_outline_variant=0x7f060343;

  public static final int material_personalized_color_primary=0x7f060344;

  public static final int material_personalized_color_primary_container=0x7f060345;

  public static final int material_personalized_color_primary_inverse=0x7f060346;

  public static final int material_personalized_color_primary_text=0x7f060347;

  public static final int material_personalized_color_primary_text_inverse=0x7f060348;

  public static final int material_personalized_color_secondary=0x7f060349;

  public static final int material_personalized_color_secondary_container=0x7f06034a;

  public static final int material_personalized_color_secondary_text=0x7f06034b;

  public static final int material_personalized_color_secondary_text_inverse=0x7f06034c;

  public static final int material_personalized_color_surface=0x7f06034d;

  public static final int material_personalized_color_surface_bright=0x7f06034e;

  public static final int material_personalized_color_surface_container=0x7f06034f;

  public static final int material_personalized_color_surface_container_high=0x7f060350;

  public static final int material_personalized_color_surface_container_highest=0x7f060351;

  public static final int material_personalized_color_surface_container_low=0x7f060352;

  public static final int material_personalized_color_surface_container_lowest=0x7f060353;

  public static final int material_personalized_color_surface_dim=0x7f060354;

  public static final int material_personalized_color_surface_inverse=0x7f060355;

  public static final int material_personalized_color_surface_variant=0x7f060356;

  public static final int material_personalized_color_tertiary=0x7f060357;

  public static final int material_personalized_color_tertiary_container=0x7f060358;

  public static final int material_personalized_color_text_hint_foreground_inverse=0x7f060359;

  public static final int material_personalized_color_text_primary_inverse=0x7f06035a;

  public static final int material_personalized_color_text_primary_inverse_disable_only=0x7f06035b;

  public static final int material_personalized_color_text_secondary_and_tertiary_inverse=0x7f06035c;

  public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled=0x7f06035d;

  public static final int material_personalized_hint_foreground=0x7f06035e;

  public static final int material_personalized_hint_foreground_inverse=0x7f06035f;

  public static final int material_personalized_primary_inverse_text_disable_only=0x7f060360;

  public static final int material_personalized_primary_text_disable_only=0x7f060361;

  public static final int material_slider_active_tick_marks_color=0x7f060362;

  public static final int material_slider_active_track_color=0x7f060363;

  public static final int material_slider_halo_color=0x7f060364;

  public static final int material_slider_inactive_tick_marks_color=0x7f060365;

  public static final int material_slider_inactive_track_color=0x7f060366;

  public static final int material_slider_thumb_color=0x7f060367;

  public static final int material_timepicker_button_background=0x7f060368;

  public static final int material_timepicker_button_stroke=0x7f060369;

  public static final int material_timepicker_clock_text_color=0x7f06036a;

  public static final int material_timepicker_clockface=0x7f06036b;

  public static final int material_timepicker_modebutton_tint=0x7f06036c;

  /**
   * The mtrl_ names take 0x36d (877) to 0x3a3 (931), which is 55 entries.
   */
  public static final int mtrl_btn_bg_color_selector=0x7f06036d;

  public static final int mtrl_btn_ripple_color=0x7f06036e;

  public static final int mtrl_btn_stroke_color_selector=0x7f06036f;

  public static final int mtrl_btn_text_btn_bg_color_selector=0x7f060370;

  public static final int mtrl_btn_text_btn_ripple_color=0x7f060371;

  public static final int mtrl_btn_text_color_disabled=0x7f060372;

  public static final int mtrl_btn_text_color_selector=0x7f060373;

  public static final int mtrl_btn_transparent_bg_color=0x7f060374;

  public static final int mtrl_calendar_item_stroke_color=0x7f060375;

  public static final int mtrl_calendar_selected_range=0x7f060376;

  public static final int mtrl_card_view_foreground=0x7f060377;

  public static final int mtrl_card_view_ripple=0x7f060378;

  public static final int mtrl_chip_background_color=0x7f060379;

  public static final int mtrl_chip_close_icon_tint=0x7f06037a;

  public static final int mtrl_chip_surface_color=0x7f06037b;

  public static final int mtrl_chip_text_color=0x7f06037c;

  public static final int mtrl_choice_chip_background_color=0x7f06037d;

  public static final int mtrl_choice_chip_ripple_color=0x7f06037e;

  public static final int mtrl_choice_chip_text_color=0x7f06037f;

  public static final int mtrl_error=0x7f060380;

  public static final int mtrl_fab_bg_color_selector=0x7f060381;

  public static final int mtrl_fab_icon_text_color_selector=0x7f060382;

  public static final int mtrl_fab_ripple_color=0x7f060383;

  public static final int mtrl_filled_background_color=0x7f060384;

  public static final int mtrl_filled_icon_tint=0x7f060385;

  public static final int mtrl_filled_stroke_color=0x7f060386;

  public static final int mtrl_indicator_text_color=0x7f060387;

  public static final int mtrl_navigation_bar_colored_item_tint=0x7f060388;

  public static final int mtrl_navigation_bar_colored_ripple_color=0x7f060389;

  public static final int mtrl_navigation_bar_item_tint=0x7f06038a;

  public static final int mtrl_navigation_bar_ripple_color=0x7f06038b;

  public static final int mtrl_navigation_item_background_color=0x7f06038c;

  public static final int mtrl_navigation_item_icon_tint=0x7f06038d;

  public static final int mtrl_navigation_item_text_color=0x7f06038e;

  public static final int mtrl_on_primary_text_btn_text_color_selector=0x7f06038f;

  public static final int mtrl_on_surface_ripple_color=0x7f060390;

  public static final int mtrl_outlined_icon_tint=0x7f060391;

  public static final int mtrl_outlined_stroke_color=0x7f060392;

  public static final int mtrl_popupmenu_overlay_color=0x7f060393;

  public static final int mtrl_scrim_color=0x7f060394;

  public static final int mtrl_switch_thumb_icon_tint=0x7f060395;

  public static final int mtrl_switch_thumb_tint=0x7f060396;

  public static final int mtrl_switch_track_decoration_tint=0x7f060397;

  public static final int mtrl_switch_track_tint=0x7f060398;

  public static final int mtrl_tabs_colored_ripple_color=0x7f060399;

  public static final int mtrl_tabs_icon_color_selector=0x7f06039a;

  public static final int mtrl_tabs_icon_color_selector_colored=0x7f06039b;

  public static final int mtrl_tabs_legacy_text_color_selector=0x7f06039c;

  public static final int mtrl_tabs_ripple_color=0x7f06039d;

  public static final int mtrl_text_btn_text_color_selector=0x7f06039e;

  public static final int mtrl_textinput_default_box_stroke_color=0x7f06039f;

  public static final int mtrl_textinput_disabled_color=0x7f0603a0;

  public static final int mtrl_textinput_filled_box_default_background_color=0x7f0603a1;

  public static final int mtrl_textinput_focused_box_stroke_color=0x7f0603a2;

  public static final int mtrl_textinput_hovered_box_stroke_color=0x7f0603a3;

  public static final int nav_bar_default=0x7f0603a4;

  public static final int notification_action_color_filter=0x7f0603a5;

  public static final int notification_icon_bg_color=0x7f0603a6;

  public static final int notification_material_background_media_default_color=0x7f0603a7;

  public static final int notify_card_bg=0x7f0603a8;

  public static final int notify_card_text=0x7f0603a9;

  /**
   * The pdfviewer_ names take 0x3aa to 0x3ae (938 to 942), which is 5 entries.
   */
  public static final int pdfviewer_colorAccent=0x7f0603aa;

  public static final int pdfviewer_colorPrimary=0x7f0603ab;

  public static final int pdfviewer_colorPrimaryDark=0x7f0603ac;

  public static final int pdfviewer_handle_bg=0x7f0603ad;

  public static final int pdfviewer_handle_stroke=0x7f0603ae;

  public static final int popup_bg=0x7f0603af;

  public static final int popup_small_bg=0x7f0603b0;

  /**
   * price_ names (0x3b1 to 0x3b3) come before primary_ names because "pric" sorts before "prim".
   */
  public static final int price_bg=0x7f0603b1;

  public static final int price_storke=0x7f0603b2;

  public static final int price_title=0x7f0603b3;

  public static final int primary_dark_material_dark=0x7f0603b4;

  public static final int primary_dark_material_light=0x7f0603b5;

  public static final int primary_material_dark=0x7f0603b6;

  public static final int primary_material_light=0x7f0603b7;

  public static final int primary_text_default_material_dark=0x7f0603b8;

  public static final int primary_text_default_material_light=0x7f0603b9;

  public static final int primary_text_disabled_material_dark=0x7f0603ba;

  public static final int primary_text_disabled_material_light=0x7f0603bb;

  /**
   * The pro_ names span 0x3bc (956) to 0x3c7 (967), which is 12 entries. They follow the primary_
   * names because 'o' sorts after 'i'.
   */
  public static final int pro_bottom_bg=0x7f0603bc;

  public static final int pro_gradient_end=0x7f0603bd;

  public static final int pro_gradient_start=0x7f0603be;

  public static final int pro_price=0x7f0603bf;

  public static final int pro_price_bg=0x7f0603c0;

  public static final int pro_price_bg_selected=0x7f0603c1;

  public static final int pro_price_border=0x7f0603c2;

  public static final int pro_price_divider=0x7f0603c3;

  public static final int pro_tab=0x7f0603c4;

  public static final int pro_tab_bg=0x7f0603c5;

  public static final int pro_tab_border=0x7f0603c6;

  public static final int pro_text=0x7f0603c7;

  /**
   * The read_ names take 0x3c8 (968) to 0x3d5 (981), which is 14 entries. The reader_ names follow
   * at 0x3d6 to 0x3d9 because '_' (0x5F) sorts before 'e' (0x65).
   */
  public static final int read_card_holder_0=0x7f0603c8;

  public static final int read_card_holder_1=0x7f0603c9;

  public static final int read_card_shadow=0x7f0603ca;

  public static final int read_mark_ai_border=0x7f0603cb;

  public static final int read_mark_ai_gradient_end=0x7f0603cc;

  public static final int read_mark_ai_gradient_start=0x7f0603cd;

  public static final int read_mark_ai_header_background=0x7f0603ce;

  public static final int read_mark_ai_header_text=0x7f0603cf;

  public static final int read_mark_ai_transform_bg=0x7f0603d0;

  public static final int read_mark_ai_transform_bg_pressed=0x7f0603d1;

  public static final int read_mark_ai_tutorial_text=0x7f0603d2;

  public static final int read_recommend_border=0x7f0603d3;

  public static final int read_recommend_overlay=0x7f0603d4;

  public static final int read_summary_overlay=0x7f0603d5;

  public static final int reader_dark_lo=0x7f0603d6;

  public static final int reader_light_dark_lo=0x7f0603d7;

  public static final int reader_progress_track=0x7f0603d8;

  public static final int reader_tab_bg=0x7f0603d9;

  public static final int ripple_material_dark=0x7f0603da;

  public static final int ripple_material_light=0x7f0603db;

  public static final int search_activity_bg=0x7f0603dc;

  public static final int secondary_text_default_material_dark=0x7f0603dd;

  public static final int secondary_text_default_material_light=0x7f0603de;

  public static final int secondary_text_disabled_material_dark=0x7f0603df;

  public static final int secondary_text_disabled_material_light=0x7f0603e0;

  public static final int select_all_background=0x7f0603e1;

  /**
   * The selector_ names span 0x3e2 (994) to 0x3ef (1007), which is 14 entries. They come after
   * select_all_background because "select_" is a prefix of neither and '_' sorts before 'o'.
   */
  public static final int selector_collect_fixed_icon=0x7f0603e2;

  public static final int selector_color_theme_icon_30_press_white_lo=0x7f0603e3;

  public static final int selector_color_theme_icon_30_select_theme=0x7f0603e4;

  public static final int selector_text_6a6a6b_theme=0x7f0603e5;

  public static final int selector_text_6a6a6b_white=0x7f0603e6;

  public static final int selector_text_6d7582_3b75fb=0x7f0603e7;

  public static final int selector_text_a9aaab_theme=0x7f0603e8;

  public static final int selector_text_a9aaab_white_lo=0x7f0603e9;

  public static final int selector_text_content_heavy_a9aaab=0x7f0603ea;

  public static final int selector_text_content_heavy_theme=0x7f0603eb;

  public static final int selector_text_content_heavy_white_lo=0x7f0603ec;

  public static final int selector_text_heavy_accent=0x7f0603ed;

  public static final int selector_text_white=0x7f0603ee;

  public static final int selector_text_white_lo_theme=0x7f0603ef;

  public static final int setting_font_preview_content=0x7f0603f0;

  public static final int share_reading=0x7f0603f1;

  public static final int share_reading_about_background=0x7f0603f2;

  public static final int share_reading_arrow=0x7f0603f3;

  public static final int share_reading_background=0x7f0603f4;

  public static final int share_reading_border=0x7f0603f5;

  public static final int stroke_line=0x7f0603f6;

  public static final int summary_gradient_end=0x7f0603f7;

  public static final int summary_gradient_start=0x7f0603f8;

  public static final int switch_thumb=0x7f0603f9;

  public static final int switch_thumb_disabled_material_dark=0x7f0603fa;

  public static final int switch_thumb_disabled_material_light=0x7f0603fb;

  public static final int switch_thumb_material_dark=0x7f0603fc;

  public static final int switch_thumb_material_light=0x7f0603fd;

  public static final int switch_thumb_normal_material_dark=0x7f0603fe;

  public static final int switch_thumb_normal_material_light=0x7f0603ff;

  public static final int switch_track=0x7f060400;

  public static final int tab_bg=0x7f060401;

  public static final int tab_sel_bg=0x7f060402;

  public static final int tag_header_bg=0x7f060403;

  public static final int tag_header_sel=0x7f060404;

  /**
   * The bare name theme takes 0x405 (1029), and the theme_ names follow it up to 0x41e (1054),
   * which is 26 entries in all. theme_5 (0x40b) comes after theme_30 because the suffixes compare
   * as text.
   */
  public static final int theme=0x7f060405;

  public static final int theme_05_lo=0x7f060406;

  public static final int theme_10=0x7f060407;

  public static final int theme_15=0x7f060408;

  public static final int theme_15_lo=0x7f060409;

  public static final int theme_30=0x7f06040a;

  public static final int theme_5=0x7f06040b;

  public static final int theme_60_lo=0x7f06040c;

  public static final int theme_aura=0x7f06040d;

  public static final int theme_aura_deeper=0x7f06040e;

  public static final int theme_block1=0x7f06040f;

  public static final int theme_block2=0x7f060410;

  public static final int theme_heavy=0x7f060411;

  public static final int theme_icon=0x7f060412;

  public static final int theme_icon_30=0x7f060413;

  public static final int theme_light=0x7f060414;

  public static final int theme_light_14=0x7f060415;

  public static final int theme_light_38=0x7f060416;

  public static final int theme_lo=0x7f060417;

  public static final int theme_mark_yellow=0x7f060418;

  public static final int theme_mark_yellow_label=0x7f060419;

  public static final int theme_normal=0x7f06041a;

  public static final int theme_red_delete=0x7f06041b;

  public static final int theme_ui_segment_bg=0x7f06041c;

  public static final int theme_ui_segment_item=0x7f06041d;

  public static final int theme_x06_lo=0x7f06041e;

  public static final int tooltip_background_dark=0x7f06041f;

  public static final int tooltip_background_light=0x7f060420;

  /**
   * transparent (0x421) and transparent_lo (0x422) are adjacent because the shorter name is a
   * prefix of the longer one.
   */
  public static final int transparent=0x7f060421;

  public static final int transparent_lo=0x7f060422;

  public static final int tts_play_view_bg=0x7f060423;

  public static final int tts_play_view_border=0x7f060424;

  public static final int url_add_bg=0x7f060425;

  public static final int url_add_btn_bg=0x7f060426;

  public static final int url_add_btn_bg_press=0x7f060427;

  public static final int user_guide_card=0x7f060428;

  public static final int user_guide_card_sel=0x7f060429;

  public static final int vector_tint_color=0x7f06042a;

  public static final int vector_tint_theme_color=0x7f06042b;

  public static final int webview_menu_tint=0x7f06042c;

  public static final int wechat_qrcode_border=0x7f06042d;

  /**
   * The bare name white sits at 0x42e (1070). white_99, white_bg, white_lo and white_lo_45 follow
   * it in that order, from 0x42f to 0x432.
   */
  public static final int white=0x7f06042e;

  public static final int white_99=0x7f06042f;

  public static final int white_bg=0x7f060430;

  public static final int white_lo=0x7f060431;

  public static final int white_lo_45=0x7f060432;

  /**
   * The widget_ names take 0x433 to 0x436, which is 4 entries.
   */
  public static final int widget_bg=0x7f060433;

  public static final int widget_engine_background=0x7f060434;

  public static final int widget_engine_header=0x7f060435;

  public static final int widget_minimal_title=0x7f060436;

  /**
   * The x_recycler_ names take the last four values, 0x437 to 0x43a. No name in the class starts
   * with a later character than 'x'.
   */
  public static final int x_recycler_color_loading_color1=0x7f060437;

  public static final int x_recycler_color_loading_color2=0x7f060438;

  public static final int x_recycler_color_loading_color3=0x7f060439;

  /**
   * This is the highest value, 0x43a = 1082. Adding one for index 0 gives the 1083 fields in the
   * class.
   */
  public static final int x_recycler_color_text_gray=0x7f06043a;

  /**
   * The empty private constructor blocks instantiation from outside the class, and nothing inside
   * the class calls it.
   */
  private R$color() {
  }
}
