package ru.selrano.productionworks.ui.main

/**
 * Keys the status and date filters use when saved in state; each must stay unique and unchanged to
 * restore old state.
 */
const val WORKS_FILTER_SAVED_STATE_KEY = "WORKS_FILTER_SAVED_STATE_KEY"
const val WORKS_FILTER_DATE_SAVED_STATE_KEY = "WORKS_FILTER_DATE_SAVED_STATE_KEY"
