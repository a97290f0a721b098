package com.xm.ark.adcore.ad.loader.tuia;

/** The script interface the interactive ad's web page is given; the page calls none of its members here. */
public class TuiAHdWebInterface {
}
