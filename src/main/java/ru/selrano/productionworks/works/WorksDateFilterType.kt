package ru.selrano.productionworks.works

/**
 * Фильтры списка работ по дате.
 */
enum class WorksDateFilterType {
    /**
     * Day relative to the current date.
     */
    YESTERDAY, TODAY, TOMORROW
}
