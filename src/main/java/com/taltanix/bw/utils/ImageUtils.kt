/*
 * Loads images into Android views through Glide from URLs, files, URIs or bitmaps, and swaps fixed
 * drawables for expand and favourite states. Id-based helpers build their URLs with RootConfig or
 * MainRetrofitUrl, and several of them take the sport from SportWrapper's active sport. Each
 * helper starts its own Glide request from the view's context. Many return without a request when
 * the view or source is null or empty. Remote URLs are mostly disk-cached with
 * DiskCacheStrategy.ALL, while local files, URIs and bitmaps use NONE. ImageViewLoadingListener
 * reports the result of the URI loader.
 */
package com.taltanix.bw.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions.circleCropTransform
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.taltanix.bw.R
import com.taltanix.bw.api.retrofit.main.MainRetrofitUrl
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.constants.RootConfig
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.utils.ImageViewUtils
import com.mivenix.favourites.utils.GlideUtils
import java.io.File
import kotlin.jvm.JvmStatic

object ImageUtils {

    /**
     * preload image
     * @param context
     * @param url
     */
    fun preloadImage(context: Context, url: String?) {
        // A null or empty url starts no request. Otherwise the image is fetched into Glide's
        // caches without a target, so later loads of the same url can be served from them.
        if (!url.isNullOrEmpty()) {
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
        }
    }

    /**
     * show background from url
     * @param linearLayout
     * @param url
     */
    fun setBackground(linearLayout: LinearLayout, url: String?) {
        if (!url.isNullOrEmpty()) {
            // A LinearLayout is not an ImageView, so the bitmap is loaded into a CustomTarget and
            // set as the background once it is ready.
            Glide.with(linearLayout.context)
                .asBitmap()
                .load(url)
                .into(object : CustomTarget<Bitmap>() {
                    // Nothing happens on clear, so the last background set stays on the layout.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        linearLayout.background = BitmapDrawable(linearLayout.context.resources, resource)
                    }

                })
        }
    }

    /**
     * show image from url
     * @param imageView
     * @param url
     */
    fun setImage(imageView: ImageView?, url: String?) {
        // If the view is null or the url is empty, no request is made and the view keeps whatever
        // it showed before.
        if (imageView != null && !url.isNullOrEmpty()) {
            Glide.with(imageView.context).load(url).centerCrop().into(imageView)
        }
    }

    /**
     * show image from file
     * @param imageView
     * @param file
     * @param placeHolder
     */
    fun setImage(imageView: ImageView?, file: File?, placeHolder: Int) {
        // DiskCacheStrategy.NONE keeps the file's content out of the disk cache. If decoding
        // fails, the placeholder resource is shown as the error image.
        if (imageView != null && file != null) {
            Glide.with(imageView.context)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .error(placeHolder)
                .into(imageView)
        }
    }

    /**
     * show image from url with custom placeholder
     * @param imageView
     * @param url
     * @param placeHolder
     */
    fun setImage(imageView: ImageView?, url: String?, placeHolder: Int) {
        if (imageView != null && !url.isNullOrEmpty()) {
            // This matches the plain url overload, but it also caches every form on disk and shows
            // placeholder when loading fails.
            Glide.with(imageView.context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().error(placeHolder)                .into(imageView)
        }
    }

    /**
     * show circular image from url with custom placeholder
     * @param imageView
     * @param url
     * @param placeHolder
     */
    fun setCircleImage(imageView: ImageView?, url: String?, placeHolder: Int) {
        // The url is not checked here, unlike setImage, so a null or empty value is passed on to
        // Glide.
        if (imageView != null) {
            Glide.with(imageView.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .error(placeHolder)
                .transform(CircleCrop())
                .into(imageView)
        }
    }

    /**
     * show circular image from bitmap with custom placeholder
     * @param imageView
     * @param bitmap
     * @param placeHolder
     */
    fun setCircleImage(imageView: ImageView?, bitmap: Bitmap?, placeHolder: Int) {
        if (imageView != null) {
            // An in-memory bitmap goes through the same circle crop and error drawable, with no
            // disk caching.
            Glide.with(imageView.context)
                .load(bitmap)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .error(placeHolder)
                .transform(CircleCrop())
                .into(imageView)
        }
    }

    /**
     * show image from uri with callback
     * @param imageView
     * @param uri
     */
    fun setImageWithoutCacheWithListener(imageView: ImageView?, uri: Uri?, listener: ImageViewLoadingListener) {
        if (imageView != null && uri != null) {
            // A CustomTarget is used instead of the view itself, so the drawable is set by hand
            // and the listener learns how the load ended. If the view or uri is null, neither
            // callback is called.
            Glide.with(imageView.context)
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        imageView.setImageDrawable(resource)
                        listener.onImageLoaded()
                    }

                    // On failure the view keeps its previous drawable and only the listener is
                    // told.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        listener.onImageLoadFailed()
                    }

                    // Nothing happens on clear, so the drawable set in onResourceReady stays in
                    // the view.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        }
    }

    /**
     * show image for cricket player
     * @param imageView
     * @param playerId
     */
    fun setPlayerCricketImage(imageView: ImageView, playerId: String?) {
        // playerId is passed on unchecked. The light player placeholder is shown while the
        // circle-cropped image loads.
        Glide.with(imageView.context)
            .load(RootConfig.getCricketPlayerUrl(playerId))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_placeholder_player_light)
            .apply(circleCropTransform())
            .into(imageView)
    }

    /**
     * show image for team
     * @param imageView
     * @param id
     */
    @Deprecated(
        "Replaced",
        ReplaceWith("setTeamImage(imageView: ImageView?, id: String?, isPlaceHolder: Boolean)")
    )
    /**
     * This forwards to the Boolean overload with the placeholder enabled, so the team image is
     * resolved for the active sport.
     */
    fun setTeamImageWithPlaceholder(imageView: ImageView?, id: String?) {
        setTeamImageWithPlaceholder(imageView, id, true)
    }

    fun setTeamImage(imageView: ImageView?, id: String?, sport: Sport) {
        if (imageView == null) return
        // The resolved url is also used as the Glide signature, so cache entries are keyed by that
        // url string.
        val imageUrl = RootConfig.getTeamImageUrl(id, sport)

        Glide.with(imageView.context)
            .load(imageUrl)
            .signature(ObjectKey(imageUrl))
            .into(imageView)
    }

    fun setTeamImageWithPlaceholder(imageView: ImageView?, id: String?, sport: Sport) {
        if (imageView == null) return
        val imageUrl = RootConfig.getTeamImageUrl(id, sport)

        Glide.with(imageView.context)
            .load(imageUrl)
            .placeholder(R.drawable.ic_placeholder_team)
            .signature(ObjectKey(imageUrl))
            .into(imageView)
    }

    fun setTeamImageWithPlaceholder(imageView: ImageView?, id: String?, isPlaceHolder: Boolean) {
        if (imageView == null) return
        // This overload takes its sport from SportWrapper instead of a parameter.
        val imageUrl = RootConfig.getTeamImageUrl(id, SportWrapper.getActiveSport())

        Glide.with(imageView.context)
            .load(imageUrl)
            .placeholder(if (isPlaceHolder) R.drawable.ic_placeholder_team else 0)
            .signature(ObjectKey(imageUrl))
            .into(imageView)
    }

    /**
     * show country image with circle crop
     * @param imageView
     * @param id
     */
    @JvmStatic
    fun setCountryImageCircle(imageView: ImageView?, id: String?) {
        if (imageView != null) {
            // with(GlideUtils) brings that object's loadCircularImage extension into scope for the
            // ImageView. It receives the country url together with the 1f and Color.BLACK
            // arguments.
            with(GlideUtils) { imageView.loadCircularImage(
                RootConfig.getCountryImageUrl(id), 1f, Color.BLACK) }
        }
    }

    /**
     * show media image with sport news placeholder
     * @param imageView
     * @param url
     * @param position
     */
    fun showMediaImage(imageView: ImageView, url: String?, position: Int) {
        // A null or empty url sets the placeholder directly without starting Glide. Both branches
        // get the placeholder from SportWrapper, based on the view's context and position.
        if (!url.isNullOrEmpty()) {
            Glide.with(imageView.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .error(SportWrapper.getSportNewsPlaceHolder(imageView.context, position))
                .into(imageView)
        } else {
            ImageViewUtils.setCustomImageDrawable(imageView, SportWrapper.getSportNewsPlaceHolder(imageView.context, position))
        }
    }

    /**
     * show onboarding image
     * @param imageView
     * @param url
     */
    fun showOnboardingImage(imageView: ImageView?, url: String?) {
        if (imageView != null) {
            // The url is not checked. fitCenter scales the image to fit inside the view, keeping
            // its aspect ratio.
            Glide.with(imageView.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .into(imageView)
        }
    }

    /**
     * set team image with circle crop
     * @param imageView
     * @param id
     */
    fun setTeamImageCircle(imageView: ImageView, id: String?) {
        // imageView and id are not null-checked. The team url uses the active sport.
        Glide.with(imageView.context)
            .load(RootConfig.getTeamImageUrl(id, SportWrapper.getActiveSport()))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(circleCropTransform())
            .into(imageView)
    }

    /**
     * set stage image with circle crop
     * @param imageView
     * @param id
     */
    fun setStageImageCircle(imageView: ImageView?, id: String?) {
        // A null view or id starts no load.
        if (imageView != null && id != null) {
            Glide.with(imageView.context)
                .load(RootConfig.getStageImageUrl(id))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placeholder_flag_dark)
                .apply(circleCropTransform())
                .into(imageView)
        }
    }

    /**
     * set stage image with circle crop
     * @param imageView
     * @param team
     */
    fun setStageImageCircle(imageView: ImageView?, team: Team) {
        if (imageView != null) {
            // The team's cFlag country flag is preferred. Without it, the call falls back to the
            // stage image for teamId, which loads nothing when teamId is null.
            if (team.cFlag != null) {
                Glide.with(imageView.context)
                    .load(RootConfig.getCountryFlagImageUrl(team.cFlag!!))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(circleCropTransform())
                    .placeholder(R.drawable.ic_placeholder_flag_dark)
                    .into(imageView)
            } else {
                setStageImageCircle(imageView, team.teamId)
            }
        }
    }

    /**
     * set expandable icon
     * @param imageView
     * @param isExpanded
     */
    @JvmStatic
    fun setExpandableIcon(imageView: ImageView?, isExpanded: Boolean) {
        // The safe call makes a null imageView a no-op. Otherwise isExpanded picks the down arrow
        // and false picks the right arrow.
        if (isExpanded) {
            imageView?.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.ic_baseline_arrow_down))
        } else {
            imageView?.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.ic_baseline_arrow_right))
        }
    }

    /**
     * set favourite icon for stage
     * @param imageView
     * @param isFavourite
     */
    @JvmStatic
    fun setFavouriteIconStage(imageView: ImageView?, isFavourite: Boolean) {
        // The same pattern is repeated for stage, team and match favourites: the selected drawable
        // when isFavourite is true, otherwise the unselected one, and nothing when the view is
        // null.
        if (isFavourite) {
            imageView?.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.ic_favourite_stage_selected))
        } else {
            imageView?.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.ic_favourite_stage_unselected))
        }
    }

    fun setFavouriteIconTeam(imageView: ImageView?, isFavourite: Boolean) {
        if (isFavourite) {
            imageView?.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.ic_favourite_team_selected))
        } else {
            imageView?.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.ic_favourite_team_unselected))
        }
    }

    fun setFavouriteIconMatch(imageView: ImageView?, isFavourite: Boolean) {
        if (isFavourite) {
            imageView?.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.ic_favourite_match_selected))
        } else {
            imageView?.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.ic_favourite_match_unselected))
        }
    }

    /**
     * set cricket batsman image
     * @param imageView
     * @param match
     */
    fun setCricketBatsmanImage(imageView: ImageView?, match: Match?) {
        // This needs a view, a match and match.isValid. Only activeTeam values 0 and 1 load an
        // image; any other value leaves the view untouched.
        if (imageView == null || match == null || !match.isValid) return
        when (match.activeTeam) {
            0 -> {
                // The batsman image uses the jersey of the active team. For example, activeTeam 0
                // reads teams[0].jerseyId.
                setImage(
                    imageView,
                    MainRetrofitUrl.getCricketBatsmanImageUrl(match.teams!![0].jerseyId!!, match.matchType),
                    R.drawable.placeholder_cricket_batsman
                )
            }
            1 -> {
                setImage(
                    imageView,
                    MainRetrofitUrl.getCricketBatsmanImageUrl(match.teams!![1].jerseyId!!, match.matchType),
                    R.drawable.placeholder_cricket_batsman
                )
            }
        }
    }

    /**
     * set cricket bowler image
     * @param imageView
     * @param match
     */
    fun setCricketBowlerImage(imageView: ImageView?, match: Match?) {
        if (imageView == null || match == null || !match.isValid) return
        when (match.activeTeam) {
            0 -> {
                // The bowler image uses the other team's jersey. For example, activeTeam 0 reads
                // teams[1], and activeTeam 1 reads teams[0].
                setImage(
                    imageView,
                    MainRetrofitUrl.getCricketBowlerImageUrl(match.teams!![1].jerseyId!!, match.matchType),
                    R.drawable.placeholder_cricket_bowler
                )
            }
            1 -> {
                setImage(
                    imageView,
                    MainRetrofitUrl.getCricketBowlerImageUrl(match.teams!![0].jerseyId!!, match.matchType),
                    R.drawable.placeholder_cricket_bowler
                )
            }
        }
    }

    /**
     * interface ImageViewLoadingListener
     */
    interface ImageViewLoadingListener {
        /**
         * Called after the loaded drawable has been set on the view.
         */
        fun onImageLoaded()
        /**
         * Called when the URI load fails, with the view left unchanged.
         */
        fun onImageLoadFailed()
    }
}
