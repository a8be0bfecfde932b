// Stand-in for the wallet-connection SDK's DI tags and its database reset.
package com.valtatix.android.internal.common.di

import android.content.Context

enum class AndroidCommonDITags { ENABLE_AUTHENTICATE, DB_NAME }

/** Drops the SDK's database file [name]. */
fun deleteDatabase(context: Context, name: String): Boolean = context.deleteDatabase(name)
