/*
 * Carries a reply's code, message and extra body text, with code defaulting to "OK".
 */
package ru.selrano.productionworks.servertasks

class TaskResponse (
        override val code: String = "OK",
        override val message: String = "",
        val body: String = ""
        ): ITaskResponse
