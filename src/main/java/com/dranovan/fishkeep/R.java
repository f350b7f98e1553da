package com.dranovan.fishkeep;

/**
 * 与 Android 资源文件一一对应。
 */
public final class R {

    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131034145;
        public static int care_scrim = 2131034160;
        public static int divider = 2131034203;
        public static int hero_overlay = 2131034208;
        public static int hero_overlay_bottom = 2131034209;
        public static int hero_overlay_top = 2131034210;
        public static int overlay = 2131034869;
        public static int page_bg_profile = 2131034870;
        public static int profile_scrim_bottom = 2131034879;
        public static int profile_scrim_mid = 2131034880;
        public static int profile_scrim_top = 2131034881;
        public static int text_on_hero = 2131034894;
        public static int text_primary = 2131034895;
        public static int text_secondary = 2131034896;
        public static int theme_accent = 2131034897;
        public static int theme_button = 2131034898;
        public static int theme_orange = 2131034899;
        public static int theme_primary = 2131034900;
        public static int theme_primary_dark = 2131034901;
        public static int theme_primary_light = 2131034902;
        public static int white = 2131034905;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int bg_app_main = 2131165305;
        public static int bg_app_main_layer = 2131165306;
        public static int bg_input = 2131165307;
        public static int bg_mine_banner = 2131165308;
        public static int bg_mine_banner_fade = 2131165309;
        public static int bg_pregnancy_header = 2131165310;
        public static int bg_prepare_banner = 2131165311;
        public static int bg_prepare_tag = 2131165312;
        public static int bg_profile_divider = 2131165313;
        public static int bg_profile_icon = 2131165314;
        public static int bg_profile_page = 2131165315;
        public static int bg_profile_scrim = 2131165316;
        public static int bg_search_bar = 2131165317;
        public static int bg_splash = 2131165318;
        public static int bg_splash_layer = 2131165319;
        public static int bg_splash_logo = 2131165320;
        public static int bg_step_circle = 2131165321;
        public static int bg_step_line = 2131165322;
        public static int bg_tool_card = 2131165323;
        public static int ic_back = 2131165338;
        public static int ic_right = 2131165355;
        public static int ic_tab_care = 2131165357;
        public static int ic_tab_home = 2131165358;
        public static int ic_tab_nutrition = 2131165359;
        public static int ic_tab_pregnancy = 2131165360;
        public static int ic_tab_prepare = 2131165361;
        public static int ic_tab_profile = 2131165362;
        public static int ic_tab_recipe = 2131165363;
        public static int ic_tab_wiki = 2131165364;
        public static int img_care_art_basics = 2131165365;
        public static int img_care_art_emergency = 2131165366;
        public static int img_care_art_myths = 2131165367;
        public static int img_care_art_symptoms = 2131165368;
        public static int img_care_bg = 2131165369;
        public static int img_care_foreground = 2131165370;
        public static int img_featured_guide_1 = 2131165371;
        public static int img_featured_guide_2 = 2131165372;
        public static int img_home_hero = 2131165373;
        public static int img_home_wide = 2131165374;
        public static int img_tool_acclimate = 2131165375;
        public static int img_tool_cycle_timer = 2131165376;
        public static int img_tool_emergency = 2131165377;
        public static int img_tool_feed_guide = 2131165378;
        public static int img_tool_myth_quiz = 2131165379;
        public static int img_tool_quarantine = 2131165380;
        public static int img_tool_stocking = 2131165381;
        public static int img_tool_symptom_check = 2131165382;
        public static int img_tool_temp_check = 2131165383;
        public static int img_tool_water_change = 2131165384;
        public static int img_wiki_scene = 2131165385;
    }

    public static final class id {
        private id() {
        }

        public static int btnAgree = 2131230818;
        public static int btnAnalyze = 2131230819;
        public static int btnBack = 2131230820;
        public static int btnBrowse = 2131230821;
        public static int btnCalc = 2131230822;
        public static int btnDisagree = 2131230823;
        public static int btnDone = 2131230824;
        public static int btnFalse = 2131230825;
        public static int btnInfo = 2131230826;
        public static int btnNext = 2131230827;
        public static int btnSave = 2131230828;
        public static int btnStartTimer = 2131230829;
        public static int btnSubmit = 2131230830;
        public static int btnSymptomCheck = 2131230831;
        public static int btnSymptomCta = 2131230832;
        public static int btnTrue = 2131230833;
        public static int cardCtaScene = 2131230838;
        public static int cardHero = 2131230839;
        public static int cardWideBanner = 2131230840;
        public static int cardWikiScene = 2131230841;
        public static int cbIsolate = 2131230843;
        public static int cbObserve = 2131230844;
        public static int cbPrivacy = 2131230845;
        public static int cbStep1 = 2131230846;
        public static int cbStep2 = 2131230847;
        public static int cbStep3 = 2131230848;
        public static int cbStopFeed = 2131230849;
        public static int cbTestWater = 2131230850;
        public static int cbWaterChange = 2131230851;
        public static int container = 2131230874;
        public static int content = 2131230875;
        public static int etContent = 2131230930;
        public static int etDays = 2131230931;
        public static int etPhone = 2131230932;
        public static int etSecond = 2131230933;
        public static int etTimes = 2131230934;
        public static int etVolume = 2131230935;
        public static int guidelineLogoTop = 2131230964;
        public static int heroFrame = 2131230966;
        public static int homeScroll = 2131230971;
        public static int ivArticleCover = 2131230989;
        public static int ivAvatar = 2131230990;
        public static int ivCareBg = 2131230991;
        public static int ivCareForeground = 2131230992;
        public static int ivCover = 2131230993;
        public static int ivHero = 2131230994;
        public static int ivIcon = 2131230995;
        public static int ivLogo = 2131230996;
        public static int ivMineBanner = 2131230997;
        public static int ivProfilePageBg = 2131230998;
        public static int ivWideBanner = 2131230999;
        public static int ivWikiScene = 2131231000;
        public static int layoutOptions = 2131231005;
        public static int loadingContainer = 2131231014;
        public static int logoContainer = 2131231015;
        public static int menuAgreement = 2131231042;
        public static int menuFeedback = 2131231043;
        public static int menuPrivacy = 2131231044;
        public static int privacyCard = 2131231133;
        public static int privacyOverlay = 2131231134;
        public static int profileMenuRow = 2131231135;
        public static int progress = 2131231136;
        public static int recycler = 2131231142;
        public static int recyclerArticles = 2131231143;
        public static int recyclerCategories = 2131231144;
        public static int recyclerFeatured = 2131231145;
        public static int recyclerHighlight = 2131231146;
        public static int recyclerHomeArticles = 2131231147;
        public static int recyclerHot = 2131231148;
        public static int recyclerPinned = 2131231149;
        public static int recyclerQuickTools = 2131231150;
        public static int recyclerTools = 2131231151;
        public static int recyclerWikiArticles = 2131231152;
        public static int sectionToolsBlock = 2131231181;
        public static int swipeRefresh = 2131231223;
        public static int switchFast = 2131231224;
        public static int tabBar = 2131231225;
        public static int tvAliases = 2131231275;
        public static int tvAllCategoriesLabel = 2131231276;
        public static int tvAllToolsLabel = 2131231277;
        public static int tvArticlesLabel = 2131231278;
        public static int tvBadge = 2131231279;
        public static int tvBannerSubtitle = 2131231280;
        public static int tvBannerTitle = 2131231281;
        public static int tvBrief = 2131231282;
        public static int tvCareSubtitle = 2131231283;
        public static int tvCareTitle = 2131231284;
        public static int tvClassification = 2131231285;
        public static int tvCount = 2131231286;
        public static int tvEmpty = 2131231287;
        public static int tvFeaturedLabel = 2131231288;
        public static int tvHabitat = 2131231289;
        public static int tvHeroSubtitle = 2131231290;
        public static int tvHeroTitle = 2131231291;
        public static int tvHighlightLabel = 2131231292;
        public static int tvHint = 2131231293;
        public static int tvHomeArticlesLabel = 2131231294;
        public static int tvHomeTitle = 2131231295;
        public static int tvHotLabel = 2131231296;
        public static int tvIcon = 2131231297;
        public static int tvLatin = 2131231298;
        public static int tvName = 2131231299;
        public static int tvNutrition = 2131231300;
        public static int tvPinnedLabel = 2131231301;
        public static int tvPrivacyLinks = 2131231302;
        public static int tvProductName = 2131231303;
        public static int tvResult = 2131231304;
        public static int tvScore = 2131231305;
        public static int tvSize = 2131231306;
        public static int tvStatement = 2131231307;
        public static int tvStatus = 2131231308;
        public static int tvSubtitle = 2131231309;
        public static int tvSummary = 2131231310;
        public static int tvTagline = 2131231311;
        public static int tvTimer = 2131231312;
        public static int tvTitle = 2131231313;
        public static int tvToolbarTitle = 2131231314;
        public static int tvWikiArticlesLabel = 2131231315;
        public static int tvWikiIntro = 2131231316;
        public static int userHeader = 2131231322;
        public static int viewPager = 2131231324;
        public static int webView = 2131231333;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_care_article = 2131427356;
        public static int activity_care_tool = 2131427357;
        public static int activity_category_browse = 2131427358;
        public static int activity_category_detail = 2131427359;
        public static int activity_featured_guide = 2131427360;
        public static int activity_feedback = 2131427361;
        public static int activity_main = 2131427362;
        public static int activity_policy = 2131427363;
        public static int activity_species_detail = 2131427364;
        public static int activity_splash = 2131427365;
        public static int fragment_care_hub = 2131427382;
        public static int fragment_home = 2131427383;
        public static int fragment_profile_ledger = 2131427384;
        public static int fragment_profile_overlap = 2131427385;
        public static int fragment_profile_rail = 2131427386;
        public static int fragment_profile_tiles = 2131427387;
        public static int fragment_wiki = 2131427388;
        public static int item_care_article_card = 2131427391;
        public static int item_care_entry = 2131427392;
        public static int item_care_tool_tile = 2131427393;
        public static int item_category_chip = 2131427394;
        public static int item_category_grid = 2131427395;
        public static int item_home_featured_guide = 2131427396;
        public static int item_species = 2131427397;
        public static int item_tabbar = 2131427398;
        public static int layout_privacy_consent = 2131427399;
        public static int panel_tool_acclimate = 2131427457;
        public static int panel_tool_cycle = 2131427458;
        public static int panel_tool_emergency = 2131427459;
        public static int panel_tool_feed = 2131427460;
        public static int panel_tool_myth = 2131427461;
        public static int panel_tool_simple_calc = 2131427462;
        public static int panel_tool_symptom = 2131427463;
        public static int view_profile_menu_item = 2131427468;
        public static int view_profile_menu_tile = 2131427469;
        public static int view_user_header = 2131427470;
        public static int view_user_header_overlap = 2131427471;
        public static int view_user_header_rail = 2131427472;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131558400;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131689500;
        public static int browse_empty = 2131689508;
        public static int care_all_tools = 2131689516;
        public static int care_articles = 2131689517;
        public static int care_highlight_tools = 2131689518;
        public static int care_hub_subtitle = 2131689519;
        public static int care_hub_title = 2131689520;
        public static int care_tools_panel = 2131689521;
        public static int category_browse = 2131689522;
        public static int feedback_content_hint = 2131689532;
        public static int feedback_empty = 2131689533;
        public static int feedback_phone_hint = 2131689534;
        public static int feedback_submit = 2131689535;
        public static int feedback_success = 2131689536;
        public static int feedback_title = 2131689537;
        public static int home_featured_guides = 2131689539;
        public static int home_hero_subtitle = 2131689540;
        public static int home_hero_title = 2131689541;
        public static int home_hot_categories = 2131689542;
        public static int home_quick_tools = 2131689543;
        public static int home_title = 2131689544;
        public static int home_topic_articles = 2131689545;
        public static int loading = 2131689548;
        public static int privacy_agree = 2131689654;
        public static int privacy_checkbox_hint = 2131689655;
        public static int privacy_disagree = 2131689656;
        public static int privacy_message = 2131689657;
        public static int privacy_policy = 2131689658;
        public static int privacy_title = 2131689659;
        public static int profile_menu_agreement_hint = 2131689660;
        public static int profile_menu_feedback_hint = 2131689661;
        public static int profile_menu_privacy_hint = 2131689662;
        public static int profile_section_title = 2131689663;
        public static int species_badge = 2131689670;
        public static int splash_loading = 2131689671;
        public static int user_agreement = 2131689673;
        public static int wiki_all_categories = 2131689674;
        public static int wiki_pinned_label = 2131689675;
        public static int wiki_symptom_entry = 2131689676;
        public static int wiki_title = 2131689677;
        public static int wiki_topic_articles = 2131689678;
    }

    public static final class style {
        private style() {
        }

        public static int Theme_FishKeep = 2131755559;
        public static int Theme_FishKeep_Splash = 2131755560;
        public static int Widget_FishKeep_Button = 2131755838;
        public static int Widget_FishKeep_Button_Outlined = 2131755839;
        public static int Widget_FishKeep_Button_Text = 2131755840;
    }
}
