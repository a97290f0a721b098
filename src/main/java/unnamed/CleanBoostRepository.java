/*
 * Opens the app's Room database through the shared application context and exposes clean and boost
 * records as LiveData lists obtained from their DAOs.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.lorvaria.base.CommonApp;
import com.lorvaria.base.database.Boost;
import com.lorvaria.base.database.Clean;
import com.lorvaria.base.database.XmRoomDatabase;

import java.util.List;

public class CleanBoostRepository {

    public LiveData<List<Clean>> cleanList;
    public LiveData<List<Boost>> boostList;
    public CleanDao cleanDao;
    public BoostDao boostDao;

    public CleanBoostRepository() {
        XmRoomDatabase db = XmRoomDatabase.getInstance(CommonApp.getInstance().getContext());
        cleanDao = db.cleanDao();
        boostDao = db.boostDao();
        // observeAll is called once here, and the results are kept in the public fields.
        cleanList = cleanDao.observeAll();
        boostList = boostDao.observeAll();
    }

    public LiveData<List<Clean>> getCleanList() {
        // Returns whatever queryAll gives on each call, not the cleanList field filled at
        // construction.
        return cleanDao.queryAll();
    }


}
