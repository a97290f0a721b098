/*
 * Adds nothing to Item. The parent passed in is the group row this row sits under.
 */
package unnamed;

/** A row under a group. */
public class ChildItem extends Item {

    public ChildItem(Item parent) {
        super(parent);
    }
}
