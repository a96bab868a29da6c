/*
 * Asks for the card reader site selected for a device. It sets the endpoint path at construction
 * and supplies the token and device_id as JSON content.
 */
package ru.selrano.productionworks.servertasks

class GetSelectedCardReader (private val token: String,
                             private val deviceId: String) : SystemTask() {
    init {
        destination = "/id_card/getSelectedSite"
    }
    /**
     * trimMargin strips everything up to each |, so the JSON carries no indentation.
     */
    override fun getContent() =
            """{ 
            |"token" : "$token",
            |"device_id" : "$deviceId" }""".trimMargin()
}
