/*
 * Work is one row of the Room table "works" and also one record exchanged with a server: each
 * stored field carries a @ColumnInfo column name for the database and a @SelranoColumn name for
 * the server. All constructor parameters have defaults, and @JvmOverloads lets Java callers use
 * shorter constructors. The computed getters turn the raw strings and counts into display text and
 * a status colour, and they recompute on every read.
 */
package ru.selrano.productionworks.data

import android.graphics.Color
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.selrano.productionworks.servertasks.SelranoColumn
import ru.selrano.productionworks.ui.main.dateProviderFactory

@Entity(tableName = Work.TABLE_NAME)
data class Work @JvmOverloads constructor(
	@PrimaryKey
	@ColumnInfo(name = "id")
	@SelranoColumn("ID")
	var id: Int = -1,
	@ColumnInfo(name = "order")
	@SelranoColumn("ORDER")
	var order: Int = 1,
	@ColumnInfo(name = "apply_product_id")
	@SelranoColumn("APPLY_PRODUCT_ID")
	var applyId: Int = -1,
	@ColumnInfo(name = "production_fact_id")
	@SelranoColumn("PRODUCTION_FACT_ID")
	var productionFactId: Int? = -1,
	@ColumnInfo(name = "product_process_id")
	@SelranoColumn("PRODUCT_PROCESS_ID")
	var productProcessId: Int = 0,
	@ColumnInfo(name = "order_num")
	@SelranoColumn("ORDER_NUM")
	var orderNum: String = "",
	@ColumnInfo(name = "deadline")
	@SelranoColumn("DEADLINE")
	var deadline: String = "",
	@ColumnInfo(name = "production")
	@SelranoColumn("PRODUCTION")
	var production: String = "",
	@ColumnInfo(name = "product_class")
	@SelranoColumn("PRODUCT_CLASS")
	var productClass: String = "",
	@ColumnInfo(name = "process_name")
	@SelranoColumn("PROCESS_NAME")
	var processName: String = "",
	@ColumnInfo(name = "rc_name")
	@SelranoColumn("RC_NAME")
	var rcName: String = "",
	@ColumnInfo(name = "employee_fio")
	@SelranoColumn("EMPLOYEE_FIO")
	var employeeFio: String = "",
	@ColumnInfo(name = "employee_id")
	@SelranoColumn("EMPLOYEE_ID")
	var employeeId: Int = 0,
	@ColumnInfo(name = "total_count")
	@SelranoColumn("TOTAL_COUNT")
	var countTotal: Int = 0,
	@ColumnInfo(name = "count_done")
	@SelranoColumn("COUNT_DONE")
	var countDone: Int = 0,
	@ColumnInfo(name = "date_start")
	@SelranoColumn("DATE_START")
	var dateStart: String = "",
	@ColumnInfo(name = "date_finish")
	@SelranoColumn("DATE_FINISH")
	var dateFinish: String = "",
	@ColumnInfo(name = "duration")
	@SelranoColumn("DURATION")
	var duration: Int = 0,
	@ColumnInfo(name = "prod_operation_name")
	@SelranoColumn("PROD_OPERATION_NAME")
	var prodOperationName: String = "",
	@ColumnInfo(name = "descr")
	@SelranoColumn("DESCR")
	var descr: String = "",
	@ColumnInfo(name = "production_ver_change")
	@SelranoColumn("PRODUCTION_VER_CHANGE")
	var productionVerChange: String = "",
	@ColumnInfo(name = "status")
	@SelranoColumn("STATUS")
	var status: String = "",
	@ColumnInfo(name = "status_descr")
	@SelranoColumn("STATUS_DESCR")
	var statusDescr: String = "",
	@ColumnInfo(name = "selected")
	var selected: Boolean = false
){
	// Puts the numero sign before the order number, so orderNum "42" shows as "№42".
	val orderDisplay get() = "\u2116$orderNum"
	// Each side keeps only the text after the first space, so "A B" gives "B". With no space,
	// indexOf returns -1, the start index becomes 0, and the whole string is kept.
	val period get() = trimDate(dateStart) + " - " + trimDate(dateFinish)
	// With countDone 3 and countTotal 10 this gives "3/10".
	val madeRatio get() = "$countDone/$countTotal"
	val deadLine get() = trimTime(deadline)
	private fun trimDate(date: String) = date.substring(date.indexOf(" ") + 1)
	// Builds a new date provider from dateStart on every read.
	val ISODateStart get() = dateProviderFactory(dateStart).getISODate()

	/**
	 * Keeps the text before the first space. With no space, including the empty default, the whole
	 * string is kept.
	 */
	private fun trimTime(date: String) = date.substringBefore(" ")

	// Any statusDescr not listed, including the empty default, gives "#00FFFFFF". In this AARRGGBB
	// form the alpha is zero, so the colour is fully transparent.
	val statusColor get() = when (statusDescr) {
		"PROD_OPERATION_FORM" -> Color.parseColor("#4cfc4c")
		"PROD_OPERATION_TO_PRODUCT" -> Color.parseColor("#ffff4c")
		"PROD_OPERATION_IN_WORK" -> Color.parseColor("#4cffff") //started
		"PROD_OPERATION_PAUSE" -> Color.parseColor("#fcbf4c") //paused
		"PROD_OPERATION_DONE" -> Color.parseColor("#4ca7fc") //done
		else -> Color.parseColor("#00FFFFFF")
	}

	companion object {
		const val TABLE_NAME = "works"
		/**
		 * ORDER is an SQL keyword, so the column is quoted wherever it is used in a query.
		 */
		const val orderBy = "`order`"
		const val COLUMN_NAME_WORK_PK = "id"
		const val COLUMN_NAME_WORKPROCESS_PK = "product_process_id"
	}
}
