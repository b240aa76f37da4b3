/*
 * Drives the category tab, with a vertical list of top-level categories on the left and a
 * three-column grid of the selected category's children on the right, both filled from
 * ClassifyViewModel.productCategoryList. getData runs once in init and again each time
 * ClassifyManager signals a refresh, and that registration is tied to viewLifecycleOwner. The left
 * adapter's selectPos is the shared state: a left click changes it and swaps the right grid, and
 * each reload keeps it while it is still in range. Tapping a child opens ClassifyDetailsActivity
 * with its id and name, which that screen reads as extras.
 */
package com.zaltevio.mall.module_home.view.classify

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.manager.ClassifyManager
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_home.adapter.HomeSearchLeftAdapter
import com.zaltevio.mall.module_home.adapter.HomeSearchRightAdapter
import com.zaltevio.mall.module_home.databinding.FragmentClassifySearchBinding
import com.zaltevio.mall.module_home.view.search.HomeSearchActivity
import com.zaltevio.mall.module_home.view_model.ClassifyViewModel
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 分类 tab：左侧一级分类，右侧所选分类的二级分类，点二级分类进类目商品页；点底部“分类”时刷新
 */
class ClassifySearchFragment : BaseFragmentVM<FragmentClassifySearchBinding>() {

    private val mViewModel by viewModels<ClassifyViewModel>()
    private val mLeftAdapter by lazy { HomeSearchLeftAdapter() }
    private val mRightAdapter by lazy { HomeSearchRightAdapter() }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.llSearch)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        vb.rvLeft.layoutManager = LinearLayoutManager(requireContext())
        vb.rvLeft.adapter = mLeftAdapter
        vb.rvRight.layoutManager = GridLayoutManager(requireContext(), 3)
        vb.rvRight.adapter = mRightAdapter
        mRightAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)
        ClassifyManager.getInstance().registerRefreshClassify(viewLifecycleOwner) {
            getData()
        }
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.llSearch.onClick {
            startActivity(Intent(activity, HomeSearchActivity::class.java))
        }
        mLeftAdapter.setOnItemClickListener { _, _, position ->
            mLeftAdapter.selectPos = position
            // The whole left list is rebound so that every row, including the one selected before,
            // reflects the new selectPos.
            mLeftAdapter.notifyDataSetChanged()
            // A category whose children are null or empty leaves the right grid showing the empty
            // layout set in init.
            mRightAdapter.setNewInstance(mLeftAdapter.data[position].children)
        }
        mRightAdapter.setOnItemClickListener { _, _, position ->
            val item = mRightAdapter.data[position]
            startActivity(Intent(activity, ClassifyDetailsActivity::class.java).apply {
                putExtra("id", item.id)
                putExtra("name", item.name)
            })
        }
    }

    private fun getData() {
        mViewModel.productCategoryList().onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope {
            // 刷新后保留所选一级分类，分类变少时回到第一个
            if (mLeftAdapter.selectPos >= it.size) {
                // Example: with selectPos 5, a reload returning 4 categories resets it to 0, while
                // 6 categories keep it at 5. The reset runs before setNewInstance, so the left
                // list binds with a valid index.
                mLeftAdapter.selectPos = 0
            }
            mLeftAdapter.setNewInstance(it)
            // getOrNull covers an empty result: with zero categories the right grid receives null
            // and shows its empty view.
            mRightAdapter.setNewInstance(it.getOrNull(mLeftAdapter.selectPos)?.children)
        }
    }
}
