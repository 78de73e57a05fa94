/*
 * Maps drawable names to int resource identifiers that messaging code can pass to Android resource
 * lookups. Every member is a public static final int, and there are no methods or mutable state.
 * Most constants are set inline as compile-time constants. Seventeen zui_ fields are declared
 * without a value and assigned once in the static initializer at the end of the class. Those
 * seventeen behave differently for callers, because their values are read from this class at run
 * time instead of being copied into the caller.
 */
package zendesk.classic.messaging;

/**
 * The class is final and holds only static constants, so callers refer to each value through the
 * class name and no instance state is involved.
 */
public final class R$drawable {

  /**
   * Within this class the values rise in the same order as the alphabetical field names. For
   * example, abc_ab_share_pack_mtrl_alpha is 0x7f080066 and the next entry is 0x7f080067. A
   * maintainer adding an entry should keep that pairing so values stay unique.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080066;
  public static final int abc_action_bar_item_background_material = 0x7f080067;
  public static final int abc_btn_borderless_material = 0x7f080068;
  public static final int abc_btn_check_material = 0x7f080069;
  public static final int abc_btn_check_material_anim = 0x7f08006a;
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
  /**
   * The sequence skips here, from 0x7f0800a4 to 0x7f0800a7, so the identifiers are not contiguous.
   * Code must not derive one identifier from another by adding an offset.
   */
  public static final int abc_switch_thumb_material = 0x7f0800a7;
  public static final int abc_switch_track_mtrl_alpha = 0x7f0800a8;
  public static final int abc_tab_indicator_material = 0x7f0800a9;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0800aa;
  public static final int abc_text_cursor_material = 0x7f0800ab;
  /**
   * Another skip, from 0x7f0800ab to 0x7f0800af, which again breaks any arithmetic that assumes
   * neighbouring names hold neighbouring values.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0800af;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f0800b0;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0800b1;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0800b2;
  public static final int abc_textfield_search_material = 0x7f0800b3;
  public static final int abc_vector_test = 0x7f0800b4;
  /**
   * The values jump from 0x7f0800b4 to 0x7f0800b8, so each identifier has to be looked up by its
   * own field.
   */
  public static final int avd_hide_password = 0x7f0800b8;
  public static final int avd_show_password = 0x7f0800b9;
  public static final int belvedere_fam_icon_add = 0x7f0800ba;
  public static final int belvedere_fam_icon_add_file = 0x7f0800bb;
  public static final int belvedere_fam_icon_close = 0x7f0800bc;
  public static final int belvedere_fam_icon_send = 0x7f0800bd;
  public static final int belvedere_ic_camera = 0x7f0800be;
  public static final int belvedere_ic_camera_black = 0x7f0800bf;
  public static final int belvedere_ic_check_bg = 0x7f0800c0;
  public static final int belvedere_ic_check_circle = 0x7f0800c1;
  public static final int belvedere_ic_close = 0x7f0800c2;
  public static final int belvedere_ic_collections = 0x7f0800c3;
  public static final int belvedere_ic_file = 0x7f0800c4;
  public static final int belvedere_ic_image = 0x7f0800c5;
  public static final int belvedere_round_corner_background = 0x7f0800c6;
  public static final int belvedere_toolbar_shadow = 0x7f0800c7;
  public static final int btn_checkbox_checked_mtrl = 0x7f0800cc;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800cd;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800ce;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800cf;
  public static final int btn_radio_off_mtrl = 0x7f0800d0;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800d1;
  public static final int btn_radio_on_mtrl = 0x7f0800d2;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800d3;
  /**
   * A much larger jump occurs here, from 0x7f0800d3 to 0x7f080161. Only the relative order of the
   * values is kept, not their spacing.
   */
  public static final int design_fab_background = 0x7f080161;
  public static final int design_ic_visibility = 0x7f080162;
  public static final int design_ic_visibility_off = 0x7f080163;
  public static final int design_password_eye = 0x7f080164;
  public static final int design_snackbar_background = 0x7f080165;
  /**
   * The values jump from 0x7f080165 to 0x7f08038e, and later entries such as
   * ic_keyboard_black_24dp at 0x7f0803b7 are also spread apart.
   */
  public static final int ic_clock_black_24dp = 0x7f08038e;
  public static final int ic_keyboard_black_24dp = 0x7f0803b7;
  public static final int ic_mtrl_checked_circle = 0x7f0803d1;
  public static final int ic_mtrl_chip_checked_black = 0x7f0803d2;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0803d3;
  public static final int ic_mtrl_chip_close_circle = 0x7f0803d4;
  public static final int material_cursor_drawable = 0x7f080642;
  public static final int material_ic_calendar_black_24dp = 0x7f080643;
  public static final int material_ic_clear_black_24dp = 0x7f080644;
  public static final int material_ic_edit_black_24dp = 0x7f080645;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080646;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080647;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080648;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080649;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08064a;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08064b;
  public static final int mtrl_dialog_background = 0x7f080661;
  public static final int mtrl_dropdown_arrow = 0x7f080662;
  public static final int mtrl_ic_arrow_drop_down = 0x7f080663;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080664;
  public static final int mtrl_ic_cancel = 0x7f080665;
  public static final int mtrl_ic_error = 0x7f080669;
  public static final int mtrl_navigation_bar_item_background = 0x7f08066b;
  public static final int mtrl_popupmenu_background = 0x7f08066c;
  public static final int mtrl_tabs_default_indicator = 0x7f08067a;
  public static final int navigation_empty_icon = 0x7f08067c;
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
  public static final int tooltip_frame_dark = 0x7f0806d6;
  public static final int tooltip_frame_light = 0x7f0806d7;
  /**
   * This is the first blank final field, and its value is assigned in the static initializer.
   * Because it is not a compile-time constant, other classes read it from this class at run time
   * instead of inlining it. It also cannot serve as a switch case label or as an annotation value.
   */
  public static final int zui_avatar_bot_default;
  /**
   * Inline constants and blank finals alternate here, but together they form one unbroken run. The
   * bot avatar field gets 0x7f080707, this field is 0x7f080708, and the agent cell background gets
   * 0x7f080709.
   */
  public static final int zui_avd_typing_indicator = 0x7f080708;
  public static final int zui_background_agent_cell;
  /**
   * The value 0x7f08070a lies between the 0x7f080709 and 0x7f08070b assigned to its blank
   * neighbours, so a new entry in this range must not reuse either of them.
   */
  public static final int zui_background_attachments_indicator_counter = 0x7f08070a;
  public static final int zui_background_cell_errored;
  public static final int zui_background_cell_file;
  public static final int zui_background_cell_options_content;
  public static final int zui_background_cell_options_footer;
  /**
   * The composer-state fields take consecutive values: disabled 0x7f08070f, inactive 0x7f080710,
   * pressed 0x7f080711 and selected 0x7f080712. Only the inactive and selected values come from
   * the static initializer.
   */
  public static final int zui_background_composer_disabled = 0x7f08070f;
  public static final int zui_background_composer_inactive;
  public static final int zui_background_composer_pressed = 0x7f080711;
  public static final int zui_background_composer_selected;
  public static final int zui_background_end_user_cell;
  /**
   * This value, 0x7f080714, sits between the end-user cell background at 0x7f080713 and the
   * response option background at 0x7f080715, which are both assigned in the static block.
   */
  public static final int zui_background_progressbar = 0x7f080714;
  public static final int zui_background_response_option;
  public static final int zui_background_response_option_selected;
  public static final int zui_background_supplementary_label = 0x7f080717;
  public static final int zui_background_typing_indicator_dot = 0x7f080718;
  public static final int zui_cell_option_background = 0x7f080719;
  public static final int zui_composer = 0x7f08071a;
  public static final int zui_ic_article = 0x7f08071b;
  public static final int zui_ic_attach_file = 0x7f08071c;
  public static final int zui_ic_back = 0x7f08071d;
  /**
   * This pair of blank finals gets 0x7f08071e and 0x7f08071f in the static block, filling the
   * space between the back icon at 0x7f08071d and the send icon at 0x7f080720.
   */
  public static final int zui_ic_default_avatar_16;
  public static final int zui_ic_insert_drive_file;
  public static final int zui_ic_send = 0x7f080720;
  /**
   * The three status icons are all blank finals and get consecutive values 0x7f080721 to
   * 0x7f080723 in the static initializer.
   */
  public static final int zui_ic_status_fail;
  public static final int zui_ic_status_pending;
  public static final int zui_ic_status_sent;
  /**
   * At 0x7f080724, this is the largest value set inline. The only larger value, 0x7f080725, goes
   * to the blank field that follows.
   */
  public static final int zui_shadow_toolbar = 0x7f080724;
  /**
   * The last field has no inline value, so it relies on the final assignment in the static
   * initializer.
   */
  public static final int zui_view_stacked_response_options_divider;

  static {
    // Java requires each blank static final to be assigned exactly once in this block. Deleting or
    // duplicating an assignment stops the class from compiling. The block runs when the class is
    // initialized, and reading a static field of the class triggers that initialization, so
    // callers receive the assigned values rather than the default zero.
    zui_avatar_bot_default = 0x7f080707;
    zui_background_agent_cell = 0x7f080709;
    zui_background_cell_errored = 0x7f08070b;
    zui_background_cell_file = 0x7f08070c;
    zui_background_cell_options_content = 0x7f08070d;
    zui_background_cell_options_footer = 0x7f08070e;
    zui_background_composer_inactive = 0x7f080710;
    zui_background_composer_selected = 0x7f080712;
    // Together with the assignments around it, this keeps the zui_ run in step with the inline
    // entries. Here 0x7f080713 lies directly before the inline progress bar value 0x7f080714.
    zui_background_end_user_cell = 0x7f080713;
    zui_background_response_option = 0x7f080715;
    zui_background_response_option_selected = 0x7f080716;
    zui_ic_default_avatar_16 = 0x7f08071e;
    zui_ic_insert_drive_file = 0x7f08071f;
    zui_ic_status_fail = 0x7f080721;
    zui_ic_status_pending = 0x7f080722;
    zui_ic_status_sent = 0x7f080723;
    // The last assignment gives the divider 0x7f080725, one above the toolbar shadow's 0x7f080724.
    // That makes it the highest identifier in this class.
    zui_view_stacked_response_options_divider = 0x7f080725;
  }
}
