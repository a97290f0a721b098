/*
 * Group item built by passing null to the Item constructor, then filling its list with four
 * ChildItem entries that each reference this group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup extends Item {

    public final List<Item> children = new ArrayList<>();

    public ItemGroup() {
        super(null);
        children.add(new ChildItem(this));
        children.add(new ChildItem(this));
        children.add(new ChildItem(this));
        children.add(new ChildItem(this));
    }
}
