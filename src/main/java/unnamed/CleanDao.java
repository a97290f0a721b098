/*
 * Ties the database's generic Dao to Clean rows, passing the name "clean" and Clean's constructor.
 */
package unnamed;

import com.lorvaria.base.database.Clean;
import com.lorvaria.base.database.XmRoomDatabase;

public class CleanDao extends XmRoomDatabase.Dao<Clean> {

    public CleanDao(XmRoomDatabase db) {
        super(db, "clean", Clean::new);
    }
}
