package com.zaltevio.mall.module_base.view

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * Keeps the application context for helpers that have no Context of their own.
 */
open class NewBaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set in onCreate. Any read before Application.onCreate throws
        // UninitializedPropertyAccessException.
        context = this
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
            private set
    }
}
