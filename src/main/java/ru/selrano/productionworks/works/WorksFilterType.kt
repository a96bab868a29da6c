package ru.selrano.productionworks.works

/**
 * Types of work lists by its statuses.
 */
enum class WorksFilterType {
    /**
     * ALL_WORKS applies no status filter.
     */
    ALL_WORKS, READY_WORKS, PRODUCTION_WORKS, PAUSE_WORKS, COMPLETED_WORKS
}
