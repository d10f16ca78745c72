/*
 * Holds integer identifiers for string resources, under names grouped by prefix, to pass to
 * Android resource lookups such as getString. Only static fields and a private constructor appear,
 * so the class has no behaviour and no instance state.
 */
package com.airbnb.lottie;

/**
 * The values are distinct and rise in step with the order of the abc_ names.
 */
public final class R$string
{

    /**
     * The fields are static but not final, so they are not compile-time constants: javac reads
     * each one at run time instead of inlining it, and writing to any field would change what
     * later lookups receive.
     */
    public static int abc_action_bar_home_description = 0x7f140000;
    public static int abc_action_bar_up_description = 0x7f140001;
    public static int abc_action_menu_overflow_description = 0x7f140002;
    public static int abc_action_mode_done = 0x7f140003;
    public static int abc_activity_chooser_view_see_all = 0x7f140004;
    public static int abc_activitychooserview_choose_application = 0x7f140005;
    public static int abc_capital_off = 0x7f140006;
    public static int abc_capital_on = 0x7f140007;
    public static int abc_menu_alt_shortcut_label = 0x7f140008;
    public static int abc_menu_ctrl_shortcut_label = 0x7f140009;
    public static int abc_menu_delete_shortcut_label = 0x7f14000a;
    public static int abc_menu_enter_shortcut_label = 0x7f14000b;
    public static int abc_menu_function_shortcut_label = 0x7f14000c;
    public static int abc_menu_meta_shortcut_label = 0x7f14000d;
    public static int abc_menu_shift_shortcut_label = 0x7f14000e;
    public static int abc_menu_space_shortcut_label = 0x7f14000f;
    public static int abc_menu_sym_shortcut_label = 0x7f140010;
    public static int abc_prepend_shortcut_label = 0x7f140011;
    public static int abc_search_hint = 0x7f140012;
    public static int abc_searchview_description_clear = 0x7f140013;
    public static int abc_searchview_description_query = 0x7f140014;
    public static int abc_searchview_description_search = 0x7f140015;
    public static int abc_searchview_description_submit = 0x7f140016;
    public static int abc_searchview_description_voice = 0x7f140017;
    public static int abc_shareactionprovider_share_with = 0x7f140018;
    public static int abc_shareactionprovider_share_with_application = 0x7f140019;
    public static int abc_toolbar_collapse_description = 0x7f14001a;
    /**
     * These last two entries skip ahead in the same range, outside the abc_ sequence.
     */
    public static int search_menu_title = 0x7f140147;
    public static int status_bar_notification_info_overflow = 0x7f14015b;

    /**
     * A private constructor blocks instantiation from outside, since every member is static.
     */
    private R$string()
    {
    }
}
