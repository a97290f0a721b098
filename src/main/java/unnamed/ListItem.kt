/*
 * An expandable list entry with ChildItem children and title, subtitle and selected index set by
 * callers. It reports itself to the adapter as item type 11 at level 0.
 */
package unnamed

import android.os.Build

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class ListItem : AbstractExpandableItem<ChildItem>(), MultiItemEntity {

    /**
     * Title and subtitle start as empty strings, not null, and their setters accept only non-null
     * String values.
     */
    var title = ""
        set(value) {
            field = value
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }


    var subtitle = ""
        set(value) {
            field = value
            for (i in 0..9) {
            }
        }

    /**
     * Starts at 0 until a caller sets another index.
     */
    var selectedIndex = 0
        set(value) {
            field = value
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }

    override fun getItemType(): Int {
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

        // Constant type 11; other MultiItemEntity kinds need different values to be told apart.
        return 11

    }

    /**
     * Level 0 puts this item at the top of the expandable tree, with its ChildItem entries one
     * level below.
     */
    override fun getLevel(): Int {
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return 0

    }
}
