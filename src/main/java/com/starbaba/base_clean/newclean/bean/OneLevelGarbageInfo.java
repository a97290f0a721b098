/*
 * A plain holder with no logic. checked and allChecked are independent flags that this class never
 * links, so callers must keep them consistent as items change.
 */
package com.starbaba.base_clean.newclean.bean;

/** A group of junk found by the scan; checked groups are cleaned, all-checked when each of its items is. */
public class OneLevelGarbageInfo {

    public String name;
    private boolean checked;
    private boolean allChecked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isAllChecked() {
        return allChecked;
    }

    public void setAllChecked(boolean allChecked) {
        this.allChecked = allChecked;
    }
}
