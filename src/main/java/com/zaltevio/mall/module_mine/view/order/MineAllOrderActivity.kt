/*
 * Shows the user's orders as four swipeable pages, one MineOrderFragment per status code, under a
 * tab strip built by BaseTabCreateUtils. initPager builds the tabs and pages, and binds the strip
 * to the ViewPager so that taps and swipes stay in step. Three filter rows highlight themselves
 * through setSelect and then rebuild the pages through setNewFragments, which needs initPager to
 * have created the adapter first. A classify popup reports its choice back through
 * onSelectClassify, which stores the choice as selectIndex for the next time the popup opens.
 */
package com.zaltevio.mall.module_mine.view.order

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.adapter.CommPageAdapter
import com.zaltevio.mall.module_base.utils.BaseTabCreateUtils
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityMineAllOrderBinding
import com.zaltevio.mall.module_mine.dialog.PopShow
import com.zaltevio.mall.tool.controller.launcherStartActivityForResult
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.placeholder
import com.zaltevio.mall.tool.extension.show
import net.lucode.hackware.magicindicator.ViewPagerHelper

class MineAllOrderActivity: BaseActivityVM<ActivityMineAllOrderBinding>(), PopShow.OnSelectClassifyListener {

    private var mOrderListAp : CommPageAdapter ? = null

    /**
     * Start page for initPager; nothing shown changes it, so the list opens on the first tab.
     */
    private var pagerIndex = 0

    /**
     * The order must match the fragment order below, because label i is shown over page i.
     */
    var tabArr = arrayOf("全部","待结算","已结算","已失效")

    private val mLauncherStartActivityForResult = launcherStartActivityForResult(this)

    /**
     * Last classify choice, kept in the range 0 to 3 and handed back to the popup.
     */
    private var selectIndex = 0

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f).init()
    }

    override fun init() {
        initPager()
    }

    /**
     * Does nothing if it runs before initPager, because mOrderListAp is still null at that point.
     */
    private fun setNewFragments(){
        val arrayList: ArrayList<Fragment> = ArrayList()
        arrayList.add(MineOrderFragment("-1"))
        arrayList.add(MineOrderFragment("0"))
        arrayList.add(MineOrderFragment("1"))
        arrayList.add(MineOrderFragment("2"))
        mOrderListAp?.setNewFragments(arrayList)
    }

    private fun initPager(){
        BaseTabCreateUtils.setCommTab(
            this,
            vb.tabOrder,
            tabArr.toList(),
            true,
            15, 13,
            Typeface.DEFAULT,Typeface.DEFAULT,
            Color.parseColor("#878787"),
            Color.parseColor("#232220"),
            3.0,
            35.0,
            1.0,
            1.0,
            Color.parseColor("#E6BA8D"),
            17.px,17.px,
            object : BaseTabCreateUtils.onTitleClickListener{
                override fun onTitleClick(position: Int) {
                    // Tap-to-page direction only; the ViewPagerHelper.bind call below handles
                    // swipes.
                    vb.vpOrder.currentItem = position
                }
            })

        // One status code per tab, in tabArr order: "-1" for the first tab, then "0", "1" and "2".
        val arrayList: ArrayList<Fragment> = ArrayList()
        arrayList.add(MineOrderFragment("-1"))
        arrayList.add(MineOrderFragment("0"))
        arrayList.add(MineOrderFragment("1"))
        arrayList.add(MineOrderFragment("2"))
        mOrderListAp = CommPageAdapter(supportFragmentManager, arrayList)
        mViewBinding.vpOrder.adapter = mOrderListAp
        ViewPagerHelper.bind(mViewBinding.tabOrder, mViewBinding.vpOrder)
        mViewBinding.vpOrder.currentItem = pagerIndex
    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.ivBack.onClick { finish() }

        vb.clOrder.onClick {
            // Opens the popup with the stored index marked; the choice comes back through
            // onSelectClassify on this activity.
            PopShow.getInstance().showSelectClassifyPop(this,vb.titleBar,selectIndex,this)
        }

        // Each of the three rows first highlights itself, then replaces all four pages with new
        // instances.
        vb.llAllOrder.onClick {
            setSelect(vb.viewAllOrder,vb.tvAllOrder)
            setNewFragments()
        }

        vb.llMyOrder.onClick {
            setSelect(vb.viewMyOrder,vb.tvMyOrder)
            setNewFragments()
        }
        vb.llFansOrder.onClick {
            setSelect(vb.viewFansOrder,vb.tvFansOrder)
            setNewFragments()
        }

    }

    // Resets all order tabs to the unselected look, then highlights the given one
    private fun setSelect(view: View,textView: TextView){
        mViewBinding.viewAllOrder.placeholder()
        mViewBinding.tvAllOrder.setTextColor(Color.parseColor("#919191"))
        mViewBinding.viewMyOrder.placeholder()
        mViewBinding.tvMyOrder.setTextColor(Color.parseColor("#919191"))
        mViewBinding.viewFansOrder.placeholder()
        mViewBinding.tvFansOrder.setTextColor(Color.parseColor("#919191"))

        view.show()
        textView.setTextColor(Color.parseColor("#E6BA8D"))
    }

    /**
     * The four labels map in order to indices 0 to 3; any other string leaves selectIndex
     * unchanged, and the pages are not reloaded here.
     */
    override fun onSelectClassify(classify: String) {
        when(classify){
            "淘宝"->{
                selectIndex = 0
            }
            "京东"->{
                selectIndex = 1
            }
            "拼多多"->{
                selectIndex = 2
            }
            "其它"->{
                selectIndex = 3
            }
        }
    }
}
