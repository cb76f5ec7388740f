package com.taltanix.bw.data.enums

enum class MenuStateEnum {
    NONE, BACK, SCORES, LIVE, MY_GAMES, FAVOURITES, MEDIA, DETAIL_MATCH, DETAIL_PLAYER, DETAIL_STAGE, DETAIL_TEAM
}
