/*
 * Callback contract for tasks: success takes the TaskResponse, error takes its code and message,
 * plus settable listener slots.
 */
package ru.selrano.productionworks.servertasks

interface ITaskListener {
    var taskErrorListener: OnTaskErrorListener?
    var taskSuccessListener: OnTaskSuccessListener?
    fun success(result: TaskResponse)
    fun error(code: String, message: String)
}
