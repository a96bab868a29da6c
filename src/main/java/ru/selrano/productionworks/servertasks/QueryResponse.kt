/*
 * Query result: code, message and output parameters; data stays null unless it is set or passed to
 * the second constructor.
 */
package ru.selrano.productionworks.servertasks

class QueryResponse<T>(
        override val code: String = "OK",
        override val message: String = "",
        val params: QueryParamList = QueryParamList()
): ITaskResponse {
    var data: T? = null

    constructor(data: T) : this() {
        this.data = data
    }
}
