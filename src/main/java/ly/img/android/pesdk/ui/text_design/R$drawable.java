/*
 * Maps drawable resource names to int identifiers, with one public static final int per name and
 * no methods or mutable state. Every value shares the upper 16 bits 0x7f08. Under Android's
 * resource ID layout, that means all of them carry the same package byte and the same type byte,
 * and they differ only in the low 16-bit entry index. Code refers to a drawable by naming a field,
 * and the int it gets is the kind that platform drawable lookups such as Context.getDrawable
 * accept. Each field is a Java constant variable, so its value is copied into every class that
 * references it when that class is compiled.
 */
package ly.img.android.pesdk.ui.text_design;

/**
 * Declared final, so no subclass can add or shadow identifiers. No constructor is written, so Java
 * supplies a default one. No member here needs an instance, because every field is static and is
 * read through the class name.
 */
public final class R$drawable {

    /**
     * Smallest value in the class. In decimal, 0x7f080066 is 127 × 16777216 + 8 × 65536 + 102 =
     * 2131230822, which is the number that shows up if the ID is printed as an int. Masking it
     * with 0xFFFF leaves the entry index 0x0066 = 102. Shifting right by 16 and masking with 0xFF
     * gives the type byte 0x08. Every value's top byte is 0x7f, below 0x80, so each constant is a
     * positive int with no sign issues.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 0x7f080066;

    public final static int abc_action_bar_item_background_material = 0x7f080067;

    public final static int abc_btn_borderless_material = 0x7f080068;

    public final static int abc_btn_check_material = 0x7f080069;

    /**
     * The base name and its _anim variant are two distinct IDs, one apart (0x69 and 0x6a). Code
     * that wants the animated form has to name the suffixed field; nothing here links the two.
     */
    public final static int abc_btn_check_material_anim = 0x7f08006a;

    public final static int abc_btn_check_to_on_mtrl_000 = 0x7f08006b;

    public final static int abc_btn_check_to_on_mtrl_015 = 0x7f08006c;

    public final static int abc_btn_colored_material = 0x7f08006d;

    public final static int abc_btn_default_mtrl_shape = 0x7f08006e;

    public final static int abc_btn_radio_material = 0x7f08006f;

    public final static int abc_btn_radio_material_anim = 0x7f080070;

    public final static int abc_btn_radio_to_on_mtrl_000 = 0x7f080071;

    public final static int abc_btn_radio_to_on_mtrl_015 = 0x7f080072;

    /**
     * The numeric suffixes are part of the names and stay as written. They do not have to match
     * the entry indices, which run 0x73 and 0x74 here.
     */
    public final static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080073;

    public final static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080074;

    public final static int abc_cab_background_internal_bg = 0x7f080075;

    public final static int abc_cab_background_top_material = 0x7f080076;

    public final static int abc_cab_background_top_mtrl_alpha = 0x7f080077;

    public final static int abc_control_background_material = 0x7f080078;

    public final static int abc_dialog_material_background = 0x7f080079;

    public final static int abc_edit_text_material = 0x7f08007a;

    public final static int abc_ic_ab_back_material = 0x7f08007b;

    public final static int abc_ic_arrow_drop_right_black_24dp = 0x7f08007c;

    public final static int abc_ic_clear_material = 0x7f08007d;

    public final static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08007e;

    public final static int abc_ic_go_search_api_material = 0x7f08007f;

    public final static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080080;

    public final static int abc_ic_menu_cut_mtrl_alpha = 0x7f080081;

    public final static int abc_ic_menu_overflow_material = 0x7f080082;

    public final static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080083;

    public final static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080084;

    public final static int abc_ic_menu_share_mtrl_alpha = 0x7f080085;

    public final static int abc_ic_search_api_material = 0x7f080086;

    public final static int abc_ic_voice_search_api_material = 0x7f080087;

    public final static int abc_item_background_holo_dark = 0x7f080088;

    public final static int abc_item_background_holo_light = 0x7f080089;

    public final static int abc_list_divider_material = 0x7f08008a;

    public final static int abc_list_divider_mtrl_alpha = 0x7f08008b;

    public final static int abc_list_focused_holo = 0x7f08008c;

    public final static int abc_list_longpressed_holo = 0x7f08008d;

    public final static int abc_list_pressed_holo_dark = 0x7f08008e;

    public final static int abc_list_pressed_holo_light = 0x7f08008f;

    public final static int abc_list_selector_background_transition_holo_dark = 0x7f080090;

    public final static int abc_list_selector_background_transition_holo_light = 0x7f080091;

    public final static int abc_list_selector_disabled_holo_dark = 0x7f080092;

    public final static int abc_list_selector_disabled_holo_light = 0x7f080093;

    public final static int abc_list_selector_holo_dark = 0x7f080094;

    public final static int abc_list_selector_holo_light = 0x7f080095;

    public final static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080096;

    public final static int abc_popup_background_mtrl_mult = 0x7f080097;

    public final static int abc_ratingbar_indicator_material = 0x7f080098;

    public final static int abc_ratingbar_material = 0x7f080099;

    public final static int abc_ratingbar_small_material = 0x7f08009a;

    public final static int abc_scrubber_control_off_mtrl_alpha = 0x7f08009b;

    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08009c;

    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08009d;

    public final static int abc_scrubber_primary_mtrl_alpha = 0x7f08009e;

    public final static int abc_scrubber_track_mtrl_alpha = 0x7f08009f;

    public final static int abc_seekbar_thumb_material = 0x7f0800a0;

    public final static int abc_seekbar_tick_mark_material = 0x7f0800a1;

    public final static int abc_seekbar_track_material = 0x7f0800a2;

    public final static int abc_spinner_mtrl_am_alpha = 0x7f0800a3;

    public final static int abc_spinner_textfield_background_material = 0x7f0800a4;

    public final static int abc_star_black_48dp = 0x7f0800a5;

    public final static int abc_star_half_black_48dp = 0x7f0800a6;

    public final static int abc_switch_thumb_material = 0x7f0800a7;

    public final static int abc_switch_track_mtrl_alpha = 0x7f0800a8;

    public final static int abc_tab_indicator_material = 0x7f0800a9;

    public final static int abc_tab_indicator_mtrl_alpha = 0x7f0800aa;

    public final static int abc_text_cursor_material = 0x7f0800ab;

    public final static int abc_text_select_handle_left_mtrl = 0x7f0800ac;

    public final static int abc_text_select_handle_middle_mtrl = 0x7f0800ad;

    public final static int abc_text_select_handle_right_mtrl = 0x7f0800ae;

    public final static int abc_textfield_activated_mtrl_alpha = 0x7f0800af;

    public final static int abc_textfield_default_mtrl_alpha = 0x7f0800b0;

    public final static int abc_textfield_search_activated_mtrl_alpha = 0x7f0800b1;

    public final static int abc_textfield_search_default_mtrl_alpha = 0x7f0800b2;

    public final static int abc_textfield_search_material = 0x7f0800b3;

    /**
     * Last of the abc_ names, at entry 0xb4. The next field starts at 0xcc, so the 23 indices 0xb5
     * through 0xcb are not named by any field in this class. Values are sparse, and no constant
     * can be found by counting from a neighbour.
     */
    public final static int abc_vector_test = 0x7f0800b4;

    /**
     * The btn_ entries sit at 0xcc through 0xd3 without gaps. The checked, unchecked and
     * transition forms of the checkbox and radio drawables are each separate IDs, so the one a
     * caller names is the only one it gets.
     */
    public final static int btn_checkbox_checked_mtrl = 0x7f0800cc;

    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800cd;

    public final static int btn_checkbox_unchecked_mtrl = 0x7f0800ce;

    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800cf;

    public final static int btn_radio_off_mtrl = 0x7f0800d0;

    public final static int btn_radio_off_to_on_mtrl_animation = 0x7f0800d1;

    public final static int btn_radio_on_mtrl = 0x7f0800d2;

    public final static int btn_radio_on_to_off_mtrl_animation = 0x7f0800d3;

    /**
     * First of the imgly_ names, at entry 0x439 (1081). The previous field ends at 0xd3 (211),
     * which leaves 869 unnamed indices in between. Values keep rising in the order the fields are
     * listed, so a value far out of order would stand out when editing.
     */
    public final static int imgly_broken_or_missing_file = 0x7f080439;

    public final static int imgly_button = 0x7f08043a;

    public final static int imgly_button_click_overlay = 0x7f08043b;

    public final static int imgly_button_disabled = 0x7f08043c;

    public final static int imgly_button_normal = 0x7f08043d;

    public final static int imgly_button_pressed = 0x7f08043e;

    /**
     * Identifier only. As with every field, this constant holds a lookup key and not the
     * drawable's content.
     */
    public final static int imgly_dct_table_lut = 0x7f08043f;

    public final static int imgly_design_color_list_item = 0x7f080440;

    public final static int imgly_design_color_list_item_active = 0x7f080441;

    public final static int imgly_design_color_list_item_normal = 0x7f080442;

    public final static int imgly_dialog_background = 0x7f080443;

    public final static int imgly_filter_preview_photo = 0x7f080444;

    /**
     * Entry 0x469, after imgly_filter_preview_photo at 0x444. The jump of 37 means the imgly_icon_
     * block does not continue directly from the entries before it.
     */
    public final static int imgly_icon_add = 0x7f080469;

    public final static int imgly_icon_back = 0x7f08046a;

    public final static int imgly_icon_bgremoval = 0x7f08046b;

    public final static int imgly_icon_cancel = 0x7f08046c;

    public final static int imgly_icon_color_picker = 0x7f08046d;

    public final static int imgly_icon_color_selected = 0x7f08046e;

    public final static int imgly_icon_confirm = 0x7f08046f;

    /**
     * Entry 0x471, while imgly_icon_confirm sits at 0x46f. Index 0x470 is skipped, so even
     * neighbouring names can be two apart.
     */
    public final static int imgly_icon_default_color_bg = 0x7f080471;

    public final static int imgly_icon_default_color_fill = 0x7f080472;

    public final static int imgly_icon_delete = 0x7f080473;

    public final static int imgly_icon_download = 0x7f080474;

    public final static int imgly_icon_edit = 0x7f080475;

    public final static int imgly_icon_font = 0x7f080478;

    public final static int imgly_icon_horizontal_flip = 0x7f080479;

    public final static int imgly_icon_item_options = 0x7f08047b;

    public final static int imgly_icon_mute_unmute = 0x7f08047c;

    public final static int imgly_icon_muted = 0x7f08047d;

    public final static int imgly_icon_option_add = 0x7f08047e;

    /**
     * Each alignment option comes as three IDs: the plain name, an _active form and a _normal
     * form, here 0x47f, 0x480 and 0x481. They are separate constants. Code that shows a chosen or
     * unchosen state must name the specific suffixed field, because no arithmetic on the base
     * value is defined here.
     */
    public final static int imgly_icon_option_align_center = 0x7f08047f;

    public final static int imgly_icon_option_align_center_active = 0x7f080480;

    public final static int imgly_icon_option_align_center_normal = 0x7f080481;

    public final static int imgly_icon_option_align_fill = 0x7f080482;

    public final static int imgly_icon_option_align_fill_active = 0x7f080483;

    public final static int imgly_icon_option_align_fill_normal = 0x7f080484;

    public final static int imgly_icon_option_align_left = 0x7f080485;

    public final static int imgly_icon_option_align_left_active = 0x7f080486;

    public final static int imgly_icon_option_align_left_normal = 0x7f080487;

    public final static int imgly_icon_option_align_resize = 0x7f080488;

    public final static int imgly_icon_option_align_resize_active = 0x7f080489;

    public final static int imgly_icon_option_align_resize_normal = 0x7f08048a;

    public final static int imgly_icon_option_align_right = 0x7f08048b;

    public final static int imgly_icon_option_align_right_active = 0x7f08048c;

    public final static int imgly_icon_option_align_right_normal = 0x7f08048d;

    public final static int imgly_icon_option_bgremoval = 0x7f08048e;

    public final static int imgly_icon_option_bgremoval_active = 0x7f08048f;

    public final static int imgly_icon_option_bgremoval_normal = 0x7f080490;

    /**
     * Entry 0x497 follows imgly_icon_option_bgremoval_normal at 0x490. Six indices are skipped, so
     * neighbouring option icons in this list are not always adjacent in value.
     */
    public final static int imgly_icon_option_bring_to_front = 0x7f080497;

    public final static int imgly_icon_option_color_pipette = 0x7f08049b;

    public final static int imgly_icon_option_flip_horizontal = 0x7f0804a2;

    public final static int imgly_icon_option_flip_horizontal_active = 0x7f0804a3;

    public final static int imgly_icon_option_flip_horizontal_normal = 0x7f0804a4;

    public final static int imgly_icon_option_flip_vertical = 0x7f0804a5;

    public final static int imgly_icon_option_flip_vertical_active = 0x7f0804a6;

    public final static int imgly_icon_option_flip_vertical_normal = 0x7f0804a7;

    /**
     * The magic, opacity and rotate option groups repeat the plain, _active and _normal triple.
     * Magic is at 0x4c3 to 0x4c5, opacity at 0x4c6 to 0x4c8, and the rotate groups at 0x4ca to
     * 0x4cf.
     */
    public final static int imgly_icon_option_magic = 0x7f0804c3;

    public final static int imgly_icon_option_magic_active = 0x7f0804c4;

    public final static int imgly_icon_option_magic_normal = 0x7f0804c5;

    public final static int imgly_icon_option_opacity = 0x7f0804c6;

    public final static int imgly_icon_option_opacity_active = 0x7f0804c7;

    public final static int imgly_icon_option_opacity_normal = 0x7f0804c8;

    public final static int imgly_icon_option_rotate_left = 0x7f0804ca;

    public final static int imgly_icon_option_rotate_left_active = 0x7f0804cb;

    public final static int imgly_icon_option_rotate_left_normal = 0x7f0804cc;

    public final static int imgly_icon_option_rotate_right = 0x7f0804cd;

    public final static int imgly_icon_option_rotate_right_active = 0x7f0804ce;

    public final static int imgly_icon_option_rotate_right_normal = 0x7f0804cf;

    /**
     * The _bg and _fill pairs here, and for sticker, text background and text colour below, are
     * consecutive IDs, such as 0x4d3 and 0x4d4. Each half is named on its own, so code that needs
     * both must reference both fields.
     */
    public final static int imgly_icon_option_selected_brush_color_bg = 0x7f0804d3;

    public final static int imgly_icon_option_selected_brush_color_fill = 0x7f0804d4;

    public final static int imgly_icon_option_sprite_duration = 0x7f0804db;

    public final static int imgly_icon_option_sticker_color_bg = 0x7f0804df;

    public final static int imgly_icon_option_sticker_color_fill = 0x7f0804e0;

    public final static int imgly_icon_option_text_background_color_bg = 0x7f0804ea;

    public final static int imgly_icon_option_text_background_color_fill = 0x7f0804eb;

    public final static int imgly_icon_option_text_color_bg = 0x7f0804ec;

    public final static int imgly_icon_option_text_color_fill = 0x7f0804ed;

    /**
     * The inverted-design toggle uses _disabled and _enabled names, unlike the _active and _normal
     * pattern above. These two are 0x4ee and 0x4ef, and no plain base name exists for them in this
     * class.
     */
    public final static int imgly_icon_option_text_design_inverted_disabled = 0x7f0804ee;

    public final static int imgly_icon_option_text_design_inverted_enabled = 0x7f0804ef;

    public final static int imgly_icon_option_undo = 0x7f0804f0;

    public final static int imgly_icon_pause = 0x7f0804f4;

    public final static int imgly_icon_photoroll = 0x7f0804f5;

    public final static int imgly_icon_play = 0x7f0804f6;

    public final static int imgly_icon_play_pause = 0x7f0804f7;

    public final static int imgly_icon_play_pause_option = 0x7f0804f8;

    /**
     * Redo has the base name plus _disabled and _enabled (0x4f9, 0x4fa, 0x4fb), and undo and
     * to_front below follow the same three-way form. Callers switching on availability pick the
     * suffixed field directly.
     */
    public final static int imgly_icon_redo = 0x7f0804f9;

    public final static int imgly_icon_redo_disabled = 0x7f0804fa;

    public final static int imgly_icon_redo_enabled = 0x7f0804fb;

    public final static int imgly_icon_remove_bg = 0x7f0804fc;

    public final static int imgly_icon_replace = 0x7f0804fd;

    public final static int imgly_icon_reset = 0x7f0804fe;

    public final static int imgly_icon_restore_bg = 0x7f0804ff;

    public final static int imgly_icon_save = 0x7f080501;

    public final static int imgly_icon_save_compat = 0x7f080502;

    public final static int imgly_icon_shuffle = 0x7f080503;

    public final static int imgly_icon_shuffle_active = 0x7f080504;

    /**
     * Entry 0x508, while imgly_icon_shuffle_active is 0x504. Three indices between them are
     * unnamed here, so this triple is not contiguous the way the alignment triples are.
     */
    public final static int imgly_icon_shuffle_normal = 0x7f080508;

    public final static int imgly_icon_straighten = 0x7f080509;

    /**
     * The text_design icon names run from 0x50d to 0x51d with no gaps, one ID per design preview.
     * Their order follows the names, not any order of designs elsewhere.
     */
    public final static int imgly_icon_text_design_blocks = 0x7f08050d;

    public final static int imgly_icon_text_design_blocks_condensed = 0x7f08050e;

    public final static int imgly_icon_text_design_blocks_light = 0x7f08050f;

    public final static int imgly_icon_text_design_celebrate = 0x7f080510;

    public final static int imgly_icon_text_design_celebrate_simple = 0x7f080511;

    public final static int imgly_icon_text_design_equal_width = 0x7f080512;

    public final static int imgly_icon_text_design_equal_width_fat = 0x7f080513;

    public final static int imgly_icon_text_design_masked = 0x7f080514;

    public final static int imgly_icon_text_design_masked_badge = 0x7f080515;

    public final static int imgly_icon_text_design_masked_speech_bubble = 0x7f080516;

    public final static int imgly_icon_text_design_masked_speech_bubble_comic = 0x7f080517;

    public final static int imgly_icon_text_design_multiline = 0x7f080518;

    public final static int imgly_icon_text_design_padding_thumb = 0x7f080519;

    public final static int imgly_icon_text_design_particles = 0x7f08051a;

    public final static int imgly_icon_text_design_rotated = 0x7f08051b;

    public final static int imgly_icon_text_design_sunshine = 0x7f08051c;

    public final static int imgly_icon_text_design_watercolor = 0x7f08051d;

    public final static int imgly_icon_to_front = 0x7f08051e;

    public final static int imgly_icon_to_front_disabled = 0x7f08051f;

    public final static int imgly_icon_to_front_enabled = 0x7f080520;

    /**
     * The thirteen imgly_icon_tool_ entries are consecutive, 0x521 through 0x52d. Adding or
     * removing a tool icon does not change these numbers, because each is a fixed literal.
     */
    public final static int imgly_icon_tool_adjust = 0x7f080521;

    public final static int imgly_icon_tool_audio = 0x7f080522;

    public final static int imgly_icon_tool_brush = 0x7f080523;

    public final static int imgly_icon_tool_filters = 0x7f080524;

    public final static int imgly_icon_tool_focus = 0x7f080525;

    public final static int imgly_icon_tool_frame = 0x7f080526;

    public final static int imgly_icon_tool_overlay = 0x7f080527;

    public final static int imgly_icon_tool_sticker = 0x7f080528;

    public final static int imgly_icon_tool_text = 0x7f080529;

    public final static int imgly_icon_tool_text_design = 0x7f08052a;

    public final static int imgly_icon_tool_transform = 0x7f08052b;

    public final static int imgly_icon_tool_trim = 0x7f08052c;

    public final static int imgly_icon_tool_video_composition = 0x7f08052d;

    /**
     * The base undo name and its _disabled and _enabled forms are three IDs (0x52e, 0x52f, 0x530),
     * matching the redo triple above.
     */
    public final static int imgly_icon_undo = 0x7f08052e;

    public final static int imgly_icon_undo_disabled = 0x7f08052f;

    public final static int imgly_icon_undo_enabled = 0x7f080530;

    public final static int imgly_icon_unmuted = 0x7f080531;

    public final static int imgly_icon_vertical_flip = 0x7f080532;

    public final static int imgly_icon_wait = 0x7f080533;

    public final static int imgly_item_activatable_border = 0x7f080534;

    public final static int imgly_item_border = 0x7f080535;

    public final static int imgly_item_color_overlay = 0x7f080536;

    public final static int imgly_item_folder_overlay = 0x7f080537;

    public final static int imgly_item_folder_overlay_active = 0x7f080538;

    public final static int imgly_item_folder_overlay_normal = 0x7f080539;

    /**
     * The select and selected_overlay names sit from 0x53a onward. The selected_overlay base and
     * _active are 0x53b and 0x53c.
     */
    public final static int imgly_item_select = 0x7f08053a;

    public final static int imgly_item_selected_overlay = 0x7f08053b;

    public final static int imgly_item_selected_overlay_active = 0x7f08053c;

    /**
     * Entry 0x540, three indices past the _active form at 0x53c, so the selected-overlay triple is
     * not contiguous.
     */
    public final static int imgly_item_selected_overlay_normal = 0x7f080540;

    public final static int imgly_item_underline = 0x7f080541;

    public final static int imgly_layer_element_color_pipette = 0x7f080542;

    public final static int imgly_layer_element_color_pipette_mask = 0x7f080543;

    public final static int imgly_list_item_label_background = 0x7f080544;

    public final static int imgly_list_thumb = 0x7f080545;

    public final static int imgly_list_thumb_handle = 0x7f080546;

    public final static int imgly_list_thumb_normal = 0x7f080547;

    public final static int imgly_list_thumb_pressed = 0x7f080548;

    /**
     * Entry 0x592 (1426) follows imgly_list_thumb_pressed at 0x548 (1352), which leaves 73 unnamed
     * indices. The six slider names after it run without gaps to 0x597.
     */
    public final static int imgly_slider_background = 0x7f080592;

    public final static int imgly_slider_progress = 0x7f080593;

    public final static int imgly_slider_thumb = 0x7f080594;

    public final static int imgly_slider_thumb_disabled = 0x7f080595;

    public final static int imgly_slider_thumb_normal = 0x7f080596;

    public final static int imgly_slider_thumb_pressed = 0x7f080597;

    /**
     * Entry 0x5e6 (1510), with 78 unnamed indices after the last slider ID at 0x597 (1431). From
     * here to the end of the xib_ names, the text_design asset and particle IDs run contiguously,
     * 0x5e6 through 0x632.
     */
    public final static int imgly_text_design_asset_badge1 = 0x7f0805e6;

    public final static int imgly_text_design_asset_badge2 = 0x7f0805e7;

    public final static int imgly_text_design_asset_badge3 = 0x7f0805e8;

    public final static int imgly_text_design_asset_badge4 = 0x7f0805e9;

    public final static int imgly_text_design_asset_banderole_small = 0x7f0805ea;

    public final static int imgly_text_design_asset_black_background = 0x7f0805eb;

    public final static int imgly_text_design_asset_celebrate_01 = 0x7f0805ec;

    public final static int imgly_text_design_asset_celebrate_02 = 0x7f0805ed;

    public final static int imgly_text_design_asset_celebrate_03 = 0x7f0805ee;

    public final static int imgly_text_design_asset_celebrate_04 = 0x7f0805ef;

    public final static int imgly_text_design_asset_celebrate_05 = 0x7f0805f0;

    public final static int imgly_text_design_asset_decorative_01 = 0x7f0805f1;

    public final static int imgly_text_design_asset_decorative_02 = 0x7f0805f2;

    public final static int imgly_text_design_asset_decorative_03 = 0x7f0805f3;

    public final static int imgly_text_design_asset_decorative_04 = 0x7f0805f4;

    public final static int imgly_text_design_asset_decorative_05 = 0x7f0805f5;

    public final static int imgly_text_design_asset_decorative_06 = 0x7f0805f6;

    public final static int imgly_text_design_asset_decorative_07 = 0x7f0805f7;

    public final static int imgly_text_design_asset_decorative_08 = 0x7f0805f8;

    public final static int imgly_text_design_asset_speech_bubble3 = 0x7f0805f9;

    public final static int imgly_text_design_asset_speech_bubble4 = 0x7f0805fa;

    public final static int imgly_text_design_asset_speech_bubble5 = 0x7f0805fb;

    public final static int imgly_text_design_asset_speech_bubble_small = 0x7f0805fc;

    public final static int imgly_text_design_asset_speech_bubble_small2 = 0x7f0805fd;

    public final static int imgly_text_design_asset_watercolor_01 = 0x7f0805fe;

    public final static int imgly_text_design_asset_watercolor_02 = 0x7f0805ff;

    public final static int imgly_text_design_asset_watercolor_03 = 0x7f080600;

    /**
     * The ten brush particles run 0x601 to 0x60a, one apart and in suffix order. Because each is a
     * compile-time literal, code that indexes by suffix should still name each field rather than
     * add an offset to the first one.
     */
    public final static int imgly_text_design_particle_brush_01 = 0x7f080601;

    public final static int imgly_text_design_particle_brush_02 = 0x7f080602;

    public final static int imgly_text_design_particle_brush_03 = 0x7f080603;

    public final static int imgly_text_design_particle_brush_04 = 0x7f080604;

    public final static int imgly_text_design_particle_brush_05 = 0x7f080605;

    public final static int imgly_text_design_particle_brush_06 = 0x7f080606;

    public final static int imgly_text_design_particle_brush_07 = 0x7f080607;

    public final static int imgly_text_design_particle_brush_08 = 0x7f080608;

    public final static int imgly_text_design_particle_brush_09 = 0x7f080609;

    public final static int imgly_text_design_particle_brush_10 = 0x7f08060a;

    /**
     * The circle set runs 0x60b to 0x614, directly after brush_10 at 0x60a. This is the same
     * ten-entry layout as the brush set.
     */
    public final static int imgly_text_design_particle_circle_01 = 0x7f08060b;

    public final static int imgly_text_design_particle_circle_02 = 0x7f08060c;

    public final static int imgly_text_design_particle_circle_03 = 0x7f08060d;

    public final static int imgly_text_design_particle_circle_04 = 0x7f08060e;

    public final static int imgly_text_design_particle_circle_05 = 0x7f08060f;

    public final static int imgly_text_design_particle_circle_06 = 0x7f080610;

    public final static int imgly_text_design_particle_circle_07 = 0x7f080611;

    public final static int imgly_text_design_particle_circle_08 = 0x7f080612;

    public final static int imgly_text_design_particle_circle_09 = 0x7f080613;

    public final static int imgly_text_design_particle_circle_10 = 0x7f080614;

    /**
     * The holder set has six entries, 0x615 to 0x61a, not ten. A loop written for the ten-entry
     * brush, circle or triangle sets would run past this group's last name.
     */
    public final static int imgly_text_design_particle_holder_01 = 0x7f080615;

    public final static int imgly_text_design_particle_holder_02 = 0x7f080616;

    public final static int imgly_text_design_particle_holder_03 = 0x7f080617;

    public final static int imgly_text_design_particle_holder_04 = 0x7f080618;

    public final static int imgly_text_design_particle_holder_05 = 0x7f080619;

    public final static int imgly_text_design_particle_holder_06 = 0x7f08061a;

    /**
     * The triangle set spans ten IDs, 0x61b to 0x624. It is the last numbered particle group
     * before the transparent_identity names.
     */
    public final static int imgly_text_design_particle_triangle_01 = 0x7f08061b;

    public final static int imgly_text_design_particle_triangle_02 = 0x7f08061c;

    public final static int imgly_text_design_particle_triangle_03 = 0x7f08061d;

    public final static int imgly_text_design_particle_triangle_04 = 0x7f08061e;

    public final static int imgly_text_design_particle_triangle_05 = 0x7f08061f;

    public final static int imgly_text_design_particle_triangle_06 = 0x7f080620;

    public final static int imgly_text_design_particle_triangle_07 = 0x7f080621;

    public final static int imgly_text_design_particle_triangle_08 = 0x7f080622;

    public final static int imgly_text_design_particle_triangle_09 = 0x7f080623;

    public final static int imgly_text_design_particle_triangle_10 = 0x7f080624;

    /**
     * There are four transparent_identity IDs, 0x625 to 0x628. Each suffix is its own constant,
     * with no shared base value to derive them from.
     */
    public final static int imgly_transparent_identity = 0x7f080625;

    public final static int imgly_transparent_identity_alpha_slider = 0x7f080626;

    public final static int imgly_transparent_identity_color_item = 0x7f080627;

    public final static int imgly_transparent_identity_image_bg = 0x7f080628;

    /**
     * The xib_ background names run from 0x629 to 0x632. The second number in each suffix restarts
     * per group: group 1 has three entries, groups 2 and 3 have two, and group 4 has three.
     */
    public final static int imgly_xib_image_text_design_equal_width_background1_1 = 0x7f080629;

    public final static int imgly_xib_image_text_design_equal_width_background1_2 = 0x7f08062a;

    public final static int imgly_xib_image_text_design_equal_width_background1_3 = 0x7f08062b;

    public final static int imgly_xib_image_text_design_equal_width_background2_1 = 0x7f08062c;

    public final static int imgly_xib_image_text_design_equal_width_background2_2 = 0x7f08062d;

    public final static int imgly_xib_image_text_design_equal_width_background3_1 = 0x7f08062e;

    public final static int imgly_xib_image_text_design_equal_width_background3_2 = 0x7f08062f;

    public final static int imgly_xib_image_text_design_equal_width_background4_1 = 0x7f080630;

    public final static int imgly_xib_image_text_design_equal_width_background4_2 = 0x7f080631;

    public final static int imgly_xib_image_text_design_equal_width_background4_3 = 0x7f080632;

    /**
     * Entry 0x67d (1661), after the last xib_ ID at 0x632 (1586), which leaves 74 unnamed indices.
     * The notification names that follow are contiguous up to 0x688.
     */
    public final static int notification_action_background = 0x7f08067d;

    public final static int notification_bg = 0x7f08067e;

    public final static int notification_bg_low = 0x7f08067f;

    public final static int notification_bg_low_normal = 0x7f080680;

    public final static int notification_bg_low_pressed = 0x7f080681;

    public final static int notification_bg_normal = 0x7f080682;

    public final static int notification_bg_normal_pressed = 0x7f080683;

    public final static int notification_icon_background = 0x7f080684;

    public final static int notification_template_icon_bg = 0x7f080685;

    public final static int notification_template_icon_low_bg = 0x7f080686;

    public final static int notification_tile_bg = 0x7f080687;

    public final static int notify_panel_notification_icon_bg = 0x7f080688;

    /**
     * Entry 0x6d3 (1747), 74 indices past notify_panel_notification_icon_bg at 0x688 (1672). Like
     * every field, it is a public constant that any code can reference.
     */
    public final static int test_level_drawable = 0x7f0806d3;

    /**
     * The two tooltip frames are 0x6d6 and 0x6d7, and indices 0x6d4 and 0x6d5 go unnamed. Across
     * the class, 340 fields spread over entries 102 through 1751. A new value placed outside or
     * between them has to stay distinct from every existing field.
     */
    public final static int tooltip_frame_dark = 0x7f0806d6;

    /**
     * Largest value in the class, 0x7f0806d7 = 2131232471. Its entry index 0x6d7 is 1751. It still
     * fits well inside a positive int.
     */
    public final static int tooltip_frame_light = 0x7f0806d7;
}
