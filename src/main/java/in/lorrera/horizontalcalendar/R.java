package in.lorrera.horizontalcalendar;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int text = 2130969675;
    }

    public static final class color {
        private color() {
        }

        public static final int fontcolordark = 2131099805;

        public static final int fontcolorlight = 2131099806;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int activityPadding = 2131165926;

        
        public static final int activity_horizontal_margin = 2131165927;

        
        public static final int activity_vertical_margin = 2131165928;

        
        public static final int appbar_padding_top = 2131165929;


        
        public static final int arc_line_height = 2131165931;

        
        public static final int arc_line_width = 2131165932;

        
        public static final int badge_height = 2131165933;

        
        public static final int blogHeight = 2131165934;

        
        public static final int blogWidth = 2131165935;

        
        public static final int cardBigElevation = 2131165938;

        
        public static final int card_album_radius = 2131165941;

        
        public static final int cardview_margin = 2131165945;

        
        public static final int desc_padding = 2131165955;

        
        public static final int dots_height = 2131166006;

    
        public static final int dots_margin_bottom = 2131166007;

        
        public static final int elevation_header = 2131166008;

        
        public static final int fab_margin = 2131166009;

        
        public static final int frame_line_width = 2131166014;

        
        public static final int frame_padding = 2131166015;

        
        public static final int frame_text_size = 2131166016;


        
        public static final int image_height = 2131166025;

        
        public static final int img_width_height = 2131166026;

        
        public static final int iner_radius = 2131166027;


        
        public static final int large_padding = 2131166031;

        
        public static final int layout_big_margin = 2131166032;

        
        public static final int layout_medium_margin = 2131166033;

        
        public static final int layout_small_margin = 2131166034;

        
        public static final int layout_very_small_margin = 2131166035;

        
        public static final int line_width = 2131166036;


        
        public static final int medium_large_padding = 2131166462;

        
        public static final int medium_padding = 2131166463;


        
        public static final int nav_header_height = 2131166666;

        
        public static final int nav_header_vertical_spacing = 2131166667;


        
        public static final int padding_10 = 2131166687;


        
        public static final int placeholderImage = 2131166688;

        
        public static final int placeholderTextHeight = 2131166689;


        
        public static final int radius = 2131166690;


        
        public static final int size_avatar_toolbar = 2131166691;

        
        public static final int slide_desc = 2131166692;

        
        public static final int slide_title = 2131166693;

        
        public static final int small_padding = 2131166694;


        
        public static final int spacing_double = 2131166695;

        
        public static final int spacing_large = 2131166696;

        
        public static final int spacing_medium = 2131166697;

        
        public static final int spacing_middle = 2131166698;

        
        public static final int spacing_mlarge = 2131166699;

        
        public static final int spacing_mxlarge = 2131166700;

        
        public static final int spacing_small = 2131166701;

        
        public static final int spacing_smlarge = 2131166702;

        
        public static final int spacing_xlarge = 2131166703;

        
        public static final int spacing_xmedium = 2131166704;

        
        public static final int spacing_xmlarge = 2131166705;

        
        public static final int spacing_xsmall = 2131166706;

        
        public static final int spacing_xxlarge = 2131166707;

        
        public static final int spacing_xxxlarge = 2131166708;


        
        public static final int text_large = 2131166709;

        
        public static final int text_medium = 2131166710;

        
        public static final int text_small = 2131166711;


        
        public static final int text_tiny = 2131166712;

        
        public static final int text_very_large = 2131166713;

        
        public static final int text_very_small = 2131166714;

        
        public static final int text_very_very_large = 2131166715;


    }


    public static final class font {
        private font() {
        }

        public static final int myriadpro_bold = 2131296256;

        public static final int myriadpro_regular = 2131296257;

        public static final int myriadpro_semibold = 2131296258;
    }

    public static final class id {
        private id() {
        }

        public static final int date = 2131362000;

        public static final int day = 2131362002;

        public static final int month = 2131362243;

        public static final int parent = 2131362348;

        public static final int re = 2131362387;

        public static final int text = 2131362495;
    }

    public static final class layout {
        private layout() {
        }
        public static final int horizontal_calendar = 2131558482;

        public static final int horizontal_calendar_list_item = 2131558483;
    }

    public static final class string {
        private string() {
        }
        public static final int app_name = 2131951658;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] HorizontalCalendarView = {
                2130969675
        };

        public static final int HorizontalCalendarView_text = 0;
    }

    public static final class drawable{
        private  drawable(){}
        public static final int color_status_1 =2131230861;
        public static final int color_status_2 =2131230862;
    }

}
