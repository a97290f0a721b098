// Stand-in for BaseRecyclerViewAdapterHelper's expandable entity (AbstractExpandableItem, an Android archive
// only), under the name the code uses: a row holding children of type T, at a level of the tree.
package unnamed;

public abstract class ExpandableItem<T> {

    public abstract int getLevel();
}
