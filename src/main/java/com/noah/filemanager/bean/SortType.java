/*
 * DocumentFragment.sort maps these to FileNameComparator, file length and last-modified time.
 */
package com.noah.filemanager.bean;

/** What a file list is ordered by. */
public enum SortType {
    Name, Size, Date
}
