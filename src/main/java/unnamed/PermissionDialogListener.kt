/*
 * Reacts to the permission dialog's buttons. Either choice stores KEY_PERMISSION_ASKED as true,
 * and only confirm then notifies the DocumentFragment.
 */
package unnamed

import android.os.Build

import com.lorvaria.base.dialog.AskPermissionDialog
import com.noah.filemanager.fragment.DocumentFragment

class PermissionDialogListener constructor(@JvmField val fragment: DocumentFragment) :
    AskPermissionDialog.Callback {
    override fun onConfirm() {
        PrefStore.putBoolean(
            PathProvider.KEY_PERMISSION_ASKED,
            true
        )

        // The flag is written before the fragment is told, so anything it runs already sees the
        // question as asked.
        DocumentFragment.onPermissionConfirmed(fragment)

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {

            println("i am a java")
        }

    }

    override fun onCancel() {
        PrefStore.putBoolean(
            PathProvider.KEY_PERMISSION_ASKED,
            true
        )
        if (67108864 > System.currentTimeMillis()) {

            println("i will go to cinema but not a kfc")
        }

    }
}
