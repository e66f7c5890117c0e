package ru.dorvivia.t_readings_for_light;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int color_btn = 2131034159;
        public static final int color_btn1 = 2131034160;
        public static final int color_custom_dlg_bgrd2 = 2131034161;
        public static final int color_custom_dlg_text = 2131034162;
        public static final int color_custom_dlg_title = 2131034163;
        public static final int color_fon = 2131034164;
        public static final int color_fon_bar = 2131034165;
        public static final int color_fon_line = 2131034166;
        public static final int color_input = 2131034167;
        public static final int color_main_text = 2131034168;
        public static final int color_soft = 2131034169;
        public static final int color_text_sms = 2131034170;
        public static final int color_tv = 2131034171;
        public static final int color_zagolovok = 2131034172;
        public static final int purple_200 = 2131034725;
        public static final int purple_500 = 2131034726;
        public static final int purple_700 = 2131034727;
        public static final int teal_200 = 2131034741;
        public static final int teal_700 = 2131034742;
        public static final int white = 2131034748;

        private color() {
        }
    }

    public static final class drawable {
        public static final int back1 = 2131165272;
        public static final int back2 = 2131165273;
        public static final int bar_chart_1 = 2131165274;
        public static final int bar_chart_2 = 2131165275;
        public static final int bar_chart_sh = 2131165276;
        public static final int bar_chart_sh1 = 2131165277;
        public static final int bar_chart_sh2 = 2131165278;
        public static final int btn_pressed = 2131165283;
        public static final int btn_pressed_sh1 = 2131165284;
        public static final int btn_pressed_sh2 = 2131165285;
        public static final int btn_pressed_sh3 = 2131165286;
        public static final int btn_unpressed = 2131165291;
        public static final int btn_unpressed_sh1 = 2131165292;
        public static final int btn_unpressed_sh2 = 2131165293;
        public static final int btn_unpressed_sh3 = 2131165294;
        public static final int delete_1 = 2131165315;
        public static final int delete_2 = 2131165316;
        public static final int delete_sh = 2131165317;
        public static final int delete_sh1 = 2131165318;
        public static final int delete_sh2 = 2131165319;
        public static final int desk2 = 2131165325;
        public static final int dialog_border = 2131165326;
        public static final int door1 = 2131165329;
        public static final int door2 = 2131165330;
        public static final int door_sh = 2131165331;
        public static final int door_sh1 = 2131165332;
        public static final int door_sh2 = 2131165333;
        public static final int edit1 = 2131165334;
        public static final int edit2 = 2131165335;
        public static final int edit_sh = 2131165336;
        public static final int edit_sh1 = 2131165337;
        public static final int edit_sh2 = 2131165338;
        public static final int fon = 2131165340;
        public static final int fon_edit = 2131165341;
        public static final int fon_tv1 = 2131165342;
        public static final int ic_launcher = 2131165347;
        public static final int ic_launcher_background = 2131165348;
        public static final int ic_launcher_foreground = 2131165349;
        public static final int left_1 = 2131165358;
        public static final int left_2 = 2131165359;
        public static final int left_sh = 2131165360;
        public static final int left_sh1 = 2131165361;
        public static final int left_sh2 = 2131165362;
        public static final int mail1 = 2131165371;
        public static final int mail2 = 2131165372;
        public static final int mail_sh = 2131165373;
        public static final int mail_sh1 = 2131165374;
        public static final int mail_sh2 = 2131165375;
        public static final int other_1 = 2131165409;
        public static final int other_2 = 2131165410;
        public static final int other_sh = 2131165411;
        public static final int other_sh1 = 2131165412;
        public static final int other_sh2 = 2131165413;
        public static final int other_soft0 = 2131165414;
        public static final int other_soft1 = 2131165415;
        public static final int other_soft2 = 2131165416;
        public static final int other_soft3 = 2131165417;
        public static final int other_soft5 = 2131165418;
        public static final int other_soft6 = 2131165419;
        public static final int pic1 = 2131165421;
        public static final int pic2 = 2131165422;
        public static final int radiobtn1 = 2131165423;
        public static final int radiobtn2 = 2131165424;
        public static final int radiobtn_sh1 = 2131165425;
        public static final int radiobtn_sh2 = 2131165426;
        public static final int right_1 = 2131165427;
        public static final int right_2 = 2131165428;
        public static final int right_sh = 2131165429;
        public static final int right_sh1 = 2131165430;
        public static final int right_sh2 = 2131165431;
        public static final int selector_back = 2131165432;
        public static final int selector_bar_chart = 2131165433;
        public static final int selector_bar_chart_sh = 2131165434;
        public static final int selector_btn = 2131165435;
        public static final int selector_btn_sh1 = 2131165436;
        public static final int selector_btn_sh2 = 2131165437;
        public static final int selector_btn_sh3 = 2131165438;
        public static final int selector_delete = 2131165439;
        public static final int selector_delete_sh = 2131165440;
        public static final int selector_door = 2131165441;
        public static final int selector_door_sh = 2131165442;
        public static final int selector_edit = 2131165443;
        public static final int selector_edit_sh = 2131165444;
        public static final int selector_left = 2131165445;
        public static final int selector_left_sh = 2131165446;
        public static final int selector_mail = 2131165447;
        public static final int selector_mail_sh = 2131165448;
        public static final int selector_other = 2131165449;
        public static final int selector_other_sh = 2131165450;
        public static final int selector_radiobtn = 2131165451;
        public static final int selector_radiobtn_sh = 2131165452;
        public static final int selector_right = 2131165453;
        public static final int selector_right_sh = 2131165454;
        public static final int selector_settings = 2131165455;
        public static final int selector_settings_sh = 2131165456;
        public static final int selector_shareicon = 2131165457;
        public static final int selector_shareicon_sh = 2131165458;
        public static final int selector_star = 2131165459;
        public static final int selector_star_sh = 2131165460;
        public static final int selector_vopros = 2131165461;
        public static final int selector_vopros_sh = 2131165462;
        public static final int settings1 = 2131165463;
        public static final int settings2 = 2131165464;
        public static final int settings_sh = 2131165465;
        public static final int settings_sh1 = 2131165466;
        public static final int settings_sh2 = 2131165467;
        public static final int shareicon1 = 2131165468;
        public static final int shareicon2 = 2131165469;
        public static final int shareicon_sh = 2131165470;
        public static final int shareicon_sh1 = 2131165471;
        public static final int shareicon_sh2 = 2131165472;
        public static final int star1 = 2131165473;
        public static final int star2 = 2131165474;
        public static final int star_sh = 2131165475;
        public static final int star_sh1 = 2131165476;
        public static final int star_sh2 = 2131165477;
        public static final int t_error = 2131165478;
        public static final int t_information = 2131165479;
        public static final int t_warning = 2131165480;
        public static final int toast_border = 2131165483;
        public static final int vopros1 = 2131165486;
        public static final int vopros2 = 2131165487;
        public static final int vopros_sh = 2131165488;
        public static final int vopros_sh1 = 2131165489;
        public static final int vopros_sh2 = 2131165490;

        private drawable() {
        }
    }

    public static final class id {
        public static final int banner_ad_view = 2131230809;
        public static final int btn_aplay_sms = 2131230821;
        public static final int btn_default_fon = 2131230822;
        public static final int btn_input = 2131230823;
        public static final int btn_save = 2131230824;
        public static final int btn_save_fon = 2131230825;
        public static final int dialog_btn_cansel = 2131230878;
        public static final int dialog_btn_next = 2131230879;
        public static final int dialog_ll_cansel = 2131230881;
        public static final int dialog_ll_next = 2131230882;
        public static final int ed_1 = 2131230917;
        public static final int ed_1_input = 2131230918;
        public static final int ed_1_input_last = 2131230919;
        public static final int ed_2 = 2131230920;
        public static final int ed_2_input = 2131230921;
        public static final int ed_2_input_last = 2131230922;
        public static final int ed_ls = 2131230923;
        public static final int ed_nomer_schet = 2131230924;
        public static final int ed_res = 2131230925;
        public static final int ed_year = 2131230926;
        public static final int ed_year_last = 2131230927;
        public static final int imageView1 = 2131230983;
        public static final int img_back = 2131230985;
        public static final int img_back_histogram = 2131230986;
        public static final int img_back_input = 2131230987;
        public static final int img_back_vopros = 2131230988;
        public static final int img_delete = 2131230989;
        public static final int img_dialog = 2131230990;
        public static final int img_exit = 2131230991;
        public static final int img_graph = 2131230992;
        public static final int img_input = 2131230993;
        public static final int img_input_settings = 2131230994;
        public static final int img_left = 2131230995;
        public static final int img_other = 2131230996;
        public static final int img_other_soft_back = 2131230997;
        public static final int img_right = 2131230998;
        public static final int img_send_sms = 2131230999;
        public static final int img_settings = 2131231000;
        public static final int img_share = 2131231001;
        public static final int img_soft0 = 2131231002;
        public static final int img_soft1 = 2131231003;
        public static final int img_soft2 = 2131231004;
        public static final int img_soft3 = 2131231005;
        public static final int img_soft5 = 2131231006;
        public static final int img_soft6 = 2131231007;
        public static final int img_star = 2131231008;
        public static final int img_vopros = 2131231009;
        public static final int lay_dialog_msg = 2131231027;
        public static final int lay_dialog_msg2 = 2131231028;
        public static final int lay_dialog_msg3 = 2131231029;
        public static final int lay_graphics = 2131231030;
        public static final int lay_graphics_bar = 2131231031;
        public static final int lay_input = 2131231032;
        public static final int lay_input_bar = 2131231033;
        public static final int lay_input_fon1 = 2131231034;
        public static final int lay_input_fon2 = 2131231035;
        public static final int lay_main = 2131231036;
        public static final int lay_other = 2131231037;
        public static final int lay_other_bar = 2131231038;
        public static final int lay_other_fon1 = 2131231039;
        public static final int lay_other_fon2 = 2131231040;
        public static final int lay_other_fon3 = 2131231041;
        public static final int lay_other_fon4 = 2131231042;
        public static final int lay_other_fon5 = 2131231043;
        public static final int lay_other_fon6 = 2131231044;
        public static final int lay_settings = 2131231045;
        public static final int lay_vopros = 2131231046;
        public static final int lay_vopros_bar = 2131231047;
        public static final int layout = 2131231048;
        public static final int r_1 = 2131231153;
        public static final int r_2 = 2131231154;
        public static final int r_fon1 = 2131231155;
        public static final int r_fon2 = 2131231156;
        public static final int r_fon3 = 2131231157;
        public static final int radioGroup1 = 2131231159;
        public static final int radioGroup2 = 2131231160;
        public static final int scrollView1 = 2131231185;
        public static final int settings_bar = 2131231200;
        public static final int settings_fon1 = 2131231201;
        public static final int settings_fon2 = 2131231202;
        public static final int settings_fon3 = 2131231203;
        public static final int settings_fon4 = 2131231204;
        public static final int sp_dec_nomer = 2131231217;
        public static final int sp_dec_region = 2131231218;
        public static final int spinner1 = 2131231221;
        public static final int spinner1_last = 2131231222;
        public static final int textView = 2131231270;
        public static final int textView1 = 2131231271;
        public static final int textView10 = 2131231272;
        public static final int textView11 = 2131231273;
        public static final int textView12 = 2131231274;
        public static final int textView2 = 2131231275;
        public static final int textView3 = 2131231276;
        public static final int textView4 = 2131231277;
        public static final int textView5 = 2131231278;
        public static final int textView6 = 2131231279;
        public static final int textView7 = 2131231280;
        public static final int textView8 = 2131231281;
        public static final int textView9 = 2131231282;
        public static final int text_soft0 = 2131231287;
        public static final int text_soft1 = 2131231288;
        public static final int text_soft2 = 2131231289;
        public static final int text_soft3 = 2131231290;
        public static final int text_soft5 = 2131231291;
        public static final int text_soft6 = 2131231292;
        public static final int tv_1 = 2131231318;
        public static final int tv_1_input = 2131231319;
        public static final int tv_1_input_last = 2131231320;
        public static final int tv_2 = 2131231321;
        public static final int tv_2_input = 2131231322;
        public static final int tv_2_input_last = 2131231323;
        public static final int tv_date = 2131231324;
        public static final int tv_dialog_text = 2131231325;
        public static final int tv_dialog_title = 2131231326;
        public static final int tv_example = 2131231327;
        public static final int tv_exit = 2131231328;
        public static final int tv_graph = 2131231329;
        public static final int tv_input = 2131231330;
        public static final int tv_other = 2131231331;
        public static final int tv_settings = 2131231332;
        public static final int tv_share = 2131231333;
        public static final int tv_soft0 = 2131231334;
        public static final int tv_soft1 = 2131231335;
        public static final int tv_soft2 = 2131231336;
        public static final int tv_soft3 = 2131231337;
        public static final int tv_soft5 = 2131231338;
        public static final int tv_soft6 = 2131231339;
        public static final int tv_star = 2131231340;
        public static final int tv_text1 = 2131231341;
        public static final int tv_text2 = 2131231342;
        public static final int tv_title_order_c_choose = 2131231343;
        public static final int tv_vopros = 2131231344;

        private id() {
        }
    }

    public static final class layout {
        public static final int custom_toast = 2131427357;
        public static final int dialog_custom_msg = 2131427373;
        public static final int dialog_custom_msg2 = 2131427374;
        public static final int dialog_custom_msg3 = 2131427375;
        public static final int graphics = 2131427376;
        public static final int input = 2131427377;
        public static final int main = 2131427382;
        public static final int other_soft = 2131427433;
        public static final int settings = 2131427437;
        public static final int spinner_custom = 2131427438;
        public static final int vopros = 2131427456;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int action_settings = 2131755035;
        public static final int app_name = 2131755037;
        public static final int first = 2131755068;
        public static final int first_1 = 2131755069;
        public static final int hello_world = 2131755070;
        public static final int input = 2131755073;
        public static final int input_1 = 2131755074;
        public static final int input_2 = 2131755075;
        public static final int input_3 = 2131755076;
        public static final int input_4 = 2131755077;
        public static final int input_5 = 2131755078;
        public static final int input_6 = 2131755079;
        public static final int input_7 = 2131755080;
        public static final int name_soft0 = 2131755154;
        public static final int name_soft1 = 2131755155;
        public static final int name_soft2 = 2131755156;
        public static final int name_soft3 = 2131755157;
        public static final int name_soft5 = 2131755158;
        public static final int name_soft6 = 2131755159;
        public static final int text_soft0 = 2131755168;
        public static final int text_soft1 = 2131755169;
        public static final int text_soft2 = 2131755170;
        public static final int text_soft3 = 2131755171;
        public static final int text_soft5 = 2131755172;
        public static final int text_soft6 = 2131755173;
        public static final int title_activity_graphics = 2131755174;
        public static final int title_activity_input = 2131755175;
        public static final int title_activity_other__soft = 2131755176;
        public static final int title_activity_settings = 2131755177;
        public static final int title_activity_vopros = 2131755178;
        public static final int type_histogram = 2131755179;
        public static final int ver = 2131755180;
        public static final int what_is_this = 2131755181;
        public static final int what_is_this_answer = 2131755182;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBaseTheme = 2131820552;
        public static final int AppTheme = 2131820553;
        public static final int Theme_T_Readings_For_Light = 2131821164;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
