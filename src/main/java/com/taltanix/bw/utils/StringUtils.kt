/*
 * Maps cricket wicket types and player types to localized display strings taken from the app's
 * string resources, for use in scorecard and squad text.
 */
package com.taltanix.bw.utils

import android.content.Context
import com.taltanix.bw.R
import com.mivenix.favourites.data.enums.WicketTypeEnum
import com.mivenix.favourites.data.enums.player.PlayerType

object StringUtils {
  /**
   * The return type is inferred as String?. The result is null when the enum is null or has no
   * branch here, because the nullable subject falls to else. It is also null when context is null,
   * since every lookup goes through a safe call.
   */
  fun getWicketTypeString(context: Context?, wicketTypeEnum: WicketTypeEnum?) = when (wicketTypeEnum) {
    WicketTypeEnum.RUN_OUT_SUB -> context?.getString(R.string.wicket_type_run_out_sub)
    WicketTypeEnum.LBW -> context?.getString(R.string.wicket_type_lbw)
    WicketTypeEnum.CLEAN_BOWLED -> context?.getString(R.string.wicket_type_clean_bowled)
    WicketTypeEnum.BAT_PAD -> context?.getString(R.string.wicket_type_bat_pad)
    WicketTypeEnum.HIT_WICKET -> context?.getString(R.string.wicket_type_his_wicket)
    WicketTypeEnum.OUT_STUMPED_SUB -> context?.getString(R.string.wicket_type_out_stumped_sub)
    WicketTypeEnum.OBSTRUCTING_THE_FIELD -> context?.getString(R.string.wicket_type_obstructing_the_field)
    WicketTypeEnum.CATCH_OUT -> context?.getString(R.string.wicket_type_catch_out)
    WicketTypeEnum.RUN_OUT -> context?.getString(R.string.wicket_type_run_out)
    WicketTypeEnum.OUT_STUMPED -> context?.getString(R.string.wicket_type_out_stumped)
    WicketTypeEnum.CATCH_OUT_SUB -> context?.getString(R.string.wicket_type_catch_out_sub)
    WicketTypeEnum.NOT_OUT -> context?.getString(R.string.wicket_type_not_out)
    WicketTypeEnum.RETIRED_HURT -> context?.getString(R.string.wicket_type_retired_hurt)
    WicketTypeEnum.DID_NOT_BAT -> context?.getString(R.string.wicket_type_did_not_bat)
    WicketTypeEnum.ABSENT -> context?.getString(R.string.wicket_type_absent)
    WicketTypeEnum.YET_TO_BAT -> context?.getString(R.string.wicket_type_yet_to_bat)
    WicketTypeEnum.RETIRED_OUT -> context?.getString(R.string.wicket_type_retired_hurt)
    else -> null
  }

  /**
   * This follows the same null rules as getWicketTypeString: a null or unlisted playerType reaches
   * else, and a null context makes every branch yield null, so callers must handle a missing
   * label.
   */
  fun getPlayerTypeString(context: Context?, playerType: PlayerType?): String? {
    return when (playerType) {
      PlayerType.ALL_ROUNDER -> context?.getString(R.string.player_type_all_rounder)
      PlayerType.BATSMAN -> context?.getString(R.string.player_type_batsman)
      PlayerType.BOWLER -> context?.getString(R.string.player_type_bowler)
      PlayerType.CAPTAIN -> context?.getString(R.string.player_type_captain)
      PlayerType.CAPTAIN_AND_ALL_ROUNDER -> context?.getString(R.string.player_type_captain_all_rounder)
      PlayerType.CAPTAIN_AND_BATSMAN -> context?.getString(R.string.player_type_captain_batsman)
      PlayerType.CAPTAIN_AND_BOWLER -> context?.getString(R.string.player_type_captain_bowler)
      PlayerType.CAPTAIN_AND_WICKET_KEEPER -> context?.getString(R.string.player_type_captain_wicket_keeper)
      PlayerType.SUBSTITUTE_PLAYER -> context?.getString(R.string.player_type_substitute)
      PlayerType.WICKET_KEEPER -> context?.getString(R.string.player_type_wicket_keeper)
      else -> null
    }
  }
}
