/*
 * Binds the adapter_widget_tv_channels layout, a CardView root holding a single TextView,
 * tvChannels. Both inflate overloads end in bind, which finds that child by id and builds the
 * holder.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterWidgetTvChannelsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvChannels;

  private AdapterWidgetTvChannelsBinding(@NonNull CardView rootView, @NonNull TextView tvChannels) {
    this.rootView = rootView;
    this.tvChannels = tvChannels;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWidgetTvChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWidgetTvChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never by the inflater, so bind gets the CardView itself.
    // With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_widget_tv_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWidgetTvChannelsBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, a break can only leave id as R.id.tvChannels, so the message
    // below always names that id.
    missingId: {
      id = R.id.tvChannels;
      TextView tvChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvChannels == null) {
        break missingId;
      }

      return new AdapterWidgetTvChannelsBinding((CardView) rootView, tvChannels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
