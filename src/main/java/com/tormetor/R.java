package com.tormetor;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int backtobay=0x7f020000;
        public static final int default1=0x7f020001;
        public static final int horrendous=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int molten=0x7f020005;
        public static final int mypager=0x7f020006;
        public static final int oneway=0x7f020007;
        public static final int stocky=0x7f020008;
        public static final int valuold=0x7f020009;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0029;
        public static final int backtobay=0x7f0a0010;
        public static final int blue_seek=0x7f0a0006;
        public static final int blue_text=0x7f0a0004;
        public static final int check_anim=0x7f0a0023;
        public static final int check_back_color=0x7f0a001f;
        public static final int check_back_img=0x7f0a0022;
        public static final int color_ok=0x7f0a0007;
        public static final int colour_title=0x7f0a0000;
        public static final int defaultg=0x7f0a000d;
        public static final int font_linear=0x7f0a0008;
        public static final int green_seek=0x7f0a0005;
        public static final int green_text=0x7f0a0003;
        public static final int horrendous=0x7f0a000a;
        public static final int linearLayout1=0x7f0a0020;
        public static final int list_name=0x7f0a0021;
        public static final int molten=0x7f0a000f;
        public static final int mypager=0x7f0a0009;
        public static final int name_etext=0x7f0a0012;
        public static final int name_ok=0x7f0a0013;
        public static final int name_rl=0x7f0a0011;
        public static final int name_title=0x7f0a0014;
        public static final int number_editText1=0x7f0a0016;
        public static final int number_ok=0x7f0a0017;
        public static final int oneway=0x7f0a000b;
        public static final int pos_bottom=0x7f0a001d;
        public static final int pos_ok=0x7f0a001b;
        public static final int pos_right=0x7f0a0019;
        public static final int pos_title=0x7f0a0018;
        public static final int red_seek=0x7f0a0002;
        public static final int red_text=0x7f0a0001;
        public static final int rl=0x7f0a0028;
        public static final int rl_name=0x7f0a001e;
        public static final int seek_bottom1=0x7f0a001c;
        public static final int seek_right1=0x7f0a001a;
        public static final int size_ok=0x7f0a0027;
        public static final int size_rl=0x7f0a0024;
        public static final int size_seek=0x7f0a0026;
        public static final int size_text=0x7f0a0025;
        public static final int stocky=0x7f0a000e;
        public static final int textView1=0x7f0a0015;
        public static final int valuold=0x7f0a000c;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f080000;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int color=0x7f030001;
        public static final int font=0x7f030002;
        public static final int myname=0x7f030003;
        public static final int name_number=0x7f030004;
        public static final int positon=0x7f030005;
        public static final int setting=0x7f030006;
        public static final int size=0x7f030007;
        public static final int support=0x7f030008;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
        public static final int wallpaper_description=0x7f060003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int my_text_style=0x7f070002;
    }
    public static final class xml {
        public static final int mywallpaper=0x7f040000;
        public static final int prefs=0x7f040001;
    }
}
