/*
 * Builds a SystemTask sent to /messaging/unregister, with the same token and device_id JSON object
 * that UnbindDeviceTask produces.
 */
package ru.selrano.productionworks.servertasks

class UnregisterFBTokenTask(
        private val token: String,
        private val deviceId: String
) : SystemTask() {
    init {
        destination = "/messaging/unregister"
    }

    override fun getContent(): String {
        return """{ 
            |"token" : "$token", 
            |"device_id" : "$deviceId" }""".trimMargin()
    }
}
