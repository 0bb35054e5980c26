/*
 * Room generates these BindingUser table operations; the non-Flow methods block the caller, and
 * the builder in AppDatabase doesn't allow main-thread queries, while findUserById's Flow re-emits
 * whenever the table changes.
 */
package com.belberix.shield.police.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.belberix.shield.police.data.database.entity.BindingUser
import kotlinx.coroutines.flow.Flow

@Dao
interface BindingUserDao {
    /**
     * Uses the default ABORT conflict strategy, so inserting an existing userId throws; the
     * returned Long is the new row's rowid.
     */
    @Insert
    fun addBindingUser(bindingUser: BindingUser): Long

    // 删除单条用户信息
    @Delete
    fun deleteBindingUser(bindingUser: BindingUser)

    // 删除多条用户信息
    @Delete
    fun deleteBindingUsers(vararg bindingUsers: BindingUser)

    //删除表中所有信息
    @Query("DELETE FROM BindingUser")
    fun deleteAllBindingUser()

    // 根据 UID 查询用户信息
    @Query("SELECT * FROM BindingUser WHERE userId = :id")
    fun findUserById(id: Long): Flow<List<BindingUser>>  // 这里不加suspend,并且返回Flow

    // 查询所有用户
    @Query("SELECT * FROM BindingUser")
    fun getAll(): List<BindingUser>
}
