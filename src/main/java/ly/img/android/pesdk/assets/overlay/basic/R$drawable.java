/*
 * Maps drawable names to int resource identifiers, held as public static final int fields that
 * other code reads to look up drawables through the Android resource system. Most fields are
 * compile-time constants set inline, so any class that reads them gets the value copied in at
 * build time and does not load this class. The twelve imgly_overlay fields at the bottom are blank
 * finals filled by the static block instead. Those fields are read at run time, and the first read
 * initializes this class. The class holds no instance state and no methods, so no call order
 * applies beyond that initialization.
 */
package ly.img.android.pesdk.assets.overlay.basic;

/**
 * The class is final and has no explicit constructor, so it cannot be subclassed and Java supplies
 * a public no-argument constructor that nothing here needs, since every member is static. The
 * dollar sign is an ordinary character of this top-level class name, so Java source refers to the
 * class as R$drawable.
 */
public final class R$drawable {
  /**
   * Every value in this class shares the upper sixteen bits 0x7f08 and differs only in the low
   * sixteen bits. The inline values climb strictly in declaration order, so no two fields share an
   * id. For example, this field's 0x7f080066 is followed by 0x7f080067 on the next field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080066;

  public static final int abc_action_bar_item_background_material = 0x7f080067;

  public static final int abc_btn_borderless_material = 0x7f080068;

  public static final int abc_btn_check_material = 0x7f080069;

  public static final int abc_btn_check_material_anim = 0x7f08006a;

  /**
   * The _000 and _015 pair sit on adjacent ids 0x7f08006b and 0x7f08006c, but adjacency comes only
   * from the listing. Code should read each field by name rather than reach a neighbour by adding
   * an offset, because gaps further down break any such arithmetic.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08006b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08006c;

  public static final int abc_btn_colored_material = 0x7f08006d;

  public static final int abc_btn_default_mtrl_shape = 0x7f08006e;

  public static final int abc_btn_radio_material = 0x7f08006f;

  public static final int abc_btn_radio_material_anim = 0x7f080070;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080071;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080072;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080073;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080074;

  public static final int abc_cab_background_internal_bg = 0x7f080075;

  public static final int abc_cab_background_top_material = 0x7f080076;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080077;

  public static final int abc_control_background_material = 0x7f080078;

  public static final int abc_dialog_material_background = 0x7f080079;

  public static final int abc_edit_text_material = 0x7f08007a;

  public static final int abc_ic_ab_back_material = 0x7f08007b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08007c;

  public static final int abc_ic_clear_material = 0x7f08007d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08007e;

  public static final int abc_ic_go_search_api_material = 0x7f08007f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080080;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080081;

  public static final int abc_ic_menu_overflow_material = 0x7f080082;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080083;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080084;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080085;

  public static final int abc_ic_search_api_material = 0x7f080086;

  public static final int abc_ic_voice_search_api_material = 0x7f080087;

  public static final int abc_item_background_holo_dark = 0x7f080088;

  public static final int abc_item_background_holo_light = 0x7f080089;

  public static final int abc_list_divider_material = 0x7f08008a;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08008b;

  public static final int abc_list_focused_holo = 0x7f08008c;

  public static final int abc_list_longpressed_holo = 0x7f08008d;

  public static final int abc_list_pressed_holo_dark = 0x7f08008e;

  public static final int abc_list_pressed_holo_light = 0x7f08008f;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080090;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080091;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080092;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080093;

  public static final int abc_list_selector_holo_dark = 0x7f080094;

  public static final int abc_list_selector_holo_light = 0x7f080095;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080096;

  public static final int abc_popup_background_mtrl_mult = 0x7f080097;

  public static final int abc_ratingbar_indicator_material = 0x7f080098;

  public static final int abc_ratingbar_material = 0x7f080099;

  public static final int abc_ratingbar_small_material = 0x7f08009a;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08009b;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08009c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08009d;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08009e;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08009f;

  public static final int abc_seekbar_thumb_material = 0x7f0800a0;

  public static final int abc_seekbar_tick_mark_material = 0x7f0800a1;

  public static final int abc_seekbar_track_material = 0x7f0800a2;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0800a3;

  public static final int abc_spinner_textfield_background_material = 0x7f0800a4;

  public static final int abc_star_black_48dp = 0x7f0800a5;

  public static final int abc_star_half_black_48dp = 0x7f0800a6;

  public static final int abc_switch_thumb_material = 0x7f0800a7;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0800a8;

  public static final int abc_tab_indicator_material = 0x7f0800a9;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800aa;

  public static final int abc_text_cursor_material = 0x7f0800ab;

  public static final int abc_text_select_handle_left_mtrl = 0x7f0800ac;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f0800ad;

  public static final int abc_text_select_handle_right_mtrl = 0x7f0800ae;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800af;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800b0;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800b1;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800b2;

  public static final int abc_textfield_search_material = 0x7f0800b3;

  public static final int abc_vector_test = 0x7f0800b4;

  /**
   * The ids jump from 0x7f0800b4 on the field above to 0x7f0800cc here. Since 0xcc minus 0xb4 is
   * 24, twenty-three numbers are skipped, and no field in this class holds any of them.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800cc;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800cd;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ce;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800cf;

  public static final int btn_radio_off_mtrl = 0x7f0800d0;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d1;

  public static final int btn_radio_on_mtrl = 0x7f0800d2;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d3;

  /**
   * A much wider gap opens here, from 0x7f0800d3 on the field above to 0x7f080437. From this point
   * the imgly_ names take the ids through 0x7f080628, interrupted only by the gaps noted below.
   */
  public static final int imgly_blend_mode_background_bottom = 0x7f080437;

  public static final int imgly_blend_mode_background_top = 0x7f080438;

  public static final int imgly_broken_or_missing_file = 0x7f080439;

  /**
   * The button fields take five consecutive ids, 0x7f08043a through 0x7f08043e. The plain name
   * comes first, followed by its variants in alphabetical order.
   */
  public static final int imgly_button = 0x7f08043a;

  public static final int imgly_button_click_overlay = 0x7f08043b;

  public static final int imgly_button_disabled = 0x7f08043c;

  public static final int imgly_button_normal = 0x7f08043d;

  public static final int imgly_button_pressed = 0x7f08043e;

  public static final int imgly_dct_table_lut = 0x7f08043f;

  /**
   * imgly_dct_table_lut above ends at 0x7f08043f and this field starts at 0x7f080443. That leaves
   * 0x7f080440 to 0x7f080442 unused by this class.
   */
  public static final int imgly_dialog_background = 0x7f080443;

  public static final int imgly_filter_preview_photo = 0x7f080444;

  /**
   * The listing skips from imgly_filter_preview_photo's 0x7f080444 to 0x7f080469 here. The
   * thirty-six numbers in between have no field in this class.
   */
  public static final int imgly_icon_add = 0x7f080469;

  public static final int imgly_icon_back = 0x7f08046a;

  public static final int imgly_icon_bgremoval = 0x7f08046b;

  public static final int imgly_icon_cancel = 0x7f08046c;

  public static final int imgly_icon_color_picker = 0x7f08046d;

  public static final int imgly_icon_color_selected = 0x7f08046e;

  public static final int imgly_icon_confirm = 0x7f08046f;

  public static final int imgly_icon_default_color_bg = 0x7f080471;

  public static final int imgly_icon_default_color_fill = 0x7f080472;

  public static final int imgly_icon_delete = 0x7f080473;

  public static final int imgly_icon_download = 0x7f080474;

  public static final int imgly_icon_edit = 0x7f080475;

  public static final int imgly_icon_horizontal_flip = 0x7f080479;

  public static final int imgly_icon_item_options = 0x7f08047b;

  public static final int imgly_icon_mute_unmute = 0x7f08047c;

  public static final int imgly_icon_muted = 0x7f08047d;

  public static final int imgly_icon_option_add = 0x7f08047e;

  /**
   * From imgly_icon_option_add at 0x7f08047e the ids jump to 0x7f080488. Several option icons come
   * as a trio: a base name, then _active, then _normal, each one above the last. Here the trio is
   * 0x7f080488, 0x7f080489 and 0x7f08048a, and the same pattern repeats for bgremoval, flip,
   * magic, opacity and rotate.
   */
  public static final int imgly_icon_option_align_resize = 0x7f080488;

  public static final int imgly_icon_option_align_resize_active = 0x7f080489;

  public static final int imgly_icon_option_align_resize_normal = 0x7f08048a;

  public static final int imgly_icon_option_bgremoval = 0x7f08048e;

  public static final int imgly_icon_option_bgremoval_active = 0x7f08048f;

  public static final int imgly_icon_option_bgremoval_normal = 0x7f080490;

  public static final int imgly_icon_option_bring_to_front = 0x7f080497;

  public static final int imgly_icon_option_color_pipette = 0x7f08049b;

  public static final int imgly_icon_option_flip_horizontal = 0x7f0804a2;

  public static final int imgly_icon_option_flip_horizontal_active = 0x7f0804a3;

  public static final int imgly_icon_option_flip_horizontal_normal = 0x7f0804a4;

  public static final int imgly_icon_option_flip_vertical = 0x7f0804a5;

  public static final int imgly_icon_option_flip_vertical_active = 0x7f0804a6;

  public static final int imgly_icon_option_flip_vertical_normal = 0x7f0804a7;

  public static final int imgly_icon_option_magic = 0x7f0804c3;

  public static final int imgly_icon_option_magic_active = 0x7f0804c4;

  public static final int imgly_icon_option_magic_normal = 0x7f0804c5;

  public static final int imgly_icon_option_opacity = 0x7f0804c6;

  public static final int imgly_icon_option_opacity_active = 0x7f0804c7;

  public static final int imgly_icon_option_opacity_normal = 0x7f0804c8;

  public static final int imgly_icon_option_overlay_none = 0x7f0804c9;

  public static final int imgly_icon_option_rotate_left = 0x7f0804ca;

  public static final int imgly_icon_option_rotate_left_active = 0x7f0804cb;

  public static final int imgly_icon_option_rotate_left_normal = 0x7f0804cc;

  public static final int imgly_icon_option_rotate_right = 0x7f0804cd;

  public static final int imgly_icon_option_rotate_right_active = 0x7f0804ce;

  public static final int imgly_icon_option_rotate_right_normal = 0x7f0804cf;

  public static final int imgly_icon_option_selected_brush_color_bg = 0x7f0804d3;

  public static final int imgly_icon_option_selected_brush_color_fill = 0x7f0804d4;

  public static final int imgly_icon_option_sprite_duration = 0x7f0804db;

  public static final int imgly_icon_option_sticker_color_bg = 0x7f0804df;

  public static final int imgly_icon_option_sticker_color_fill = 0x7f0804e0;

  public static final int imgly_icon_option_text_background_color_bg = 0x7f0804ea;

  public static final int imgly_icon_option_text_background_color_fill = 0x7f0804eb;

  public static final int imgly_icon_option_text_color_bg = 0x7f0804ec;

  public static final int imgly_icon_option_text_color_fill = 0x7f0804ed;

  /**
   * Between imgly_icon_option_text_color_fill at 0x7f0804ed and imgly_icon_option_undo at
   * 0x7f0804f0, two ids are skipped. Small gaps like this recur through the imgly_icon_ run.
   */
  public static final int imgly_icon_option_undo = 0x7f0804f0;

  public static final int imgly_icon_pause = 0x7f0804f4;

  public static final int imgly_icon_photoroll = 0x7f0804f5;

  public static final int imgly_icon_play = 0x7f0804f6;

  public static final int imgly_icon_play_pause = 0x7f0804f7;

  public static final int imgly_icon_play_pause_option = 0x7f0804f8;

  /**
   * The redo icon is a trio of base, _disabled and _enabled at 0x7f0804f9 to 0x7f0804fb. The same
   * pattern appears for to_front at 0x7f08051e to 0x7f080520 and for undo at 0x7f08052e to
   * 0x7f080530.
   */
  public static final int imgly_icon_redo = 0x7f0804f9;

  public static final int imgly_icon_redo_disabled = 0x7f0804fa;

  public static final int imgly_icon_redo_enabled = 0x7f0804fb;

  public static final int imgly_icon_remove_bg = 0x7f0804fc;

  public static final int imgly_icon_replace = 0x7f0804fd;

  public static final int imgly_icon_reset = 0x7f0804fe;

  public static final int imgly_icon_restore_bg = 0x7f0804ff;

  public static final int imgly_icon_save = 0x7f080501;

  public static final int imgly_icon_save_compat = 0x7f080502;

  public static final int imgly_icon_shuffle_light = 0x7f080505;

  public static final int imgly_icon_shuffle_light_active = 0x7f080506;

  public static final int imgly_icon_shuffle_light_normal = 0x7f080507;

  public static final int imgly_icon_straighten = 0x7f080509;

  public static final int imgly_icon_to_front = 0x7f08051e;

  public static final int imgly_icon_to_front_disabled = 0x7f08051f;

  public static final int imgly_icon_to_front_enabled = 0x7f080520;

  public static final int imgly_icon_tool_adjust = 0x7f080521;

  public static final int imgly_icon_tool_audio = 0x7f080522;

  public static final int imgly_icon_tool_brush = 0x7f080523;

  public static final int imgly_icon_tool_filters = 0x7f080524;

  public static final int imgly_icon_tool_focus = 0x7f080525;

  public static final int imgly_icon_tool_frame = 0x7f080526;

  public static final int imgly_icon_tool_overlay = 0x7f080527;

  public static final int imgly_icon_tool_sticker = 0x7f080528;

  public static final int imgly_icon_tool_text = 0x7f080529;

  public static final int imgly_icon_tool_text_design = 0x7f08052a;

  public static final int imgly_icon_tool_transform = 0x7f08052b;

  public static final int imgly_icon_tool_trim = 0x7f08052c;

  public static final int imgly_icon_tool_video_composition = 0x7f08052d;

  public static final int imgly_icon_undo = 0x7f08052e;

  public static final int imgly_icon_undo_disabled = 0x7f08052f;

  public static final int imgly_icon_undo_enabled = 0x7f080530;

  public static final int imgly_icon_unmuted = 0x7f080531;

  public static final int imgly_icon_vertical_flip = 0x7f080532;

  public static final int imgly_icon_wait = 0x7f080533;

  public static final int imgly_item_activatable_border = 0x7f080534;

  public static final int imgly_item_border = 0x7f080535;

  public static final int imgly_item_color_overlay = 0x7f080536;

  public static final int imgly_item_folder_overlay = 0x7f080537;

  public static final int imgly_item_folder_overlay_active = 0x7f080538;

  public static final int imgly_item_folder_overlay_normal = 0x7f080539;

  public static final int imgly_item_select = 0x7f08053a;

  /**
   * Ids 0x7f08053b and 0x7f08053c fall between imgly_item_select and this field, and no field in
   * this class holds them.
   */
  public static final int imgly_item_selected_overlay_dark = 0x7f08053d;

  public static final int imgly_item_selected_overlay_dark_active = 0x7f08053e;

  public static final int imgly_item_selected_overlay_dark_normal = 0x7f08053f;

  public static final int imgly_item_underline = 0x7f080541;

  public static final int imgly_layer_element_color_pipette = 0x7f080542;

  public static final int imgly_layer_element_color_pipette_mask = 0x7f080543;

  public static final int imgly_list_item_label_background = 0x7f080544;

  public static final int imgly_list_thumb = 0x7f080545;

  public static final int imgly_list_thumb_handle = 0x7f080546;

  public static final int imgly_list_thumb_normal = 0x7f080547;

  public static final int imgly_list_thumb_pressed = 0x7f080548;

  /**
   * The inline ids stop at 0x7f080548 and resume here at 0x7f080592. Twelve of the numbers in
   * between, 0x7f080586 through 0x7f080591, belong to the imgly_overlay fields set in the static
   * block. Numerically those fields sit between imgly_list_thumb_pressed and this field, in line
   * with their names, even though they are declared at the bottom.
   */
  public static final int imgly_slider_background = 0x7f080592;

  public static final int imgly_slider_progress = 0x7f080593;

  public static final int imgly_slider_thumb = 0x7f080594;

  public static final int imgly_slider_thumb_disabled = 0x7f080595;

  public static final int imgly_slider_thumb_normal = 0x7f080596;

  public static final int imgly_slider_thumb_pressed = 0x7f080597;

  /**
   * The slider fields end at 0x7f080597 and the ids jump to 0x7f080625. Four transparent_identity
   * fields then take 0x7f080625 to 0x7f080628 in a row.
   */
  public static final int imgly_transparent_identity = 0x7f080625;

  public static final int imgly_transparent_identity_alpha_slider = 0x7f080626;

  public static final int imgly_transparent_identity_color_item = 0x7f080627;

  public static final int imgly_transparent_identity_image_bg = 0x7f080628;

  /**
   * After 0x7f080628 the numbering jumps to 0x7f08067d. The notification fields then run
   * consecutively through 0x7f080688 on notify_panel_notification_icon_bg.
   */
  public static final int notification_action_background = 0x7f08067d;

  public static final int notification_bg = 0x7f08067e;

  public static final int notification_bg_low = 0x7f08067f;

  public static final int notification_bg_low_normal = 0x7f080680;

  public static final int notification_bg_low_pressed = 0x7f080681;

  public static final int notification_bg_normal = 0x7f080682;

  public static final int notification_bg_normal_pressed = 0x7f080683;

  public static final int notification_icon_background = 0x7f080684;

  public static final int notification_template_icon_bg = 0x7f080685;

  public static final int notification_template_icon_low_bg = 0x7f080686;

  public static final int notification_tile_bg = 0x7f080687;

  public static final int notify_panel_notification_icon_bg = 0x7f080688;

  /**
   * Here the ids jump from 0x7f080688 to 0x7f0806d3.
   */
  public static final int test_level_drawable = 0x7f0806d3;

  /**
   * Two numbers, 0x7f0806d4 and 0x7f0806d5, are skipped before this field. Its neighbour below
   * takes 0x7f0806d7, the highest id in the class.
   */
  public static final int tooltip_frame_dark = 0x7f0806d6;

  public static final int tooltip_frame_light = 0x7f0806d7;

  /**
   * This field is a blank final, so Java requires exactly one assignment before class
   * initialization completes. The static block below provides it, and both omitting that
   * assignment and adding a second one fail to compile. Because the field is not a constant
   * expression, it cannot be used as a switch case label or an annotation element value, and
   * reading it from another class triggers this class's initialization first.
   */
  public static final int imgly_overlay_golden;

  /**
   * Each overlay field is followed by a _thumb field whose id is exactly one higher. For example,
   * golden is 0x7f080586 and golden_thumb is 0x7f080587. Only the names and the numbers tie each
   * pair together; nothing in this class enforces the pairing.
   */
  public static final int imgly_overlay_golden_thumb;

  public static final int imgly_overlay_lightleak1;

  public static final int imgly_overlay_lightleak1_thumb;

  public static final int imgly_overlay_mosaic;

  public static final int imgly_overlay_mosaic_thumb;

  public static final int imgly_overlay_paper;

  public static final int imgly_overlay_paper_thumb;

  public static final int imgly_overlay_rain;

  public static final int imgly_overlay_rain_thumb;

  public static final int imgly_overlay_vintage;

  public static final int imgly_overlay_vintage_thumb;

  // Overlay ids are assigned at class initialization rather than as compile-time constants
  static {
    // The assignments run top to bottom once, when the class is initialized. Until this block
    // finishes, each overlay field holds the default 0, which can only be seen by code that runs
    // during this class's own initialization.
    imgly_overlay_golden = 0x7f080586;
    imgly_overlay_golden_thumb = 0x7f080587;
    imgly_overlay_lightleak1 = 0x7f080588;
    imgly_overlay_lightleak1_thumb = 0x7f080589;
    // The mosaic pair takes 0x7f08058a and 0x7f08058b. This continues the one-step climb that
    // began at 0x7f080586, giving each of the six overlay names two consecutive ids.
    imgly_overlay_mosaic = 0x7f08058a;
    imgly_overlay_mosaic_thumb = 0x7f08058b;
    imgly_overlay_paper = 0x7f08058c;
    imgly_overlay_paper_thumb = 0x7f08058d;
    imgly_overlay_rain = 0x7f08058e;
    imgly_overlay_rain_thumb = 0x7f08058f;
    // vintage and vintage_thumb take 0x7f080590 and 0x7f080591. This pair is the last of the six,
    // ending directly below imgly_slider_background's 0x7f080592, so the overlay ids never collide
    // with an inline value. A new overlay entry would need a number not already used anywhere
    // above, because ids here are told apart only by value.
    imgly_overlay_vintage = 0x7f080590;
    imgly_overlay_vintage_thumb = 0x7f080591;
  }
}
