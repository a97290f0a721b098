package com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean;

import android.app.Activity;

/** The junk-clean screen the junk notification opens. */
public class NewJunkCleanActivity extends Activity {
}
