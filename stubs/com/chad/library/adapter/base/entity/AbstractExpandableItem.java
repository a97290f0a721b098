// Stand-in for BaseRecyclerViewAdapterHelper's AbstractExpandableItem (an Android archive only): a row
// holding children of type T, at a level of the tree.
package com.chad.library.adapter.base.entity;

public abstract class AbstractExpandableItem<T> {

    public abstract int getLevel();
}
