/*
 * Registers a messaging token for a device, sending the session token, the device id and the
 * platform "Android".
 */
package ru.selrano.productionworks.servertasks

class RegisterFBTokenTask(private val token: String, private val fbToken: String, private val deviceId: String) : SystemTask() {
    init {
        destination = "/messaging/register"
    }

    /**
     * trimMargin drops the indentation up to each |.
     */
    override fun getContent(): String = """{ 
            |"token" : "${token}", 
            |"fb_token" : "${fbToken}",
            |"device_id" : "${deviceId}",
            |"platform" : "Android" }""".trimMargin()
}
