package com.lorvaria.cleaner.application;

import com.lorvaria.base.CommonApp;

/** The Application named in the manifest. */
public class CleanerApplication extends CommonApp {
}
