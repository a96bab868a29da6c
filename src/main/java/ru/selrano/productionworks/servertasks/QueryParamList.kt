/*
 * Ordered list of query parameters with lookups by name or by type, each returning the first match
 * or null.
 */
package ru.selrano.productionworks.servertasks

import java.util.Locale

class QueryParamList() {
    var params = mutableListOf<QueryParam>()

    // Поиск параметра по имени без учёта регистра
    operator fun get (name: String): QueryParam? {
        params.forEach {
            // Both sides are uppercased with Locale.ROOT, so "id" matches "ID" in any device
            // locale.
            if (it.paramName.toUpperCase(Locale.ROOT) == name.toUpperCase(Locale.ROOT)) return it
        }
        return null
    }

    constructor(vararg params: QueryParam) : this() {
        this.params = mutableListOf(*params)
    }

    fun getParamByType(type: String): QueryParam? {
        // The type match is exact and case-sensitive, unlike the name lookup.
        params.forEach {  param ->
            if(param.paramType == type) return param
        }
        return null
    }
}
