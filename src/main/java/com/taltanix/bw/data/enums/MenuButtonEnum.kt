package com.taltanix.bw.data.enums

enum class MenuButtonEnum {
    SCORES, LIVE, FAVOURITES, NEWS, BET_SLIP, QUIZZES, APUESTAS
}
