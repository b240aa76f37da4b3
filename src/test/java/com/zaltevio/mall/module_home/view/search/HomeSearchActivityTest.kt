/*
 * Covers the search screen and two alliance adapters. The first test waits for the hot-word list,
 * searches 耳机, waits until the first result row has view type 0, taps it and expects
 * SelfDetailsActivity for goods "1". The second test binds one row holder twice in each adapter,
 * first with a member set and then with none. It checks that the reused row shows ￥0.00 rather
 * than the amount from the first bind.
 */
package com.zaltevio.mall.module_home.view.search

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltevio.backend.BackendServer
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.meber.LevelEntity
import com.zaltevio.mall.module_base.meber.MemberEntity
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.adapter.HomeAllianceAdapter
import com.zaltevio.mall.module_home.adapter.HomeAllianceSearchAdapter
import com.zaltevio.heicang.idleUntil
import com.zaltevio.mall.module_home.view.SelfDetailsActivity
import com.zaltevio.mall.module_home.view.clickItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeSearchActivityTest {

    @Before
    fun setUp() {
        // Only the backend is started; neither test logs in through it.
        BackendServer.start()
    }

    @Test
    fun searchKeywordAndOpenResultDetails() {
        val activity = Robolectric.buildActivity(HomeSearchActivity::class.java).setup().get()
        val hot = activity.vb.rvHost
        // The adapter may still be null at first, so a missing one counts as zero items.
        idleUntil { (hot.adapter?.itemCount ?: 0) > 0 }

        activity.vb.etSearch.setText("耳机")
        activity.vb.tvSearch.performClick()
        val goods = activity.vb.llRoot.recycler
        // Besides a non-empty list, the first row must be of view type 0, the row that is tapped
        // next; any other type at position 0 keeps the wait going.
        idleUntil { (goods.adapter?.itemCount ?: 0) > 0 && goods.adapter?.getItemViewType(0) == 0 }

        // clickItem lays the list out first, so the row has a view holder to click.
        goods.clickItem(0)
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SelfDetailsActivity::class.java.name, started.component?.className)
        assertEquals("1", started.getStringExtra("goodsId"))
    }

    @Test
    fun allianceRowRecycledAfterLogOutShowsNoEarlierCommission() {
        // A detached RecyclerView with a linear layout manager is enough to serve as the parent
        // for onCreateViewHolder.
        val list = RecyclerView(RuntimeEnvironment.getApplication()).apply { layoutManager = LinearLayoutManager(context) }
        for (adapter in listOf(HomeAllianceSearchAdapter(), HomeAllianceAdapter())) {
            list.adapter = adapter
            // Row 0 carries a commission of 5 and a first-level commission of 5; row 1 has
            // commission 8 and no first-level commission.
            adapter.setNewInstance(mutableListOf(ShopGuideEntity(commission = "5", firstLevelCommission = "5"), ShopGuideEntity(commission = "8")))
            // One holder is created and reused for both binds, as a recycled row would be.
            val row = adapter.onCreateViewHolder(list, 0)
            // A member with memLevelId 1 is set only for the first bind.
            mGlobalMemberEntity = MemberEntity(level = LevelEntity(memLevelId = 1))
            adapter.onBindViewHolder(row, 0)
            // Cleared before row 1 is bound, standing for a logout between the two binds.
            mGlobalMemberEntity = null
            adapter.onBindViewHolder(row, 1)
            // With no member the text must be ￥0.00, not a value left over from the first bind;
            // this is checked for both adapters.
            assertEquals("￥0.00", row.itemView.findViewById<TextView>(R.id.tv_commission)!!.text.toString())
        }
    }
}
