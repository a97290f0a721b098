/*
 * Links point only upward, from row to group, so a group does not know its children.
 */
package unnamed;

/** A row of the app's lists, with the group it belongs to (null at the top). */
public class Item {

    public final Item parent;

    public Item(Item parent) {
        this.parent = parent;
    }
}
