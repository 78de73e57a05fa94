/*
 * Gives each drawable name used by this UI package a fixed int that code can pass to Android
 * resource lookups instead of a string name. The class has no methods and no mutable state. Every
 * member is a public static final int set from a literal, so reading the fields needs no setup and
 * no particular order of calls. The values rise strictly in the same order as the names sort
 * alphabetically, so no two names share an ID.
 */
package ly.img.android.pesdk.ui.text;

/**
 * Declared final and holding only static constants, so an instance would carry nothing to read.
 * Each field is a constant variable under the Java language rules, so javac copies its value into
 * every class that reads it. Editing a number here therefore does not reach callers that are
 * already compiled until they are rebuilt too.
 */
public final class R$drawable {
    /**
     * The abc_ names run from 2131230822 here up to abc_vector_test at 2131230900, and each step
     * in that run is exactly one. A new name placed alphabetically inside the run has no free
     * value between its neighbours unless the ascending order is given up.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230822;
    public static final int abc_action_bar_item_background_material = 2131230823;
    public static final int abc_btn_borderless_material = 2131230824;
    public static final int abc_btn_check_material = 2131230825;
    /**
     * A state name and its _anim partner sit on adjacent values, 2131230825 and 2131230826, only
     * because they sort next to each other. Code should pick the field it wants by name rather
     * than add an offset to another ID, since any added or renamed drawable shifts the numbering.
     */
    public static final int abc_btn_check_material_anim = 2131230826;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230827;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230828;
    public static final int abc_btn_colored_material = 2131230829;
    public static final int abc_btn_default_mtrl_shape = 2131230830;
    /**
     * The radio names follow the same layout as the check names above: the base name at
     * 2131230831, then _anim at 2131230832, then the two transition names at 2131230833 and
     * 2131230834.
     */
    public static final int abc_btn_radio_material = 2131230831;
    public static final int abc_btn_radio_material_anim = 2131230832;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230833;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230834;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230835;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230836;
    /**
     * The names in this run differ only after the shared abc_cab_background_ prefix, so their
     * order, and therefore their values 2131230837 to 2131230839, comes from the text that follows
     * that prefix.
     */
    public static final int abc_cab_background_internal_bg = 2131230837;
    public static final int abc_cab_background_top_material = 2131230838;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230839;
    public static final int abc_control_background_material = 2131230840;
    public static final int abc_dialog_material_background = 2131230841;
    public static final int abc_edit_text_material = 2131230842;
    public static final int abc_ic_ab_back_material = 2131230843;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230844;
    public static final int abc_ic_clear_material = 2131230845;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230846;
    public static final int abc_ic_go_search_api_material = 2131230847;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230848;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230849;
    public static final int abc_ic_menu_overflow_material = 2131230850;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230851;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230852;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230853;
    public static final int abc_ic_search_api_material = 2131230854;
    public static final int abc_ic_voice_search_api_material = 2131230855;
    public static final int abc_item_background_holo_dark = 2131230856;
    public static final int abc_item_background_holo_light = 2131230857;
    /**
     * The list_ names mix _dark and _light variants. In each pair, dark sorts first, for example
     * 2131230862 before 2131230863, so a theme switch has to choose the field explicitly rather
     * than derive one value from the other.
     */
    public static final int abc_list_divider_material = 2131230858;
    public static final int abc_list_divider_mtrl_alpha = 2131230859;
    public static final int abc_list_focused_holo = 2131230860;
    public static final int abc_list_longpressed_holo = 2131230861;
    public static final int abc_list_pressed_holo_dark = 2131230862;
    public static final int abc_list_pressed_holo_light = 2131230863;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230864;
    public static final int abc_list_selector_background_transition_holo_light = 2131230865;
    public static final int abc_list_selector_disabled_holo_dark = 2131230866;
    public static final int abc_list_selector_disabled_holo_light = 2131230867;
    public static final int abc_list_selector_holo_dark = 2131230868;
    public static final int abc_list_selector_holo_light = 2131230869;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230870;
    public static final int abc_popup_background_mtrl_mult = 2131230871;
    public static final int abc_ratingbar_indicator_material = 2131230872;
    public static final int abc_ratingbar_material = 2131230873;
    public static final int abc_ratingbar_small_material = 2131230874;
    /**
     * The scrubber and seekbar names fill 2131230875 to 2131230882 with no gaps. Their values
     * follow the alphabetic order of the whole name, not the grouping their prefixes suggest.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230875;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230876;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230877;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230878;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230879;
    public static final int abc_seekbar_thumb_material = 2131230880;
    public static final int abc_seekbar_tick_mark_material = 2131230881;
    public static final int abc_seekbar_track_material = 2131230882;
    public static final int abc_spinner_mtrl_am_alpha = 2131230883;
    public static final int abc_spinner_textfield_background_material = 2131230884;
    public static final int abc_star_black_48dp = 2131230885;
    public static final int abc_star_half_black_48dp = 2131230886;
    public static final int abc_switch_thumb_material = 2131230887;
    public static final int abc_switch_track_mtrl_alpha = 2131230888;
    public static final int abc_tab_indicator_material = 2131230889;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230890;
    public static final int abc_text_cursor_material = 2131230891;
    public static final int abc_text_select_handle_left_mtrl = 2131230892;
    public static final int abc_text_select_handle_middle_mtrl = 2131230893;
    public static final int abc_text_select_handle_right_mtrl = 2131230894;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230895;
    public static final int abc_textfield_default_mtrl_alpha = 2131230896;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230897;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230898;
    public static final int abc_textfield_search_material = 2131230899;
    public static final int abc_vector_test = 2131230900;
    /**
     * The btn_ names start at 2131230924, 24 above the last abc_ value of 2131230900. The order
     * still ascends, but values here cannot be found by counting lines from the top.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230924;
    /**
     * The checkbox names alternate between a steady state and an _animation name: checked at 924,
     * checked_to_unchecked at 925, unchecked at 926, unchecked_to_checked at 927. Each transition
     * sits beside the state it starts from only because of alphabetic order.
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230925;
    public static final int btn_checkbox_unchecked_mtrl = 2131230926;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230927;
    public static final int btn_radio_off_mtrl = 2131230928;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230929;
    public static final int btn_radio_on_mtrl = 2131230930;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230931;
    /**
     * The imgly_ names begin here at 2131231801 and end with imgly_transparent_identity_image_bg
     * at 2131232296.
     */
    public static final int imgly_broken_or_missing_file = 2131231801;
    /**
     * imgly_button and its four suffixed names take the five consecutive values 2131231802 to
     * 2131231806, with the suffixes in alphabetic order.
     */
    public static final int imgly_button = 2131231802;
    public static final int imgly_button_click_overlay = 2131231803;
    public static final int imgly_button_disabled = 2131231804;
    public static final int imgly_button_normal = 2131231805;
    public static final int imgly_button_pressed = 2131231806;
    public static final int imgly_dct_table_lut = 2131231807;
    public static final int imgly_dialog_background = 2131231811;
    public static final int imgly_filter_preview_photo = 2131231812;
    public static final int imgly_icon_add = 2131231849;
    public static final int imgly_icon_back = 2131231850;
    public static final int imgly_icon_bgremoval = 2131231851;
    public static final int imgly_icon_cancel = 2131231852;
    public static final int imgly_icon_color_picker = 2131231853;
    public static final int imgly_icon_color_selected = 2131231854;
    public static final int imgly_icon_confirm = 2131231855;
    /**
     * imgly_icon_default_color_bg and _fill form the first of five _bg/_fill pairs, at 2131231857
     * and 2131231858. The other four are the selected brush, sticker, text background and text
     * colour names further down. In every pair, _bg is one below _fill.
     */
    public static final int imgly_icon_default_color_bg = 2131231857;
    public static final int imgly_icon_default_color_fill = 2131231858;
    public static final int imgly_icon_delete = 2131231859;
    public static final int imgly_icon_download = 2131231860;
    public static final int imgly_icon_edit = 2131231861;
    public static final int imgly_icon_font = 2131231864;
    public static final int imgly_icon_horizontal_flip = 2131231865;
    public static final int imgly_icon_item_options = 2131231867;
    public static final int imgly_icon_mute_unmute = 2131231868;
    public static final int imgly_icon_muted = 2131231869;
    public static final int imgly_icon_option_add = 2131231870;
    /**
     * From here the option icons come in groups of three: a base name, _active and _normal, on
     * three consecutive values, for example 2131231871, 2131231872 and 2131231873 for
     * align_center. The same three-value shape holds for fill, left, resize, right, bgremoval,
     * both flips, magic, opacity and both rotations, which is twelve groups in all.
     */
    public static final int imgly_icon_option_align_center = 2131231871;
    public static final int imgly_icon_option_align_center_active = 2131231872;
    public static final int imgly_icon_option_align_center_normal = 2131231873;
    public static final int imgly_icon_option_align_fill = 2131231874;
    public static final int imgly_icon_option_align_fill_active = 2131231875;
    public static final int imgly_icon_option_align_fill_normal = 2131231876;
    public static final int imgly_icon_option_align_left = 2131231877;
    public static final int imgly_icon_option_align_left_active = 2131231878;
    public static final int imgly_icon_option_align_left_normal = 2131231879;
    public static final int imgly_icon_option_align_resize = 2131231880;
    public static final int imgly_icon_option_align_resize_active = 2131231881;
    public static final int imgly_icon_option_align_resize_normal = 2131231882;
    public static final int imgly_icon_option_align_right = 2131231883;
    public static final int imgly_icon_option_align_right_active = 2131231884;
    public static final int imgly_icon_option_align_right_normal = 2131231885;
    public static final int imgly_icon_option_bgremoval = 2131231886;
    public static final int imgly_icon_option_bgremoval_active = 2131231887;
    public static final int imgly_icon_option_bgremoval_normal = 2131231888;
    /**
     * The bring_to_front and color_pipette option names stand alone. They have no _active or
     * _normal partner, so code that picks a variant by suffix cannot use it for these two.
     */
    public static final int imgly_icon_option_bring_to_front = 2131231895;
    public static final int imgly_icon_option_color_pipette = 2131231899;
    public static final int imgly_icon_option_flip_horizontal = 2131231906;
    public static final int imgly_icon_option_flip_horizontal_active = 2131231907;
    public static final int imgly_icon_option_flip_horizontal_normal = 2131231908;
    public static final int imgly_icon_option_flip_vertical = 2131231909;
    public static final int imgly_icon_option_flip_vertical_active = 2131231910;
    public static final int imgly_icon_option_flip_vertical_normal = 2131231911;
    public static final int imgly_icon_option_magic = 2131231939;
    public static final int imgly_icon_option_magic_active = 2131231940;
    public static final int imgly_icon_option_magic_normal = 2131231941;
    public static final int imgly_icon_option_opacity = 2131231942;
    public static final int imgly_icon_option_opacity_active = 2131231943;
    public static final int imgly_icon_option_opacity_normal = 2131231944;
    public static final int imgly_icon_option_rotate_left = 2131231946;
    public static final int imgly_icon_option_rotate_left_active = 2131231947;
    public static final int imgly_icon_option_rotate_left_normal = 2131231948;
    public static final int imgly_icon_option_rotate_right = 2131231949;
    public static final int imgly_icon_option_rotate_right_active = 2131231950;
    public static final int imgly_icon_option_rotate_right_normal = 2131231951;
    /**
     * The brush, sticker and text colour pairs keep the bg-then-fill order. For example,
     * text_background_color is 2131231978 and 2131231979, and text_color follows directly at
     * 2131231980 and 2131231981 because "background" sorts before nothing after "text_".
     */
    public static final int imgly_icon_option_selected_brush_color_bg = 2131231955;
    public static final int imgly_icon_option_selected_brush_color_fill = 2131231956;
    public static final int imgly_icon_option_sprite_duration = 2131231963;
    public static final int imgly_icon_option_sticker_color_bg = 2131231967;
    public static final int imgly_icon_option_sticker_color_fill = 2131231968;
    public static final int imgly_icon_option_text_background_color_bg = 2131231978;
    public static final int imgly_icon_option_text_background_color_fill = 2131231979;
    public static final int imgly_icon_option_text_color_bg = 2131231980;
    public static final int imgly_icon_option_text_color_fill = 2131231981;
    public static final int imgly_icon_option_undo = 2131231984;
    /**
     * pause, play, play_pause and play_pause_option are four separate IDs, from 2131231988 to
     * 2131231992, with photoroll at 2131231989 between pause and play. A caller showing playback
     * state must choose among these fields itself.
     */
    public static final int imgly_icon_pause = 2131231988;
    public static final int imgly_icon_photoroll = 2131231989;
    public static final int imgly_icon_play = 2131231990;
    public static final int imgly_icon_play_pause = 2131231991;
    public static final int imgly_icon_play_pause_option = 2131231992;
    /**
     * redo, redo_disabled and redo_enabled take 2131231993 to 2131231995. The to_front and undo
     * names below use the same disabled/enabled suffixes, not the active/normal pair the option
     * icons use, so suffix-based selection must use the matching set.
     */
    public static final int imgly_icon_redo = 2131231993;
    public static final int imgly_icon_redo_disabled = 2131231994;
    public static final int imgly_icon_redo_enabled = 2131231995;
    public static final int imgly_icon_remove_bg = 2131231996;
    public static final int imgly_icon_replace = 2131231997;
    public static final int imgly_icon_reset = 2131231998;
    public static final int imgly_icon_restore_bg = 2131231999;
    public static final int imgly_icon_save = 2131232001;
    public static final int imgly_icon_save_compat = 2131232002;
    public static final int imgly_icon_straighten = 2131232009;
    public static final int imgly_icon_to_front = 2131232030;
    public static final int imgly_icon_to_front_disabled = 2131232031;
    public static final int imgly_icon_to_front_enabled = 2131232032;
    /**
     * The imgly_icon_tool_ names form an unbroken run of thirteen values. The arithmetic checks:
     * 2131232045 minus 2131232033, plus one, is thirteen, from adjust through video_composition.
     */
    public static final int imgly_icon_tool_adjust = 2131232033;
    public static final int imgly_icon_tool_audio = 2131232034;
    public static final int imgly_icon_tool_brush = 2131232035;
    public static final int imgly_icon_tool_filters = 2131232036;
    public static final int imgly_icon_tool_focus = 2131232037;
    public static final int imgly_icon_tool_frame = 2131232038;
    public static final int imgly_icon_tool_overlay = 2131232039;
    public static final int imgly_icon_tool_sticker = 2131232040;
    public static final int imgly_icon_tool_text = 2131232041;
    public static final int imgly_icon_tool_text_design = 2131232042;
    public static final int imgly_icon_tool_transform = 2131232043;
    public static final int imgly_icon_tool_trim = 2131232044;
    public static final int imgly_icon_tool_video_composition = 2131232045;
    public static final int imgly_icon_undo = 2131232046;
    public static final int imgly_icon_undo_disabled = 2131232047;
    public static final int imgly_icon_undo_enabled = 2131232048;
    public static final int imgly_icon_unmuted = 2131232049;
    public static final int imgly_icon_vertical_flip = 2131232050;
    public static final int imgly_icon_wait = 2131232051;
    /**
     * The imgly_item_ names run from 2131232052 to 2131232058 and then resume at 2131232065 with
     * underline. The folder overlay keeps the active/normal layout at 2131232055 to 2131232057.
     */
    public static final int imgly_item_activatable_border = 2131232052;
    public static final int imgly_item_border = 2131232053;
    public static final int imgly_item_color_overlay = 2131232054;
    public static final int imgly_item_folder_overlay = 2131232055;
    public static final int imgly_item_folder_overlay_active = 2131232056;
    public static final int imgly_item_folder_overlay_normal = 2131232057;
    public static final int imgly_item_select = 2131232058;
    public static final int imgly_item_underline = 2131232065;
    /**
     * The pipette and its _mask name are adjacent, 2131232066 and 2131232067. The mask sorts
     * second because it extends the base name.
     */
    public static final int imgly_layer_element_color_pipette = 2131232066;
    public static final int imgly_layer_element_color_pipette_mask = 2131232067;
    public static final int imgly_list_item_label_background = 2131232068;
    /**
     * list_thumb, _handle, _normal and _pressed occupy 2131232069 to 2131232072. The handle lands
     * between the base and the states because "handle" sorts before "normal".
     */
    public static final int imgly_list_thumb = 2131232069;
    public static final int imgly_list_thumb_handle = 2131232070;
    public static final int imgly_list_thumb_normal = 2131232071;
    public static final int imgly_list_thumb_pressed = 2131232072;
    /**
     * The slider names span 2131232146 to 2131232151: background, progress, then the thumb with
     * its disabled, normal and pressed variants in that alphabetic order.
     */
    public static final int imgly_slider_background = 2131232146;
    public static final int imgly_slider_progress = 2131232147;
    public static final int imgly_slider_thumb = 2131232148;
    public static final int imgly_slider_thumb_disabled = 2131232149;
    public static final int imgly_slider_thumb_normal = 2131232150;
    public static final int imgly_slider_thumb_pressed = 2131232151;
    /**
     * The four transparent_identity names take the consecutive values 2131232293 to 2131232296,
     * which ends the imgly_ range.
     */
    public static final int imgly_transparent_identity = 2131232293;
    public static final int imgly_transparent_identity_alpha_slider = 2131232294;
    public static final int imgly_transparent_identity_color_item = 2131232295;
    public static final int imgly_transparent_identity_image_bg = 2131232296;
    /**
     * The notification_ names run from 2131232381 to 2131232391. notify_panel_notification_icon_bg
     * follows at 2131232392 because "notification" sorts before "notify": at the sixth letter, 'i'
     * comes before 'y'.
     */
    public static final int notification_action_background = 2131232381;
    public static final int notification_bg = 2131232382;
    public static final int notification_bg_low = 2131232383;
    public static final int notification_bg_low_normal = 2131232384;
    public static final int notification_bg_low_pressed = 2131232385;
    public static final int notification_bg_normal = 2131232386;
    public static final int notification_bg_normal_pressed = 2131232387;
    public static final int notification_icon_background = 2131232388;
    public static final int notification_template_icon_bg = 2131232389;
    public static final int notification_template_icon_low_bg = 2131232390;
    public static final int notification_tile_bg = 2131232391;
    public static final int notify_panel_notification_icon_bg = 2131232392;
    /**
     * test_level_drawable at 2131232467 and the two tooltip names at 2131232470 and 2131232471
     * close the class. The dark tooltip frame precedes the light one because 'd' sorts before 'l'.
     */
    public static final int test_level_drawable = 2131232467;
    public static final int tooltip_frame_dark = 2131232470;
    public static final int tooltip_frame_light = 2131232471;
}
