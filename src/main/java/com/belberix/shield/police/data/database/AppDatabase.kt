package com.belberix.shield.police.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.belberix.shield.police.data.database.entity.BindingUser

/**
 * Changing BindingUser's columns needs a version bump and a migration, or Room refuses to open the
 * existing belberix.db.
 */
@Database(entities = [BindingUser::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    // 获取Dao实例
    abstract fun bindingUserDao(): BindingUserDao

    companion object {
        // Volatile避免指令重排，确保了每次保存到 INSTANCE 的都是最新的结果
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The builder runs under this companion's lock only when nothing is stored yet.
            return INSTANCE ?: synchronized(this) {
                val newInstance = Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "belberix.db",
                ).build()
                INSTANCE = newInstance
                newInstance
            }
        }
    }
}
