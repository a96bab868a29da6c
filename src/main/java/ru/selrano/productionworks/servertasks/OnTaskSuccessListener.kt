/*
 * Single callback that receives the whole TaskResponse of a task.
 */
package ru.selrano.productionworks.servertasks

interface OnTaskSuccessListener {
    fun onSuccess(taskResponse: TaskResponse)
}
