package ru.selrano.productionworks.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import ru.selrano.productionworks.servertasks.SelranoColumn

/**
 * An attachment of a production process. The server fills the annotated properties; docId and
 * parentId both hold the process the file belongs to.
 */
@Entity(tableName = "Files")
data class DocumentFile @JvmOverloads constructor(
    @PrimaryKey
    @ColumnInfo(name = "fileId")
    @SelranoColumn("ID")
    var id: Int = 0,
    @SelranoColumn("DOC_ID")
    var docId: Int = 0,
    @SelranoColumn("PARENT_ID")
    var parentId: Int = 0,
    @SelranoColumn("DOC_NAME")
    var docName: String = "",
    @SelranoColumn("CONTENT_TYPE")
    var contentType: String = "",
    /**
     * Never null, so FilesDao's `basePath NOT NULL` finds every stored row.
     */
    var basePath: String = ""
) {
    /**
     * Download progress of this row; not stored and not part of equality.
     */
    @Ignore
    var loading: Boolean = false
}
