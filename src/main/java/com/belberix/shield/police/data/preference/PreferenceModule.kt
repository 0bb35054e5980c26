/*
 * Supplies the app's single SharedPreferences instance through Hilt and gathers the file name and
 * key strings used with it. The singleton component calls provideSharedPreference once, opening
 * FILE_NAME in private mode with the application context, and every injection point then shares
 * that instance. The companion constants are compile-time strings, so changing one makes values
 * stored under the old key unreachable.
 */
package com.belberix.shield.police.data.preference

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PreferenceModule {

    @Provides
    @Singleton
    fun provideSharedPreference(
        @ApplicationContext context: Context
    ): SharedPreferences = context.getSharedPreferences(
        FILE_NAME,
        Context.MODE_PRIVATE
    )

    companion object {
        // Renaming this opens a different, empty preference file and leaves earlier stored values
        // behind.
        const val FILE_NAME = "sx_preference"

        const val ENTERPRISE = "enterprise"
        const val INTO_MAIN_PAGE = "intoMainPage"
        const val UPDATE_DATE = "updateDate"

        const val USER_POLICY = "user_policy"
        const val SEARCH_HISTORY = "search_history"
        const val RECENT_TOOL = "recent_tool"
        const val NOTIFY_TOKEN = "notify_token"

        const val IP_HISTORY = "ip_history"
        const val SHELL_HISTORY = "shell_history"
        const val DOMAIN_HISTORY = "domain_history"
        const val PHONE_HISTORY = "phone_history"
        const val ICP_HISTORY = "icp_history"
        const val ID_HISTORY = "id_history"
        const val ASSOCIATION_HISTORY = "association_history"
    }
}
