/*
 * Immutable data for one list row, fixed in the constructor. extraData is read directly as a
 * public field, and the other values through getters.
 */
package unnamed;

/** A row of the permission list: its icon and title, the permission it asks for, and the settings page (action) behind it. */
public class PermissionItem {

    private final int iconId;
    private final String title;
    private final String permission;
    public final String extraData;

    public PermissionItem(int iconId, String title, String permission, String extraData) {
        this.iconId = iconId;
        this.title = title;
        this.permission = permission;
        this.extraData = extraData;
    }

    public int getIconId() {
        return iconId;
    }

    public String getTitle() {
        return title;
    }

    public String getPermission() {
        return permission;
    }
}
