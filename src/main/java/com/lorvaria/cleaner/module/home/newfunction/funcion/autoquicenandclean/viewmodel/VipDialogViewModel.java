package com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.viewmodel;

/** The member dialog's state. */
public class VipDialogViewModel {

    /** Whether the member features are on for this user; off until the server's member answer turns them on (VipInfoCallback). */
    public static boolean vipEnabled;
}
