package com.apps.VITTASHREE;

public final class R {
  private R() {}

  public static final class anim {
    public static int slide_down = 2130837553;

    public static int slide_in_from_left = 2130837554;

    public static int slide_up = 2130837555;

    private anim() {}
  }

  public static final class color {
    public static int back_courses = 2131099677;

    public static int black = 2131099682;

    public static int black_transparent = 2131099683;

    public static int bottomNavigationBackground = 2131099684;

    public static int bottomNavigationSelectedColor = 2131099685;

    public static int bottomNavigationTextColor = 2131099686;

    public static int bottomNavigationTintColor = 2131099687;

    public static int bottom_navigation_color = 2131099688;

    public static int color1 = 2131099703;

    public static int color2 = 2131099704;

    public static int color3 = 2131099705;

    public static int color4 = 2131099706;

    public static int color5 = 2131099707;

    public static int colorAccent = 2131099708;

    public static int colorPrimary = 2131099709;

    public static int colorPrimaryDark = 2131099710;

    public static int colorPrimaryText = 2131099711;

    public static int colorPrimarynew = 2131099712;

    public static int color_hint = 2131099713;

    public static int contentBodyColor = 2131099725;

    public static int contentTextColor = 2131099726;

    public static int darkTextColor = 2131099733;

    public static int dark_blue = 2131099735;

    public static int dashboard_subtitle = 2131099736;

    public static int green = 2131099787;

    public static int greendark = 2131099788;

    public static int grey = 2131099789;

    public static int grey_light = 2131099790;

    public static int ic_launcher_background = 2131099793;

    public static int nav_bar_color = 2131100451;

    public static int option1 = 2131100455;

    public static int option2 = 2131100456;

    public static int option3 = 2131100457;

    public static int option4 = 2131100458;

    public static int orange = 2131100459;

    public static int primaryTextColor = 2131100462;

    public static int red = 2131100471;

    public static int red_light = 2131100472;

    public static int statusBarColor = 2131100479;

    public static int white = 2131100492;

    public static int whiteBodyColor = 2131100493;

    public static int whiteTextColor = 2131100494;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131165925;

    public static int activity_vertical_margin = 2131165926;

    public static int card_corner_radius = 2131165928;

    public static int card_course_dashboard_elevation = 2131165929;

    public static int card_elevation = 2131165930;

    public static int card_image_elevation = 2131165931;

    public static int card_item_tutorial_elevation = 2131165932;

    public static int card_itemcourse_elevation = 2131165933;

    public static int card_maincourse_elevation = 2131165934;

    public static int card_margin = 2131165935;

    public static int card_radius = 2131165936;

    public static int d_number_courses = 2131165948;

    public static int drawable_left = 2131166010;

    public static int fab_margin = 2131166011;

    public static int headerMoreTextSize = 2131166015;

    public static int headerTextSize = 2131166016;

    public static int horizontal_card = 2131166024;

    public static int horizontal_dashboard = 2131166025;

    public static int img_card_height = 2131166026;

    public static int nav_header_height = 2131166653;

    public static int nav_header_vertical_spacing = 2131166654;

    public static int normalPadding = 2131166655;

    public static int normalPaddingDouble = 2131166656;

    public static int staggedmarginbottom = 2131166673;

    public static int text_title_15 = 2131166678;

    public static int top_text_card = 2131166687;

    public static int top_text_subtitle_card = 2131166688;

    public static int vertical_search = 2131166689;

    public static int viewpager_current_item_horizontal_margin = 2131166690;

    public static int viewpager_current_item_horizontal_margin_testing = 2131166691;

    public static int viewpager_next_item_visible = 2131166692;

    public static int viewpager_next_item_visible_testing = 2131166693;

    private dimen() {}
  }

  public static final class drawable {
    public static int android_developer = 2131230840;

    public static int available = 2131230841;

    public static int background_login = 2131230844;

    public static int background_signup = 2131230845;

    public static int baseline_arrow_back_24 = 2131230846;

    public static int baseline_backspace_24 = 2131230847;

    public static int baseline_calendar_month_24 = 2131230848;

    public static int baseline_lock_white_18dp = 2131230849;

    public static int bg_action_button = 2131230850;

    public static int bg_dialog = 2131230851;

    public static int camra = 2131230860;

    public static int categorie = 2131230861;

    public static int circular_background = 2131230862;

    public static int companylogo = 2131230883;

    public static int container_search = 2131230884;

    public static int correct_answer = 2131230885;

    public static int course_coding = 2131230886;

    public static int course_design_coding = 2131230887;

    public static int course_design_marketing = 2131230888;

    public static int course_design_securityexpert = 2131230889;

    public static int course_design_thinking = 2131230890;

    public static int course_design_whatisthisshit = 2131230891;

    public static int course_thinking = 2131230892;

    public static int courses_icon = 2131230893;

    public static int courses_twotones_icon = 2131230894;

    public static int cross_icon = 2131230895;

    public static int customer = 2131230896;

    public static int edit_text_bg = 2131230902;

    public static int education_1 = 2131230903;

    public static int education_2 = 2131230904;

    public static int education_3 = 2131230905;

    public static int education_4 = 2131230906;

    public static int education_5 = 2131230907;

    public static int education_6 = 2131230908;

    public static int error = 2131230909;

    public static int frutorials = 2131230910;

    public static int gradient_outline = 2131230913;

    public static int header_image = 2131230914;

    public static int home_twotones_icon = 2131230915;

    public static int ic_account_box_black_24dp = 2131230916;

    public static int ic_effort = 2131230929;

    public static int ic_email_white_18dp = 2131230930;

    public static int ic_home = 2131230932;

    public static int ic_icon_layer = 2131230933;

    public static int ic_illustration_login = 2131230934;

    public static int ic_launcher_background = 2131230938;

    public static int ic_launcher_foreground = 2131230939;

    public static int ic_lock_white_24dp = 2131230940;

    public static int ic_menu_camera = 2131230944;

    public static int ic_menu_gallery = 2131230945;

    public static int ic_menu_manage = 2131230946;

    public static int ic_menu_send = 2131230947;

    public static int ic_menu_share = 2131230948;

    public static int ic_menu_slideshow = 2131230949;

    public static int ic_play = 2131230955;

    public static int ic_spinner_arrow = 2131230957;

    public static int ic_user = 2131230958;

    public static int ic_user_icon = 2131230959;

    public static int loan = 2131230962;

    public static int logo = 2131230963;

    public static int medical = 2131230985;

    public static int navigation_foreground = 2131231024;

    public static int new_login_gradients = 2131231025;

    public static int option1 = 2131231039;

    public static int option2 = 2131231040;

    public static int option3 = 2131231041;

    public static int option4 = 2131231042;

    public static int outline_play_circle_24 = 2131231043;

    public static int outline_play_circle_24_disabled = 2131231044;

    public static int play_course = 2131231045;

    public static int play_item_layer = 2131231046;

    public static int profile = 2131231047;

    public static int progress_drawable = 2131231048;

    public static int question_mark = 2131231049;

    public static int quiz_background = 2131231050;

    public static int refer_earn = 2131231051;

    public static int refer_earn_button = 2131231052;

    public static int refer_icon = 2131231053;

    public static int register = 2131231054;

    public static int result_card = 2131231055;

    public static int round_account_circle_white_18dp = 2131231056;

    public static int round_email_white_18dp = 2131231057;

    public static int round_phone_white_18dp = 2131231058;

    public static int search_icon = 2131231059;

    public static int search_twotones_icon = 2131231060;

    public static int security = 2131231061;

    public static int shop1 = 2131231062;

    public static int shop2 = 2131231063;

    public static int shop3 = 2131231064;

    public static int shop4 = 2131231065;

    public static int shop5 = 2131231066;

    public static int shop6 = 2131231067;

    public static int side_nav_bar = 2131231068;

    public static int spinner_bg = 2131231069;

    public static int spinner_outline = 2131231070;

    public static int spinner_round_bg_outline = 2131231071;

    public static int splash_drawable = 2131231072;

    public static int trophy = 2131231078;

    public static int wrong_answer = 2131231079;

    private drawable() {}
  }

  public static final class font {
    public static int bariol_bold = 2131296256;

    public static int bariol_regular = 2131296257;

    public static int calibri = 2131296258;

    public static int futura_medium = 2131296259;

    public static int montserrat_bold = 2131296262;

    public static int montserrat_light = 2131296263;

    public static int montserrat_semibold = 2131296265;

    public static int poppins = 2131296266;

    private font() {}
  }

  public static final class id {
    public static int action_settings = 2131361875;

    public static int animation_view = 2131361891;

    public static int appBarMain = 2131361894;

    public static int bottomNavigationView = 2131361910;

    public static int btnCapture = 2131361915;

    public static int btnGotoLogin = 2131361916;

    public static int btnOk = 2131361917;

    public static int btnRegLogin = 2131361918;

    public static int btn_submit = 2131361919;

    public static int cardViewCourse = 2131361925;

    public static int card_item = 2131361926;

    public static int card_view_image = 2131361927;

    public static int closeButton = 2131361945;

    public static int containerConstraint = 2131361958;

    public static int coursesStaggedFragment = 2131361966;

    public static int cvParentTutorial = 2131361977;

    public static int drawer_layout = 2131362008;

    public static int edt_search = 2131362017;

    public static int etFromDate = 2131362026;

    public static int etToDate = 2131362027;

    public static int et_Center = 2131362028;

    public static int et_search = 2131362029;

    public static int fullImageView = 2131362049;

    public static int header = 2131362065;

    public static int homeCoursesFragment = 2131362071;

    public static int image = 2131362080;

    public static int imageView = 2131362081;

    public static int imageView2 = 2131362082;

    public static int imgKYC = 2131362083;

    public static int imgProfile = 2131362084;

    public static int imgSelfie = 2131362085;

    public static int imglogo = 2131362086;

    public static int imvCoursePhoto = 2131362088;

    public static int imvTutorialPlay = 2131362089;

    public static int imv_logo_image = 2131362090;

    public static int ivPlayCourse = 2131362099;

    public static int latlng = 2131362103;

    public static int linearLPopular = 2131362112;

    public static int linearLoginCode = 2131362113;

    public static int linear_attendance = 2131362114;

    public static int linear_first = 2131362115;

    public static int linear_kyc = 2131362116;

    public static int linear_login = 2131362117;

    public static int linear_register = 2131362118;

    public static int loanKyc = 2131362121;

    public static int matchesCoursesFragment = 2131362130;

    public static int nav_camera = 2131362188;

    public static int nav_dark_mode = 2131362190;

    public static int nav_gallery = 2131362191;

    public static int nav_graph = 2131362192;

    public static int nav_host_fragment = 2131362193;

    public static int nav_manage = 2131362195;

    public static int nav_share = 2131362196;

    public static int nav_slideshow = 2131362197;

    public static int nav_view = 2131362198;

    public static int navigationMenu = 2131362199;

    public static int navigationMyProfile = 2131362200;

    public static int password = 2131362246;

    public static int pinview = 2131362253;

    public static int recyclerView = 2131362265;

    public static int recyclerViewdetails = 2131362266;

    public static int rvPopularCourses = 2131362278;

    public static int rv_courses = 2131362279;

    public static int spinnerCenter = 2131362323;

    public static int spinnerGroup = 2131362324;

    public static int stag_item_course = 2131362334;

    public static int stag_item_quantity_course = 2131362335;

    public static int text1 = 2131362364;

    public static int textView = 2131362371;

    public static int textView3 = 2131362372;

    public static int textViewMessage = 2131362373;

    public static int toolbar = 2131362388;

    public static int tvAuthCode = 2131362403;

    public static int tvCourseTitle = 2131362404;

    public static int tvDetailsCourse = 2131362405;

    public static int tvJoinDate = 2131362406;

    public static int tvMemberDetails = 2131362407;

    public static int tvMemberName = 2131362408;

    public static int tvMessage = 2131362409;

    public static int tvPercentage = 2131362410;

    public static int tvProfilestatus = 2131362411;

    public static int tvTitleCourse = 2131362412;

    public static int tv_cantidad_cursos = 2131362413;

    public static int tv_dialog = 2131362414;

    public static int tv_find_title = 2131362415;

    public static int tv_guardian = 2131362416;

    public static int tv_headerLocation = 2131362417;

    public static int tv_logo_message = 2131362418;

    public static int tv_mambername = 2131362419;

    public static int tv_memberid = 2131362420;

    public static int tv_titulo = 2131362421;

    public static int tvheader = 2131362422;

    public static int txtKYCName = 2131362423;

    public static int txtKYCStatus = 2131362424;

    public static int txtTitleTutorial = 2131362425;

    public static int userid = 2131362431;

    public static int viewPager = 2131362433;

    public static int webView = 2131362442;

    public static int youtubeThumbnail = 2131362453;

    private id() {}
  }

  public static final class layout {
    public static int activity_attendance = 2131558428;

    public static int activity_image_viewer = 2131558429;

    public static int activity_login_activity = 2131558430;

    public static int activity_main = 2131558431;

    public static int activity_member_kycdetails = 2131558432;

    public static int activity_memberkyclist = 2131558433;

    public static int activity_register_page = 2131558434;

    public static int activity_selection_page = 2131558435;

    public static int activity_splash = 2131558436;

    public static int activity_webview_activity = 2131558437;

    public static int app_bar_main = 2131558438;

    public static int card_popular_courses = 2131558439;

    public static int dialog_auth_code = 2131558456;

    public static int fragment_courses_stagged = 2131558459;

    public static int fragment_home_courses = 2131558460;

    public static int fragment_matches_courses = 2131558461;

    public static int item_card = 2131558465;

    public static int item_kyc_detail = 2131558466;

    public static int item_member_detail = 2131558467;

    public static int item_pager_card = 2131558468;

    public static int item_popular_course = 2131558469;

    public static int item_popular_course_playing = 2131558470;

    public static int item_shop_card = 2131558471;

    public static int item_tutorial = 2131558472;

    public static int layout_dialog_location_permission = 2131558473;

    public static int nav_header_main = 2131558526;

    public static int spinner_item = 2131558546;

    private layout() {}
  }

  public static final class menu {
    public static int activity_main_drawer = 2131689472;

    public static int main = 2131689473;

    public static int master_bottom_navigation = 2131689474;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;

    private mipmap() {}
  }

  public static final class navigation {
    public static int nav_graph = 2131820544;

    private navigation() {}
  }

  public static final class raw {
    public static int animation = 2131951616;

    public static int game_lost = 2131951618;

    public static int game_win = 2131951619;

    public static int uploadimage = 2131951621;

    private raw() {}
  }

  public static final class string {
    public static int action_settings = 2132017179;

    public static int app_name = 2132017181;

    public static int course_details = 2132017218;

    public static int edt_search = 2132017220;

    public static int email_drawer = 2132017221;

    public static int firebase_database_url = 2132017227;

    public static int gcm_defaultSenderId = 2132017228;

    public static int google_api_key = 2132017229;

    public static int google_app_id = 2132017230;

    public static int google_crash_reporting_api_key = 2132017231;

    public static int google_storage_bucket = 2132017232;

    public static int hello_blank_fragment = 2132017233;

    public static int hello_message = 2132017234;

    public static int imageAccess = 2132017237;

    public static int message_banner = 2132017280;

    public static int more = 2132017281;

    public static int msg_splash = 2132017282;

    public static int nav_title_gallery = 2132017347;

    public static int nav_title_import = 2132017348;

    public static int nav_title_share = 2132017349;

    public static int nav_title_slideshow = 2132017350;

    public static int nav_title_toggle_theme = 2132017351;

    public static int nav_title_tools = 2132017352;

    public static int navigation_drawer_close = 2132017353;

    public static int navigation_drawer_open = 2132017354;

    public static int number_courses = 2132017355;

    public static int percentage_course = 2132017362;

    public static int project_id = 2132017364;

    public static int text_see_more = 2132017377;

    public static int title_course = 2132017380;

    public static int title_course_coding = 2132017381;

    public static int title_course_coding_count = 2132017382;

    public static int title_course_design = 2132017383;

    public static int title_course_design_count = 2132017384;

    public static int title_courses = 2132017385;

    public static int title_courses_available = 2132017386;

    public static int title_drawer = 2132017387;

    public static int title_find_courses = 2132017388;

    public static int title_hey = 2132017389;

    public static int title_home = 2132017390;

    public static int title_home_message = 2132017391;

    public static int title_menu = 2132017392;

    public static int title_popular_courses = 2132017393;

    public static int title_search = 2132017394;

    public static int title_topic_course = 2132017395;

    public static int title_tutorials = 2132017396;

    public static int title_user = 2132017397;

    private string() {}
  }

  public static final class style {
    public static int ActionButton = 2132082688;

    public static int ActionText = 2132082689;

    public static int Animation_WindowSlideUpDown = 2132082701;

    public static int AppTheme = 2132082702;

    public static int AppTheme_AppBarOverlay = 2132082703;

    public static int AppTheme_NoActionBar = 2132082704;

    public static int AppTheme_PopupOverlay = 2132082705;

    public static int BottomNavigationStyle = 2132082982;

    public static int CardViewStyle = 2132082986;

    public static int CardViewStyleDate = 2132082987;

    public static int CustomSpinnerStyle = 2132082988;

    public static int ImageView = 2132082989;

    public static int SplashTheme = 2132083151;

    public static int SplashThemeCorrect = 2132083152;

    public static int parent = 2132083882;

    public static int parent_contentLayout = 2132083883;

    public static int viewParent = 2132083884;

    public static int viewParent_SubtitleText = 2132083885;

    public static int viewParent_headerText = 2132083886;

    private style() {}
  }
}
