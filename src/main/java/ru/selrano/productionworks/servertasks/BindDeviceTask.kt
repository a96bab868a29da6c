/*
 * Supplies a JSON body pairing a token, card reader number and device id, addressed to
 * /id_card/bind.
 */
package ru.selrano.productionworks.servertasks

class BindDeviceTask(
    private val token: String,
    private val cardReaderNum: Int,
    private val deviceId: String
): SystemTask() {
    override fun getContent() = """{ 
            |"token" : "$token", 
            |"card_reader_num" : $cardReaderNum,
            |"device_id" : "$deviceId" }""".trimMargin()

    init {
        destination = "/id_card/bind"
    }
}
