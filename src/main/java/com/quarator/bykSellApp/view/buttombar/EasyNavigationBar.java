/*
 * Builds a bottom navigation bar in code: a weighted content area on top, a divider line, and a
 * row of equal-width tabs of icon plus text. Callers set values with the chained setters, then
 * call build(), which throws away any previous views and creates the layout from the current
 * values. selectTab() restyles every tab and uses the FragmentManager to hide the old fragment and
 * show the new one, adding it to the content area the first time it is chosen. currentIndex is the
 * state shared between build() and selectTab().
 */
package com.quarator.bykSellApp.view.buttombar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarator.bykSellApp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏:上方是放置Fragment的内容区,下方是一排标签(图标+文字)。
 * 用链式方法设置后调用 build(),点击标签切换到对应的Fragment(第一次点击时才添加)。
 */
public class EasyNavigationBar extends LinearLayout {

    /**
     * Defaults are empty arrays, so build() without titles creates no tabs and selects nothing.
     */
    private String[] titleItems = new String[0];
    private int[] normalIconItems = new int[0];
    private int[] selectIconItems = new int[0];
    /**
     * Fragment i belongs to tab i; tabs with no matching fragment only change their look.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * With no FragmentManager, tab clicks restyle the tabs but switch no fragment.
     */
    private FragmentManager fragmentManager;

    /**
     * Sizes are read only in build(), so changing them needs another build(); the colours and icon
     * arrays are read in selectTab() and apply from the next switch.
     */
    private int iconSize = 20;          //图标大小 dp
    private int tabTextSize = 12;       //文字大小 sp
    private int tabTextTop = 2;         //文字与图标间距 dp
    private int normalTextColor = Color.parseColor("#666666");
    private int selectTextColor = Color.parseColor("#333333");
    private int navigationBackground = Color.WHITE;
    private int navigationHeight = 60;  //导航栏高度 dp
    private int lineHeight = 1;         //导航栏上方分隔线高度 dp
    private int lineColor = Color.parseColor("#E5E5E5");

    // 以下设置属于中间“加号”按钮和滑动切换;本栏只按点击切换、不显示加号按钮,保存设置值供查询
    private boolean smoothScroll;
    private boolean canScroll;
    private int mode;
    private int addIconSize;
    private int addLayoutHeight;
    private boolean addAsFragment;
    private int addLayoutBottom;
    private boolean addAlignBottom;
    private int addNormalTextColor;
    private int addSelectTextColor;
    private int addLayoutRule;

    private FrameLayout contentLayout;
    private LinearLayout navigationLayout;
    private final List<ImageView> tabIcons = new ArrayList<>();
    private final List<TextView> tabTexts = new ArrayList<>();
    /**
     * -1 means no tab is selected yet, so the first selectTab() call is never skipped and hides
     * nothing.
     */
    private int currentIndex = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Content, line and tab row are stacked top to bottom.
        setOrientation(VERTICAL);
    }

    /**
     * Each setter stores the value and returns this so calls can be chained before build().
     */
    public EasyNavigationBar titleItems(String[] titleItems) {
        this.titleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        this.normalIconItems = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        this.selectIconItems = selectIconItems;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragmentList) {
        this.fragmentList = fragmentList;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar iconSize(int iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public EasyNavigationBar tabTextSize(int tabTextSize) {
        this.tabTextSize = tabTextSize;
        return this;
    }

    public EasyNavigationBar tabTextTop(int tabTextTop) {
        this.tabTextTop = tabTextTop;
        return this;
    }

    public EasyNavigationBar normalTextColor(int normalTextColor) {
        this.normalTextColor = normalTextColor;
        return this;
    }

    public EasyNavigationBar selectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
        return this;
    }

    public EasyNavigationBar navigationBackground(int navigationBackground) {
        this.navigationBackground = navigationBackground;
        return this;
    }

    public EasyNavigationBar smoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
        return this;
    }

    public EasyNavigationBar canScroll(boolean canScroll) {
        this.canScroll = canScroll;
        return this;
    }

    public EasyNavigationBar mode(int mode) {
        this.mode = mode;
        return this;
    }

    public EasyNavigationBar addIconSize(int addIconSize) {
        this.addIconSize = addIconSize;
        return this;
    }

    public EasyNavigationBar addLayoutHeight(int addLayoutHeight) {
        this.addLayoutHeight = addLayoutHeight;
        return this;
    }

    public EasyNavigationBar navigationHeight(int navigationHeight) {
        this.navigationHeight = navigationHeight;
        return this;
    }

    public EasyNavigationBar addAsFragment(boolean addAsFragment) {
        this.addAsFragment = addAsFragment;
        return this;
    }

    public EasyNavigationBar lineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        return this;
    }

    public EasyNavigationBar addLayoutBottom(int addLayoutBottom) {
        this.addLayoutBottom = addLayoutBottom;
        return this;
    }

    public EasyNavigationBar addAlignBottom(boolean addAlignBottom) {
        this.addAlignBottom = addAlignBottom;
        return this;
    }

    public EasyNavigationBar addNormalTextColor(int addNormalTextColor) {
        this.addNormalTextColor = addNormalTextColor;
        return this;
    }

    public EasyNavigationBar addSelectTextColor(int addSelectTextColor) {
        this.addSelectTextColor = addSelectTextColor;
        return this;
    }

    public EasyNavigationBar addLayoutRule(int addLayoutRule) {
        this.addLayoutRule = addLayoutRule;
        return this;
    }

    /**
     * 按设置生成内容区、分隔线和标签,并显示第一个标签的Fragment
     */
    public void build() {
        // Clearing views and tab lists lets build() be called again without duplicate tabs.
        removeAllViews();
        tabIcons.clear();
        tabTexts.clear();
        // Reset so that selectTab(0) below is not treated as a repeat click.
        currentIndex = -1;

        contentLayout = new FrameLayout(getContext());
        // Fragment transactions add into this view by id, so the container needs one.
        contentLayout.setId(R.id.easy_container);
        // Height 0 with weight 1 gives the content area all height left after the line and the tab
        // row.
        addView(contentLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        View line = new View(getContext());
        line.setBackgroundColor(lineColor);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, dp(lineHeight)));

        navigationLayout = new LinearLayout(getContext());
        navigationLayout.setOrientation(HORIZONTAL);
        navigationLayout.setBackgroundColor(navigationBackground);
        addView(navigationLayout, new LayoutParams(LayoutParams.MATCH_PARENT, dp(navigationHeight)));

        for (int i = 0; i < titleItems.length; i++) {
            // Final copy so each click listener keeps its own tab position.
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(dp(iconSize), dp(iconSize)));
            TextView text = new TextView(getContext());
            text.setText(titleItems[i]);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize);
            LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textParams.topMargin = dp(tabTextTop);
            tab.addView(text, textParams);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(index);
                }
            });
            // Zero width with weight 1 splits the row evenly, e.g. four tabs each get a quarter.
            navigationLayout.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabIcons.add(icon);
            tabTexts.add(text);
        }
        // The first tab is selected only when there is at least one title.
        if (titleItems.length > 0) {
            selectTab(0);
        }
    }

    /**
     * 切换标签:更新图标和文字颜色,隐藏当前Fragment,显示(或首次添加)目标Fragment
     */
    private void selectTab(int index) {
        // A tap on the tab already shown does nothing, so no extra transaction is committed.
        if (index == currentIndex) {
            return;
        }
        // Every tab is restyled, not just the old and new ones, so all show the correct state
        // after a rebuild.
        for (int i = 0; i < tabIcons.size(); i++) {
            boolean sel = i == index;
            int[] icons = sel ? selectIconItems : normalIconItems;
            // If an icon array is shorter than the titles, tabs past its end keep their current
            // image.
            if (i < icons.length) {
                tabIcons.get(i).setImageResource(icons[i]);
            }
            tabTexts.get(i).setTextColor(sel ? selectTextColor : normalTextColor);
        }
        // Fragments are switched only when a manager is set and this tab has a fragment.
        if (fragmentManager != null && index < fragmentList.size()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The bounds check skips hiding when the previous tab had no fragment.
            if (currentIndex >= 0 && currentIndex < fragmentList.size()) {
                transaction.hide(fragmentList.get(currentIndex));
                fragmentList.get(currentIndex).setUserVisibleHint(false);
            }
            Fragment target = fragmentList.get(index);
            target.setUserVisibleHint(true);
            // Hiding and showing keeps fragments and their state alive instead of recreating them
            // on each switch.
            if (target.isAdded()) {
                transaction.show(target);
            } else {
                // The tag holds the tab index, e.g. tab 2 gets "easy_tab_2".
                transaction.add(contentLayout.getId(), target, "easy_tab_" + index);
            }
            // This commit does not throw if the host state has already been saved.
            transaction.commitAllowingStateLoss();
        }
        // Updated even when no fragment was switched, so the next tap compares against the tab
        // that looks selected.
        currentIndex = index;
    }

    private int dp(int value) {
        // Adding 0.5 before the cast rounds to the nearest pixel, e.g. 1 dp at density 1.5 is 1.5
        // + 0.5 = 2.0, giving 2 px instead of 1.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
