/*
 * A Hilt module in the singleton component that hands out the shared Room database and its
 * BindingUserDao for injection.
 */
package com.belberix.shield.police.data.database

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // The application context keeps the database from holding onto an Activity.
        return AppDatabase.getDatabase(context)
    }

    /**
     * This binding is unscoped, so each injection asks the database for its DAO again.
     */
    @Provides
    fun provideBindingUserDao(appDatabase: AppDatabase): BindingUserDao {
        return appDatabase.bindingUserDao()
    }
}
