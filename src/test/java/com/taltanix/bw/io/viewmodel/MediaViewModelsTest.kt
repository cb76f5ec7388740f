package com.taltanix.bw.io.viewmodel

import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.SampleBackend
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * The media screens' jobs (news, videos, social posts, fans' posts) through their view models against the backend
 * stand-in's sample data: the app's own topic (sport and language) and those of a match, a team and a stage.
 */
@RunWith(AppTestRunner::class)
class MediaViewModelsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() = SampleBackend.start()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theAppsMediaOfItsSportAndLanguage() {
        // These calls take no arguments: the view models pick the topic from the app's sport and
        // language.
        val news = MediaNewsViewModel(app)
        news.callNewsEndpoint()
        assertEquals(listOf("North City top the table", "East Rovers meet West Athletic tonight"), await { news.liveData.value }.map { it.title })

        val videos = MediaVideosViewModel(app)
        videos.callVideosEndpoint()
        assertEquals(listOf("abc123"), await { videos.liveData.value }.map { it.externalId })

        val social = MediaSocialViewModel(app)
        social.callSocialEndpoint()
        assertEquals(listOf("Derby day!"), await { social.liveData.value }.map { it.text })

        val fans = MediaBetwayFansViewModel(app)
        fans.callNewsEndpoint()
        // The value here is nullable, hence !!; await has already waited for a non-null one.
        assertEquals(listOf("instagram"), await { fans.liveData.value }!!.map { it.service })
    }

    @Test
    fun theMediaOfAMatchATeamAndAStage() {
        val social = MediaSocialViewModel(app)
        // A match's topic takes both team IDs and its start time.
        social.callMatchDetailEndpoint("t1", "t4", "20260101150000")
        assertEquals(listOf("s1"), await { social.liveData.value }.map { it.id })

        val videos = MediaVideosViewModel(app)
        // A team's videos are asked for by its ID alone.
        videos.callTeamDetailEndpoint("t2")
        assertEquals(listOf("v1"), await { videos.liveData.value }.map { it.id })

        // the stage's topic is made of its country and name
        val news = MediaNewsViewModel(app)
        // The stage name comes before the country in the call.
        news.callStageDetailEndpoint("Premier League", "England")
        assertEquals(listOf("n1"), await { news.liveData.value }.map { it.id })
    }
}
