/*
 * Collects the route path strings for the page router, grouped into one nested object per feature
 * module. Each group builds its paths from a private base prefix plus a page name, and PageRoute
 * passes these constants to ARouter's build to look up fragments and activities.
 */
package com.zaltevio.mall.module_base.router

/**
 * All values are const val, so they can also serve as annotation arguments, which accept only
 * compile-time constants.
 */
object Address {

    object Mine {
        /**
         * ARouter takes the first segment of this prefix as the route group; every path must equal
         * the one registered by its target page, or navigation finds no route.
         */
        private const val basePath = "/mine/activity/"

        /**
         * Resolves to /mine/activity/mineFragment; fragment pages and activity pages sit under the
         * same activity segment.
         */
        const val mine = "${basePath}mineFragment"
        const val aboutUs = "${basePath}MineAboutUsActivity"
        const val activityShare = "${basePath}ActivityShareFriendActivity"
        const val confirmOrder = "${basePath}MineConfirmOrderActivity"
        const val earningsDetails = "${basePath}MineEarningsDetailsActivity"
        const val myTeamActivity = "${basePath}MineMyTeamActivity"
        const val orderDetails = "${basePath}MineOrderDetailsActivity"
        const val takeOutOrderPayActivity = "${basePath}MineTakeOutOrderPayActivity"
        const val mineEquityDetails = "${basePath}MineEquityDetailsActivity"
        const val withdrawDeposit = "${basePath}WithdrawDepositDetailsActivity"
        const val orderSelfRefundDetails = "${basePath}MineOrderSelfRefundDetailsActivity"

    }

    object Message {
        private const val basePath = "/newMessage/activity/"

        const val message = "${basePath}messageFragment"
    }

    object Circle {
        private const val basePath = "/circle/activity/"

        const val circle = "${basePath}CircleFragment"
    }

    object Shopping {
        private const val basePath = "/newShopping/activity/"

        const val shopping = "${basePath}ShoppingTrolleyFragment"
        const val shoppingActivity = "${basePath}ShoppingTrolleyActivity"
    }

    object Classify {
        private const val basePath = "/newFind/activity/"

        const val classifySearch = "${basePath}ClassifySearchFragment"
    }

    object Home {
        private const val basePath = "/newHome/activity/"

        const val home = "${basePath}homeFragment"
        const val selfDetails = "${basePath}SelfDetailsActivity"
        const val details = "${basePath}DetailsActivity"
        const val shareDetails = "${basePath}HomeShareDetailsActivity"
        const val allianceSearch = "${basePath}HomeAllianceSearchActivity"
        const val beerSkittlesWeb = "${basePath}HomeBeerSkittlesWebActivity"
        const val rushPurchase = "${basePath}HomeRushPurchaseActivity"

    }

    object Login {
        private const val basePath = "/newLogin/activity/"

        const val loginFragment = "${basePath}LoginFragment"
        const val login = "${basePath}LoginActivity"
        const val inviteCommand = "${basePath}InviteCommandActivity"
    }

    object Main {
        private const val basePath = "/newMain/activity/"

        const val main = "${basePath}mainActivity"
        /**
         * Points at a fragment, which PageRoute adds rather than starts.
         */
        const val setting = "${basePath}settingFragment"
    }

}
