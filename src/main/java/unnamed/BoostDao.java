/*
 * Ties the database's generic Dao to Boost rows, passing the name "boost" and Boost's constructor.
 */
package unnamed;

import com.lorvaria.base.database.Boost;
import com.lorvaria.base.database.XmRoomDatabase;

public class BoostDao extends XmRoomDatabase.Dao<Boost> {

    public BoostDao(XmRoomDatabase db) {
        super(db, "boost", Boost::new);
    }
}
