/*
 * Wraps an MPAndroidChart PieChart: the constructor sets a fixed look once, and showPieChart()
 * replaces the data each time it is called, showing each slice as its share of the total. For
 * example, entries 30 and 10 are shown as 75% and 25%.
 */
package com.quarator.bykSellApp.view;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import java.util.ArrayList;

/**
 * 饼图管理:统一设置饼图样式,并按名称/数值显示数据(数值显示为百分比)
 */
public class MPPieChartManager {

    private PieChart pieChart;

    public MPPieChartManager(PieChart pieChart) {
        this.pieChart = pieChart;
        // The chart turns each value into a percentage of the sum before drawing; PercentFormatter
        // below only adds the % sign.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setDrawHoleEnabled(true);
        // Opaque white fills the centre hole.
        pieChart.setHoleColor(0xFFFFFFFF);
        pieChart.setRotationEnabled(true);
        pieChart.setEntryLabelTextSize(12f);
        pieChart.getLegend().setEnabled(false);
    }

    /**
     * 显示饼图
     *
     * @param entries 每块的数值和名称
     * @param colors  每块的颜色(按顺序对应)
     */
    public void showPieChart(ArrayList<PieEntry> entries, ArrayList<Integer> colors) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(colors);
        dataSet.setSliceSpace(1f);
        dataSet.setValueTextSize(11f);
        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new PercentFormatter());
        pieData.setDrawValues(true);
        pieChart.setData(pieData);
        // Clears any slice selected in the previous data, since its index may not exist in the new
        // set.
        pieChart.highlightValues(null);
        // Redraws with the new data.
        pieChart.invalidate();
    }
}
