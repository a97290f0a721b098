/*
 * Ad formats a loader can report; FEED is the only one.
 */
package com.xm.ark.adcore.global;

public enum AdSourceType {
    FEED
}
