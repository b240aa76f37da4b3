/*
 * Version record from the upgrade endpoint; every property has a default, and only
 * lowVersionNumber is nullable.
 */
package com.cn.ellalix.upgrade.entity

data class UpgradeEntity(
    var versionNumber: String = "",
    var examineStatus: Int = 0,
    var lowVersionNumber: String? = "",
    var examineVersionNumber: String = "",
    var downloadUrl: String = "",
    var content: String = "",
)
