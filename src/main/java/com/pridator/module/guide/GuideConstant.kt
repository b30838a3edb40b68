/*
 * Holds the guide module's route path and module-name key as compile-time constants.
 */
package com.pridator.module.guide

class GuideConstant {
    companion object {
        const val PATH_GUIDE_FRAGMENT = "/guide/showFragment"

        const val PATH_GUIDE_MODULE_NAME = "GUIDE_MODULE_NAME"
    }
}
