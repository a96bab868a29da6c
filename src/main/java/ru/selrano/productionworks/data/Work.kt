package ru.selrano.productionworks.data

import android.graphics.Color
import ru.selrano.productionworks.ui.main.dateProviderFactory

data class Work @JvmOverloads constructor(
	var id: Int = -1,
	var order: Int = 1,
	var applyId: Int = -1,
	var productionFactId: Int? = -1,
	var productProcessId: Int = 0,
	var orderNum: String = "",
	var deadline: String = "",
	var production: String = "",
	var productClass: String = "",
	var processName: String = "",
	var rcName: String = "",
	var employeeFio: String = "",
	var employeeId: Int = 0,
	var countTotal: Int = 0,
	var countDone: Int = 0,
	var dateStart: String = "",
	var dateFinish: String = "",
	var duration: Int = 0,
	var prodOperationName: String = "",
	var descr: String = "",
	var productionVerChange: String = "",
	var status: String = "",
	var statusDescr: String = "",
	var selected: Boolean = false
){
	val orderDisplay get() = "\u2116$orderNum"
	val period get() = trimDate(dateStart) + " - " + trimDate(dateFinish)
	val madeRatio get() = "$countDone/$countTotal"
	val deadLine get() = trimTime(deadline)
	/**
	 * Keeps the text after the first space, e.g. "12.03.2021 08:30" gives "08:30". With no space
	 * indexOf returns -1, so the whole string is kept.
	 */
	private fun trimDate(date: String) = date.substring(date.indexOf(" ") + 1)
	val ISODateStart get() = dateProviderFactory(dateStart).getISODate()

	/**
	 * Keeps the text before the first space. With no space, including the empty default, indexOf
	 * returns -1 and substring throws.
	 */
	private fun trimTime(date: String) = date.substring(0, date.indexOf(" "))

	/**
	 * Any unmatched status maps to fully transparent, since the alpha byte is 00.
	 */
	val statusColor get() = when (statusDescr) {
		"PROD_OPERATION_FORM" -> Color.parseColor("#4cfc4c")
		"PROD_OPERATION_TO_PRODUCT" -> Color.parseColor("#ffff4c")
		"PROD_OPERATION_IN_WORK" -> Color.parseColor("#4cffff") //started
		"PROD_OPERATION_PAUSE" -> Color.parseColor("#fcbf4c") //paused
		"PROD_OPERATION_DONE" -> Color.parseColor("#4ca7fc") //done
		else -> Color.parseColor("#00FFFFFF")
	}
}
