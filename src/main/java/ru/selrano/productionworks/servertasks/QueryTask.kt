/*
 * Posts a named query to the query endpoint and turns the reply's OutParams array into a
 * QueryParamList. getContent builds the request from the input parameters and the session token;
 * processData parses the reply and keeps the list in outParams, which getContent clears.
 */
package ru.selrano.productionworks.servertasks

import org.json.JSONArray
import org.json.JSONObject

import ru.selrano.productionworks.Session

class QueryTask<T>(private val queryName: String, private val inParams: QueryParamList?, private val recordCount: Int, private val session: Session): SystemTask() {
    private var outParams: QueryParamList? = null
    /**
     * Never changed in this class, so every request asks from record 0.
     */
    private var startRecordCount = 0

    init {
        destination = QUERY_SERVICE_ENDPOINT
    }

    override fun getContent(): String {
        outParams = null
        val query = JSONObject()
        // A repeated name overwrites the earlier value, since put replaces keys.
        inParams?.params?.forEach {param -> query.put(param.paramName, param.paramValue) }
        return JSONObject()
                .put("queryName", queryName)
                .put("token", session.token)
                .put("start_count", startRecordCount)
                .put("count", recordCount)
                .put("params", query)
                .toString()
    }

    override fun processData(data: ITaskResponse): ITaskResponse {
        data as TaskResponse
        if(data.code != "OK") {
            // Error replies carry only the code and message, with an empty parameter list.
            return QueryResponse<T>(data.code, data.message)
        } else {
            val responceData = JSONObject(data.body)
            val outParamsJSON: JSONArray = responceData.getJSONArray("OutParams")
            val outParams = QueryParamList()
            this.outParams = outParams
            for (i in 0 until outParamsJSON.length()) {
                // getString throws if paramName, value or type is missing from an item.
                val item = outParamsJSON.getJSONObject(i)
                outParams.params.add(
                        QueryParam(
                                paramName = item.getString("paramName"),
                                paramValue = item.getString("value"),
                                paramType = item.getString("type")
                        )
                )
            }
            // The response's data is left null.
            return QueryResponse<T>(data.code, data.message, outParams)
        }
    }
}
