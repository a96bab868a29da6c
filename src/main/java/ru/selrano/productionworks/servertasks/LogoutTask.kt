/*
 * Sends the token to the logout endpoint as a one-field JSON body.
 */
package ru.selrano.productionworks.servertasks

class LogoutTask(private val token: String): SystemTask() {
    init {
        destination = LOGOUT_ENDPOINT
    }

    override fun getContent(): String = "{ \"token\" : \"${token}\" }"
}
