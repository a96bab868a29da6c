/*
 * Sends the project name to the guest endpoint as one-field JSON.
 */
package ru.selrano.productionworks.servertasks

class RegisterGuestTask(private val projectName: String) : SystemTask() {
    init {
        destination = GUEST_SERVICE_ENDPOINT
    }

    override fun getContent(): String = "{ \"project\" : \"${projectName}\" }"
}
