package com.soldanix.sevenlucky;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int ad_bg_color = 0x7f05001b;

    public static int appClr = 0x7f05001e;

    public static int appClrDark = 0x7f05001f;

    public static int backClr = 0x7f050020;

    public static int black = 0x7f050025;

    public static int black_overlay = 0x7f050026;

    public static int blue = 0x7f050027;

    public static int btnClr = 0x7f050032;

    public static int cardClr = 0x7f050037;

    public static int colorLightIcon = 0x7f05003c;

    public static int colorText = 0x7f05003d;

    public static int colorTextDark = 0x7f05003e;

    public static int colorTextDem = 0x7f05003f;

    public static int colorTextGreen = 0x7f050040;

    public static int colorThemeBlue = 0x7f050041;

    public static int colorUnselected = 0x7f050042;

    public static int colorWhite = 0x7f050043;

    public static int color_ads_button = 0x7f050044;

    public static int darkClr = 0x7f050050;

    public static int golden = 0x7f05007f;

    public static int green = 0x7f050080;

    public static int hintText = 0x7f050083;

    public static int home_rv_bg_ip = 0x7f050084;

    public static int ic_launcher_background = 0x7f050085;

    public static int iconClr = 0x7f050086;

    public static int light_blue_600 = 0x7f050087;

    public static int light_blue_900 = 0x7f050088;

    public static int light_blue_A200 = 0x7f050089;

    public static int light_blue_A400 = 0x7f05008a;

    public static int light_grey = 0x7f05008b;

    public static int premium_orange = 0x7f050319;

    public static int purple_200 = 0x7f050322;

    public static int purple_500 = 0x7f050323;

    public static int purple_700 = 0x7f050324;

    public static int redColor = 0x7f050325;

    public static int shimmer_effect_color = 0x7f05032c;

    public static int splash = 0x7f05032d;

    public static int teal_200 = 0x7f050334;

    public static int teal_700 = 0x7f050335;

    public static int text_color_light = 0x7f050336;

    public static int translucentBlack = 0x7f050339;

    public static int transparent = 0x7f05033a;

    public static int white = 0x7f05033b;

    public static int yellow = 0x7f05033c;
  }

  public static final class drawable {
    private drawable() {}

    public static int admin_img = 0x7f070078;

    public static int arrowback = 0x7f07007b;

    public static int back1now = 0x7f07007e;

    public static int backbutton2 = 0x7f07007f;

    public static int backgroundwheel = 0x7f070080;

    public static int baseline_add_a_photo_24 = 0x7f070081;

    public static int baseline_close_24 = 0x7f070082;

    public static int baseline_content_copy_24 = 0x7f070083;

    public static int baseline_keyboard_double_arrow_right_24 = 0x7f070084;

    public static int baseline_local_phone_24 = 0x7f070085;

    public static int baseline_logout_24 = 0x7f070086;

    public static int baseline_navigate_before_24 = 0x7f070087;

    public static int baseline_navigate_next_24 = 0x7f070088;

    public static int baseline_person_add_alt_24 = 0x7f070089;

    public static int baseline_policy_24 = 0x7f07008a;

    public static int baseline_refresh_24 = 0x7f07008b;

    public static int baseline_share_24 = 0x7f07008c;

    public static int baseline_star_rate_24 = 0x7f07008d;

    public static int baseline_support_agent_24 = 0x7f07008e;

    public static int baseline_web_24 = 0x7f07008f;

    public static int bg_img = 0x7f070090;

    public static int bg_img_wall = 0x7f070091;

    public static int casino_circle = 0x7f07009a;

    public static int centerspin = 0x7f07009b;

    public static int daily_reward_img = 0x7f0700b2;

    public static int dashboard_img = 0x7f0700b3;

    public static int equal = 0x7f0700b9;

    public static int facebook_icon = 0x7f0700ba;

    public static int feedback_img = 0x7f0700bb;

    public static int game_img = 0x7f0700bc;

    public static int golden_star = 0x7f0700bd;

    public static int help_img = 0x7f0700c0;

    public static int ic_launcher_background = 0x7f0700cc;

    public static int ic_launcher_foreground = 0x7f0700cd;

    public static int icon_whatsapp = 0x7f0700d6;

    public static int img = 0x7f0700d7;

    public static int img_1 = 0x7f0700d8;

    public static int img_airpods = 0x7f0700d9;

    public static int img_iphone = 0x7f0700da;

    public static int img_purchase = 0x7f0700db;

    public static int img_watch = 0x7f0700dc;

    public static int img_withdraw = 0x7f0700dd;

    public static int insta_icon = 0x7f0700de;

    public static int logo_app = 0x7f0700df;

    public static int lucky_draw = 0x7f0700e0;

    public static int lucky_draw2 = 0x7f0700e1;

    public static int open_menu = 0x7f07012a;

    public static int part1 = 0x7f07012b;

    public static int part2 = 0x7f07012c;

    public static int part3 = 0x7f07012d;

    public static int platinum_star = 0x7f07012e;

    public static int play_game = 0x7f07012f;

    public static int points = 0x7f070130;

    public static int profile_img = 0x7f070131;

    public static int promo_img = 0x7f070132;

    public static int rate_img = 0x7f070133;

    public static int rect_landscape = 0x7f070134;

    public static int rect_number = 0x7f070135;

    public static int reward_img = 0x7f070136;

    public static int shape_back_login = 0x7f070137;

    public static int shape_back_white = 0x7f070138;

    public static int shape_bg = 0x7f070139;

    public static int shape_bg_card = 0x7f07013a;

    public static int shape_bottom_nav = 0x7f07013b;

    public static int shape_bottom_nav2 = 0x7f07013c;

    public static int shape_button = 0x7f07013d;

    public static int shape_button_green = 0x7f07013e;

    public static int shape_button_red = 0x7f07013f;

    public static int shape_edit_text = 0x7f070140;

    public static int shape_text_white = 0x7f070141;

    public static int silver_star = 0x7f070142;

    public static int soical_img = 0x7f070143;

    public static int spin = 0x7f070144;

    public static int splash_img = 0x7f070145;

    public static int support_img = 0x7f070146;

    public static int ticket_img = 0x7f070148;

    public static int timer_play = 0x7f070149;

    public static int walk_img1 = 0x7f07014c;

    public static int walk_img2 = 0x7f07014d;

    public static int walk_img3 = 0x7f07014e;

    public static int wallet_img = 0x7f07014f;

    public static int website_img = 0x7f070150;

    public static int wheel = 0x7f070151;

    public static int winner_img = 0x7f070152;

    public static int yt_icon = 0x7f070153;
  }

  public static final class font {
    private font() {}

    public static int gaming = 0x7f080001;
  }

  public static final class id {
    private id() {}

    public static int AdapterFlipper = 0x7f090001;

    public static int accountDisplayWithdraw = 0x7f090036;

    public static int accountNumberWithdraw = 0x7f090037;

    public static int accountTypeWithdraw = 0x7f090038;

    public static int accounNameWithdraw = 0x7f090034;

    public static int accounTypeWithdraw = 0x7f090035;

    public static int ad_frame = 0x7f09004f;

    public static int addressEt = 0x7f090051;

    public static int address_mining = 0x7f090052;

    public static int admin_btn = 0x7f090055;

    public static int admin_login_btn = 0x7f090056;

    public static int ammountWin = 0x7f09005c;

    public static int amountPurchase = 0x7f09005d;

    public static int amountWithdraw = 0x7f09005e;

    public static int backBtn = 0x7f09006c;

    public static int betClick = 0x7f090072;

    public static int betDate = 0x7f090073;

    public static int betName = 0x7f090074;

    public static int betNumber = 0x7f090075;

    public static int betStatus = 0x7f090076;

    public static int bioEt = 0x7f090077;

    public static int bio_mining = 0x7f090078;

    public static int btn100 = 0x7f090085;

    public static int btn1000 = 0x7f090086;

    public static int btn1200 = 0x7f090087;

    public static int btn1500 = 0x7f090088;

    public static int btn250 = 0x7f090089;

    public static int btn300 = 0x7f09008a;

    public static int btn500 = 0x7f09008b;

    public static int btn700 = 0x7f09008c;

    public static int button = 0x7f09008d;

    public static int buttonDraw1 = 0x7f09008e;

    public static int buttonDraw2 = 0x7f09008f;

    public static int buttonDraw3 = 0x7f090090;

    public static int card_img = 0x7f090095;

    public static int cashAmount = 0x7f090097;

    public static int cityEt = 0x7f0900a4;

    public static int closeBtn = 0x7f0900aa;

    public static int code = 0x7f0900ac;

    public static int coin_mining = 0x7f0900ad;

    public static int confirm_password_et = 0x7f0900b1;

    public static int copy = 0x7f0900b9;

    public static int copy1 = 0x7f0900ba;

    public static int copy2 = 0x7f0900bb;

    public static int copy3 = 0x7f0900bc;

    public static int copy4 = 0x7f0900bd;

    public static int copy5 = 0x7f0900be;

    public static int copy6 = 0x7f0900bf;

    public static int currentPoints = 0x7f0900ca;

    public static int dashboardBtn = 0x7f0900d1;

    public static int datePurchase = 0x7f0900d3;

    public static int dateWithdraw = 0x7f0900d4;

    public static int deleteBtn = 0x7f0900da;

    public static int drawDate = 0x7f0900f3;

    public static int drawImg = 0x7f0900f4;

    public static int drawName = 0x7f0900f5;

    public static int drawPrice = 0x7f0900f6;

    public static int drawRequest = 0x7f0900f7;

    public static int drawStatus = 0x7f0900f8;

    public static int drawer_layout = 0x7f0900f9;

    public static int editBtn = 0x7f090100;

    public static int email_et = 0x7f090104;

    public static int email_et_forget = 0x7f090105;

    public static int email_et_login = 0x7f090106;

    public static int email_mining = 0x7f090107;

    public static int facebookBtn = 0x7f090110;

    public static int feedbackBtn = 0x7f090112;

    public static int flipper_heading = 0x7f09011f;

    public static int flipper_image = 0x7f090120;

    public static int flipper_text = 0x7f090121;

    public static int forget_text = 0x7f090124;

    public static int fragmentContainer = 0x7f090125;

    public static int gameBtn = 0x7f090129;

    public static int gamesButton = 0x7f09012a;

    public static int get_reward_btn = 0x7f09012b;

    public static int gif = 0x7f09012e;

    public static int giftDate = 0x7f09012f;

    public static int giftImg = 0x7f090130;

    public static int giftName = 0x7f090131;

    public static int giftStatus = 0x7f090132;

    public static int goto_signin = 0x7f090139;

    public static int goto_signup = 0x7f09013a;

    public static int id_mining = 0x7f09014c;

    public static int image_mining = 0x7f090151;

    public static int img = 0x7f090152;

    public static int imgGift = 0x7f090153;

    public static int imgPurchase = 0x7f090154;

    public static int img_lottery = 0x7f090155;

    public static int img_top = 0x7f090156;

    public static int instaBtn = 0x7f09015b;

    public static int invitation_number = 0x7f09015d;

    public static int inviteBtn = 0x7f09015e;

    public static int layout100 = 0x7f090168;

    public static int layout1 = 0x7f090167;

    public static int layout1000 = 0x7f090169;

    public static int layout1200 = 0x7f09016a;

    public static int layout1500 = 0x7f09016b;

    public static int layout2 = 0x7f09016c;

    public static int layout250 = 0x7f09016d;

    public static int layout3 = 0x7f09016e;

    public static int layout300 = 0x7f09016f;

    public static int layout500 = 0x7f090170;

    public static int layout700 = 0x7f090171;

    public static int layoutAmmount = 0x7f090172;

    public static int layoutData = 0x7f090173;

    public static int layoutMenu = 0x7f090174;

    public static int layoutOptions = 0x7f090175;

    public static int layoutTop = 0x7f090176;

    public static int layout_bottom = 0x7f090177;

    public static int layout_emial = 0x7f090178;

    public static int layout_pass = 0x7f090179;

    public static int layout_pass_confirm = 0x7f09017a;

    public static int layout_swipe = 0x7f09017b;

    public static int layout_top = 0x7f09017c;

    public static int layoutcode = 0x7f09017d;

    public static int layoutspin1 = 0x7f09017e;

    public static int layoutspin2 = 0x7f09017f;

    public static int layoutspin3 = 0x7f090180;

    public static int loader = 0x7f09018b;

    public static int loading_msg = 0x7f09018c;

    public static int logout_btn = 0x7f09018d;

    public static int lotteriesBtn = 0x7f09018e;

    public static int luckyDraw1 = 0x7f090190;

    public static int luckyDraw2 = 0x7f090191;

    public static int luckyDraw3 = 0x7f090192;

    public static int luckyDrawBtn = 0x7f090193;

    public static int luckyWheel1 = 0x7f090194;

    public static int luckyWheel2 = 0x7f090195;

    public static int luckyWheel3 = 0x7f090196;

    public static int month1 = 0x7f0901b5;

    public static int month2 = 0x7f0901b6;

    public static int month3 = 0x7f0901b7;

    public static int name = 0x7f0901d7;

    public static int nameEt = 0x7f0901d8;

    public static int namePurchase = 0x7f0901d9;

    public static int nameWithdraw = 0x7f0901da;

    public static int name_et = 0x7f0901db;

    public static int name_layout = 0x7f0901dc;

    public static int name_text = 0x7f0901dd;

    public static int nav_view = 0x7f0901de;

    public static int nextButton = 0x7f0901e9;

    public static int no = 0x7f0901ea;

    public static int noItem = 0x7f0901eb;

    public static int noads_icon = 0x7f0901ee;

    public static int number1 = 0x7f0901f6;

    public static int number2 = 0x7f0901f7;

    public static int number3 = 0x7f0901f8;

    public static int numberCombination = 0x7f0901f9;

    public static int numberReqBtn = 0x7f0901fa;

    public static int numberText = 0x7f0901fb;

    public static int open_menu_btn = 0x7f090202;

    public static int pass_text = 0x7f09021b;

    public static int pass_text_confirm = 0x7f09021c;

    public static int password_et = 0x7f09021d;

    public static int password_et_login = 0x7f09021e;

    public static int password_mining = 0x7f09021f;

    public static int phoneBtn = 0x7f090225;

    public static int phoneEt = 0x7f090226;

    public static int phonePurchase = 0x7f090227;

    public static int phoneWithdraw = 0x7f090228;

    public static int phone_mining = 0x7f090229;

    public static int play1 = 0x7f09022c;

    public static int play2 = 0x7f09022d;

    public static int play3 = 0x7f09022e;

    public static int pointPurchase = 0x7f09022f;

    public static int pointWithdraw = 0x7f090230;

    public static int policy_item = 0x7f090231;

    public static int previousButton = 0x7f090235;

    public static int pricePurchase = 0x7f090236;

    public static int priceText = 0x7f090237;

    public static int priceWithdraw = 0x7f090238;

    public static int proceedBtn1 = 0x7f090239;

    public static int proceedBtn2 = 0x7f09023a;

    public static int proceedBtn3 = 0x7f09023b;

    public static int productImg = 0x7f09023c;

    public static int profileBtn = 0x7f09023d;

    public static int purchasBtn = 0x7f090240;

    public static int purchaseButton = 0x7f090241;

    public static int purchaseNavBtn = 0x7f090242;

    public static int rate_item = 0x7f090245;

    public static int recoverBtn = 0x7f090247;

    public static int recyclerViewMyGifts = 0x7f09024a;

    public static int recyclerViewMyNumbers = 0x7f09024b;

    public static int recyclerViewMyPurchses = 0x7f09024c;

    public static int recyclerViewMyWithdraw = 0x7f09024d;

    public static int ref_et = 0x7f09024e;

    public static int ref_layout = 0x7f09024f;

    public static int reference_text = 0x7f090250;

    public static int refreshBtn = 0x7f090251;

    public static int register_btn = 0x7f090252;

    public static int scroll = 0x7f090264;

    public static int search_mining = 0x7f090270;

    public static int shareBtn = 0x7f09027a;

    public static int share_item = 0x7f09027b;

    public static int shimmer_layout = 0x7f09027e;

    public static int spin1 = 0x7f090290;

    public static int spin2 = 0x7f090291;

    public static int spin3 = 0x7f090292;

    public static int spinClick = 0x7f090293;

    public static int spinReqBtn = 0x7f090294;

    public static int start_btn = 0x7f0902a3;

    public static int statusPurchase = 0x7f0902a6;

    public static int statusText = 0x7f0902a7;

    public static int statusWinners = 0x7f0902a8;

    public static int statusWithdraw = 0x7f0902a9;

    public static int status_mining = 0x7f0902aa;

    public static int submit_login_btn = 0x7f0902af;

    public static int supportBtn = 0x7f0902b0;

    public static int support_item = 0x7f0902b2;

    public static int tId = 0x7f0902b3;

    public static int text = 0x7f0902c2;

    public static int text1 = 0x7f0902c3;

    public static int textBtc = 0x7f0902c8;

    public static int textEasyPaisa = 0x7f0902c9;

    public static int textJazzcash = 0x7f0902cb;

    public static int textNayapay = 0x7f0902cc;

    public static int textSadapay = 0x7f0902cd;

    public static int textUsdt = 0x7f0902d2;

    public static int timerClick1 = 0x7f0902de;

    public static int timerClick2 = 0x7f0902df;

    public static int timerClick3 = 0x7f0902e0;

    public static int uploadBtn = 0x7f0902f7;

    public static int userAdress = 0x7f0902f9;

    public static int userCity = 0x7f0902fa;

    public static int userId = 0x7f0902fb;

    public static int userName = 0x7f0902fc;

    public static int userPhone = 0x7f0902fd;

    public static int userPoints = 0x7f0902fe;

    public static int userPurchase = 0x7f0902ff;

    public static int userWithdraw = 0x7f090300;

    public static int username_main = 0x7f090301;

    public static int username_mining = 0x7f090302;

    public static int verifyBtn = 0x7f090304;

    public static int view1 = 0x7f090307;

    public static int view2 = 0x7f090308;

    public static int view3 = 0x7f090309;

    public static int viewButtons = 0x7f09030a;

    public static int viewUsers = 0x7f09030b;

    public static int viewpager2 = 0x7f090312;

    public static int walletAmount = 0x7f090315;

    public static int walletBtn = 0x7f090316;

    public static int webBtn = 0x7f090317;

    public static int winnerBtn = 0x7f09031a;

    public static int winnersText = 0x7f09031b;

    public static int winningNumber = 0x7f09031c;

    public static int withdrawBtn = 0x7f09031f;

    public static int withdrawButton = 0x7f090320;

    public static int withdrawNavBtn = 0x7f090321;

    public static int ytBtn = 0x7f090328;
  }

  public static final class anim {
    private anim() {}

    public static int bounce = 0x7f01002a;
  }

  public static final class layout {
    private layout() {}

    public static int activity_admin_dashboard = 0x7f0c001c;

    public static int activity_admin_login = 0x7f0c001d;

    public static int activity_draw_requests = 0x7f0c001e;

    public static int activity_forget_password = 0x7f0c001f;

    public static int activity_invite = 0x7f0c0020;

    public static int activity_login = 0x7f0c0021;

    public static int activity_lotteries_requests = 0x7f0c0022;

    public static int activity_lucky_draw = 0x7f0c0023;

    public static int activity_lucky_numbers = 0x7f0c0024;

    public static int activity_main = 0x7f0c0025;

    public static int activity_number5_min = 0x7f0c0026;

    public static int activity_number_requets = 0x7f0c0027;

    public static int activity_play_to_win = 0x7f0c0028;

    public static int activity_purchase_requests = 0x7f0c0029;

    public static int activity_purchase_reuquest = 0x7f0c002a;

    public static int activity_sign_up = 0x7f0c002b;

    public static int activity_spin_requests = 0x7f0c002c;

    public static int activity_spin_to_win = 0x7f0c002d;

    public static int activity_splash = 0x7f0c002e;

    public static int activity_verify_emial = 0x7f0c002f;

    public static int activity_walk_through = 0x7f0c0030;

    public static int activity_winner_list = 0x7f0c0031;

    public static int activity_withdraw_request = 0x7f0c0032;

    public static int activity_withdraw_requests = 0x7f0c0033;

    public static int dialogue_generic = 0x7f0c0049;

    public static int dialogue_luckydraw_confirmation = 0x7f0c004a;

    public static int dialogue_number_confirmation = 0x7f0c004b;

    public static int dialogue_purchase = 0x7f0c004c;

    public static int dialogue_spin_confirmation = 0x7f0c004d;

    public static int dialogue_winning_amount = 0x7f0c004e;

    public static int dialogue_winning_gift = 0x7f0c004f;

    public static int dialogue_withdraw = 0x7f0c0050;

    public static int flipper_items = 0x7f0c0052;

    public static int fragment_dash_board = 0x7f0c0053;

    public static int fragment_profile = 0x7f0c0054;

    public static int fragment_wallet = 0x7f0c0055;

    public static int nav_header = 0x7f0c008d;

    public static int progress_dialog_layout = 0x7f0c0095;

    public static int row_coursal = 0x7f0c0096;

    public static int row_item_gift = 0x7f0c0097;

    public static int row_item_luckydraw = 0x7f0c0098;

    public static int row_item_number = 0x7f0c0099;

    public static int row_item_purchases = 0x7f0c009a;

    public static int row_item_winners = 0x7f0c009b;

    public static int row_item_withdraw = 0x7f0c009c;
  }

  public static final class string {
    private string() {}

    public static int ADMOB_BANNER_V2 = 0x7f120000;

    public static int ADMOB_INTERSTITIAL_V2 = 0x7f120001;

    public static int ADMOB_REWARD_INTER = 0x7f120002;

    public static int ADMOB_REWARD_VIDEO = 0x7f120003;

    public static int admob_app_id = 0x7f12001f;

    public static int app_name = 0x7f120021;

    public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f120034;

    public static int gcm_defaultSenderId = 0x7f12005a;

    public static int google_api_key = 0x7f12005b;

    public static int google_app_id = 0x7f12005c;

    public static int google_crash_reporting_api_key = 0x7f12005d;

    public static int google_storage_bucket = 0x7f12005e;

    public static int hello_blank_fragment = 0x7f12005f;

    public static int nav_close = 0x7f1200d3;

    public static int nav_open = 0x7f1200d4;

    public static int project_id = 0x7f1200e5;

    public static int reward_ad_not = 0x7f1200e6;
  }

  public static final class raw {
    private raw() {}

    public static int anim_load = 0x7f110000;

    public static int animation_splash = 0x7f110001;

    public static int email = 0x7f110002;

    public static int gift_anim = 0x7f110004;

    public static int money_winning_anim = 0x7f110005;

    public static int nohistory = 0x7f110006;

    public static int timer_anim = 0x7f110007;

    public static int upload_product = 0x7f110008;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f150000;

    public static int data_extraction_rules = 0x7f150001;
  }

  public static final class menu {
    private menu() {}

    public static int navigation_menu = 0x7f0e0001;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_foreground = 0x7f0f0001;

    public static int ic_launcher_round = 0x7f0f0002;
  }

  public static final class style {
    private style() {}

    public static int NoUnderlineEditText = 0x7f130136;

    public static int Theme_7Lucky = 0x7f13020c;

    public static int Theme_App = 0x7f13020d;

    public static int Widget_Theme_NickGenerator_ActionBar_Fullscreen = 0x7f130460;

    public static int Widget_Theme_NickGenerator_ButtonBar_Fullscreen = 0x7f130461;
  }
}
