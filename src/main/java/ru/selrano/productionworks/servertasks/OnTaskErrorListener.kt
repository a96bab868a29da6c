package ru.selrano.productionworks.servertasks

/**
 * Callback for failed tasks. Codes are strings, and the responses use "OK" for success.
 */
interface OnTaskErrorListener {
    /*внутреннюю ошибку приложения можно передать как код и текст исключения*/
    fun onError(code: String, message: String)
}
