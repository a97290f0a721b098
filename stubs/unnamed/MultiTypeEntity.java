// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (an Android archive only), under the name the
// code uses: a row telling the adapter its item type.
package unnamed;

public interface MultiTypeEntity {

    int getItemType();
}
