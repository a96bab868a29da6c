/*
 * Forwards success and error to whichever listeners are set; if none is set, the call is dropped.
 */
package ru.selrano.productionworks.servertasks

class TaskListener : ITaskListener{

    override fun success(result: TaskResponse) {
        taskSuccessListener?.onSuccess(result)
    }

    override fun error(code: String, message: String) {
        taskErrorListener?.onError(code, message)
    }

    override var taskErrorListener: OnTaskErrorListener? = null
    override var taskSuccessListener: OnTaskSuccessListener? = null
}
