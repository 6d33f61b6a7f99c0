package com.welmero.tmap.entity

/** The state of a request that a screen shows: under way, answered, failed (StateViewModel.stateData). */
enum class DataState {
    LOADING,
    SUCCESS,
    ERROR
}
