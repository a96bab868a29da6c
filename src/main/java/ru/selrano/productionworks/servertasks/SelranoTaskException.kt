package ru.selrano.productionworks.servertasks

/** Исключение, содержащее ответ серверной задачи */
class SelranoTaskException(
        /** Ответ задачи */
        val taskResponse: ITaskResponse) : Exception(taskResponse.message)
