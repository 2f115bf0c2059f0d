/*
 * Builds the profile screen: initView fills in the stored uuid and the app version, and initData
 * attaches click handlers that each open an ARouter path. Both methods dereference view with !!,
 * so they must run only after the fragment's view has been created. Agreement and privacy pass a
 * page title and a URL as extras, while the login, about and feedback routes take no extras.
 */
package com.velredor.kotlin.eyepetizer.person.fragment

import android.text.TextUtils
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.velredor.kotlin.eyepetizer.common.base.fragment.BaseFragment
import com.velredor.kotlin.eyepetizer.person.R

class ProfileFragment : BaseFragment() {

    override fun getLayoutRes() = R.layout.profile_fragment

    override fun initView() {
        val uuid = SPUtils.getInstance().getString("uuid")
        // TextUtils.isEmpty treats both null and "" as empty, and in that case the label keeps its
        // layout text; substring(0, 9) also needs the uuid to be at least 9 characters long.
        if (!TextUtils.isEmpty(uuid)) {
            // 只显示 uuid 的前 9 位
            view!!.findViewById<AppCompatTextView>(R.id.profile_mobile).text =
                uuid.substring(0, 9)
        }
        // 版本号
        view!!.findViewById<AppCompatTextView>(R.id.atv_version).text =
            "V" + AppUtils.getAppVersionName()
    }

    override fun initData() {
        // Tapping the login label opens the code login route without any extras.
        view!!.findViewById<AppCompatTextView>(R.id.tv_login).setOnClickListener {
            ARouter.getInstance().build("/login/code").navigation()
        }
        // 关于我们
        view!!.findViewById<LinearLayout>(R.id.ll_us).setOnClickListener {
            // The about and feedback rows below both open routes in the same /login group.
            ARouter.getInstance().build("/login/about").navigation()
        }
        // 反馈
        view!!.findViewById<LinearLayout>(R.id.ll_feedback).setOnClickListener {
            ARouter.getInstance().build("/login/feedback").navigation()
        }
        // 用户协议
        view!!.findViewById<LinearLayout>(R.id.ll_agreement).setOnClickListener {
            // Agreement and privacy open the same route and differ only in web_title and web_url.
            ARouter.getInstance().build("/loans/web")
                .withString("web_title", "用户协议")
                .withString("web_url", "https://protocol.app.example")
                .navigation()
        }
        // 隐私政策
        view!!.findViewById<LinearLayout>(R.id.ll_privacy).setOnClickListener {
            // Routed the same way as the agreement row above, with its own title and URL.
            ARouter.getInstance().build("/loans/web")
                .withString("web_title", "隐私政策")
                .withString("web_url", "https://secret.app.example")
                .navigation()
        }
    }

}
