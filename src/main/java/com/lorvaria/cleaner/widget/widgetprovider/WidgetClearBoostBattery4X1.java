package com.lorvaria.cleaner.widget.widgetprovider;

import android.appwidget.AppWidgetProvider;

/** The 4x1 clean, boost and battery home-screen widget the permission list offers to pin. */
public class WidgetClearBoostBattery4X1 extends AppWidgetProvider {
}
