/*
 * Builds a SystemTask aimed at /id_card/unbind whose content is a JSON object carrying the token
 * and device id.
 */
package ru.selrano.productionworks.servertasks

class UnbindDeviceTask(
        private val token: String,
        private val deviceId: String
) : SystemTask() {
    init {
        destination = "/id_card/unbind"
    }

    override fun getContent(): String {
        return """{ 
            |"token" : "$token", 
            |"device_id" : "$deviceId" }""".trimMargin()
    }
}
