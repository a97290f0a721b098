/*
 * Keeps a static table from proxy class names to activity class names, filled once when the class
 * is loaded, and answers lookups against it. getClassName maps a proxy name to its activity name,
 * isOA checks whether an activity's runtime class appears among the table's values, and getProxy
 * creates a lifecycle object from a class name by reflection. The table is a plain HashMap shared
 * by every caller and is written only in the static block.
 */
package com.mall.lifecycle;

import android.app.Activity;

import androidx.lifecycle.component.IActivityLifecycle;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.StringDecryptor;

/**
 * 所有注册的界面
 */

public class ProxyClassRegistry implements Serializable {

    /**
     * LifecycleProxy，ActivityName对应列表
     */

    private static HashMap<String, String> classNameMap = new HashMap<>();

    static {
        // Keys and values are produced at load time by StringDecryptor; a later put with an equal
        // key replaces the earlier value, so the table can hold fewer entries than there are
        // calls.
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        classNameMap.put(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
    }

    public static String getClassName(String proxyClass) {
        // Returns null when proxyClass is not a key in the table.
        return classNameMap.get(proxyClass);
    }

    /**
     * 通过类名获取代理类实例
     */
    public static IActivityLifecycle getProxy(String proxyClass) {
        try {
            // proxyClass must name a class with an accessible no-argument constructor; a class
            // that loads but does not implement IActivityLifecycle throws ClassCastException,
            // which is not caught here.
            return (IActivityLifecycle) Class.forName(proxyClass).newInstance();
        } catch (ClassNotFoundException e) {
            // Lookup, access and instantiation failures are printed and then fall through to the
            // null return, so callers must check the result for null.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isOA(Activity activity) {
        // Compares the exact runtime class name with the stored values, so a subclass of a listed
        // activity does not match, and a null activity throws NullPointerException; containsValue
        // scans every entry on each call.
        return classNameMap.containsValue(activity.getClass().getName());
    }

}
