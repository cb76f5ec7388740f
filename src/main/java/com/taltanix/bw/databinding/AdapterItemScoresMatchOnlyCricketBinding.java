/*
 * Keeps typed references to the named child views of the cricket match row so callers can reach
 * them without searching by id again. inflate builds the row from its layout resource, can attach
 * it to a parent, and then hands the root to bind. bind looks up each required child by id and
 * wraps the included sub-layouts (the odds side, the divider and ten score cells) in their own
 * binding objects. It then passes everything to the private constructor, which stores it in final
 * fields. If any required view is absent, bind throws instead of returning a partly filled object.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding;

/**
 * The constructor is private, so bind is the only way to create one, and inflate reaches it
 * through bind. Every field is final, so a binding always refers to the same view tree for its
 * whole life.
 */
public final class AdapterItemScoresMatchOnlyCricketBinding implements ViewBinding {
    /**
     * The row's root, stored as a LinearLayout because bind casts it to that type. It is private
     * and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView awayScore;

    @NonNull
    public final TextView awayTeamName;

    /**
     * A nested binding for the included odds-side layout, so that layout's children are reached
     * through this object and not through the row's root.
     */
    @NonNull
    public final AdapterComponentOddsSideBinding compOdds;

    /**
     * A nested binding for the included divider layout, built the same way as compOdds.
     */
    @NonNull
    public final AdapterComponentDividerBinding divider;

    @NonNull
    public final ImageView favouriteIcon;

    @NonNull
    public final LinearLayout favouriteLayout;

    @NonNull
    public final TextView homeScore;

    @NonNull
    public final TextView homeTeamName;

    @NonNull
    public final ImageView imageAwayBall;

    @NonNull
    public final ImageView imageHomeBall;

    @NonNull
    public final LinearLayout layoutWinStatus;

    @NonNull
    public final LinearLayout llStatusMainAway;

    @NonNull
    public final LinearLayout llStatusMainHome;

    /**
     * This field is typed as a plain View because bind looks it up as View, so the layout may use
     * any view class for this id.
     */
    @NonNull
    public final View marginRight;

    @NonNull
    public final TextView matchComment;

    @NonNull
    public final TextView matchCrr;

    @NonNull
    public final TextView matchInfo;

    @NonNull
    public final LinearLayout scores;

    /**
     * The ten setNAway and setNHome fields (N from 1 to 5) each wrap a separate instance of the
     * same ComponentScoreChars2Binding layout. Each of the ten has its own id, so the five
     * home/away pairs stay distinct even though they share one child layout.
     */
    @NonNull
    public final ComponentScoreChars2Binding set1Away;

    @NonNull
    public final ComponentScoreChars2Binding set1Home;

    @NonNull
    public final ComponentScoreChars2Binding set2Away;

    @NonNull
    public final ComponentScoreChars2Binding set2Home;

    @NonNull
    public final ComponentScoreChars2Binding set3Away;

    @NonNull
    public final ComponentScoreChars2Binding set3Home;

    @NonNull
    public final ComponentScoreChars2Binding set4Away;

    @NonNull
    public final ComponentScoreChars2Binding set4Home;

    @NonNull
    public final ComponentScoreChars2Binding set5Away;

    @NonNull
    public final ComponentScoreChars2Binding set5Home;

    /**
     * This is the LinearLayout with id sets. It is a different object from the ten per-set
     * bindings above, which bind resolves by their own ids.
     */
    @NonNull
    public final LinearLayout sets;

    @NonNull
    public final TextView textViewStatus;

    @NonNull
    public final TextView textViewWinStatus;

    @NonNull
    public final TextView tvChannels;

    @NonNull
    public final TextView tvStatusMainAway;

    @NonNull
    public final TextView tvStatusMainHome;

    @NonNull
    public final ImageView videoIcon;

    /**
     * Stores the references without checking them, because bind passes only lookups it has already
     * found to be non-null. Twelve parameters are TextView and ten are
     * ComponentScoreChars2Binding, so swapping two arguments of the same type still compiles but
     * wires a field to the wrong view. The argument order in bind's call must match this signature
     * exactly.
     */
    private AdapterItemScoresMatchOnlyCricketBinding(@NonNull LinearLayout rootView,
            @NonNull TextView awayScore, @NonNull TextView awayTeamName,
            @NonNull AdapterComponentOddsSideBinding compOdds,
            @NonNull AdapterComponentDividerBinding divider, @NonNull ImageView favouriteIcon,
            @NonNull LinearLayout favouriteLayout, @NonNull TextView homeScore,
            @NonNull TextView homeTeamName, @NonNull ImageView imageAwayBall,
            @NonNull ImageView imageHomeBall, @NonNull LinearLayout layoutWinStatus,
            @NonNull LinearLayout llStatusMainAway, @NonNull LinearLayout llStatusMainHome,
            @NonNull View marginRight, @NonNull TextView matchComment, @NonNull TextView matchCrr,
            @NonNull TextView matchInfo, @NonNull LinearLayout scores,
            @NonNull ComponentScoreChars2Binding set1Away,
            @NonNull ComponentScoreChars2Binding set1Home,
            @NonNull ComponentScoreChars2Binding set2Away,
            @NonNull ComponentScoreChars2Binding set2Home,
            @NonNull ComponentScoreChars2Binding set3Away,
            @NonNull ComponentScoreChars2Binding set3Home,
            @NonNull ComponentScoreChars2Binding set4Away,
            @NonNull ComponentScoreChars2Binding set4Home,
            @NonNull ComponentScoreChars2Binding set5Away,
            @NonNull ComponentScoreChars2Binding set5Home, @NonNull LinearLayout sets,
            @NonNull TextView textViewStatus, @NonNull TextView textViewWinStatus,
            @NonNull TextView tvChannels, @NonNull TextView tvStatusMainAway,
            @NonNull TextView tvStatusMainHome, @NonNull ImageView videoIcon) {
        this.rootView = rootView;
        this.awayScore = awayScore;
        this.awayTeamName = awayTeamName;
        this.compOdds = compOdds;
        this.divider = divider;
        this.favouriteIcon = favouriteIcon;
        this.favouriteLayout = favouriteLayout;
        this.homeScore = homeScore;
        this.homeTeamName = homeTeamName;
        this.imageAwayBall = imageAwayBall;
        this.imageHomeBall = imageHomeBall;
        this.layoutWinStatus = layoutWinStatus;
        this.llStatusMainAway = llStatusMainAway;
        this.llStatusMainHome = llStatusMainHome;
        this.marginRight = marginRight;
        this.matchComment = matchComment;
        this.matchCrr = matchCrr;
        this.matchInfo = matchInfo;
        this.scores = scores;
        this.set1Away = set1Away;
        this.set1Home = set1Home;
        this.set2Away = set2Away;
        this.set2Home = set2Home;
        this.set3Away = set3Away;
        this.set3Home = set3Home;
        this.set4Away = set4Away;
        this.set4Home = set4Home;
        this.set5Away = set5Away;
        this.set5Home = set5Home;
        this.sets = sets;
        this.textViewStatus = textViewStatus;
        this.textViewWinStatus = textViewWinStatus;
        this.tvChannels = tvChannels;
        this.tvStatusMainAway = tvStatusMainAway;
        this.tvStatusMainHome = tvStatusMainHome;
        this.videoIcon = videoIcon;
    }

    /**
     * Part of the ViewBinding contract. It returns the root narrowed to LinearLayout, so callers
     * can use LinearLayout methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The root is therefore inflated without a parent to resolve
     * its layout params, and the caller must add getRoot to a view hierarchy itself.
     */
    @NonNull
    public static AdapterItemScoresMatchOnlyCricketBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemScoresMatchOnlyCricketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, even when attachToParent is true, so it returns the
        // layout's own root rather than the parent. When parent is not null it is still used to
        // build the root's LayoutParams.
        View root = inflater.inflate(R.layout.adapter_item_scores_match_only_cricket, parent, false);
        // When attachToParent is true, parent must not be null, or the addView call below throws a
        // NullPointerException. The root is added as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only below root, so it yields the same references whether or not the root
        // was just attached to a parent.
        return bind(root);
    }

    /**
     * Works on a root that is already inflated, for example one reused by a list adapter. It
     * checks the children in the order they are written and fails at the first absent one.
     */
    @NonNull
    public static AdapterItemScoresMatchOnlyCricketBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed. Only the return at the end of the block skips the throw below. For example, if
        // awayScore is found but awayTeamName is not, id equals R.id.awayTeamName at the break,
        // and the exception names that resource.
        missingId: {
            // findChildViewById returns null when no view below rootView has this id, and that
            // null is what sends control out of the block.
            id = R.id.awayScore;
            TextView awayScore = ViewBindings.findChildViewById(rootView, id);
            if (awayScore == null) {
                break missingId;
            }

            id = R.id.awayTeamName;
            TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
            if (awayTeamName == null) {
                break missingId;
            }

            id = R.id.compOdds;
            // The odds-side include is looked up as a plain View, because its concrete type
            // belongs to the nested binding that wraps it next.
            View compOdds = ViewBindings.findChildViewById(rootView, id);
            if (compOdds == null) {
                break missingId;
            }
            // The nested bind runs as soon as its root is found, before the later lookups. This
            // method has no catch, so if that bind throws for one of its own children, the
            // exception passes through unchanged and the missing-id message below is not produced.
            AdapterComponentOddsSideBinding binding_compOdds = AdapterComponentOddsSideBinding.bind(compOdds);

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // The divider include is wrapped in the same way as compOdds, by the binding class
            // from the root.databinding package.
            AdapterComponentDividerBinding binding_divider = AdapterComponentDividerBinding.bind(divider);

            id = R.id.favouriteIcon;
            ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favouriteIcon == null) {
                break missingId;
            }

            id = R.id.favouriteLayout;
            LinearLayout favouriteLayout = ViewBindings.findChildViewById(rootView, id);
            if (favouriteLayout == null) {
                break missingId;
            }

            id = R.id.homeScore;
            TextView homeScore = ViewBindings.findChildViewById(rootView, id);
            if (homeScore == null) {
                break missingId;
            }

            id = R.id.homeTeamName;
            TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamName == null) {
                break missingId;
            }

            id = R.id.imageAwayBall;
            ImageView imageAwayBall = ViewBindings.findChildViewById(rootView, id);
            if (imageAwayBall == null) {
                break missingId;
            }

            id = R.id.imageHomeBall;
            ImageView imageHomeBall = ViewBindings.findChildViewById(rootView, id);
            if (imageHomeBall == null) {
                break missingId;
            }

            id = R.id.layoutWinStatus;
            LinearLayout layoutWinStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutWinStatus == null) {
                break missingId;
            }

            id = R.id.llStatusMainAway;
            LinearLayout llStatusMainAway = ViewBindings.findChildViewById(rootView, id);
            if (llStatusMainAway == null) {
                break missingId;
            }

            id = R.id.llStatusMainHome;
            LinearLayout llStatusMainHome = ViewBindings.findChildViewById(rootView, id);
            if (llStatusMainHome == null) {
                break missingId;
            }

            // Looked up as a View to match the field's type, so the lookup succeeds whatever view
            // class carries this id.
            id = R.id.marginRight;
            View marginRight = ViewBindings.findChildViewById(rootView, id);
            if (marginRight == null) {
                break missingId;
            }

            id = R.id.matchComment;
            TextView matchComment = ViewBindings.findChildViewById(rootView, id);
            if (matchComment == null) {
                break missingId;
            }

            id = R.id.matchCrr;
            TextView matchCrr = ViewBindings.findChildViewById(rootView, id);
            if (matchCrr == null) {
                break missingId;
            }

            id = R.id.matchInfo;
            TextView matchInfo = ViewBindings.findChildViewById(rootView, id);
            if (matchInfo == null) {
                break missingId;
            }

            id = R.id.scores;
            LinearLayout scores = ViewBindings.findChildViewById(rootView, id);
            if (scores == null) {
                break missingId;
            }

            // Each score cell follows a find, check, then bind pattern. A missing cell stops the
            // lookups at that cell's id, and set1Away is checked before set1Home.
            id = R.id.set1Away;
            View set1Away = ViewBindings.findChildViewById(rootView, id);
            if (set1Away == null) {
                break missingId;
            }
            // Each ComponentScoreChars2Binding.bind call gets a different root, so the ten score
            // cells never share a binding instance.
            ComponentScoreChars2Binding binding_set1Away = ComponentScoreChars2Binding.bind(set1Away);

            id = R.id.set1Home;
            View set1Home = ViewBindings.findChildViewById(rootView, id);
            if (set1Home == null) {
                break missingId;
            }
            ComponentScoreChars2Binding binding_set1Home = ComponentScoreChars2Binding.bind(set1Home);

            id = R.id.set2Away;
            View set2Away = ViewBindings.findChildViewById(rootView, id);
            if (set2Away == null) {
                break missingId;
            }
            ComponentScoreChars2Binding binding_set2Away = ComponentScoreChars2Binding.bind(set2Away);

            id = R.id.set2Home;
            View set2Home = ViewBindings.findChildViewById(rootView, id);
            if (set2Home == null) {
                break missingId;
            }
            ComponentScoreChars2Binding binding_set2Home = ComponentScoreChars2Binding.bind(set2Home);

            id = R.id.set3Away;
            View set3Away = ViewBindings.findChildViewById(rootView, id);
            if (set3Away == null) {
                break missingId;
            }
            ComponentScoreChars2Binding binding_set3Away = ComponentScoreChars2Binding.bind(set3Away);

            id = R.id.set3Home;
            View set3Home = ViewBindings.findChildViewById(rootView, id);
            if (set3Home == null) {
                break missingId;
            }
            ComponentScoreChars2Binding binding_set3Home = ComponentScoreChars2Binding.bind(set3Home);

            id = R.id.set4Away;
            View set4Away = ViewBindings.findChildViewById(rootView, id);
            if (set4Away == null) {
                break missingId;
            }
            ComponentScoreChars2Binding binding_set4Away = ComponentScoreChars2Binding.bind(set4Away);

            id = R.id.set4Home;
            View set4Home = ViewBindings.findChildViewById(rootView, id);
            if (set4Home == null) {
                break missingId;
            }
            ComponentScoreChars2Binding binding_set4Home = ComponentScoreChars2Binding.bind(set4Home);

            id = R.id.set5Away;
            View set5Away = ViewBindings.findChildViewById(rootView, id);
            if (set5Away == null) {
                break missingId;
            }
            ComponentScoreChars2Binding binding_set5Away = ComponentScoreChars2Binding.bind(set5Away);

            id = R.id.set5Home;
            View set5Home = ViewBindings.findChildViewById(rootView, id);
            if (set5Home == null) {
                break missingId;
            }
            // After the last score cell, the remaining lookups are plain views that need no nested
            // binding.
            ComponentScoreChars2Binding binding_set5Home = ComponentScoreChars2Binding.bind(set5Home);

            id = R.id.sets;
            LinearLayout sets = ViewBindings.findChildViewById(rootView, id);
            if (sets == null) {
                break missingId;
            }

            id = R.id.textViewStatus;
            TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewStatus == null) {
                break missingId;
            }

            id = R.id.textViewWinStatus;
            TextView textViewWinStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewWinStatus == null) {
                break missingId;
            }

            id = R.id.tvChannels;
            TextView tvChannels = ViewBindings.findChildViewById(rootView, id);
            if (tvChannels == null) {
                break missingId;
            }

            id = R.id.tvStatusMainAway;
            TextView tvStatusMainAway = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusMainAway == null) {
                break missingId;
            }

            id = R.id.tvStatusMainHome;
            TextView tvStatusMainHome = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusMainHome == null) {
                break missingId;
            }

            // This is the last required view. Once it is found, every local passed to the
            // constructor is non-null.
            id = R.id.videoIcon;
            ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }

            // The cast happens only after every lookup has succeeded. A root that is not a
            // LinearLayout therefore fails here with a ClassCastException rather than the
            // missing-view error. The arguments follow the constructor's parameter order one for
            // one.
            return new AdapterItemScoresMatchOnlyCricketBinding((LinearLayout) rootView, awayScore,
                    awayTeamName, binding_compOdds, binding_divider, favouriteIcon, favouriteLayout,
                    homeScore, homeTeamName, imageAwayBall, imageHomeBall, layoutWinStatus,
                    llStatusMainAway, llStatusMainHome, marginRight, matchComment, matchCrr,
                    matchInfo, scores, binding_set1Away, binding_set1Home, binding_set2Away,
                    binding_set2Home, binding_set3Away, binding_set3Home, binding_set4Away,
                    binding_set4Home, binding_set5Away, binding_set5Home, sets, textViewStatus,
                    textViewWinStatus, tvChannels, tvStatusMainAway, tvStatusMainHome, videoIcon);
        }
        // Reached only through a break, so id is the first required id that could not be found.
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException whose message ends with the missing
        // id's resource name, and this method never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
