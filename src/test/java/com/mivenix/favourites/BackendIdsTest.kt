/*
 * Checks how backend ids map to enum constants, including ids with no constant, and how BallByBall
 * derives isWicket from its score types. These are plain JUnit tests with no Android runner.
 */
package com.mivenix.favourites

import com.mivenix.favourites.data.enums.BallByBallTypeEnum
import com.mivenix.favourites.data.enums.LanguageId
import com.mivenix.favourites.data.enums.ParticipantKindEnum
import com.mivenix.favourites.data.models.base.child.BallByBall
import com.mivenix.odds.data.enums.OddsFormat
import com.mivenix.odds.data.enums.OddsRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BackendIdsTest {

    @Test
    fun unknownOrMissingIdsFallBackToTheUnknownOrDefaultValue() {
        // An id with no matching constant must give the fallback constant rather than throw. Here
        // that is 99, -1, 0 or 9L, or the locale "xx", which yields English's id.
        assertEquals(BallByBallTypeEnum.UNKNOWN_BALL_BY_BALL_SCORE, BallByBallTypeEnum.fromId(99))
        assertEquals(ParticipantKindEnum.UNKNOWN_PARTICIPANT_KIND, ParticipantKindEnum.fromId(-1))
        assertEquals(OddsFormat.DECIMAL, OddsFormat.fromId(0))
        assertEquals(OddsRemoteConfig.DISABLED, OddsRemoteConfig.fromId(9L))
        assertEquals(LanguageId.EN.id, LanguageId.getIdFromLocale("xx"))
    }

    @Test
    fun aBallIsAWicketByItsFirstScoreType() {
        // Only the first score type decides. LEG_BYE_OUT first makes a wicket, OUT in second place
        // does not, and a BallByBall with no score types set is not one.
        assertTrue(BallByBall().apply { scoreTypes = listOf(BallByBallTypeEnum.LEG_BYE_OUT.id, 1) }.isWicket)
        assertFalse(BallByBall().apply { scoreTypes = listOf(1, BallByBallTypeEnum.OUT.id) }.isWicket)
        assertFalse(BallByBall().isWicket)
    }
}
