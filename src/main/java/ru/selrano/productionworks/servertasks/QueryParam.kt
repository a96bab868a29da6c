/*
 * Holds one named query parameter as three strings; the numeric constructors store the value's
 * toString form with an empty type. getResult treats the value as a JSON table and turns it into a
 * list through a per-row factory.
 */
package ru.selrano.productionworks.servertasks

import org.json.JSONObject

import timber.log.Timber

class QueryParam {
    var paramName = ""
    var paramValue = ""
    var paramType = ""

    constructor(paramName: String, paramValue: String, paramType: String = "") {
        this.paramName = paramName
        this.paramValue = paramValue
        this.paramType = paramType
    }

    constructor(name: String, value: Int) {
        this.paramName = name
        this.paramValue = value.toString()
        paramType = ""
    }

    constructor(name: String, value: Long) {
        this.paramName = name
        this.paramValue = value.toString()
        paramType = ""
    }

    constructor(name: String, value: Double) {
        this.paramName = name
        this.paramValue = value.toString()
        paramType = ""
    }

    fun assign(param: QueryParam) {
        paramName = param.paramName
        paramValue = param.paramValue
        paramType = param.paramType
    }

    fun <T : Any> getResult(obj: () -> T): ArrayList<T> {
        // Parsing sits outside the try, so a value that is not a JSON object throws to the caller;
        // only failures inside the reader are logged and yield an empty list.
        val reader = SelranoTableReader(JSONObject(paramValue))
        return try {
            reader.read { obj() }
        } catch (e: Exception) {
            Timber.e(e)
            arrayListOf<T>()
        }
    }
}
