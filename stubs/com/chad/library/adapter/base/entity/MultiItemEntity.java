// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (an Android archive only): a row telling the
// adapter its item type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
