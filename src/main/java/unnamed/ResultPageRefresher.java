/*
 * Callback that, when invoked, calls refreshResult on the NewResultPageActivity it was built with
 * and returns null, producing no value of its own.
 */
package unnamed;

import com.lorvaria.cleaner.module.home.resultpage.activity.NewResultPageActivity;

public final class ResultPageRefresher implements Callback {
    public final NewResultPageActivity activity;

    public ResultPageRefresher(NewResultPageActivity newResultPageActivity) {
        this.activity = newResultPageActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.refreshResult();
        return null;
    }
}
