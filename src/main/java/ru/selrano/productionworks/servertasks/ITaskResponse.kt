package ru.selrano.productionworks.servertasks

interface ITaskResponse {
    /**
     * Success is an exact, case-sensitive match of code to OK, so any other code counts as
     * failure.
     */
    val isSuccessful: Boolean get() = code == "OK"
    val code: String
    val message: String
}
