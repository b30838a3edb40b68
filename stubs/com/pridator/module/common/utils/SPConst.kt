// Stand-in for the launcher's preference keys.
package com.pridator.module.common.utils

object SPConst {
    fun getSpGuide() = "sp_guide"

    fun getSPGuideRecord() = "sp_guide_record"
}
