package com.itheima.wheelpicker;

public final class R {
    private R() {}

    public static final class array {
        public static final int WheelArrayDefault = 2130903040;
        public static final int WheelArrayWeek = 2130903041;

        private array() {}
    }

    public static final class attr {
        public static final int wheel_atmospheric = 2130969494;
        public static final int wheel_curtain = 2130969495;
        public static final int wheel_curtain_color = 2130969496;
        public static final int wheel_curved = 2130969497;
        public static final int wheel_cyclic = 2130969498;
        public static final int wheel_data = 2130969499;
        public static final int wheel_indicator = 2130969500;
        public static final int wheel_indicator_color = 2130969501;
        public static final int wheel_indicator_size = 2130969502;
        public static final int wheel_item_align = 2130969503;
        public static final int wheel_item_space = 2130969504;
        public static final int wheel_item_text_color = 2130969505;
        public static final int wheel_item_text_size = 2130969506;
        public static final int wheel_maximum_width_text = 2130969507;
        public static final int wheel_maximum_width_text_position = 2130969508;
        public static final int wheel_same_width = 2130969509;
        public static final int wheel_selected_item_position = 2130969510;
        public static final int wheel_selected_item_text_color = 2130969511;
        public static final int wheel_visible_item_count = 2130969512;

        private attr() {}
    }

    public static final class dimen {
        public static final int WheelIndicatorSize = 2131165184;
        public static final int WheelItemSpace = 2131165185;
        public static final int WheelItemTextSize = 2131165186;
        public static final int WheelMargins = 2131165187;

        private dimen() {}
    }

    public static final class id {
        public static final int center = 2131296377;
        public static final int left = 2131296790;
        public static final int right = 2131297123;
        public static final int wheel_date_picker_day = 2131298058;
        public static final int wheel_date_picker_day_tv = 2131298059;
        public static final int wheel_date_picker_month = 2131298060;
        public static final int wheel_date_picker_month_tv = 2131298061;
        public static final int wheel_date_picker_year = 2131298062;
        public static final int wheel_date_picker_year_tv = 2131298063;

        private id() {}
    }

    public static final class layout {
        public static final int view_wheel_date_picker = 2131493308;

        private layout() {}
    }

    public static final class string {
        public static final int Day = 2131820545;
        public static final int Month = 2131820546;
        public static final int Year = 2131820547;

        private string() {}
    }

    public static final class styleable {
        public static final int[] WheelPicker = {
                2130969494, 2130969495, 2130969496, 2130969497, 2130969498,
                2130969499, 2130969500, 2130969501, 2130969502, 2130969503,
                2130969504, 2130969505, 2130969506, 2130969507, 2130969508,
                2130969509, 2130969510, 2130969511, 2130969512
        };
        public static final int WheelPicker_wheel_atmospheric = 0;
        public static final int WheelPicker_wheel_curtain = 1;
        public static final int WheelPicker_wheel_curtain_color = 2;
        public static final int WheelPicker_wheel_curved = 3;
        public static final int WheelPicker_wheel_cyclic = 4;
        public static final int WheelPicker_wheel_data = 5;
        public static final int WheelPicker_wheel_indicator = 6;
        public static final int WheelPicker_wheel_indicator_color = 7;
        public static final int WheelPicker_wheel_indicator_size = 8;
        public static final int WheelPicker_wheel_item_align = 9;
        public static final int WheelPicker_wheel_item_space = 10;
        public static final int WheelPicker_wheel_item_text_color = 11;
        public static final int WheelPicker_wheel_item_text_size = 12;
        public static final int WheelPicker_wheel_maximum_width_text = 13;
        public static final int WheelPicker_wheel_maximum_width_text_position = 14;
        public static final int WheelPicker_wheel_same_width = 15;
        public static final int WheelPicker_wheel_selected_item_position = 16;
        public static final int WheelPicker_wheel_selected_item_text_color = 17;
        public static final int WheelPicker_wheel_visible_item_count = 18;

        private styleable() {}
    }
}
