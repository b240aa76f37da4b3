package com.zaltevio.heicang.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zaltevio.heicang.MyApplication
import com.zaltevio.heicang.StartActivity
import com.zaltevio.heicang.dialog.FirstReadDialog
import com.zaltevio.mall.module_base.constant.Constant
import com.zaltevio.mall.tool.extension.decodeString
import com.zaltevio.mall.tool.extension.encodeString

/**
 * Headless step of MainActivity (route settingFragment). On the first run the agreement dialog is
 * shown and the SDKs start only once it is accepted; after that they start at once.
 */
class InitializeFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val application = requireActivity().application as MyApplication
        if (Constant.isFirst.decodeString("true") == "true") {
            val dialog = FirstReadDialog()
            dialog.onSubmit = {
                Constant.isFirst.encodeString("false")
                application.initLazy()
                startActivity(Intent(requireContext(), StartActivity::class.java))
            }
            dialog.show(childFragmentManager, "firstRead")
        } else {
            application.initLazy()
        }
    }
}
