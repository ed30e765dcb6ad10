package com.ixtetra.wddgd.taptap;

public final class R {

    public static final class attr {
    }

    public static final class color {
        public static final int colorAccent = 2131099648;
        public static final int colorPrimary = 2131099649;
        public static final int colorPrimaryDark = 2131099650;
    }

    public static final class dimen {
        public static final int fab_margin = 2131165184;
    }

    public static final class drawable {
        public static final int mosads_background_circle = 2130837504;
        public static final int mosads_background_h = 2130837505;
        public static final int mosads_background_v = 2130837506;
        public static final int mosads_cpimgclose = 2130837507;
        public static final int mosads_gdt_splash_logo = 2130837508;
        public static final int mosads_gdt_union = 2130837509;
        public static final int mosads_imagebox = 2130837510;
        public static final int mosads_imagestar = 2130837511;
        public static final int mosads_splash_holder = 2130837512;
        public static final int mosads_tsa_ad_logo = 2130837513;
    }

    public static final class id {
        public static final int action_settings = 2131427364;
        public static final int mosAds_NSplashDesc = 2131427358;
        public static final int mosAds_NSplashTitle = 2131427356;
        public static final int mosads_custom_n1_close = 2131427340;
        public static final int mosads_custom_n1_container = 2131427333;
        public static final int mosads_custom_n1_desc = 2131427336;
        public static final int mosads_custom_n1_image_icon = 2131427334;
        public static final int mosads_custom_n1_image_poster = 2131427337;
        public static final int mosads_custom_n1_root = 2131427332;
        public static final int mosads_custom_n1_title = 2131427335;
        public static final int mosads_nacp_addialog_close = 2131427347;
        public static final int mosads_nacp_img_logo = 2131427343;
        public static final int mosads_nacp_img_poster = 2131427339;
        public static final int mosads_nacp_nativeADContainer = 2131427341;
        public static final int mosads_nacp_native_ad_container = 2131427342;
        public static final int mosads_nacp_text_desc = 2131427345;
        public static final int mosads_nacp_text_name = 2131427344;
        public static final int mosads_nacp_text_status = 2131427346;
        public static final int mosads_nacp_tsa_ad_logo = 2131427338;
        public static final int mosads_nakp_tsa_ad_logo = 2131427353;
        public static final int mosads_nbanner_close = 2131427354;
        public static final int mosads_nbanner_desc = 2131427352;
        public static final int mosads_nbanner_imageicon = 2131427349;
        public static final int mosads_nbanner_rightcontainer = 2131427350;
        public static final int mosads_nbanner_root = 2131427348;
        public static final int mosads_nbanner_title = 2131427351;
        public static final int mosads_nsplash_adsimagebox = 2131427359;
        public static final int mosads_nsplash_background = 2131427355;
        public static final int mosads_nsplash_splashimage = 2131427360;
        public static final int mosads_nsplashstar = 2131427357;
        public static final int mosads_skip_view = 2131427362;
        public static final int mosads_splash_app_logo = 2131427328;
        public static final int mosads_splash_container = 2131427329;
        public static final int mosads_splash_holder = 2131427331;
        public static final int mosads_splash_skip_view = 2131427330;
        public static final int mosads_tbanner_root = 2131427363;
        public static final int mosads_tsplash_container = 2131427361;
    }

    public static final class layout {
        public static final int mosads_activity_splash = 2130968576;
        public static final int mosads_custom_n1_view = 2130968577;
        public static final int mosads_nacp_view = 2130968578;
        public static final int mosads_nbanner_view = 2130968579;
        public static final int mosads_nsplash_activity_landscape = 2130968580;
        public static final int mosads_nsplash_activity_portrait = 2130968581;
        public static final int mosads_tbanner_view = 2130968582;
    }

    public static final class menu {
        public static final int menu_main = 2131361792;
    }

    public static final class mipmap {
        public static final int app_icon = 2130903040;
        public static final int app_icon_round = 2130903041;
        public static final int ic_launcher = 2130903042;
    }

    public static final class string {
        public static final int action_settings = 2131230720;
        public static final int app_name = 2131230721;
        public static final int click_to_skip = 2131230722;
        public static final int gdtslogan = 2131230723;
    }

    public static final class style {
        public static final int BaseUnityTheme = 2131296257;
        public static final int UnityThemeSelector = 2131296256;
        public static final int UnityThemeSelector_Translucent = 2131296258;
    }

    public static final class xml {
        public static final int yixin_file_path = 2131034112;
    }
}
