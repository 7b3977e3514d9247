/*
 * Maps names of the app's mipmap images to the integer ids that Android resource lookups expect,
 * with one public static final int per image and no other state. Code elsewhere passes one of
 * these fields to calls such as Resources.getDrawable or ImageView.setImageResource, and the
 * platform resolves the number against the packaged resource table at run time. The 682 constants
 * run without a gap from 0x7f100000 to 0x7f1002a9 in the order they are declared, so no two fields
 * share an id. Nothing here computes anything: the class only holds numbers, and its private
 * constructor keeps it from being instantiated elsewhere.
 */
package pro.caldedex.androidapp;

/**
 * Final, and its only constructor is private, so the class serves purely as a namespace: it cannot
 * be subclassed or instantiated from other classes. Each field is a static final int set from a
 * literal, which makes it a Java constant variable. The compiler copies the number itself into
 * every class that reads it, so a changed value here reaches those classes only when they are
 * compiled again as well.
 */
public final class R$mipmap {
    /**
     * Each id follows Android's packed layout: the top byte 0x7f, a second byte 0x10 that every
     * field in this class shares, and a low 16-bit entry index. This first field has index 0x0000,
     * and each later field is exactly one higher. A field's index is therefore its position
     * counted from zero, and no field here ever holds 0, the value Android reserves for "no
     * resource".
     */
    public static final int action_new_recovery = 0x7f100000;
    public static final int action_text_to_image = 0x7f100001;
    public static final int allbookmarks = 0x7f100002;
    /**
     * The answer-sharing images come as numbered pairs for cover, divider and header, numbers 1
     * and 2, while each footer number has both a _cc and a _pro entry. For example, footer 1 is
     * 0x7f100007 for _cc and 0x7f100008 for _pro. Nothing in this class links the two members of a
     * pair, so a caller picking one must name the field it wants and must not step from one id to
     * the other.
     */
    public static final int answer_share_cover_1 = 0x7f100003;
    public static final int answer_share_cover_2 = 0x7f100004;
    public static final int answer_share_divider_1 = 0x7f100005;
    public static final int answer_share_divider_2 = 0x7f100006;
    public static final int answer_share_footer_1_cc = 0x7f100007;
    public static final int answer_share_footer_1_pro = 0x7f100008;
    public static final int answer_share_footer_2_cc = 0x7f100009;
    public static final int answer_share_footer_2_pro = 0x7f10000a;
    public static final int answer_share_header_1 = 0x7f10000b;
    public static final int answer_share_header_2 = 0x7f10000c;
    /**
     * A run of single images with no numbered or state siblings, indexes 0x0d through 0x11. Each
     * one is referenced only by its own name.
     */
    public static final int archive = 0x7f10000d;
    public static final int arrow_right_14 = 0x7f10000e;
    /**
     * The two bg_review entries at 0x0f and 0x10 have icon_review_finish and icon_review_quote
     * counterparts much later, at 0x1cb and 0x1cc. Images with similar names can therefore sit far
     * apart in the table, and code that pairs them has to name both fields.
     */
    public static final int bg_review_finish = 0x7f10000f;
    public static final int bg_review_quote = 0x7f100010;
    public static final int buttonright = 0x7f100011;
    /**
     * The collect-type icons come in normal and _disable pairs for five kinds, ten ids from
     * 0x7f100012 to 0x7f10001b. Each disabled look is its own image, not a tint of the normal one.
     * For instance, the file pair is 0x14 and 0x15, so switching state means swapping in the other
     * field's id.
     */
    public static final int collect_type_cut = 0x7f100012;
    public static final int collect_type_cux_disable = 0x7f100013;
    public static final int collect_type_file = 0x7f100014;
    public static final int collect_type_file_disable = 0x7f100015;
    public static final int collect_type_image = 0x7f100016;
    public static final int collect_type_image_disable = 0x7f100017;
    public static final int collect_type_link = 0x7f100018;
    public static final int collect_type_link_disable = 0x7f100019;
    public static final int collect_type_note = 0x7f10001a;
    public static final int collect_type_note_disable = 0x7f10001b;
    /**
     * Only templates 3 and 13 have a background item, here at 0x1c and 0x1d. They match the two
     * mask items further down at 0x6d and 0x6e, so a template number outside {3, 13} has neither a
     * background item nor a mask item in this class.
     */
    public static final int content_share_bg_13_item = 0x7f10001c;
    public static final int content_share_bg_3_item = 0x7f10001d;
    /**
     * Covers 1 through 15 each have a full and a _mini image, 30 ids in all. The order is by
     * characters, and '0' sorts before '_'. So cover_1 is 0x1e, cover_10 is 0x1f, cover_15_mini is
     * 0x2a and cover_1_mini comes only at 0x2b. Cover n's id is therefore not 0x7f10001e plus an
     * offset: cover_2 is 0x2c, not 0x1f. Any number-to-image lookup needs an explicit table of
     * fields.
     */
    public static final int content_share_cover_1 = 0x7f10001e;
    public static final int content_share_cover_10 = 0x7f10001f;
    public static final int content_share_cover_10_mini = 0x7f100020;
    public static final int content_share_cover_11 = 0x7f100021;
    public static final int content_share_cover_11_mini = 0x7f100022;
    public static final int content_share_cover_12 = 0x7f100023;
    public static final int content_share_cover_12_mini = 0x7f100024;
    public static final int content_share_cover_13 = 0x7f100025;
    public static final int content_share_cover_13_mini = 0x7f100026;
    public static final int content_share_cover_14 = 0x7f100027;
    public static final int content_share_cover_14_mini = 0x7f100028;
    public static final int content_share_cover_15 = 0x7f100029;
    public static final int content_share_cover_15_mini = 0x7f10002a;
    /**
     * This comes after every two-digit cover because the character after "1" decides the order.
     * "_" (0x5F) sorts above every digit, so "1_mini" follows all of "10" to "15_mini", and the id
     * 0x7f10002b reflects that position.
     */
    public static final int content_share_cover_1_mini = 0x7f10002b;
    public static final int content_share_cover_2 = 0x7f10002c;
    public static final int content_share_cover_2_mini = 0x7f10002d;
    public static final int content_share_cover_3 = 0x7f10002e;
    public static final int content_share_cover_3_mini = 0x7f10002f;
    public static final int content_share_cover_4 = 0x7f100030;
    public static final int content_share_cover_4_mini = 0x7f100031;
    public static final int content_share_cover_5 = 0x7f100032;
    public static final int content_share_cover_5_mini = 0x7f100033;
    public static final int content_share_cover_6 = 0x7f100034;
    public static final int content_share_cover_6_mini = 0x7f100035;
    public static final int content_share_cover_7 = 0x7f100036;
    public static final int content_share_cover_7_mini = 0x7f100037;
    public static final int content_share_cover_8 = 0x7f100038;
    public static final int content_share_cover_8_mini = 0x7f100039;
    public static final int content_share_cover_9 = 0x7f10003a;
    public static final int content_share_cover_9_mini = 0x7f10003b;
    /**
     * The plain content footers cover only numbers 1, 2, 3, 9 and 11 to 15, and number 10 appears
     * only as the _10_bg entry. Footers 1, 2, 3, 9 and 12 to 15 each have a _qr companion, but 11
     * does not. A template-to-footer lookup therefore finds no field at all for numbers 4 through
     * 8, and no QR image for 10 or 11.
     */
    public static final int content_share_footer_1 = 0x7f10003c;
    public static final int content_share_footer_10_bg = 0x7f10003d;
    public static final int content_share_footer_11 = 0x7f10003e;
    public static final int content_share_footer_12 = 0x7f10003f;
    public static final int content_share_footer_12_qr = 0x7f100040;
    public static final int content_share_footer_13 = 0x7f100041;
    public static final int content_share_footer_13_qr = 0x7f100042;
    public static final int content_share_footer_14 = 0x7f100043;
    public static final int content_share_footer_14_qr = 0x7f100044;
    public static final int content_share_footer_15 = 0x7f100045;
    public static final int content_share_footer_15_qr = 0x7f100046;
    /**
     * Because of the character ordering, footer_1_qr (0x47) lands after every footer numbered 10
     * to 15, not beside footer_1 at 0x3c. The gap of 11 between the pair shows that companion
     * images cannot be found by adding a fixed offset.
     */
    public static final int content_share_footer_1_qr = 0x7f100047;
    public static final int content_share_footer_2 = 0x7f100048;
    public static final int content_share_footer_2_qr = 0x7f100049;
    public static final int content_share_footer_3 = 0x7f10004a;
    public static final int content_share_footer_3_qr = 0x7f10004b;
    public static final int content_share_footer_9 = 0x7f10004c;
    public static final int content_share_footer_9_qr = 0x7f10004d;
    /**
     * The _cc footers use the same numbers as the plain set, 1, 2, 3, 9 and 11 to 15, with _qr
     * companions for 1, 2, 3, 9 and 12 to 15. Unlike the plain set, the _cc set has no _10_bg
     * entry. Code that switches between the two sets by a flag must handle number 10 on its own.
     */
    public static final int content_share_footer_cc_1 = 0x7f10004e;
    public static final int content_share_footer_cc_11 = 0x7f10004f;
    public static final int content_share_footer_cc_12 = 0x7f100050;
    public static final int content_share_footer_cc_12_qr = 0x7f100051;
    public static final int content_share_footer_cc_13 = 0x7f100052;
    public static final int content_share_footer_cc_13_qr = 0x7f100053;
    public static final int content_share_footer_cc_14 = 0x7f100054;
    public static final int content_share_footer_cc_14_qr = 0x7f100055;
    public static final int content_share_footer_cc_15 = 0x7f100056;
    public static final int content_share_footer_cc_15_qr = 0x7f100057;
    public static final int content_share_footer_cc_1_qr = 0x7f100058;
    public static final int content_share_footer_cc_2 = 0x7f100059;
    public static final int content_share_footer_cc_2_qr = 0x7f10005a;
    public static final int content_share_footer_cc_3 = 0x7f10005b;
    public static final int content_share_footer_cc_3_qr = 0x7f10005c;
    public static final int content_share_footer_cc_9 = 0x7f10005d;
    public static final int content_share_footer_cc_9_qr = 0x7f10005e;
    /**
     * Headers exist for numbers 1 to 4, 9 and 10 to 15, 11 ids from 0x5f to 0x69. The extra
     * _engine_ headers exist only for 10, 14 and 15, at 0x6a to 0x6c, so most templates have no
     * engine variant.
     */
    public static final int content_share_header_1 = 0x7f10005f;
    public static final int content_share_header_10 = 0x7f100060;
    public static final int content_share_header_11 = 0x7f100061;
    public static final int content_share_header_12 = 0x7f100062;
    public static final int content_share_header_13 = 0x7f100063;
    public static final int content_share_header_14 = 0x7f100064;
    public static final int content_share_header_15 = 0x7f100065;
    public static final int content_share_header_2 = 0x7f100066;
    public static final int content_share_header_3 = 0x7f100067;
    public static final int content_share_header_4 = 0x7f100068;
    public static final int content_share_header_9 = 0x7f100069;
    public static final int content_share_header_engine_10 = 0x7f10006a;
    public static final int content_share_header_engine_14 = 0x7f10006b;
    public static final int content_share_header_engine_15 = 0x7f10006c;
    public static final int content_share_mask_13_item = 0x7f10006d;
    public static final int content_share_mask_3_item = 0x7f10006e;
    /**
     * A standalone entry at 0x6f. The content_share_ prefix in its name does not place it in any
     * numbered group, so it sits alone between the mask items and the unrelated create entry.
     */
    public static final int content_share_prefix = 0x7f10006f;
    public static final int create = 0x7f100070;
    /**
     * Ten extension images, indexes 0x71 to 0x7a. They are contiguous only because their names
     * sort together. Inserting a new extension_ name would shift every later id by one, which is
     * one more reason the ids are compiled in rather than counted.
     */
    public static final int extension_api = 0x7f100071;
    public static final int extension_download = 0x7f100072;
    public static final int extension_flowus = 0x7f100073;
    public static final int extension_import_export = 0x7f100074;
    public static final int extension_mail = 0x7f100075;
    public static final int extension_notion = 0x7f100076;
    public static final int extension_obsidian = 0x7f100077;
    public static final int extension_readwise = 0x7f100078;
    public static final int extension_shortcuts = 0x7f100079;
    public static final int extension_wechat = 0x7f10007a;
    public static final int folder = 0x7f10007b;
    public static final int folding = 0x7f10007c;
    /**
     * The archive-reminder pair at 0x7d and 0x7e are the first of the ic_ entries. The ic_ images
     * run to 0xa2, and the much larger icon_ group begins right after at 0xa3.
     */
    public static final int ic_archive_reminder_archive = 0x7f10007d;
    public static final int ic_archive_reminder_delete = 0x7f10007e;
    public static final int ic_arrow_down = 0x7f10007f;
    public static final int ic_edit_mark = 0x7f100080;
    public static final int ic_filed = 0x7f100081;
    public static final int ic_font_big = 0x7f100082;
    public static final int ic_font_size = 0x7f100083;
    public static final int ic_font_small = 0x7f100084;
    /**
     * The launcher image has two separate ids, 0x7f100085 for the square-named entry and
     * 0x7f100086 for the round one. The low index, 0x85, is entry 133 in this table, which matches
     * its position, since the first entry is index 0.
     */
    public static final int ic_launcher = 0x7f100085;
    public static final int ic_launcher_round = 0x7f100086;
    public static final int ic_mark = 0x7f100087;
    /**
     * Four size-limit icons, from ic_max_height at 0x88 to ic_min_width at 0x8b. Their order comes
     * from their names (max before min, height before width), not from any numeric relation
     * between them.
     */
    public static final int ic_max_height = 0x7f100088;
    public static final int ic_max_width = 0x7f100089;
    public static final int ic_min_height = 0x7f10008a;
    public static final int ic_min_width = 0x7f10008b;
    public static final int ic_open_site = 0x7f10008c;
    public static final int ic_pro_close_ = 0x7f10008d;
    /**
     * Feature icons 1 to 10 follow the same character ordering: feat1 is 0x8e, feat10 is 0x8f and
     * feat2 is 0x90. So feature 3 is 0x91, not 0x8e + 2. Only feature 1 sits at the start of the
     * run, and a position-based formula breaks from feature 2 onward.
     */
    public static final int ic_pro_feat1 = 0x7f10008e;
    public static final int ic_pro_feat10 = 0x7f10008f;
    public static final int ic_pro_feat2 = 0x7f100090;
    public static final int ic_pro_feat3 = 0x7f100091;
    public static final int ic_pro_feat4 = 0x7f100092;
    public static final int ic_pro_feat5 = 0x7f100093;
    public static final int ic_pro_feat6 = 0x7f100094;
    public static final int ic_pro_feat7 = 0x7f100095;
    public static final int ic_pro_feat8 = 0x7f100096;
    public static final int ic_pro_feat9 = 0x7f100097;
    /**
     * Named feature icons and two background images follow the numbered ones, 0x98 through 0x9c. A
     * list that mixes numbered and named features has to collect these fields by name.
     */
    public static final int ic_pro_feat_ai = 0x7f100098;
    public static final int ic_pro_feat_assistant = 0x7f100099;
    public static final int ic_pro_feat_bg2 = 0x7f10009a;
    public static final int ic_pro_feat_bg3 = 0x7f10009b;
    public static final int ic_pro_feat_nest_tag = 0x7f10009c;
    public static final int ic_reader_delete = 0x7f10009d;
    public static final int ic_reader_share = 0x7f10009e;
    public static final int ic_reader_star = 0x7f10009f;
    public static final int ic_save_long_img = 0x7f1000a0;
    public static final int ic_seek_thumb = 0x7f1000a1;
    public static final int ic_setting_delete = 0x7f1000a2;
    /**
     * The icon_ group begins here at index 0xa3 and runs to 0x233, 401 ids in all. It is the
     * largest block in the class, and every later entry's index depends on how many names sort
     * before it.
     */
    public static final int icon_about = 0x7f1000a3;
    public static final int icon_account = 0x7f1000a4;
    /**
     * The account icons have separate free and pro variants at 0xa5 and 0xa6. Choosing between
     * them depends on the caller's own state, since nothing here selects one.
     */
    public static final int icon_account_pro_free = 0x7f1000a5;
    public static final int icon_account_pro_pro = 0x7f1000a6;
    public static final int icon_action_close = 0x7f1000a7;
    public static final int icon_action_close_clear = 0x7f1000a8;
    public static final int icon_action_collect = 0x7f1000a9;
    public static final int icon_action_copy = 0x7f1000aa;
    /**
     * Several action icons come as a base image plus a variant with a numeric suffix, such as
     * create_23 at 0xab or more and more_23 at 0xb5 and 0xb6. Each variant is a distinct id, and
     * the suffix is part of the name, not a parameter.
     */
    public static final int icon_action_create_23 = 0x7f1000ab;
    public static final int icon_action_del = 0x7f1000ac;
    public static final int icon_action_del_nor = 0x7f1000ad;
    public static final int icon_action_edit = 0x7f1000ae;
    public static final int icon_action_edit_note = 0x7f1000af;
    public static final int icon_action_gear = 0x7f1000b0;
    public static final int icon_action_image_copy = 0x7f1000b1;
    public static final int icon_action_image_download = 0x7f1000b2;
    public static final int icon_action_image_share = 0x7f1000b3;
    public static final int icon_action_mark_color = 0x7f1000b4;
    public static final int icon_action_more = 0x7f1000b5;
    public static final int icon_action_more_23 = 0x7f1000b6;
    public static final int icon_action_move = 0x7f1000b7;
    public static final int icon_action_open = 0x7f1000b8;
    public static final int icon_action_parse = 0x7f1000b9;
    public static final int icon_action_scheme = 0x7f1000ba;
    public static final int icon_action_share = 0x7f1000bb;
    public static final int icon_action_src = 0x7f1000bc;
    public static final int icon_action_star = 0x7f1000bd;
    public static final int icon_action_tag = 0x7f1000be;
    public static final int icon_action_tip = 0x7f1000bf;
    /**
     * The unparse, unstar and untip entries are the opposite-state partners of parse (0xb9), star
     * (0xbd) and tip (0xbf). They sit at 0xc0 to 0xc2 because "un" sorts after those names, so
     * toggling state means holding both fields.
     */
    public static final int icon_action_unparse = 0x7f1000c0;
    public static final int icon_action_unstar = 0x7f1000c1;
    public static final int icon_action_untip = 0x7f1000c2;
    public static final int icon_add = 0x7f1000c3;
    public static final int icon_add_btn = 0x7f1000c4;
    public static final int icon_add_nested_folder = 0x7f1000c5;
    public static final int icon_add_small = 0x7f1000c6;
    public static final int icon_add_tip = 0x7f1000c7;
    public static final int icon_add_to_description = 0x7f1000c8;
    public static final int icon_add_to_note = 0x7f1000c9;
    public static final int icon_ai_14 = 0x7f1000ca;
    public static final int icon_ai_folder = 0x7f1000cb;
    public static final int icon_ai_search_all = 0x7f1000cc;
    public static final int icon_ai_search_skip = 0x7f1000cd;
    public static final int icon_all = 0x7f1000ce;
    public static final int icon_all_mark = 0x7f1000cf;
    public static final int icon_all_press = 0x7f1000d0;
    public static final int icon_app_lock = 0x7f1000d1;
    public static final int icon_archive_20 = 0x7f1000d2;
    public static final int icon_archive_22 = 0x7f1000d3;
    public static final int icon_archive_default = 0x7f1000d4;
    /**
     * Archive selection has three separate images, icon_archive_sel, _sel_nor and _sel_sel, at
     * 0xd5 to 0xd7. Code that shows selection state picks among three fields, not two.
     */
    public static final int icon_archive_sel = 0x7f1000d5;
    public static final int icon_archive_sel_nor = 0x7f1000d6;
    public static final int icon_archive_sel_sel = 0x7f1000d7;
    public static final int icon_archive_tip = 0x7f1000d8;
    public static final int icon_arrow_left_12 = 0x7f1000d9;
    public static final int icon_arrow_right_12 = 0x7f1000da;
    public static final int icon_arrow_right_14_white = 0x7f1000db;
    public static final int icon_arrow_right_narrow_12 = 0x7f1000dc;
    public static final int icon_arrow_right_nor = 0x7f1000dd;
    public static final int icon_arrow_right_white = 0x7f1000de;
    public static final int icon_arrow_top_18 = 0x7f1000df;
    public static final int icon_article_close = 0x7f1000e0;
    public static final int icon_article_outline = 0x7f1000e1;
    public static final int icon_article_parse = 0x7f1000e2;
    public static final int icon_article_prase = 0x7f1000e3;
    public static final int icon_article_up = 0x7f1000e4;
    public static final int icon_back = 0x7f1000e5;
    public static final int icon_blog = 0x7f1000e6;
    /**
     * The browser arrows each have a plain and a _nor image, with the refresh icon between the two
     * arrows. So left is 0xe7 and 0xe8, and right is 0xea and 0xeb. The three-step gap from left
     * to right comes only from name order.
     */
    public static final int icon_browerleft = 0x7f1000e7;
    public static final int icon_browerleft_nor = 0x7f1000e8;
    public static final int icon_browerrefresh = 0x7f1000e9;
    public static final int icon_browerright = 0x7f1000ea;
    public static final int icon_browerright_nor = 0x7f1000eb;
    public static final int icon_cancle = 0x7f1000ec;
    public static final int icon_card_folder = 0x7f1000ed;
    public static final int icon_card_star = 0x7f1000ee;
    public static final int icon_cardtype_article_ai = 0x7f1000ef;
    public static final int icon_cardtype_cut_ai = 0x7f1000f0;
    /**
     * The check icons come in several sizes as separate ids, 0xf1 to 0xf5. Only the 16-sized one
     * has a _checked partner, at 0xf3 beside 0xf2, so a checked look for the other sizes has no
     * field here.
     */
    public static final int icon_check_15 = 0x7f1000f1;
    public static final int icon_check_16 = 0x7f1000f2;
    public static final int icon_check_16_checked = 0x7f1000f3;
    public static final int icon_check_20 = 0x7f1000f4;
    public static final int icon_check_repeat = 0x7f1000f5;
    public static final int icon_clear = 0x7f1000f6;
    public static final int icon_client_side_setting_openaiapi = 0x7f1000f7;
    public static final int icon_collect = 0x7f1000f8;
    public static final int icon_collect_action_add = 0x7f1000f9;
    public static final int icon_collect_press = 0x7f1000fa;
    /**
     * The collect star has _nor and _sel images at 0xfb and 0xfc, separate from the edit star pair
     * at 0x113 and 0x114 and from the plain star set near 0x1ee. Each screen's star state has to
     * use its own pair.
     */
    public static final int icon_collect_star_nor = 0x7f1000fb;
    public static final int icon_collect_star_sel = 0x7f1000fc;
    public static final int icon_complete = 0x7f1000fd;
    public static final int icon_confirm_inner_shadow = 0x7f1000fe;
    public static final int icon_copy_20 = 0x7f1000ff;
    public static final int icon_copy_link = 0x7f100100;
    public static final int icon_copy_link_20 = 0x7f100101;
    public static final int icon_corner_down_left = 0x7f100102;
    public static final int icon_cover_add = 0x7f100103;
    public static final int icon_create = 0x7f100104;
    public static final int icon_create_btn = 0x7f100105;
    public static final int icon_create_upload = 0x7f100106;
    public static final int icon_crown_23 = 0x7f100107;
    /**
     * The placement of these two entries at 0x108 and 0x109, between icon_crown_23 and icon_dark,
     * sets every index after them. Adding or removing a name anywhere here would shift all later
     * ids.
     */
    public static final int icon_caldedex_more = 0x7f100108;
    public static final int icon_caldedex_more_blue = 0x7f100109;
    public static final int icon_dark = 0x7f10010a;
    public static final int icon_delete_20 = 0x7f10010b;
    public static final int icon_delete_22 = 0x7f10010c;
    public static final int icon_download_20 = 0x7f10010d;
    public static final int icon_edit_20 = 0x7f10010e;
    public static final int icon_edit_22 = 0x7f10010f;
    public static final int icon_edit_archive = 0x7f100110;
    public static final int icon_edit_delete = 0x7f100111;
    public static final int icon_edit_parse_20 = 0x7f100112;
    public static final int icon_edit_star_nor = 0x7f100113;
    public static final int icon_edit_star_sel = 0x7f100114;
    /**
     * Export icons for three formats, with a _sel partner only for the pdf entry, 0x115 to 0x119.
     * A selected look for the html or markdown export has no field here.
     */
    public static final int icon_export = 0x7f100115;
    public static final int icon_export_html = 0x7f100116;
    public static final int icon_export_markdown = 0x7f100117;
    public static final int icon_export_pdf = 0x7f100118;
    public static final int icon_export_pdf_sel = 0x7f100119;
    public static final int icon_extension_clipboard = 0x7f10011a;
    public static final int icon_extension_mail = 0x7f10011b;
    public static final int icon_extension_share = 0x7f10011c;
    public static final int icon_extension_wechat = 0x7f10011d;
    public static final int icon_extension_wechat_bottom = 0x7f10011e;
    public static final int icon_extension_wechat_qr_bg = 0x7f10011f;
    public static final int icon_extension_wechat_qrcode_hide = 0x7f100120;
    public static final int icon_extension_widget = 0x7f100121;
    public static final int icon_favicon_nor = 0x7f100122;
    public static final int icon_file_search_all = 0x7f100123;
    /**
     * Filter icons, 0x124 to 0x128; only the type filter has a _sel state image. The detail and
     * simple entries sit between filter and filter_type because of name order, not grouping.
     */
    public static final int icon_filter = 0x7f100124;
    public static final int icon_filter_detail = 0x7f100125;
    public static final int icon_filter_simple = 0x7f100126;
    public static final int icon_filter_type = 0x7f100127;
    public static final int icon_filter_type_sel = 0x7f100128;
    public static final int icon_find_on_page_20 = 0x7f100129;
    /**
     * Folder icons at 0x12a to 0x12d, including down and right variants. A collapse/expand toggle
     * would swap between 0x12c and 0x12d.
     */
    public static final int icon_folder = 0x7f10012a;
    public static final int icon_folder_18 = 0x7f10012b;
    public static final int icon_folder_down = 0x7f10012c;
    public static final int icon_folder_right = 0x7f10012d;
    public static final int icon_follow = 0x7f10012e;
    public static final int icon_group_none_22 = 0x7f10012f;
    public static final int icon_help = 0x7f100130;
    public static final int icon_his_sync = 0x7f100131;
    public static final int icon_history_help = 0x7f100132;
    public static final int icon_home_more = 0x7f100133;
    public static final int icon_home_search = 0x7f100134;
    public static final int icon_identification_beta = 0x7f100135;
    public static final int icon_info_edit_20 = 0x7f100136;
    public static final int icon_insight_20 = 0x7f100137;
    public static final int icon_insight_22 = 0x7f100138;
    public static final int icon_insight_22_press = 0x7f100139;
    public static final int icon_insight_read_end = 0x7f10013a;
    public static final int icon_insight_tutorial = 0x7f10013b;
    public static final int icon_language = 0x7f10013c;
    public static final int icon_light = 0x7f10013d;
    /**
     * Loading images in four forms, 0x13e to 0x141, including a white one. They are distinct
     * resources, so the colour variant is a separate id rather than a tint of one image.
     */
    public static final int icon_loading = 0x7f10013e;
    public static final int icon_loading_14 = 0x7f10013f;
    public static final int icon_loading_20 = 0x7f100140;
    public static final int icon_loading_white_20 = 0x7f100141;
    /**
     * Six sign-in button images, 0x142 to 0x147, contiguous because their names share the
     * icon_login_ prefix. The clear and continue entries sit between the provider images, so the
     * providers are not at consecutive indexes.
     */
    public static final int icon_login_apple = 0x7f100142;
    public static final int icon_login_clear = 0x7f100143;
    public static final int icon_login_continue_inner_shadow = 0x7f100144;
    public static final int icon_login_google = 0x7f100145;
    public static final int icon_login_wechat = 0x7f100146;
    public static final int icon_login_weibo = 0x7f100147;
    public static final int icon_logo_60 = 0x7f100148;
    public static final int icon_logo_rich = 0x7f100149;
    public static final int icon_logo_simple = 0x7f10014a;
    public static final int icon_logo_status = 0x7f10014b;
    public static final int icon_main_add_file = 0x7f10014c;
    public static final int icon_main_add_image = 0x7f10014d;
    public static final int icon_main_add_note = 0x7f10014e;
    public static final int icon_main_add_site = 0x7f10014f;
    public static final int icon_main_extension = 0x7f100150;
    public static final int icon_mark = 0x7f100151;
    /**
     * Mark colours 1 to 5 are single-digit, so here the character order matches the numbers:
     * colour n is 0x7f100151 + n, and colour 3 is 0x7f100154. This holds only while no name sorts
     * between them, and unlike the two-digit groups elsewhere the same arithmetic does not carry
     * over.
     */
    public static final int icon_mark_color_1 = 0x7f100152;
    public static final int icon_mark_color_2 = 0x7f100153;
    public static final int icon_mark_color_3 = 0x7f100154;
    public static final int icon_mark_color_4 = 0x7f100155;
    public static final int icon_mark_color_5 = 0x7f100156;
    public static final int icon_mark_color_check = 0x7f100157;
    public static final int icon_mark_color_check_round = 0x7f100158;
    public static final int icon_mark_color_select_all = 0x7f100159;
    public static final int icon_mark_edit = 0x7f10015a;
    public static final int icon_mark_edit_colse = 0x7f10015b;
    public static final int icon_mark_edit_delete = 0x7f10015c;
    public static final int icon_mark_edit_save = 0x7f10015d;
    public static final int icon_mark_last = 0x7f10015e;
    public static final int icon_mark_more = 0x7f10015f;
    public static final int icon_mark_next = 0x7f100160;
    public static final int icon_mark_press = 0x7f100161;
    public static final int icon_mark_review_add_widget = 0x7f100162;
    public static final int icon_mark_review_notification = 0x7f100163;
    public static final int icon_mark_review_turorial_slide = 0x7f100164;
    /**
     * The two mark tutorial images are numbered from 0, at 0x165 and 0x166. Unlike the 1-based
     * template groups, these use index 0 for the first step.
     */
    public static final int icon_mark_tutorial_0 = 0x7f100165;
    public static final int icon_mark_tutorial_1 = 0x7f100166;
    public static final int icon_mark_vector = 0x7f100167;
    public static final int icon_media_medium = 0x7f100168;
    /**
     * Three media-site icons, 0x168 to 0x16a, each a fixed single image. There is no state variant
     * for any of them.
     */
    public static final int icon_media_twitter = 0x7f100169;
    public static final int icon_media_youtube = 0x7f10016a;
    public static final int icon_menu_summary_filter = 0x7f10016b;
    public static final int icon_modify = 0x7f10016c;
    /**
     * The more-menu icons, from icon_more at 0x16d to icon_more_yearly_review at 0x179, are 13
     * distinct images. Their order is purely by name, so menu order has to be set wherever the
     * menu is built.
     */
    public static final int icon_more = 0x7f10016d;
    public static final int icon_more_20 = 0x7f10016e;
    public static final int icon_more_ai = 0x7f10016f;
    public static final int icon_more_assistant = 0x7f100170;
    public static final int icon_more_extension = 0x7f100171;
    public static final int icon_more_font = 0x7f100172;
    public static final int icon_more_gift_card = 0x7f100173;
    public static final int icon_more_mark_review = 0x7f100174;
    public static final int icon_more_move = 0x7f100175;
    public static final int icon_more_reminder = 0x7f100176;
    public static final int icon_more_share = 0x7f100177;
    public static final int icon_more_theme = 0x7f100178;
    public static final int icon_more_yearly_review = 0x7f100179;
    public static final int icon_move_20 = 0x7f10017a;
    /**
     * Move icons, 0x17b to 0x17f, including default, selected, up and down forms. The up and down
     * images are separate ids at 0x17f and 0x17d.
     */
    public static final int icon_move_col = 0x7f10017b;
    public static final int icon_move_default = 0x7f10017c;
    public static final int icon_move_down = 0x7f10017d;
    public static final int icon_move_sel = 0x7f10017e;
    public static final int icon_move_up = 0x7f10017f;
    public static final int icon_navigation = 0x7f100180;
    public static final int icon_new_action_copy = 0x7f100181;
    public static final int icon_new_edit = 0x7f100182;
    public static final int icon_new_feature_0 = 0x7f100183;
    public static final int icon_next_card_20 = 0x7f100184;
    public static final int icon_onboarding_save_success = 0x7f100185;
    public static final int icon_open_browser_20 = 0x7f100186;
    public static final int icon_open_site = 0x7f100187;
    public static final int icon_parse_as_article_20 = 0x7f100188;
    /**
     * The password visibility toggle uses two ids, hide at 0x189 and show at 0x18a. A toggle must
     * swap the whole id, because no single resource here holds both states.
     */
    public static final int icon_password_hide = 0x7f100189;
    public static final int icon_password_show = 0x7f10018a;
    public static final int icon_per_setting = 0x7f10018b;
    public static final int icon_photo = 0x7f10018c;
    public static final int icon_play_20 = 0x7f10018d;
    public static final int icon_preferences_abstract = 0x7f10018e;
    public static final int icon_preferences_list = 0x7f10018f;
    public static final int icon_preferences_reader = 0x7f100190;
    public static final int icon_preview_result = 0x7f100191;
    public static final int icon_pro = 0x7f100192;
    public static final int icon_pro_ai_assistant = 0x7f100193;
    /**
     * AI banners 0 to 3 (0x194 to 0x197) and plain banners 0 to 3 (0x198 to 0x19b) are
     * single-digit and contiguous. So banner n is the base plus n within each run, and the extra
     * wechat-named banner follows at 0x19c.
     */
    public static final int icon_pro_ai_banner_0 = 0x7f100194;
    public static final int icon_pro_ai_banner_1 = 0x7f100195;
    public static final int icon_pro_ai_banner_2 = 0x7f100196;
    public static final int icon_pro_ai_banner_3 = 0x7f100197;
    public static final int icon_pro_banner_0 = 0x7f100198;
    public static final int icon_pro_banner_1 = 0x7f100199;
    public static final int icon_pro_banner_2 = 0x7f10019a;
    public static final int icon_pro_banner_3 = 0x7f10019b;
    public static final int icon_pro_banner_wechat = 0x7f10019c;
    /**
     * Editor recommendations 1 to 6 run contiguously from 0x19d to 0x1a2. Recommendation n is
     * 0x7f10019c + n; for example, recommendation 4 is 0x1a0.
     */
    public static final int icon_pro_editor_recommend_1 = 0x7f10019d;
    public static final int icon_pro_editor_recommend_2 = 0x7f10019e;
    public static final int icon_pro_editor_recommend_3 = 0x7f10019f;
    public static final int icon_pro_editor_recommend_4 = 0x7f1001a0;
    public static final int icon_pro_editor_recommend_5 = 0x7f1001a1;
    public static final int icon_pro_editor_recommend_6 = 0x7f1001a2;
    public static final int icon_pro_feat_wechat = 0x7f1001a3;
    public static final int icon_pro_feature_check = 0x7f1001a4;
    public static final int icon_pro_header = 0x7f1001a5;
    /**
     * The price check has a positive image and a _none image at 0x1a6 and 0x1a7. A row with no
     * check still uses an image id, not 0.
     */
    public static final int icon_pro_price_check = 0x7f1001a6;
    public static final int icon_pro_price_check_none = 0x7f1001a7;
    /**
     * Price features 0 to 5 are numbered from 0 and are contiguous, 0x1a8 to 0x1ad. Feature n's id
     * is 0x7f1001a8 + n, which gives 0x1ab for feature 3.
     */
    public static final int icon_pro_price_feature_0_ai = 0x7f1001a8;
    public static final int icon_pro_price_feature_1_ai = 0x7f1001a9;
    public static final int icon_pro_price_feature_2_ai = 0x7f1001aa;
    public static final int icon_pro_price_feature_3_ai = 0x7f1001ab;
    public static final int icon_pro_price_feature_4_ai = 0x7f1001ac;
    public static final int icon_pro_price_feature_5_ai = 0x7f1001ad;
    public static final int icon_qiuck_edit = 0x7f1001ae;
    public static final int icon_re_parse_article_20 = 0x7f1001af;
    public static final int icon_read_16 = 0x7f1001b0;
    public static final int icon_read_22 = 0x7f1001b1;
    public static final int icon_read_close_20 = 0x7f1001b2;
    /**
     * The highlight-top images come in five forms with size or AI suffixes, 0x1b3 to 0x1b7. Each
     * is a separate entry, so picking a size means naming the field rather than passing a size.
     */
    public static final int icon_read_highlight_top = 0x7f1001b3;
    public static final int icon_read_highlight_top_44 = 0x7f1001b4;
    public static final int icon_read_highlight_top_ai = 0x7f1001b5;
    public static final int icon_read_highlight_top_ai_37 = 0x7f1001b6;
    public static final int icon_read_highlight_top_ai_44 = 0x7f1001b7;
    public static final int icon_read_refresh = 0x7f1001b8;
    public static final int icon_read_summary_empty = 0x7f1001b9;
    /**
     * The reader dark and light icons, 0x1ba and 0x1bb, are separate images from the general
     * icon_dark and icon_light at 0x10a and 0x13d. Screens using one pair do not share ids with
     * the other.
     */
    public static final int icon_reader_dark = 0x7f1001ba;
    public static final int icon_reader_light = 0x7f1001bb;
    public static final int icon_reader_mark_default = 0x7f1001bc;
    public static final int icon_reader_mark_sel = 0x7f1001bd;
    public static final int icon_rebuild = 0x7f1001be;
    public static final int icon_recovery = 0x7f1001bf;
    public static final int icon_recovery_white = 0x7f1001c0;
    public static final int icon_red_close = 0x7f1001c1;
    public static final int icon_redbag = 0x7f1001c2;
    public static final int icon_referral = 0x7f1001c3;
    public static final int icon_referral_header = 0x7f1001c4;
    public static final int icon_refresh_6 = 0x7f1001c5;
    public static final int icon_regenerate = 0x7f1001c6;
    public static final int icon_renew_12 = 0x7f1001c7;
    public static final int icon_report_13 = 0x7f1001c8;
    public static final int icon_report_20 = 0x7f1001c9;
    public static final int icon_retry_13 = 0x7f1001ca;
    public static final int icon_review_finish = 0x7f1001cb;
    public static final int icon_review_quote = 0x7f1001cc;
    /**
     * The search icons, 0x1cd to 0x1d6, include a _nor and _sel close pair and a blue main
     * variant. Every colour and state is a distinct id here.
     */
    public static final int icon_search_ai = 0x7f1001cd;
    public static final int icon_search_all = 0x7f1001ce;
    public static final int icon_search_all_article = 0x7f1001cf;
    public static final int icon_search_article = 0x7f1001d0;
    public static final int icon_search_article_nor = 0x7f1001d1;
    public static final int icon_search_close_nor = 0x7f1001d2;
    public static final int icon_search_close_sel = 0x7f1001d3;
    public static final int icon_search_main = 0x7f1001d4;
    public static final int icon_search_main_blue = 0x7f1001d5;
    public static final int icon_search_tag = 0x7f1001d6;
    public static final int icon_select_nor = 0x7f1001d7;
    public static final int icon_select_sel = 0x7f1001d8;
    public static final int icon_service = 0x7f1001d9;
    public static final int icon_setting_default = 0x7f1001da;
    public static final int icon_setting_read_status = 0x7f1001db;
    public static final int icon_setting_share_20 = 0x7f1001dc;
    public static final int icon_share = 0x7f1001dd;
    public static final int icon_share_14 = 0x7f1001de;
    public static final int icon_share_20 = 0x7f1001df;
    public static final int icon_share_reading_about = 0x7f1001e0;
    public static final int icon_share_recovery = 0x7f1001e1;
    public static final int icon_share_stop = 0x7f1001e2;
    public static final int icon_share_to = 0x7f1001e3;
    public static final int icon_shortcut_search = 0x7f1001e4;
    public static final int icon_small_close = 0x7f1001e5;
    public static final int icon_smartfolder = 0x7f1001e6;
    /**
     * Sorting has three keys. The clock key has three images (plain, asc_sel and sel, 0x1e7 to
     * 0x1e9), while site and title have a plain and a _sel image each. Showing ascending order has
     * a dedicated image only for the clock key.
     */
    public static final int icon_sort_iclock = 0x7f1001e7;
    public static final int icon_sort_iclock_asc_sel = 0x7f1001e8;
    public static final int icon_sort_iclock_sel = 0x7f1001e9;
    public static final int icon_sort_site = 0x7f1001ea;
    public static final int icon_sort_site_sel = 0x7f1001eb;
    public static final int icon_sort_title = 0x7f1001ec;
    public static final int icon_sort_title_sel = 0x7f1001ed;
    /**
     * The star set holds six images, 0x1ee to 0x1f3, with nor, press, sel and a selected size
     * variant. A star toggle chooses among several fields, depending on which screen it sits in.
     */
    public static final int icon_star = 0x7f1001ee;
    public static final int icon_star_20 = 0x7f1001ef;
    public static final int icon_star_nor = 0x7f1001f0;
    public static final int icon_star_press = 0x7f1001f1;
    public static final int icon_star_sel = 0x7f1001f2;
    public static final int icon_star_selected_20 = 0x7f1001f3;
    public static final int icon_start_0 = 0x7f1001f4;
    public static final int icon_start_1 = 0x7f1001f5;
    public static final int icon_statistics = 0x7f1001f6;
    public static final int icon_stop_13 = 0x7f1001f7;
    public static final int icon_stop_parsing_20 = 0x7f1001f8;
    public static final int icon_style_20 = 0x7f1001f9;
    public static final int icon_summary = 0x7f1001fa;
    public static final int icon_summary_content = 0x7f1001fb;
    public static final int icon_summary_question = 0x7f1001fc;
    public static final int icon_summary_read_check = 0x7f1001fd;
    public static final int icon_summary_unread = 0x7f1001fe;
    public static final int icon_super_setting = 0x7f1001ff;
    /**
     * The index crosses from 0x1ff to 0x200 here, and it stays within the low 16 bits, so the
     * 0x7f10 prefix does not change. The three tab icons are 0x200 to 0x202.
     */
    public static final int icon_tab_home = 0x7f100200;
    public static final int icon_tab_library = 0x7f100201;
    public static final int icon_tab_search = 0x7f100202;
    /**
     * Tag icons in several sizes and sort forms, 0x203 to 0x20b. The sort icons for alphabetical
     * and rank order are separate from the plain sort icon at 0x209.
     */
    public static final int icon_tag = 0x7f100203;
    public static final int icon_tag_18 = 0x7f100204;
    public static final int icon_tag_20 = 0x7f100205;
    public static final int icon_tag_22 = 0x7f100206;
    public static final int icon_tag_add = 0x7f100207;
    public static final int icon_tag_none = 0x7f100208;
    public static final int icon_tag_sort_16 = 0x7f100209;
    public static final int icon_tag_sort_alphabet = 0x7f10020a;
    public static final int icon_tag_sort_rank = 0x7f10020b;
    public static final int icon_text_menu_copy = 0x7f10020c;
    public static final int icon_text_menu_insight = 0x7f10020d;
    public static final int icon_text_menu_mark = 0x7f10020e;
    public static final int icon_text_menu_mark_option = 0x7f10020f;
    public static final int icon_text_menu_note = 0x7f100210;
    public static final int icon_text_menu_share = 0x7f100211;
    public static final int icon_theme_set = 0x7f100212;
    /**
     * The thumbs icons each have a normal and a _selected image, down at 0x213 and 0x214 and up at
     * 0x215 and 0x216. A rating control swaps between these fixed ids.
     */
    public static final int icon_thumbs_down = 0x7f100213;
    public static final int icon_thumbs_down_selected = 0x7f100214;
    public static final int icon_thumbs_up = 0x7f100215;
    public static final int icon_thumbs_up_selected = 0x7f100216;
    public static final int icon_today = 0x7f100217;
    public static final int icon_today_press = 0x7f100218;
    /**
     * The playback icons form a contiguous run of eight, 0x219 to 0x220. Pause and play are 0x21e
     * and 0x220, with the person image between them, so a play/pause toggle must name both fields.
     */
    public static final int icon_tts_back = 0x7f100219;
    public static final int icon_tts_close = 0x7f10021a;
    public static final int icon_tts_default_cover = 0x7f10021b;
    public static final int icon_tts_forward = 0x7f10021c;
    public static final int icon_tts_loading = 0x7f10021d;
    public static final int icon_tts_pause = 0x7f10021e;
    public static final int icon_tts_person = 0x7f10021f;
    public static final int icon_tts_play = 0x7f100220;
    public static final int icon_tutorial_bg = 0x7f100221;
    public static final int icon_type_file = 0x7f100222;
    public static final int icon_type_photo = 0x7f100223;
    /**
     * The unread icon has a plain, check and press form, 0x224 to 0x226. These three states of the
     * same control are distinct resources.
     */
    public static final int icon_unread_22 = 0x7f100224;
    public static final int icon_unread_22_check = 0x7f100225;
    public static final int icon_unread_22_press = 0x7f100226;
    public static final int icon_update_bg = 0x7f100227;
    public static final int icon_upgrade = 0x7f100228;
    public static final int icon_url_run = 0x7f100229;
    public static final int icon_user_guide = 0x7f10022a;
    public static final int icon_view_origin_content = 0x7f10022b;
    public static final int icon_view_snapshot_20 = 0x7f10022c;
    public static final int icon_wechat = 0x7f10022d;
    public static final int icon_widget_refresh = 0x7f10022e;
    public static final int icon_xiaohongshu = 0x7f10022f;
    public static final int icon_zenbox_clarity = 0x7f100230;
    public static final int icon_zenbox_caldedex = 0x7f100231;
    public static final int icon_zenbox_focast = 0x7f100232;
    public static final int icon_zenbox_ipromise = 0x7f100233;
    public static final int inbox = 0x7f100234;
    public static final int input_clear_22 = 0x7f100235;
    /**
     * The insight-share footers mirror the content ones only in part: footers 1 and 2 have _qr
     * images, but the _cc footers at 0x23a and 0x23b have none. A QR image for a _cc insight
     * footer has no field here.
     */
    public static final int insight_share_footer_1 = 0x7f100236;
    public static final int insight_share_footer_1_qr = 0x7f100237;
    public static final int insight_share_footer_2 = 0x7f100238;
    public static final int insight_share_footer_2_qr = 0x7f100239;
    public static final int insight_share_footer_cc_1 = 0x7f10023a;
    public static final int insight_share_footer_cc_2 = 0x7f10023b;
    public static final int insight_share_header_icon = 0x7f10023c;
    public static final int logo_assistant = 0x7f10023d;
    public static final int logo_assistant_cover = 0x7f10023e;
    public static final int logo_assistant_with_text = 0x7f10023f;
    public static final int logo_icon = 0x7f100240;
    public static final int logo_icon_more = 0x7f100241;
    /**
     * my_read_bg has a base image at 0x242 and numbered backgrounds 0 to 4 at 0x243 to 0x247.
     * Background n is 0x7f100243 + n, and the base entry is not background 0.
     */
    public static final int my_read_bg = 0x7f100242;
    public static final int my_read_bg_0 = 0x7f100243;
    public static final int my_read_bg_1 = 0x7f100244;
    public static final int my_read_bg_2 = 0x7f100245;
    public static final int my_read_bg_3 = 0x7f100246;
    public static final int my_read_bg_4 = 0x7f100247;
    public static final int notag = 0x7f100248;
    public static final int quick_note_clipboard = 0x7f100249;
    public static final int quick_note_scan = 0x7f10024a;
    /**
     * Eight reader themes each have three images (full, _selected and mini), 24 ids from 0x24b to
     * 0x262. The offset from a theme to its mini differs by theme: dusk 0x24b to mini 0x251 is 6,
     * but glacier 0x24d to mini 0x252 is 5. Theme images therefore have to be listed per theme,
     * not computed.
     */
    public static final int reader_theme_dusk = 0x7f10024b;
    public static final int reader_theme_dusk_selected = 0x7f10024c;
    public static final int reader_theme_glacier = 0x7f10024d;
    public static final int reader_theme_glacier_selected = 0x7f10024e;
    public static final int reader_theme_latte = 0x7f10024f;
    public static final int reader_theme_latte_selected = 0x7f100250;
    public static final int reader_theme_mini_dusk = 0x7f100251;
    public static final int reader_theme_mini_glacier = 0x7f100252;
    public static final int reader_theme_mini_latte = 0x7f100253;
    public static final int reader_theme_mini_mint = 0x7f100254;
    public static final int reader_theme_mini_onyx = 0x7f100255;
    public static final int reader_theme_mini_sky = 0x7f100256;
    public static final int reader_theme_mini_snow = 0x7f100257;
    public static final int reader_theme_mini_stellar = 0x7f100258;
    public static final int reader_theme_mint = 0x7f100259;
    public static final int reader_theme_mint_selected = 0x7f10025a;
    public static final int reader_theme_onyx = 0x7f10025b;
    public static final int reader_theme_onyx_selected = 0x7f10025c;
    public static final int reader_theme_sky = 0x7f10025d;
    public static final int reader_theme_sky_selected = 0x7f10025e;
    public static final int reader_theme_snow = 0x7f10025f;
    public static final int reader_theme_snow_selected = 0x7f100260;
    public static final int reader_theme_stellar = 0x7f100261;
    public static final int reader_theme_stellar_selected = 0x7f100262;
    public static final int region_checked = 0x7f100263;
    public static final int settings = 0x7f100264;
    /**
     * Slide actions fall into three name groups, plain (0x265 to 0x268), slide_more_ (0x269 to
     * 0x26d) and slide_selected_ (0x26f to 0x274). The select-search entry at 0x26e sits between
     * the last two groups only because of its name.
     */
    public static final int slide_archive = 0x7f100265;
    public static final int slide_delete = 0x7f100266;
    public static final int slide_edit = 0x7f100267;
    public static final int slide_more = 0x7f100268;
    public static final int slide_more_add_nest_tag = 0x7f100269;
    public static final int slide_more_copy_link = 0x7f10026a;
    public static final int slide_more_delete = 0x7f10026b;
    public static final int slide_more_edit = 0x7f10026c;
    public static final int slide_more_rename = 0x7f10026d;
    public static final int slide_select_search = 0x7f10026e;
    public static final int slide_selected_add_nest = 0x7f10026f;
    public static final int slide_selected_copy_link = 0x7f100270;
    public static final int slide_selected_delete = 0x7f100271;
    public static final int slide_selected_merge = 0x7f100272;
    public static final int slide_selected_move = 0x7f100273;
    public static final int slide_selected_rename = 0x7f100274;
    public static final int star = 0x7f100275;
    public static final int tag = 0x7f100276;
    public static final int widget_engine_list_add = 0x7f100277;
    public static final int widget_engine_list_paste = 0x7f100278;
    public static final int widget_engine_list_search = 0x7f100279;
    public static final int widget_logo = 0x7f10027a;
    public static final int widget_mark_header = 0x7f10027b;
    /**
     * Header templates 1 to 12 use the same character ordering as the covers: template_1 is 0x27c,
     * 10 to 12 are 0x27d to 0x27f, and template_2 is 0x280. Template n's id cannot be worked out
     * as 0x27c + n - 1 for n from 2 to 9.
     */
    public static final int widget_mark_header_template_1 = 0x7f10027c;
    public static final int widget_mark_header_template_10 = 0x7f10027d;
    public static final int widget_mark_header_template_11 = 0x7f10027e;
    public static final int widget_mark_header_template_12 = 0x7f10027f;
    public static final int widget_mark_header_template_2 = 0x7f100280;
    public static final int widget_mark_header_template_3 = 0x7f100281;
    public static final int widget_mark_header_template_4 = 0x7f100282;
    public static final int widget_mark_header_template_5 = 0x7f100283;
    public static final int widget_mark_header_template_6 = 0x7f100284;
    public static final int widget_mark_header_template_7 = 0x7f100285;
    public static final int widget_mark_header_template_8 = 0x7f100286;
    public static final int widget_mark_header_template_9 = 0x7f100287;
    /**
     * The large, medium and small previews sort by name, not by size, at 0x288, 0x289 and 0x291.
     * Three share templates sit between medium and small, so size order and id order differ.
     */
    public static final int widget_mark_large_preview = 0x7f100288;
    public static final int widget_mark_medium_preview = 0x7f100289;
    public static final int widget_mark_share = 0x7f10028a;
    /**
     * Share templates exist only for 1, 2, 3, 5, 11 and 12, at 0x28b to 0x290. Templates 4 and 6
     * to 10 have no share image, so a lookup from the full template range finds no field for those
     * numbers.
     */
    public static final int widget_mark_share_template_1 = 0x7f10028b;
    public static final int widget_mark_share_template_11 = 0x7f10028c;
    public static final int widget_mark_share_template_12 = 0x7f10028d;
    public static final int widget_mark_share_template_2 = 0x7f10028e;
    public static final int widget_mark_share_template_3 = 0x7f10028f;
    public static final int widget_mark_share_template_5 = 0x7f100290;
    public static final int widget_mark_small_preview = 0x7f100291;
    /**
     * Mark templates 1 to 12 are all present, 0x292 to 0x29d, in character order 1, 10, 11, 12, 2
     * to 9. So template_9 is the last, at 0x29d, and template_2 follows template_12 at 0x296.
     */
    public static final int widget_mark_template_1 = 0x7f100292;
    public static final int widget_mark_template_10 = 0x7f100293;
    public static final int widget_mark_template_11 = 0x7f100294;
    public static final int widget_mark_template_12 = 0x7f100295;
    public static final int widget_mark_template_2 = 0x7f100296;
    public static final int widget_mark_template_3 = 0x7f100297;
    public static final int widget_mark_template_4 = 0x7f100298;
    public static final int widget_mark_template_5 = 0x7f100299;
    public static final int widget_mark_template_6 = 0x7f10029a;
    public static final int widget_mark_template_7 = 0x7f10029b;
    public static final int widget_mark_template_8 = 0x7f10029c;
    public static final int widget_mark_template_9 = 0x7f10029d;
    public static final int widget_note = 0x7f10029e;
    public static final int widget_note_copy = 0x7f10029f;
    public static final int widget_note_create = 0x7f1002a0;
    /**
     * Previews for the engine-list widget in three sizes, 0x2a1 to 0x2a3. Their large, medium and
     * small order here comes from the names, not from widget dimensions.
     */
    public static final int widget_preview_engine_list_large = 0x7f1002a1;
    public static final int widget_preview_engine_list_medium = 0x7f1002a2;
    public static final int widget_preview_engine_list_small = 0x7f1002a3;
    public static final int widget_quick_note_preview = 0x7f1002a4;
    public static final int widget_recommend_medium_preview = 0x7f1002a5;
    public static final int widget_recommend_small_preview = 0x7f1002a6;
    public static final int widget_search = 0x7f1002a7;
    public static final int widget_search_button = 0x7f1002a8;
    /**
     * The last entry, index 0x2a9 = 681, which makes 682 fields counted from index 0. Any id above
     * 0x7f1002a9 with this prefix has no field in this class.
     */
    public static final int widget_search_preview = 0x7f1002a9;

    /**
     * The empty private constructor exists only so that no other class can create an instance.
     * Every field is static and is read without one.
     */
    private R$mipmap() {
    }
}
