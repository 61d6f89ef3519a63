// Stand-in for CityPicker (com.lljjcoder.citypickerview, not served by Maven Central): a dialog
// with three platform Spinners (province / city / district) over a small built-in list; confirm
// hands back province, city, district and postcode (the city's).
package com.lljjcoder.citypickerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {

    /** 省|市:邮编:区,区|市:邮编:区 ... */
    private static final String[] AREAS = {
            "北京市|北京市:100000:东城区,西城区,朝阳区,海淀区,丰台区",
            "上海市|上海市:200000:黄浦区,徐汇区,长宁区,静安区,浦东新区",
            "天津市|天津市:300000:和平区,河东区,河西区,南开区",
            "浙江省|杭州市:310000:上城区,拱墅区,西湖区,滨江区,余杭区|宁波市:315000:海曙区,江北区,鄞州区|温州市:325000:鹿城区,龙湾区,瓯海区",
            "江苏省|南京市:210000:玄武区,秦淮区,鼓楼区|苏州市:215000:姑苏区,吴中区,相城区",
            "广东省|广州市:510000:越秀区,荔湾区,天河区,海珠区|深圳市:518000:福田区,罗湖区,南山区,宝安区",
            "四川省|成都市:610000:锦江区,青羊区,金牛区,武侯区,成华区",
    };

    private final Builder builder;
    private OnCityItemClickListener listener;
    private Spinner province;
    private Spinner city;
    private Spinner district;

    private CityPicker(Builder builder) {
        this.builder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    private static List<String> part(String[] items, int from) {
        List<String> names = new ArrayList<>();
        for (int i = from; i < items.length; i++) names.add(items[i].split(":")[0]);
        return names;
    }

    private String[] provinceParts() {
        return AREAS[Math.max(0, province.getSelectedItemPosition())].split("\\|");
    }

    private String[] cityParts() {
        return provinceParts()[1 + Math.max(0, city.getSelectedItemPosition())].split(":");
    }

    private void fill(Spinner spinner, List<String> items, String wanted) {
        spinner.setAdapter(new ArrayAdapter<String>(builder.context, android.R.layout.simple_spinner_dropdown_item, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return style(super.getView(position, convertView, parent));
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                return style(super.getDropDownView(position, convertView, parent));
            }
        });
        // A preset name that is null or not among the seven built-in areas selects the first entry
        // instead: 北京市 for a province, or the province's first city or district. A place the
        // library's nationwide data would find can therefore come back here as a different one.
        int index = wanted == null ? -1 : items.indexOf(wanted);
        spinner.setSelection(Math.max(index, 0), false);
    }

    private View style(View view) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (builder.textSize > 0) text.setTextSize(builder.textSize);
            if (builder.textColor != 0) text.setTextColor(builder.textColor);
            text.setPadding(builder.itemPadding, builder.itemPadding, builder.itemPadding, builder.itemPadding);
        }
        return view;
    }

    private static int color(String value, int fallback) {
        try {
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public void show() {
        Context context = builder.context;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        province = new Spinner(context, Spinner.MODE_DROPDOWN);
        city = new Spinner(context, Spinner.MODE_DROPDOWN);
        district = new Spinner(context, Spinner.MODE_DROPDOWN);
        row.addView(province, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(city, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        if (!builder.onlyProvinceAndCity) {
            row.addView(district, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        List<String> provinces = new ArrayList<>();
        for (String area : AREAS) provinces.add(area.split("\\|")[0]);
        fill(province, provinces, builder.province);
        fill(city, part(provinceParts(), 1), builder.city);
        fill(district, part(cityParts()[2].split(","), 0), builder.district);
        // 省变了换市，市变了换区
        province.setOnItemSelectedListener(new Chain(province) {
            @Override
            void changed() {
                fill(city, part(provinceParts(), 1), null);
                fill(district, part(cityParts()[2].split(","), 0), null);
            }
        });
        city.setOnItemSelectedListener(new Chain(city) {
            @Override
            void changed() {
                fill(district, part(cityParts()[2].split(","), 0), null);
            }
        });
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        title.setTextSize(16);
        title.setTextColor(color(builder.titleTextColor, Color.BLACK));
        title.setBackgroundColor(color(builder.titleBackgroundColor, Color.WHITE));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCustomTitle(title)
                .setView(row)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener == null) return;
                        String[] c = cityParts();
                        String d = builder.onlyProvinceAndCity ? "" : String.valueOf(district.getSelectedItem());
                        listener.onSelected(provinceParts()[0], c[0], d, c[1]);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) listener.onCancel();
                    }
                })
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color(builder.confirmTextColor, Color.BLUE));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color(builder.cancelTextColor, Color.GRAY));
    }

    /** 只在用户真正换了选项时联动 (从下拉框的当前位置起算, 第一次换也联动) */
    private abstract static class Chain implements AdapterView.OnItemSelectedListener {
        private int last;

        Chain(Spinner spinner) {
            last = spinner.getSelectedItemPosition();
        }

        abstract void changed();

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (last != position) changed();
            last = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private String title = "选择地区";
        private String province;
        private String city;
        private String district;
        private boolean onlyProvinceAndCity;
        private int textSize;
        private int textColor;
        private int itemPadding;
        private String titleBackgroundColor;
        private String titleTextColor;
        private String confirmTextColor;
        private String cancelTextColor;
        private boolean cyclic;
        private int visibleItems;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            onlyProvinceAndCity = only;
            return this;
        }

        public Builder textSize(int size) {
            textSize = size;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder itemPadding(int padding) {
            itemPadding = padding;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            titleTextColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        // 下拉框不循环滚动、行数由平台决定：这三项只记录
        public Builder provinceCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cyclic |= cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.cyclic |= cyclic;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            visibleItems = count;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
