/*
 * Binds the views of layout adapter_item_prediction, one prediction row. inflate inflates the
 * layout without attaching it and passes the root to bind, which finds each of the 23 required
 * views by id and builds the binding. If any view is missing, bind throws, naming the first
 * missing id. The fields fall into two groups by name: the predictionsPartVote group, with titles,
 * the vote1, voteX and vote2 containers and their icons and texts, and the predictionsPartVoted
 * group, with titles, icons, percentage texts and a ProgressBar for team 1, the draw and team 2.
 * The root must be a LinearLayout, because bind casts it.
 */
package com.mivenix.predictions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivenix.predictions.R;

public final class AdapterItemPredictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container of the vote part; its counterpart predictionsPartVoted holds the result part, and
   * both are looked up, so the layout must contain both.
   */
  @NonNull
  public final LinearLayout predictionsPartVote;

  @NonNull
  public final LinearLayout predictionsPartVoted;

  @NonNull
  public final TextView predictionsVoteTitle1;

  @NonNull
  public final TextView predictionsVoteTitle2;

  @NonNull
  public final TextView predictionsVotedTitle1;

  @NonNull
  public final TextView predictionsVotedTitle2;

  /**
   * vote1, vote2 and voteX are the three choice containers; each has a child view found separately
   * by id (an icon and team text for 1 and 2, a draw text for X).
   */
  @NonNull
  public final LinearLayout vote1;

  @NonNull
  public final ImageView vote1Icon;

  @NonNull
  public final TextView vote1Team;

  @NonNull
  public final LinearLayout vote2;

  @NonNull
  public final ImageView vote2Icon;

  @NonNull
  public final TextView vote2Team;

  @NonNull
  public final LinearLayout voteX;

  @NonNull
  public final TextView voteXDraw;

  /**
   * The voted part has icons only for teams 1 and 2; the draw result has a container, votedDraw,
   * plus its percent and progress views.
   */
  @NonNull
  public final ImageView voted1Icon;

  @NonNull
  public final ImageView voted2Icon;

  @NonNull
  public final LinearLayout votedDraw;

  @NonNull
  public final TextView votedDrawPercent;

  /**
   * Each result pairs a TextView for the percentage with a ProgressBar, for the draw here and for
   * teams 1 and 2 below.
   */
  @NonNull
  public final ProgressBar votedDrawProgress;

  @NonNull
  public final TextView votedTeam1Percent;

  @NonNull
  public final ProgressBar votedTeam1Progress;

  @NonNull
  public final TextView votedTeam2Percent;

  @NonNull
  public final ProgressBar votedTeam2Progress;

  /**
   * Private, so bind is the only way to obtain a binding, and every argument has been checked for
   * null before it gets here.
   */
  private AdapterItemPredictionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout predictionsPartVote, @NonNull LinearLayout predictionsPartVoted, @NonNull TextView predictionsVoteTitle1, @NonNull TextView predictionsVoteTitle2, @NonNull TextView predictionsVotedTitle1, @NonNull TextView predictionsVotedTitle2, @NonNull LinearLayout vote1, @NonNull ImageView vote1Icon, @NonNull TextView vote1Team, @NonNull LinearLayout vote2, @NonNull ImageView vote2Icon, @NonNull TextView vote2Team, @NonNull LinearLayout voteX, @NonNull TextView voteXDraw, @NonNull ImageView voted1Icon, @NonNull ImageView voted2Icon, @NonNull LinearLayout votedDraw, @NonNull TextView votedDrawPercent, @NonNull ProgressBar votedDrawProgress, @NonNull TextView votedTeam1Percent, @NonNull ProgressBar votedTeam1Progress, @NonNull TextView votedTeam2Percent, @NonNull ProgressBar votedTeam2Progress) {
    this.rootView = rootView;
    this.predictionsPartVote = predictionsPartVote;
    this.predictionsPartVoted = predictionsPartVoted;
    this.predictionsVoteTitle1 = predictionsVoteTitle1;
    this.predictionsVoteTitle2 = predictionsVoteTitle2;
    this.predictionsVotedTitle1 = predictionsVotedTitle1;
    this.predictionsVotedTitle2 = predictionsVotedTitle2;
    this.vote1 = vote1;
    this.vote1Icon = vote1Icon;
    this.vote1Team = vote1Team;
    this.vote2 = vote2;
    this.vote2Icon = vote2Icon;
    this.vote2Team = vote2Team;
    this.voteX = voteX;
    this.voteXDraw = voteXDraw;
    this.voted1Icon = voted1Icon;
    this.voted2Icon = voted2Icon;
    this.votedDraw = votedDraw;
    this.votedDrawPercent = votedDrawPercent;
    this.votedDrawProgress = votedDrawProgress;
    this.votedTeam1Percent = votedTeam1Percent;
    this.votedTeam1Progress = votedTeam1Progress;
    this.votedTeam2Percent = votedTeam2Percent;
    this.votedTeam2Progress = votedTeam2Progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static AdapterItemPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; when attachToParent
    // is true the root is added afterwards, and parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.adapter_item_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPredictionBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a lookup fails and breaks out of the block,
    // the code after it knows which view was missing.
    int id;
    missingId: {
      id = R.id.predictionsPartVote;
      // Each lookup searches the root's descendants and yields null when the id is absent; lookups
      // run in declaration order, so if both predictionsPartVote and vote1 are missing, the error
      // names predictionsPartVote.
      LinearLayout predictionsPartVote = ViewBindings.findChildViewById(rootView, id);
      if (predictionsPartVote == null) {
        break missingId;
      }

      id = R.id.predictionsPartVoted;
      LinearLayout predictionsPartVoted = ViewBindings.findChildViewById(rootView, id);
      if (predictionsPartVoted == null) {
        break missingId;
      }

      id = R.id.predictionsVoteTitle1;
      TextView predictionsVoteTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (predictionsVoteTitle1 == null) {
        break missingId;
      }

      id = R.id.predictionsVoteTitle2;
      TextView predictionsVoteTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (predictionsVoteTitle2 == null) {
        break missingId;
      }

      id = R.id.predictionsVotedTitle1;
      TextView predictionsVotedTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (predictionsVotedTitle1 == null) {
        break missingId;
      }

      id = R.id.predictionsVotedTitle2;
      TextView predictionsVotedTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (predictionsVotedTitle2 == null) {
        break missingId;
      }

      // The vote part's three choices are checked in the order 1, 2, X, each container before its
      // children.
      id = R.id.vote1;
      LinearLayout vote1 = ViewBindings.findChildViewById(rootView, id);
      if (vote1 == null) {
        break missingId;
      }

      id = R.id.vote1Icon;
      ImageView vote1Icon = ViewBindings.findChildViewById(rootView, id);
      if (vote1Icon == null) {
        break missingId;
      }

      id = R.id.vote1Team;
      TextView vote1Team = ViewBindings.findChildViewById(rootView, id);
      if (vote1Team == null) {
        break missingId;
      }

      id = R.id.vote2;
      LinearLayout vote2 = ViewBindings.findChildViewById(rootView, id);
      if (vote2 == null) {
        break missingId;
      }

      id = R.id.vote2Icon;
      ImageView vote2Icon = ViewBindings.findChildViewById(rootView, id);
      if (vote2Icon == null) {
        break missingId;
      }

      id = R.id.vote2Team;
      TextView vote2Team = ViewBindings.findChildViewById(rootView, id);
      if (vote2Team == null) {
        break missingId;
      }

      id = R.id.voteX;
      LinearLayout voteX = ViewBindings.findChildViewById(rootView, id);
      if (voteX == null) {
        break missingId;
      }

      id = R.id.voteXDraw;
      TextView voteXDraw = ViewBindings.findChildViewById(rootView, id);
      if (voteXDraw == null) {
        break missingId;
      }

      // From here on, the result part's views are checked; a layout variant without them fails
      // here even if the whole vote part was found.
      id = R.id.voted1Icon;
      ImageView voted1Icon = ViewBindings.findChildViewById(rootView, id);
      if (voted1Icon == null) {
        break missingId;
      }

      id = R.id.voted2Icon;
      ImageView voted2Icon = ViewBindings.findChildViewById(rootView, id);
      if (voted2Icon == null) {
        break missingId;
      }

      id = R.id.votedDraw;
      LinearLayout votedDraw = ViewBindings.findChildViewById(rootView, id);
      if (votedDraw == null) {
        break missingId;
      }

      id = R.id.votedDrawPercent;
      TextView votedDrawPercent = ViewBindings.findChildViewById(rootView, id);
      if (votedDrawPercent == null) {
        break missingId;
      }

      // The ProgressBar lookups use the same generic search, so a view with this id but another
      // type fails at assignment rather than returning null.
      id = R.id.votedDrawProgress;
      ProgressBar votedDrawProgress = ViewBindings.findChildViewById(rootView, id);
      if (votedDrawProgress == null) {
        break missingId;
      }

      id = R.id.votedTeam1Percent;
      TextView votedTeam1Percent = ViewBindings.findChildViewById(rootView, id);
      if (votedTeam1Percent == null) {
        break missingId;
      }

      id = R.id.votedTeam1Progress;
      ProgressBar votedTeam1Progress = ViewBindings.findChildViewById(rootView, id);
      if (votedTeam1Progress == null) {
        break missingId;
      }

      id = R.id.votedTeam2Percent;
      TextView votedTeam2Percent = ViewBindings.findChildViewById(rootView, id);
      if (votedTeam2Percent == null) {
        break missingId;
      }

      id = R.id.votedTeam2Progress;
      ProgressBar votedTeam2Progress = ViewBindings.findChildViewById(rootView, id);
      if (votedTeam2Progress == null) {
        break missingId;
      }

      // Reached only when all 23 views were found; the cast throws if the layout's root is not a
      // LinearLayout.
      return new AdapterItemPredictionBinding((LinearLayout) rootView, predictionsPartVote, predictionsPartVoted, predictionsVoteTitle1, predictionsVoteTitle2, predictionsVotedTitle1, predictionsVotedTitle2, vote1, vote1Icon, vote1Team, vote2, vote2Icon, vote2Team, voteX, voteXDraw, voted1Icon, voted2Icon, votedDraw, votedDrawPercent, votedDrawProgress, votedTeam1Percent, votedTeam1Progress, votedTeam2Percent, votedTeam2Progress);
    }
    // Turns the numeric id left in id into its resource name, so the exception message names the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
