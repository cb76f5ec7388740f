/*
 * Binds the same four views as the stage row, namely favourite icon, item icon, name text and
 * image container, but gets them from the item_search_team layout. Inflating creates the row
 * without attaching it, adds it to the parent by hand when asked, and then has bind resolve each
 * child by ID. A binding is built only when every view exists; otherwise a NullPointerException
 * names the first missing one.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class ItemSearchTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RelativeLayout layImg;

  private ItemSearchTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView favouriteIcon,
      @NonNull ImageView itemIcon, @NonNull TextView itemName, @NonNull RelativeLayout layImg) {
    this.rootView = rootView;
    this.favouriteIcon = favouriteIcon;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.layImg = layImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached during inflation, so bind searches the row itself; asking to
    // attach with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_search_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTeamBinding bind(@NonNull View rootView) {
    int id;
    // A found view moves on to the next lookup, and a missing one breaks out with id set to the ID
    // that was not found.
    missingId: {
      id = R.id.favouriteIcon;
      ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.lay_img;
      RelativeLayout layImg = ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ItemSearchTeamBinding((LinearLayout) rootView, favouriteIcon, itemIcon, itemName,
          layImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
