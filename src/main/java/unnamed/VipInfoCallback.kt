/*
 * Handles the result of a user-info request for the junk-clean screen. On success it logs the bean
 * as JSON, sets the shared VIP flags and routes the activity to VIP or non-VIP handling. On
 * failure it logs the code and message and takes the non-VIP path.
 */
package unnamed

import android.os.Build

import com.alibaba.fastjson.JSON
import com.lorvaria.base.utils.LogUtils
import com.lorvaria.cleaner.data.VipBean
import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.viewmodel.VipDialogViewModel
import com.lorvaria.cleaner.module.home.newfunction.funcion.newjunkclean.NewJunkCleanActivity
import com.xmiles.tool.network.response.IResponse

class VipInfoCallback constructor(@JvmField val activity: NewJunkCleanActivity) : IResponse<VipBean> {
    override fun onSuccess(vipBean: VipBean) {
        LogUtils.log(
            "获取个人信息:" + JSON.toJSONString(
                vipBean
            )
        )
        // A user counts as VIP if either member flag is true. PathProvider.isVip is set first, so
        // vipEnabled copies that same value.
        PathProvider.isVip =
            vipBean.isMember() || vipBean.getPermanentMember()
        VipDialogViewModel.vipEnabled = PathProvider.isVip
        // For example, isMember false with permanent member true still takes the VIP branch.
        if (vipBean.isMember() || vipBean.getPermanentMember()) {
            NewJunkCleanActivity.handleVip(activity)
        } else {
            NewJunkCleanActivity.handleNonVip(activity)
        }
        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }
        if (67108864 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }


    }

    override fun onFailure(code: String, msg: String) {
        LogUtils.log("获取个人信息:msg-" + msg + "-------code:" + code)
        // A failed request leaves both VIP flags unchanged, even if an earlier success set them to
        // true.
        NewJunkCleanActivity.handleNonVip(activity)
        if (android.os.Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < android.os.Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }
    }

}
