/*
 * Room entity for the user's profile, keyed by the fio column and carrying a single_employee flag.
 * The SelranoColumn names tie each property to a server result column.
 */
package ru.selrano.productionworks.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.selrano.productionworks.servertasks.SelranoColumn

/**
 * The profile of the logged-in user; the table holds one row.
 */
@Entity(tableName = Profile.TABLE_NAME)
data class Profile @JvmOverloads constructor(
    @PrimaryKey
    @ColumnInfo(name = "fio")
    @SelranoColumn("FIO")
    var FIO: String = "",
    @ColumnInfo(name = "single_employee")
    @SelranoColumn("SINGLE_EMPLOYEE")
    var singleEmployee: Boolean = false
) {
    /**
     * AuthDao's queries use this constant, so they and the entity name the same table.
     */
    companion object {
        const val TABLE_NAME = "profile"
    }
}
