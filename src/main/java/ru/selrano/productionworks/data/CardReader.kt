package ru.selrano.productionworks.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.selrano.productionworks.servertasks.SelranoColumn

/**
 * A card reader (work centre) a device can be bound to. `selected` is set by the app only.
 */
@Entity(tableName = CardReader.TABLE_NAME)
data class CardReader @JvmOverloads constructor(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SelranoColumn("ID")
    var id: Int = 0,
    @ColumnInfo(name = "card_reader_num")
    @SelranoColumn("CARD_READER_NUM")
    var cardReaderNum: Int = 0,
    @ColumnInfo(name = "expression_text")
    @SelranoColumn("EXPRESSION_TEXT")
    var expressionText: String = "",
    @ColumnInfo(name = "selected")
    var selected: Boolean = false
) {
    companion object {
        /**
         * AuthDao builds its SQL from this constant, so renaming the table here carries over to
         * those queries.
         */
        const val TABLE_NAME = "card_readers"
    }
}
