/*
 * Result of a login: response code and message plus the two tokens.
 */
package ru.selrano.productionworks.servertasks

class LoginResponse(
        override val code: String = "OK",
        override val message: String = "",
        val token: String,
        val authToken: String) : ITaskResponse
