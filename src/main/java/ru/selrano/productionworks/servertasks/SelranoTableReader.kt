/*
 * Turns a column-oriented JSON table into a list of objects by reflection. The table's "columns"
 * array holds one array per column with the column name first. Its "list" array holds one array
 * per record, with each value at its column's position. For each record, read makes a fresh object
 * from the factory and fills each SelranoColumn property from the matching column, converting the
 * value by the property's declared type.
 */
package ru.selrano.productionworks.servertasks

import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.createType
import kotlin.reflect.full.memberProperties
import org.json.JSONObject
import timber.log.Timber

class SelranoTableReader(private val tableJson: JSONObject) {
    fun <T : Any> read(obj: () -> T): ArrayList<T> {
        val columnsJson = tableJson.getJSONArray("columns")
        val recordsJson = tableJson.getJSONArray("list")
        val list: ArrayList<T> = ArrayList()

        for (i in 0 until recordsJson.length()) {
            val item = obj()
            item::class.memberProperties.forEach {
                val annotation = it.annotations.filterIsInstance(SelranoColumn::class.java).firstOrNull()
                if (annotation != null) {
                    var columnIndex = -1
                    val columnName = annotation.columnName
                    // There is no break, so if two columns share a name the last one wins; a name
                    // with no column leaves the property at its default.
                    for (ic in 0 until columnsJson.length()) {
                        val c = columnsJson.getJSONArray(ic)
                        if (c[0].toString() == columnName) {
                            columnIndex = ic
                        }
                    }
                    if (columnIndex != -1) {
                        // Each value is turned into a string first, so a JSON null arrives as
                        // "null" and a number as its text.
                        val fieldValue = recordsJson.getJSONArray(i)[columnIndex].toString()
                        // Annotated properties must be var; for a val this cast throws.
                        it as KMutableProperty<*>
                        if (it.returnType == Boolean::class.createType()) {
                            it.setter.call(item, getBoolean(fieldValue))
                        } else if (it.returnType == Int::class.createType()) {
                            // Non-nullable numeric types throw NumberFormatException on text such
                            // as "null", while the nullable ones get null instead.
                            it.setter.call(item, fieldValue.toInt())
                        } else if (it.returnType == Int::class.createType(nullable = true)) {
                            it.setter.call(item, fieldValue.toIntOrNull())
                        } else if (it.returnType == Long::class.createType()) {
                            it.setter.call(item, fieldValue.toLong())
                        } else if (it.returnType == Long::class.createType(nullable = true)) {
                            it.setter.call(item, fieldValue.toLongOrNull())
                        } else if (it.returnType == Double::class.createType(nullable = true)) {
                            it.setter.call(item, fieldValue.toDoubleOrNull())
                        } else if (it.returnType == Double::class.createType()) {
                            it.setter.call(item, fieldValue.toDouble())
                        } else if (it.returnType == String::class.createType()) {
                            it.setter.call(item, fixStringNull(fieldValue))
                        } else {
                            Timber.d("Unknown field type? while parsing DataTable")
                        }
                    }
                }
            }
            list.add(item)
        }

        return list
    }

    private fun fixStringNull(string: String) = if (string.isEmpty() || string == "null") {
        ""
    } else {
        string
    }

    /**
     * "0" and empty text give false; any other text, for example "1", gives true.
     */
    private fun getBoolean(string: String?) = string != "0" && string?.isNotEmpty() == true
}
